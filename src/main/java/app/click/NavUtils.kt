/*
 * Top-level helpers that wrap NavController.navigate with a time-based guard against repeated
 * taps. All four navigate functions read and write the one shared lastNavigationTime. So an
 * accepted call through any of them drops calls through all of them until its interval passes.
 * Exceptions from navigate are logged under the tag Navigation and not rethrown.
 */
@file:JvmName("NavUtils")

package app.click

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import java.util.UUID

/**
 * Milliseconds of the last accepted navigation; because it starts at 0, the first call passes.
 */
var lastNavigationTime = 0L

fun findNavController3(view: View): NavController = Navigation.findNavController(view)


fun navigate(
    navController: NavController,
    destinationId: Int,
    args: Bundle? = null,
    debounceInterval: Long = 500L
) {
    // With the default 500 ms interval and a last accepted call at 1000, a call at 1400 is dropped
    // and one at 1500 proceeds.
    val now = System.currentTimeMillis()
    // Calls within debounceInterval of the last navigation are ignored
    if (now >= lastNavigationTime + debounceInterval) {
        // The time is stored before navigating, so a navigation that throws still blocks retries
        // for the whole interval.
        lastNavigationTime = now
        try {
            navController.navigate(destinationId, args)

        } catch (e: Exception) {
            Log.e("Navigation", "Navigation failed", e)
        }
    }
}


fun findNavController2(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)


fun navigateWithExtras(
    navController: NavController,
    destinationId: Int,
    args: Bundle? = null,
    extras: Navigator.Extras? = null,
    debounceInterval: Long = 500L
) {
    val now = System.currentTimeMillis()
    if (now >= lastNavigationTime + debounceInterval) {
        lastNavigationTime = now
        try {
            navController.navigate(destinationId, args, null, extras)
        } catch (e: Exception) {
            Log.e("Navigation", "Navigation failed", e)
        }
    }
}

fun navigateWithOptions(
    navController: NavController,
    destinationId: Int,
    args: Bundle? = null,
    extras: Navigator.Extras? = null,
    debounceInterval: Long = 500L
) {
    // With single-top off, a destination already on top of the back stack gets another copy
    // pushed.
    val options = NavOptions.Builder()
        .setLaunchSingleTop(false)
        .build()
    val now = System.currentTimeMillis()
    if (now >= lastNavigationTime + debounceInterval) {
        lastNavigationTime = now
        try {
            navController.navigate(destinationId, args, options, extras)
        } catch (e: Exception) {
            Log.e("Navigation", "Navigation failed", e)
        }
    }
}

fun navigateForceNew(
    navController: NavController,
    destinationId: Int,
    args: Bundle? = null,
    forceNew: Boolean = false
) {
    val now = System.currentTimeMillis()
    // The interval here is fixed at 500 ms instead of coming from a parameter.
    if (now >= lastNavigationTime + 500) {
        lastNavigationTime = now
        try {
            // Add unique timestamp to force new instances
            val safeArgs = args?.apply {
                putLong("timestamp", System.currentTimeMillis())
                putString("instance_id", UUID.randomUUID().toString())
                putBoolean("force_new_instance", true)
            } ?: Bundle().apply {
                putLong("timestamp", System.currentTimeMillis())
                putString("instance_id", UUID.randomUUID().toString())
                putBoolean("force_new_instance", true)
            }

            navController.navigate(destinationId, safeArgs, null, null)

        } catch (e: Exception) {
            Log.e("Navigation", "Navigation failed", e)
        }
    }

}
