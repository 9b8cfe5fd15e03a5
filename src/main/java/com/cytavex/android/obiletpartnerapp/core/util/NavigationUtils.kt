/*
 * Extension helpers for the Navigation component. Each safeNavigate overload navigates only when
 * the current destination defines the requested action. setNavigationResult and
 * getNavigationResult pass a value back to an earlier back-stack entry through that entry's
 * SavedStateHandle, where the receiver reads it on resume and then clears it.
 */
package com.cytavex.android.obiletpartnerapp.core.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

fun NavController.safeNavigate(direction: NavDirections) {
    // A null current destination or a missing action makes this a silent no-op instead of a
    // failing navigate call.
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}

fun NavController.safeNavigate(id: Int) {
    currentDestination?.getAction(id)?.run { navigate(id) }
}


fun <T> Fragment.setNavigationResult(
    key: String,
    value: T
) {
    // Writes to the entry directly below the current one, so only that fragment can read the
    // value; nothing happens when there is no previous entry.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun <T> Fragment.getNavigationResult(
    @IdRes id: Int,
    key: String,
    onResult: (result: T) -> Unit
) {
    try {
        // getBackStackEntry throws when the id is not on the back stack; the catch below only
        // prints that error.
        val backStackEntry = findNavController().getBackStackEntry(id)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains(key)) {
                backStackEntry.savedStateHandle.get<T>(key)?.let { result ->
                    onResult(result)
                }
                // Removing the key after delivery means one value is delivered once, not on every
                // later resume.
                backStackEntry.savedStateHandle.remove<T>(key)
            }
        }

        backStackEntry.lifecycle.addObserver(observer)

        // Detaches the entry observer when this view is destroyed, so a recreated view does not
        // add a second one.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(observer)
                }
            }
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
