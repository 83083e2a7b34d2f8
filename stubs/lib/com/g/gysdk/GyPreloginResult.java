// Stand-in for the GeYan one-click login SDK (com.g.gysdk, not served by any registry): what a
// pre-login learned: the masked number and the carrier agreement the login page must link.
package com.g.gysdk;

public class GyPreloginResult {
    private final boolean valid;
    private final String number;

    GyPreloginResult(boolean valid, String number) {
        this.valid = valid;
        this.number = number;
    }

    public boolean isValid() {
        return valid;
    }

    /** The number with its middle four digits hidden, or "" when none is known. */
    public String getNumber() {
        if (number == null || number.length() != 11) return "";
        return number.substring(0, 3) + "****" + number.substring(7);
    }

    public String getPrivacyName() {
        return "本机号码认证服务条款";
    }

    public String getPrivacyUrl() {
        return "about:blank";
    }
}
