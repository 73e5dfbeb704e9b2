/*
 * Enumerates the news browser kinds; no data or behaviour is attached to them here.
 */
package perform.goal.android.ui.news.capabilities

enum class BrowserType {
    Single, Featured, Latest, Section, Team, Competition, Category, Sports, ExcludedSports, SoccerPlayer, BasketPlayer, Unknown
}
