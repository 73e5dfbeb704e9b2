/*
 * Carries out the registration operations by handing each call to the authentication API. Both
 * sign-up variants also pass the currently selected language code. Only the injected collaborators
 * are held, and each Single is returned directly from the API. Scheduling and errors are therefore
 * whatever the API's Singles do.
 */
package com.evtedor.registration.action

import android.app.Activity
import android.content.Intent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.user.authentication.AuthenticationAPI
import com.evtedor.user.data.FavoriteTeam
import com.evtedor.user.data.UserContainer
import com.evtedor.user.social.SocialNetwork
import io.reactivex.Single
import javax.inject.Inject

/**
 * The activity is nullable, so social sign-in depends on one having been injected.
 */
class RegisterUserAction @Inject constructor(private val activity: Activity?
                                             , private val authenticationAPI: AuthenticationAPI
                                             , private val languageHelper: LanguageHelper) : RegisterUser {

    companion object {}

    override fun execute(socialNetwork: SocialNetwork) {
        // With a null activity nothing happens and no error is raised.
        activity?.let { authenticationAPI.authenticate(socialNetwork, it) }
    }

    override fun execute(requestCode: Int, intResult: Int, result: Intent?): Single<UserContainer> {
        return authenticationAPI.authenticate(requestCode, intResult, result)
    }

    /**
     * The language code is read at call time, so a language change made before submitting is the
     * one sent.
     */
    override fun execute(name: String, username: String, email: String, password: String): Single<Int> {
        return authenticationAPI.register(name, username, email, password, languageHelper.getSelectedLanguageCode())
    }

    /**
     * This is the full-profile variant of the short form above. Town is its only nullable field
     * and is passed on unchanged.
     */
    override fun execute(name: String, lastName: String, username: String, email: String, phoneNumber: String, tckn: String,
                         dateOfBirth: String, city: String, town: String?, gender: Int, password: String, kvkkIsApproved: Boolean): Single<Int> {
        return authenticationAPI.register(name, lastName, username, email, phoneNumber, tckn, dateOfBirth, city, town, gender,
                password, kvkkIsApproved, languageHelper.getSelectedLanguageCode())
    }

    /**
     * The URL is forwarded as given and is not checked here.
     */
    override fun executeFavTeamList(url: String): Single<FavoriteTeam> {
        return authenticationAPI.getFavoriteTeamList(url)
    }

    /**
     * The cities come back as plain strings straight from the API.
     */
    override fun executeCities(url: String): Single<List<String>> {
        return authenticationAPI.getCitiesList(url)
    }
}
