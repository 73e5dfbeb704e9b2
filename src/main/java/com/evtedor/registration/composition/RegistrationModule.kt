/*
 * Hilt module, installed in the fragment component, that turns the account and comment screen
 * interfaces into their implementations. Most methods hand back the injected implementation as its
 * interface. The navigator is built from the requesting fragment, the tab fragment manager
 * provider and the fragment navigator. None of the methods is scoped, so Dagger calls them for
 * each injection.
 */
package com.evtedor.registration.composition

import androidx.fragment.app.Fragment
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.commenting.presentation.overlay.CommentsOverlayContract
import com.evtedor.commenting.presentation.overlay.CommentsOverlayPresenter
import com.evtedor.livescores.navigation.base.TabFragmentManagerProvider
import com.evtedor.registration.action.RegisterUser
import com.evtedor.registration.action.RegisterUserAction
import com.evtedor.registration.navigation.RegistrationFragmentNavigator
import com.evtedor.registration.navigation.RegistrationNavigator
import com.evtedor.registration.presentation.LoginContract
import com.evtedor.registration.presentation.LoginPresenter
import com.evtedor.registration.presentation.RegistrationContract
import com.evtedor.registration.presentation.RegistrationPresenter
import com.evtedor.registration.presentation.ResetPasswordContract
import com.evtedor.registration.presentation.ResetPasswordPresenter
import com.evtedor.registration.presentation.lockedoverlay.FeatureLockedOverlayContract
import com.evtedor.registration.presentation.lockedoverlay.FeatureLockedOverlayPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * The account and comment screens' presenters, and the navigator that opens account screens in
 * the tab of the fragment that asks.
 */
@Module
@InstallIn(FragmentComponent::class)
class RegistrationModule {
    /**
     * The fragment comes from the fragment component, so each navigator belongs to the fragment it
     * was injected into.
     */
    @Provides
    fun provideRegistrationNavigator(fragmentManagerProvider: TabFragmentManagerProvider, fragment: Fragment, fragmentNavigator: FragmentNavigator): RegistrationNavigator =
            RegistrationFragmentNavigator(fragmentManagerProvider, fragment, fragmentNavigator)

    /**
     * The registering action, given out as the RegisterUser interface.
     */
    @Provides
    fun provideRegisterUser(action: RegisterUserAction): RegisterUser = action

    /**
     * LoginPresenter is injected and returned as the login contract's presenter.
     */
    @Provides
    fun provideLoginPresenter(presenter: LoginPresenter): LoginContract.Presenter = presenter

    /**
     * Same binding for the registration screen's presenter.
     */
    @Provides
    fun provideRegistrationPresenter(presenter: RegistrationPresenter): RegistrationContract.Presenter = presenter

    /**
     * Same binding for the reset password screen's presenter.
     */
    @Provides
    fun provideResetPasswordPresenter(presenter: ResetPasswordPresenter): ResetPasswordContract.Presenter = presenter

    /**
     * Same binding for the feature locked overlay's presenter.
     */
    @Provides
    fun provideFeatureLockedOverlayPresenter(presenter: FeatureLockedOverlayPresenter): FeatureLockedOverlayContract.Presenter = presenter

    /**
     * Same binding for the comments overlay's presenter.
     */
    @Provides
    fun provideCommentsOverlayPresenter(presenter: CommentsOverlayPresenter): CommentsOverlayContract.Presenter = presenter
}
