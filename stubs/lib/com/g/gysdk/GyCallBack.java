// Stand-in for the GeYan one-click login SDK (com.g.gysdk, not served by any registry): the
// callback of init / pre-login / login. A Java interface, so Kotlin callers may override with
// GYResponse or GYResponse?.
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
