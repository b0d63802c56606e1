package com.blankj.utilcode.util;

import java.io.InputStream;

/**
 * Stand-in: the shrunk utilcodex's G_2, i.e. FileIOUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class G_2 {
    private G_2() {
    }

    public static boolean P(String filePath, InputStream is) {
        return FileIOUtils.writeFileFromIS(filePath, is);
    }
}
