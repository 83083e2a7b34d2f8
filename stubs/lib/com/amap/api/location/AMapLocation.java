// Stand-in for the AMap location SDK (com.amap.api.location; see AMapLocationClient): one result of a
// start, the phone's fix with the province and city its geocoder names, or an error code (not 0) with
// the reason in locationDetail.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String province = "";
    String city = "";
    String locationDetail = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String locationDetail) {
        super("lbs");
        this.errorCode = errorCode;
        this.locationDetail = locationDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getLocationDetail() {
        return locationDetail;
    }
}
