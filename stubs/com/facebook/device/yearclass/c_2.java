package com.facebook.device.yearclass;

import android.content.Context;

/** Stand-in: the shrunk Facebook YearClass under its shortened name, forwarding to the served YearClass. */
public final class c_2 {
    private c_2() {
    }

    public static int d(Context context) {
        return YearClass.get(context);
    }
}
