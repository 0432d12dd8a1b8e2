package com.android.vpn;

import android.content.Context;

// Implemented in native-lib (src/main/cpp/native-lib.c), which VPNApplication loads.
public class LifeCycle {
    // Returns EncryptUtils.base64Encode(s).
    public static native String Z2V0RG(Context context, String s);

    // Returns EncryptUtils.base64Decode(s).
    public static native String Z3V0RG(Context context, String s);
}
