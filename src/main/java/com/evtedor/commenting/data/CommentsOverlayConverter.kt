/*
 * Turns a list of top comments into the flat row list shown in the comments overlay. Each top
 * comment becomes its comment row, then its reply rows, then an optional show/hide-replies toggle
 * row, then a divider. An empty input gives a single empty-state row instead. Comments and replies
 * both go through prepareViewContent, which formats the timestamp with the injected converter. The
 * isOpen flag on each TopComment decides whether every reply is shown or only the first three.
 */
package com.evtedor.commenting.data

import com.evtedor.components.content.Converter
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.user.data.Comment
import com.evtedor.user.data.Reply
import com.evtedor.user.data.TopComment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommentsOverlayConverter @Inject constructor(
    private val commentTimestampConverter: Converter<CommentTimestamp, String>,
    private val languageHelper: LanguageHelper
) : Converter<List<TopComment>,
    List<DisplayableItem?>
    >{

    /**
     * Reply count threshold: up to this many replies are always shown, and more than this adds a
     * toggle row; it also sets hasMoreThan5Replies.
     */
    private val numOfShownReplies = 3

    override fun convert(input: List<TopComment>): List<DisplayableItem?> {
        return if (input.isNotEmpty()) {
            // Each comment's rows are built as their own group, and then the groups are flattened.
            // dropLast(1) removes only the final divider, so dividers sit between groups. For
            // example, two comments with no replies give [comment 0, divider, comment 1].
            mutableListOf<List<DisplayableItem>>().apply {
                input.forEachIndexed { index, comment ->
                    val replyContent = comment.replies.map { getReplyContent(it) }
                    // Only a group of 1 to 3 replies, all shown with no toggle, gets its last
                    // reply flagged. With 2 replies the second is flagged; with 5 none is, because
                    // the toggle row ends the group.
                    if (replyContent.isNotEmpty() && replyContent.size <= numOfShownReplies) {
                        replyContent.last().isLastReply = true
                    }
                    val abstractCommentsList = mutableListOf<DisplayableItem>()
                    // The comment row always comes first and carries its position in the input and
                    // whether it has any replies.
                    abstractCommentsList.add(getCommentContent(comment, index, replyContent.isNotEmpty()))
                    if (replyContent.size > numOfShownReplies) {
                        // When open, every reply is shown between two "hide" toggles for the same
                        // comment id. Only the bottom one has isLastItem set.
                        if (comment.isOpen) {
                            abstractCommentsList.add(
                                CommentsShowRepliesRow(
                                    comment.comment.id,
                                    languageHelper.getStrKey("hide_replies"),
                                    R.drawable.ic_arrow_up_forum,
                                    isMoreReply = true,
                                    isLastItem = false
                                )
                            )
                            abstractCommentsList.addAll(replyContent)
                            abstractCommentsList.add(
                                CommentsShowRepliesRow(
                                    comment.comment.id,
                                    languageHelper.getStrKey("hide_replies"),
                                    R.drawable.ic_arrow_up_forum,
                                    isMoreReply = true,
                                    isLastItem = true
                                )
                            )
                        } else {
                            // When collapsed, only the first three replies appear, followed by a
                            // single "show all" toggle that closes the group.
                            abstractCommentsList.addAll(replyContent.take(numOfShownReplies))
                            abstractCommentsList.add(
                                CommentsShowRepliesRow(
                                    comment.comment.id,
                                    languageHelper.getStrKey("show_all_replies"),
                                    R.drawable.ic_arrow_down_forum,
                                    isMoreReply = false,
                                    isLastItem = true
                                )
                            )
                        }
                    } else {
                        abstractCommentsList.addAll(replyContent)
                    }
                    // A divider is added after every group, and the trailing one is stripped after
                    // flattening.
                    abstractCommentsList.add(CommentsDivider())
                    this.add(abstractCommentsList)
                }
            }.flatten().dropLast(1)
        } else listOf(NoCommentsContent())
    }

    private fun getCommentContent(comment: TopComment, index: Int,
                                  isRepliesExist: Boolean): CommentContent {
        // The TopComment is passed through so its open state reaches isShowAllReplies. Replies
        // pass null, so for them that flag is always false.
        val commentContent = prepareViewContent(comment.comment, comment)

        return CommentContent(commentContent, index, isRepliesExist)
    }

    private fun getReplyContent(reply: Reply): ReplyContent {
        val commentContent = prepareViewContent(reply.comment, null)

        return ReplyContent(commentContent)
    }

    /**
     * Builds the view model shared by comments and replies. The timestamp is derived from both
     * replyTo and date, and a null isVerified becomes false.
     */
    private fun prepareViewContent(comment: Comment, topComment: TopComment?): CommentViewContent {
        return CommentViewContent(
            id = comment.id,
            author = comment.username,
            timeStamp = commentTimestampConverter.convert(CommentTimestamp(comment.replyTo, comment.date)),
            body = comment.body,
            usernameLink = comment.usernameLink,
            buttonText = comment.buttonText,
            buttonLink = comment.buttonLink,
            enableReplies = comment.enableReplies,
            isBettingPartner = comment.isBettingPartner,
            icon = comment.icon,
            "",
            voteStatus = comment.currentVote,
            likeCount = comment.likes,
            false,
            parentId = comment.replyTo,
            hasMoreThan5Replies = comment.replies.size > numOfShownReplies,
            isShowAllReplies = topComment?.isOpen ?: false,
            userId = comment.userId,
            isVerified = comment.isVerified ?: false
        )
    }
}
