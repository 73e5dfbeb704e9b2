/*
 * Handles sign-in through the Gigya SDK. isLoggedIn reports whether the SDK holds a valid session,
 * and gigyaLogin opens a registration/login screen set named from the provider's root parameter.
 * The manager registers itself as both plugin and dialog listener, so a successful login arrives
 * in onLogin. onLogin saves the nickname, email and photo URL through the profile helper, then
 * passes the raw login object to the application differentiator. The logout, dismiss, error, event
 * and load callbacks do nothing.
 */
package com.evtedor.livescores.gigya

import com.gigya.socialize.GSObject
import com.gigya.socialize.android.GSAPI
import com.gigya.socialize.android.GSPluginFragment
import com.gigya.socialize.android.event.GSAccountsEventListener
import com.gigya.socialize.android.event.GSDialogListener
import com.gigya.socialize.android.event.GSPluginListener
import com.evtedor.livescores.preferences.GigyaUserProfile
import com.evtedor.livescores.preferences.GigyaUserProfileHelper
import com.evtedor.user.authentication.ApplicationDifferentiator

import javax.inject.Inject

class GigyaManager @Inject constructor(private val gigyaUserProfileHelper:GigyaUserProfileHelper,
                                       private val gigyaParamsProvider:GigyaParamsProvider,
                                       private val applicationDifferentiator: ApplicationDifferentiator<GSObject>):GSAccountsEventListener, GSPluginListener,GSDialogListener,GigyaHelper {

    override fun isLoggedIn(): Boolean {
        val session = GSAPI.getInstance().session
        if (session != null && session.isValid) {
            return true
        }
        return false
    }

    override fun gigyaLogin() {
        gigyaRegister()
    }

    fun gigyaRegister(){
        var param = GSObject()
        // A root parameter of "MeD" gives the screen set "MeD-RegistrationLogin".
        param.put("screenSet", "${gigyaParamsProvider.provideRootParam() }-RegistrationLogin")
        GSAPI.getInstance().showPluginDialog("accounts.screenSet", param, this,this)
    }

    override fun onDismiss(dismissed: Boolean, result: GSObject?) {
    }

    override fun onLogin(loginObject: GSObject, extra: Any?) {
        var profile: GSObject = loginObject.getObject("profile",null)
        // Any missing nickname, email or photo field is saved as an empty string.
        gigyaUserProfileHelper.saveUserProfile(GigyaUserProfile(profile.getString("nickname",""),
                profile.getString("email",""),profile.getString("photoURL","")))
        
        applicationDifferentiator.differentiateUser(loginObject)
    }

    override fun onLogout(extra: Any?) {
    }

    override fun onError(fragment: GSPluginFragment?, result: GSObject?) {
    }

    override fun onEvent(fragment: GSPluginFragment?, result: GSObject?) {

    }

    override fun onLoad(fragment: GSPluginFragment?, result: GSObject?) {

    }
}
