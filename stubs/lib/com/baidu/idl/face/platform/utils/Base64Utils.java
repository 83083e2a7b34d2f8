// Stand-in for the Baidu face SDK's Base64Utils (com.baidu.idl.face.platform.utils, not served by
// any registry): Base64 decoding with android.util.Base64 flags (e.g. 2 = NO_WRAP).
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public class Base64Utils {
    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
