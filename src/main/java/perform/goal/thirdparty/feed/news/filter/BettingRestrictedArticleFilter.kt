/*
 * Drops betting-type articles from a list only when the device's real country is in a fixed list
 * of country codes. For every other country the list passes through unchanged.
 */
package perform.goal.thirdparty.feed.news.filter

import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.sydatia.performfeeds.models.editorial.Article
import javax.inject.Inject
import javax.inject.Singleton
import perform.goal.content.Filter
import perform.goal.content.news.capabilities.NewsType

@Singleton
class BettingRestrictedArticleFilter @Inject constructor(private val localeHelper: LocaleHelper) : Filter<List<Article>, List<Article>> {

    override fun filter(input: List<Article>) = input.filter { it.isNotBettingRestricted() }

    /**
     * getRealCountry() is read once per article. As an example, if it returns "us", which is in
     * the list, an article whose articleTypeId equals NewsType.BETTING's is removed, and for "fr",
     * which is not in the list, every article is kept. The contains check uses exact string
     * equality, so "US" in capitals would not match.
     */
    private fun Article.isNotBettingRestricted() = if (BETTING_RESTRICTED_COUNTRY_CODES.contains(localeHelper.getRealCountry())) isNotBettingArticleType() else true

    /**
     * Only the single BETTING type id counts as a betting article.
     */
    private fun Article.isNotBettingArticleType() = NewsType.BETTING.articleTypeId != articleTypeId

    companion object {
        /**
         * Lower-case two-letter codes are compared against getRealCountry() by a linear scan of
         * this array.
         */
        private val BETTING_RESTRICTED_COUNTRY_CODES = arrayOf(
                "af",
                "as",
                "ao",
                "bh",
                "bi",
                "kh",
                "td",
                "cn",
                "tw",
                "cg",
                "cd",
                "eg",
                "er",
                "gf",
                "gp",
                "gu",
                "gw",
                "ht",
                "hk",
                "id",
                "ir",
                "iq",
                "il",
                "jp",
                "jo",
                "kw",
                "lb",
                "ly",
                "mq",
                "mc",
                "mm",
                "nl",
                "kp",
                "om",
                "ps",
                "ph",
                "pr",
                "qa",
                "sa",
                "sg",
                "so",
                "za",
                "sd",
                "sy",
                "th",
                "tj",
                "tr",
                "tm",
                "ae",
                "us",
                "vi",
                "uz",
                "ve",
                "vn",
                "ye",
                "zw"
        )
    }
}
