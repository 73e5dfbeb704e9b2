/*
 * Holds one comment's display data: author, text, link and button fields, reply and vote state,
 * like count, and the author's id and flags. It is a plain class whose hand-written equals,
 * hashCode and toString all cover all nineteen constructor fields, including the private ones.
 */
package com.evtedor.commenting.data

import com.evtedor.user.data.Vote

class CommentViewContent(
    val id: Int,
    val author: String,
    val timeStamp: String,
    val body: String,
    val usernameLink: String,
    val buttonText: String,
    val buttonLink: String,
    val enableReplies : Boolean,
    val isBettingPartner: Boolean,
    val icon: String,
    private val thumbnailUrl: String,
    val voteStatus: Vote,
    val likeCount: Int,
    private val flagged: Boolean,
    val parentId: Int,
    private val hasMoreThan5Replies: Boolean,
    private var isShowAllReplies: Boolean,
    val userId : Int,
    val isVerified: Boolean
) {

    /**
     * Two instances are equal only when every field matches, including private ones such as
     * thumbnailUrl, flagged and isShowAllReplies that callers cannot read. So two comments with
     * the same id but a different like count or vote are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentViewContent) return false

        if (id != other.id) return false
        if (author != other.author) return false
        if (timeStamp != other.timeStamp) return false
        if (body != other.body) return false
        if (usernameLink != other.usernameLink) return false
        if (buttonText != other.buttonText) return false
        if (buttonLink != other.buttonLink) return false
        if (enableReplies != other.enableReplies) return false
        if (isBettingPartner != other.isBettingPartner) return false
        if (icon != other.icon) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (voteStatus != other.voteStatus) return false
        if (likeCount != other.likeCount) return false
        if (flagged != other.flagged) return false
        if (parentId != other.parentId) return false
        if (hasMoreThan5Replies != other.hasMoreThan5Replies) return false
        if (isShowAllReplies != other.isShowAllReplies) return false
        if (userId != other.userId) return false
        if (isVerified != other.isVerified) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as result = 31 * result + field, adding Int fields
        // directly and others through hashCode(). With id = 2, the second step gives 62 +
        // author.hashCode(). Overflow wraps around, as Kotlin Int arithmetic does.
        var result = id
        result = 31 * result + author.hashCode()
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + usernameLink.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + buttonLink.hashCode()
        result = 31 * result + enableReplies.hashCode()
        result = 31 * result + isBettingPartner.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + voteStatus.hashCode()
        result = 31 * result + likeCount
        result = 31 * result + flagged.hashCode()
        result = 31 * result + parentId
        result = 31 * result + hasMoreThan5Replies.hashCode()
        result = 31 * result + isShowAllReplies.hashCode()
        result = 31 * result + userId
        result = 31 * result + isVerified.hashCode()
        return result
    }

    override fun toString(): String {
        // The string includes every field, among them the private ones and the full body text.
        return "CommentViewContent(id=$id, author=$author, timeStamp=$timeStamp, body=$body, usernameLink=$usernameLink, buttonText=$buttonText, buttonLink=$buttonLink, enableReplies=$enableReplies, isBettingPartner=$isBettingPartner, icon=$icon, thumbnailUrl=$thumbnailUrl, voteStatus=$voteStatus, likeCount=$likeCount, flagged=$flagged, parentId=$parentId, hasMoreThan5Replies=$hasMoreThan5Replies, isShowAllReplies=$isShowAllReplies, userId=$userId, isVerified=$isVerified)"
    }
}
