/*
 * Opens the notification settings screen. It builds NotificationsFragment directly and passes it
 * to the shared FragmentNavigator to add to the caller's fragment manager.
 */
package com.evtedor.livescores.navigator.notification

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.navigation.notification.NotificationsNavigator
import com.evtedor.livescores.presentation.ui.settings.notifications.NotificationsFragment

import javax.inject.Inject

class NotificationsFragmentNavigator @Inject constructor(
    private val fragmentNavigator: FragmentNavigator
) : NotificationsNavigator {
    override fun openNotifications(fragment: Fragment, fragmentManager: FragmentManager) {
        // NotificationsFragment.newInstance takes no arguments, so each call adds a fresh instance
        // with the same default setup.
        fragmentNavigator.addFragment(NotificationsFragment.newInstance(), fragmentManager)
    }
}
