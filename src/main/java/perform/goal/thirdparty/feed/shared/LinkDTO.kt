/*
 * Holds a link's type and URL; either may be absent and defaults to null.
 */
package perform.goal.thirdparty.feed.shared

class LinkDTO(val type: String? = null, val url: String? = null)
