// Stand-in for the GeYan one-click login SDK (com.g.gysdk, not served by any registry): the
// result handed to a GyCallBack. On login success msg is JSON holding data.token.
package com.g.gysdk;

public class GYResponse {
    private final int code;
    private final String msg;
    private final String gyuid;
    private final boolean success;

    public GYResponse(int code, String msg, String gyuid, boolean success) {
        this.code = code;
        this.msg = msg;
        this.gyuid = gyuid;
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getGyuid() {
        return gyuid;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "GYResponse{code=" + code + ", success=" + success + ", gyuid='" + gyuid + "', msg='" + msg + "'}";
    }
}
