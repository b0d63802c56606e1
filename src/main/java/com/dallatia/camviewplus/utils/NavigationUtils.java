/*
 * Navigates from a fragment to a destination id through its NavController, with slide animations
 * for both forward and back (pop) transitions. Both overloads build the same options; one passes
 * no arguments bundle.
 */
package com.dallatia.camviewplus.utils;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.dallatia.camviewplus.AppResources;

public class NavigationUtils {

    /**
     * Private constructor: the class is used only through static methods.
     */
    private NavigationUtils() {
    }

    public static void navigate(Fragment fragment, @IdRes int resId) {
        NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(AppResources.anim.slide_in_right)
                .setExitAnim(AppResources.anim.slide_out_left)
                .setPopEnterAnim(AppResources.anim.slide_in_left)
                .setPopExitAnim(AppResources.anim.slide_out_right)
                .build();
        // findNavController throws IllegalStateException when the fragment is not hosted by a
        // NavHostFragment.
        NavHostFragment.findNavController(fragment).navigate(resId, null, navOptions);
    }

    public static void navigate(Fragment fragment, @IdRes int resId, Bundle bundle) {
        NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(AppResources.anim.slide_in_right)
                .setExitAnim(AppResources.anim.slide_out_left)
                .setPopEnterAnim(AppResources.anim.slide_in_left)
                .setPopExitAnim(AppResources.anim.slide_out_right)
                .build();
        NavHostFragment.findNavController(fragment).navigate(resId, bundle, navOptions);
    }
}
