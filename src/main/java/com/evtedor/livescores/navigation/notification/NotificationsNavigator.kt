/*
 * A single-method contract, openNotifications, taking the originating fragment and a
 * FragmentManager.
 */
package com.evtedor.livescores.navigation.notification

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface NotificationsNavigator {
    fun openNotifications(fromFragment: Fragment, fragmentManager: FragmentManager)
}
