/*
 * A separate NewsItemAPI type that adds no methods.
 */
package perform.goal.content.news.infrastructure

interface PerformNewsAPI : NewsItemAPI
