/*
 * Outer feed object that holds an optional blog.
 */
package perform.goal.thirdparty.feed.blog.dto

class BlogWrapper(val blog: Blog? = null)
