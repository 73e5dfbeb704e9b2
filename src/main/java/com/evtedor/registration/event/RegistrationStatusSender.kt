/*
 * Sends a user's login or logout, held in a user container.
 */
package com.evtedor.registration.event

import com.evtedor.user.data.UserContainer

interface RegistrationStatusSender {
    fun sendStatus(userContainer: UserContainer)
}
