/*
 * Logout as a Completable; LogoutService clears the stored user and emits an empty UserContainer.
 */
package com.evtedor.user.logout

import io.reactivex.Completable

interface LogoutAPI {
    fun logout(): Completable
}
