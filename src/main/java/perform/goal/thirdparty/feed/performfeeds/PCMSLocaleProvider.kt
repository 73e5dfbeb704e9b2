/*
 * An interface with no members, usable only as a type.
 */
package perform.goal.thirdparty.feed.performfeeds

interface PCMSLocaleProvider
