/*
 * Feed shape of a blog: an article id and its messages, all nullable.
 */
package perform.goal.thirdparty.feed.blog.dto

class Blog(val articleId: String? = null, val messages: List<Message?>? = null)
