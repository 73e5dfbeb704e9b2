/*
 * Callbacks for submitting a phone verification code, resending it, returning home and updating
 * verified-user state.
 */
package com.evtedor.registration.view

interface RegisterListener {


        fun sendVerifyCode(code : Int)

        fun resendPhoneVerification()

        fun backToHomePage()

        fun netmeraVerifiedUserUpdate()
}
