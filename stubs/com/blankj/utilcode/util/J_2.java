package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in: the shrunk utilcodex's J_2, i.e. FragmentUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class J_2 {
    private J_2() {
    }

    public static void a(FragmentManager fm, Fragment add, int containerId) {
        FragmentUtils.add(fm, add, containerId);
    }
}
