/*
 * One blog message from the feed; every field is optional.
 */
package perform.goal.thirdparty.feed.blog.dto

class Message(val headline: String? = null,
              val text: String? = null,
              val created: String? = null,
              val important: Boolean? = null)
