/*
 * Opens the registration, missing-info, login and password-reset screens by adding a fragment to
 * the manager that the tab provider returns for the parent fragment. Every open goes through
 * openFragment, which does nothing when there is no parent fragment or no manager. Opening login
 * first navigates back on that same manager, unless the origin is the pro account.
 */
package com.evtedor.registration.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.android.navigation.navigateBack
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.livescores.navigation.base.TabFragmentManagerProvider
import com.evtedor.registration.view.LoginFragment
import com.evtedor.registration.view.RegistrationFragment
import com.evtedor.registration.view.ResetPasswordFragment
import javax.inject.Inject

class RegistrationFragmentNavigator @Inject constructor(private val fragmentManagerProvider: TabFragmentManagerProvider
                                                        , private val parentFragment: Fragment?
                                                        , private val fragmentNavigator: FragmentNavigator) : RegistrationNavigator {

    override fun openRegistration(eventOrigin: EventOrigin?) {
        openFragment(RegistrationFragment.getInstance(eventOrigin))
    }

    override fun openCompleteMissingInfo(eventOrigin: EventOrigin?, canOpenLiveScoresAfterCompletion: Boolean?
                                         , migrationUrl: String?, dataMigrationUrl: String?, dataFlag: String?) {
        openFragment(RegistrationFragment.getInstanceForMissingInfoMode(eventOrigin, canOpenLiveScoresAfterCompletion, migrationUrl, dataMigrationUrl, dataFlag))
    }

    override fun openLogin(eventOrigin: EventOrigin) {
        // Navigating back first means login takes the place of the current screen. From the pro
        // account origin, login is stacked on top instead.
        if (eventOrigin.isNotComingFromProAccount()) {
            navigateBack(fragmentManager())
        }
        openFragment(LoginFragment.getInstance(eventOrigin))
    }

    override fun openResetPassword(eventOrigin: EventOrigin) {
        openFragment(ResetPasswordFragment.newInstance(eventOrigin))
    }

    /**
     * The manager is looked up on every call rather than cached. It is null when no parent
     * fragment was injected.
     */
    private fun fragmentManager(): FragmentManager? = parentFragment?.let {
        fragmentManagerProvider.retrieve(it)
    }

    /**
     * A fragment built by a caller is discarded without being shown when no manager is available.
     */
    private fun openFragment(fragment: Fragment) {
        fragmentManager()?.let {
            fragmentNavigator.addFragment(fragment, it)
        }
    }
}
