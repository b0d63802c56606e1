/*
 * Stand-in for AndroidX Navigation Fragment KTX (androidx.navigation:navigation-fragment-ktx),
 * written for this project: the NavController of the NavHostFragment that holds a fragment.
 */
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
