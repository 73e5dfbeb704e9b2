/*
 * Carries a user's name, email and avatar URL, all non-null, with equality, hashing and toString
 * over all three.
 */
package com.evtedor.livescores.presentation.ui.more.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

class UserProfileRow(
    val username: String,
    val emailAddress: String,
    val avatarUrl: String
) : DisplayableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfileRow) return false

        if (username != other.username) return false
        if (emailAddress != other.emailAddress) return false
        if (avatarUrl != other.avatarUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // The result equals 961 * username hash + 31 * email hash + avatar hash, wrapping on Int
        // overflow, so swapping two fields usually changes it.
        var result = username.hashCode()
        result = 31 * result + emailAddress.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserProfileRow(username=$username, emailAddress=$emailAddress, avatarUrl=$avatarUrl)"
    }
}
