package com.evtedor.user.authentication

import io.reactivex.Single

/**
 * Tells a new registration from a returning user, from the data the sign-in provider gives.
 */
interface ApplicationDifferentiator<T> {
    fun differentiateUser(data: T): Single<LoginStatus>
}
