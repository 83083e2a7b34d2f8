// Stand-in for the GeYan one-click login SDK (com.g.gysdk, not served by any registry).
// There is no carrier here: the device's "own number" is the system property gysdk.number
// (11 digits starting with 1). Unset or malformed => pre-login fails and the app falls back to
// phone login. When set, eAccountLogin answers a token the backend stand-in can check:
//   token = "gy." + number + "." + first 16 hex chars of SHA-256("gysdk-standin:" + number)
//   gyuid = "gy" + first 16 hex chars of SHA-256("gysdk-gyuid:" + number)
// Callbacks arrive on the main thread.
package com.g.gysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class GYManager {
    public static final String NUMBER_PROPERTY = "gysdk.number";

    private static final GYManager INSTANCE = new GYManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private GyConfig config;
    private GyPreloginResult preloginResult = new GyPreloginResult(false, null);

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        this.context = context.getApplicationContext();
    }

    public void init(GyConfig config) {
        this.config = config;
        if (context == null) context = config.context.getApplicationContext();
        final GyCallBack cb = config.callBack;
        if (cb != null) {
            post(() -> cb.onSuccess(new GYResponse(30000, "{\"errorCode\":\"0\",\"msg\":\"init success\"}", gyuid(number()), true)));
        }
    }

    public void ePreLogin(int timeout, final GyCallBack callBack) {
        final String number = number();
        if (number == null) {
            preloginResult = new GyPreloginResult(false, null);
            post(() -> callBack.onFailed(new GYResponse(30005, "{\"errorCode\":\"-1\",\"msg\":\"本机号码不可用\"}", null, false)));
        } else {
            preloginResult = new GyPreloginResult(true, number);
            post(() -> callBack.onSuccess(new GYResponse(30000, "{\"errorCode\":\"0\",\"data\":{\"number\":\"" + preloginResult.getNumber() + "\"}}", gyuid(number), true)));
        }
    }

    public boolean isPreLoginResultValid() {
        return preloginResult.isValid() && number() != null;
    }

    public GyPreloginResult getPreLoginResult() {
        return preloginResult;
    }

    /** Fills the login page with the masked number; a tap on its login button (with the box ticked) logs in. */
    public void eAccountLogin(final EloginActivityParam param, int timeout, final GyCallBack callBack) {
        final String number = number();
        if (!isPreLoginResultValid() || number == null) {
            post(() -> callBack.onFailed(new GYResponse(30005, "{\"errorCode\":\"-1\",\"msg\":\"预登录无效\"}", null, false)));
            return;
        }
        if (param.loginButton == null || param.numberTextview == null) {
            if (param.uiErrorListener != null) param.uiErrorListener.onError("login button or number view missing");
            post(() -> callBack.onFailed(new GYResponse(30006, "{\"errorCode\":\"-1\",\"msg\":\"页面元素缺失\"}", null, false)));
            return;
        }
        param.numberTextview.setText(preloginResult.getNumber());
        if (param.sloganTextview != null) param.sloganTextview.setText("本机号码认证服务");
        param.loginButton.setOnClickListener((View v) -> {
            if (param.loginOnClickListener != null) param.loginOnClickListener.onClick(v);
            if (param.privacyCheckbox != null && !param.privacyCheckbox.isChecked()) return;
            String current = number();
            if (current == null) {
                post(() -> callBack.onFailed(new GYResponse(30005, "{\"errorCode\":\"-1\",\"msg\":\"本机号码不可用\"}", null, false)));
                return;
            }
            String msg = "{\"errorCode\":\"0\",\"data\":{\"token\":\"" + token(current) + "\",\"expiredTime\":" + (System.currentTimeMillis() / 1000 + 600) + "}}";
            post(() -> callBack.onSuccess(new GYResponse(30000, msg, gyuid(current), true)));
        });
    }

    private void post(Runnable r) {
        main.post(r);
    }

    /** The configured own number, or null when one-click login is not available. */
    static String number() {
        String n = System.getProperty(NUMBER_PROPERTY);
        if (n == null) return null;
        n = n.trim();
        return n.matches("1\\d{10}") ? n : null;
    }

    static String token(String number) {
        return "gy." + number + "." + sha256Hex("gysdk-standin:" + number).substring(0, 16);
    }

    static String gyuid(String number) {
        if (number == null) return "";
        return "gy" + sha256Hex("gysdk-gyuid:" + number).substring(0, 16);
    }

    private static String sha256Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
