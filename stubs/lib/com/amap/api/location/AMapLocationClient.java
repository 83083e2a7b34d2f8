// Stand-in for the AMap location SDK (com.amap.api.location 6.x), whose fixes come from AMap's own
// servers, which aren't reached here. It stands for the phone's location service and hands on to
// Android's own: each startLocation takes the phone's current fix from LocationManager (the newer of
// the GPS and network providers' fixes; the GPS one where the option puts GPS first) and names its
// province and city with android.location.Geocoder, then hands the listener one AMapLocation on the
// main thread (once mode), errorCode 0. Without the privacy consent (updatePrivacyShow/Agree),
// without a location permission, without a fix, or with no address for the fix, the listener gets an
// AMapLocation with an errorCode other than 0 and the reason in locationDetail. stopLocation drops a
// start not yet answered.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static final int ERROR_PRIVACY = 1;
    private static final int ERROR_PERMISSION = 2;
    private static final int ERROR_NO_FIX = 3;
    private static final int ERROR_NO_ADDRESS = 4;

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(locate);
        main.post(locate);
    }

    public void stopLocation() {
        main.removeCallbacks(locate);
    }

    /** Nothing locates in the background here: there is no service to stop. */
    public void disableBackgroundLocation(boolean removeNotification) {
    }

    private void locate() {
        if (listener != null) listener.onLocationChanged(result());
    }

    private AMapLocation result() {
        if (!privacyShown || !privacyAgreed) return new AMapLocation(ERROR_PRIVACY, "隐私政策未展示或未同意");
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(ERROR_PERMISSION, "缺少定位权限");
        }
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location fix = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location last = manager.isProviderEnabled(provider) ? manager.getLastKnownLocation(provider) : null;
            if (last != null && (fix == null || !option.isGpsFirst() && last.getTime() > fix.getTime())) fix = last;
        }
        if (fix == null) return new AMapLocation(ERROR_NO_FIX, "没有定位结果");
        List<Address> addresses;
        try {
            addresses = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
        } catch (IOException e) {
            return new AMapLocation(ERROR_NO_ADDRESS, "逆地理编码失败：" + e.getMessage());
        }
        if (addresses == null || addresses.isEmpty()) return new AMapLocation(ERROR_NO_ADDRESS, "该位置没有地址");
        Address address = addresses.get(0);
        AMapLocation location = new AMapLocation(fix);
        location.province = address.getAdminArea() == null ? "" : address.getAdminArea();
        // A municipality (北京市) is its own province and city.
        location.city = address.getLocality() != null ? address.getLocality() : location.province;
        return location;
    }
}
