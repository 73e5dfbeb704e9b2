/*
 * Maps an AuthenticationResponse to UserData: ids and tokens are copied, and names are derived
 * from UserInfo.
 */
package com.evtedor.user.authentication

import com.evtedor.components.content.Converter
import com.evtedor.user.data.AuthenticationResponse
import com.evtedor.user.data.UserData
import javax.inject.Inject

/**
 * The user kept after a sign-in: the profile's full name (else its username), email and tokens.
 */
class AuthenticationResponseConverter @Inject constructor() : Converter<AuthenticationResponse, UserData> {
    override fun convert(input: AuthenticationResponse): UserData {
        val user = input.user
        // listOfNotNull drops missing parts and trim removes edge spaces. First "Ana" with last
        // null gives "Ana". Both null give "", so name falls back to username and fullName becomes
        // null.
        val fullName = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ").trim()
        return UserData(
                email = user?.email,
                name = fullName.ifEmpty { user?.username },
                uid = input.id,
                token = input.token,
                refreshToken = input.refreshToken,
                fullName = fullName.ifEmpty { null }
        )
    }
}
