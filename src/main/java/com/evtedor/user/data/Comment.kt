package com.evtedor.user.data

import java.util.Date

/**
 * One forum message as the forum sends it; replies come nested in [replies].
 */
data class Comment(
        val id: Int = 0,
        val userId: Int = 0,
        val username: String = "",
        val usernameLink: String = "",
        val buttonText: String = "",
        val buttonLink: String = "",
        val isBettingPartner: Boolean = false,
        val enableReplies: Boolean = true,
        val icon: String = "",
        val body: String = "",
        val replyTo: Int = 0,
        val date: Date = Date(),
        val likes: Int = 0,
        val currentVote: Vote = Vote.NONE,
        val replies: List<Comment> = emptyList(),
        val isVerified: Boolean? = false
)
