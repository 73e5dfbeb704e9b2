/*
 * Profile inside an AuthenticationResponse; first and last name make UserData's fullName, with
 * username as the fallback.
 */
package com.evtedor.user.data

data class UserInfo(
        val id: Int = 0,
        val email: String? = null,
        val username: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val phoneNumber: String? = null
)
