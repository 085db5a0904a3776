/*
 * Extension functions that move an activity or fragment between navigation destinations. Each is
 * wrapped in runCatching, so an error from finding the controller or navigating comes back as a
 * failed Result instead of being thrown. The activity overload and the second fragment overload
 * build the same NavOptions: fade enter and exit animations, plus an optional pop-up-to target.
 * back() pops the back stack and closes the activity when nothing was popped.
 */
package com.lanridor.internal.extension

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.lanridor.R

internal fun AppCompatActivity.navigate(
    @IdRes id: Int,
    @IdRes navHost: Int = R.id.activityMain_fragment_navigationHost,
    bundle: Bundle? = null,
    popUpToId: Int? = null,
    isInclusive: Boolean = false,
) = runCatching {
    Navigation.findNavController(this, navHost).navigate(
        id, bundle, navOptions {
            // popUpTo is added only when a target id is given; with isInclusive true, that target
            // destination is removed too, not just the ones above it.
            popUpToId?.let { popUpToId ->
                popUpTo(popUpToId) {
                    inclusive = isInclusive
                }
            }
            // Only enter and exit animations are set; pop animations keep their defaults.
            anim {
                enter = R.anim.fade_in
                exit = R.anim.fade_out
            }
        }
    )
}

// Navigates only when the current destination has the action and it leads somewhere else.
internal fun Fragment.navigate(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) = runCatching {
    val navController = findNavController()
    val currentDestination = navController.currentDestination
    // getAction yields null when the current destination has no such action, and
    // currentDestination can be null, so either case returns a successful Result holding null
    // without navigating.
    currentDestination?.getAction(resId)?.run {
        // destinationId is the action's target, so an action leading back to the current
        // destination is skipped instead of stacking a second copy.
        if (currentDestination.id != destinationId) {
            navController.navigate(resId, args, navOptions, navigatorExtras)
        }
    }
}

internal fun Fragment.navigate(
    @IdRes id: Int,
    bundle: Bundle? = null,
    popUpToId: Int? = null,
    isInclusive: Boolean = false,
) = runCatching {
    // Uses the navigation controller that hosts this fragment, not a fixed host view id as the
    // activity overload does.
    this.findNavController().navigate(
        id, bundle, navOptions {
            popUpToId?.let { popUpToId ->
                popUpTo(popUpToId) {
                    inclusive = isInclusive
                }
            }
            anim {
                enter = R.anim.fade_in
                exit = R.anim.fade_out
            }
        }
    )
}

// Finishes the activity when there is nothing left on the back stack.
internal fun Fragment.back() = runCatching {
    // popBackStack returns false when there is nothing to pop; the Result then holds false after
    // finishing the activity.
    val isPopped = this.findNavController().popBackStack()
    if (!isPopped) requireActivity().finish()
    isPopped
}
