/*
 * Defines the registration screen's View and Presenter. The Presenter offers social registration,
 * a short and a full registration form, two ways to complete missing information, phone
 * verification, and lookups of favourite teams and cities. The View shows loading, results, errors
 * and those two lists.
 */
package com.evtedor.registration.presentation

import android.content.Intent
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView
import com.evtedor.user.data.FavoriteTeamItem
import com.evtedor.user.data.UserData
import com.evtedor.user.data.error.ErrorType
import com.evtedor.user.social.SocialNetwork

interface RegistrationContract {

    interface View : MvpView {
        fun showLoading()
        fun hideLoading()
        fun displayLoginSuccess(user: UserData)
        fun showRegistrationResult(resultCode: Int)
        /**
         * Four result methods, each taking an Int code: two for registration and two for
         * completing missing information.
         */
        fun showNewRegistrationResult(resultCode: Int)
        fun showCompleteMissingInfoResult(resultCode: Int)
        fun showCompleteNewMissingInfoResult(resultCode: Int)
        fun switchMissingInfoMode()
        fun showError(errorType: ErrorType)
        fun showError()
        fun showFavoriteTeamList(favoriteTeamItemList: List<FavoriteTeamItem>)
        fun showCitiesList(cityList: List<String>)
    }

    interface Presenter : MvpPresenter<View> {
        fun onSocialRegistrationSelected(socialNetwork: SocialNetwork, eventOrigin: EventOrigin)
        fun onSocialRegistrationActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)
        fun setBaseUrl(baseBuildURL: String)
        /**
         * The full form: district is the only nullable field, gender is an Int and
         * acceptsMarketing is a flag.
         */
        fun registerNewUser(name: String, lastName: String, username: String, email: String, phoneNumber: String, tckn: String, dateOfBirth: String,
                            city: String, district: String?, gender: Int, password: String, acceptsMarketing: Boolean)
        fun registerUser(name: String, username: String, email: String, password: String)
        fun completeMissingInfo(name: String, username: String)
        fun completeNewMissingInfo(name: String, lastName: String, username: String, email: String, phoneNumber: String, tckn: String, dateOfBirth: String,
                                   city: String, district: String?, gender: Int, password: String, acceptsMarketing: Boolean)
        fun onResendVerification(email: String): Boolean
        fun navigateToHomePage()
        /**
         * Returns an Int, unlike resendVerifyPhoneVerification's Boolean.
         */
        fun verifyPhoneNumber(phoneNumber: String, verificationCode: Int): Int
        fun resendVerifyPhoneVerification(phoneNumber: String): Boolean
        /**
         * Returns nothing; the View receives lists through showFavoriteTeamList and
         * showCitiesList.
         */
        fun getFavoriteTeamList(userInput: String)
        fun getCitiesList()
    }
}
