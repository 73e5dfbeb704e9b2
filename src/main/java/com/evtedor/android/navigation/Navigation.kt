package com.evtedor.android.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Goes back to the previous screen of the manager's back stack; a null manager does nothing.
 */
fun navigateBack(fragmentManager: FragmentManager?) {
    fragmentManager?.popBackStack()
}

@JvmName("navigateBackFrom")
fun FragmentManager?.navigateBack() = navigateBack(this)

/**
 * Runs the action with the id of the container the fragment was added to, if it was added to one.
 */
inline fun Fragment.onContainerId(action: (Int) -> Unit) {
    if (id != 0) action(id)
}
