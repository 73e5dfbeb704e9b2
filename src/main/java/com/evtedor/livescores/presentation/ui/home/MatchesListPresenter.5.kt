package com.evtedor.livescores.presentation.ui.home

import android.content.Context
import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.LowCoverageGamesRow
import com.evtedor.livescores.presentation.ui.home.row.formula1.Formula1RaceRow
import com.evtedor.livescores.presentation.ui.home.row.horse_racing.HorseRacingRow
import com.evtedor.livescores.utils.Utils

/**
 * Builds the home page rows for the sports the current filter selects. Favorites come first, then
 * each sport in a fixed order, then low coverage rows and embedded race pages.
 */
open class MatchesListPresenter(
    private val dataManager: DataManager,
    private val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
    private val volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
    private val rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
    private val basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val basketTeamFavoriteManager: BasketTeamFavoriteManager,
    private val volleyballTeamFavoriteManager: VolleyballFavoriteTeams,
    private val rugbyFavoriteTeams: RugbyFavoriteTeams,
    private val context: Context,
    private val localeHelper: LocaleHelper
) :
    BaseMvpPresenter<MatchesListContract.View>() {

    /**
     * Read on every build, so it must be set before buildMatches is called.
     */
    private lateinit var matchesOrderBy: HomePageFilter
    /**
     * Checked once per sport in buildMatches; must be set before the first build.
     */
    private lateinit var sportFilter: SportFilter
    private lateinit var savedNews: MutableList<SlideNewsResponse>
    /**
     * These sizes are overwritten as a side effect of each Formula 1 or horse racing build. They
     * hold only the last computed values.
     */
    private var emptyHeight: Int = 0
    private var homeF1Item: Int = 0
    private var homeF1ItemBottom: Int = 0
    private var bottomBannerHeight = 0
    private var screenHeightF1 = 0
    private var newsHeight = 0
    private var competitionHeight =0
    /**
     * Passed unchanged to every block builder in a build.
     */
    private var isLive = false
    private var toolbarHeight = 0
    private var tabLayoutHeight = 0
    /**
     * Starts off, so no low coverage rows appear until it is switched on.
     */
    private var lowCoverageFilterEnabled = false

    private lateinit var matchContents: MutableList<MatchContent>


    /**
     * sortedWith returns a new list and leaves the argument untouched. The sort is stable, so
     * matches the comparator ranks equal keep their input order.
     */
    protected fun sortFavoriteFootballMatches(matchListFavorites: List<MatchContent>): List<MatchContent> {
        return matchListFavorites.sortedWith(SortFavoriteFootballMatchesComparator())
    }

    /**
     * Returns a new sorted list; the input is not modified.
     */
    protected fun sortFavoriteBasketMatches(matchListFavorites: List<BasketMatchContent>): List<BasketMatchContent> {
        return matchListFavorites.sortedWith(SortFavoriteBasketMatchesComparator())

    }

    /**
     * Returns a new sorted list; the input is not modified.
     */
    protected fun sortFavoriteTennisMatches(matchListFavorites: List<TennisMatchContent>): List<TennisMatchContent> {
        return matchListFavorites.sortedWith(SortFavoriteTennisMatchesComparator())

    }

    /**
     * Returns a new sorted list; the input is not modified.
     */
    protected fun sortFavoriteVolleyballMatches(matchListFavorites: List<VolleyballMatchContent>): List<VolleyballMatchContent> {
        return matchListFavorites.sortedWith(SortFavoriteVolleyballMatchesComparator())
    }

    /**
     * Returns a new sorted list; the input is not modified.
     */
    protected fun sortFavoriteRugbyMatches(matchListFavorites: List<RugbyMatchContent>): List<RugbyMatchContent> {
        return matchListFavorites.sortedWith(SortFavoriteRugbyMatchesComparator())
    }

    // Builds the home rows for the sports of the current filter
    protected fun buildMatches(
        matchContents: List<MatchContent>,
        basketMatchContents: List<BasketMatchContent>,
        tennisMatchContents: List<TennisMatchContent>,
        volleyballMatchContents: List<VolleyballMatchContent>,
        rugbyMatchContents: List<RugbyMatchContent>,
        selectedAreas: List<AreaContent>
    ): List<DisplayableItem> {

        val contents = mutableListOf<DisplayableItem>()

        // Favorites are read once per build, so all blocks in one build see the same favorite set.
        val favoriteMatchIds = footballFavoriteManagerHelper.getFavoriteMatchIds()
        val teamFavoritesIds = footballFavoriteManagerHelper.getTeamFavoritesIds()
        val competitionFavoritesIds = footballFavoriteManagerHelper.getCompetitionFavoritesIds()
        // Unwrapped with !! when the favorite block is built, so a null here throws instead of
        // being treated as no favorites.
        val basketMatchFavoritesUuids = basketMatchFavoriteHandler.getBasketMatchFavoritesUuids()
         // A null result counts as no volleyball favorites. It is passed on as an empty list.
         val volleyballFavoriteIds =
            volleyballMatchFavoriteHandler.getVolleyballMatchFavoritesIds() ?: emptyList()
        // A null result counts as no rugby favorites.
        val rugbyFavoriteIds = rugbyMatchFavoriteHandler.getRugbyMatchFavoritesIds() ?: emptyList()
        val volleyTeamFavoritesUuids = volleyballTeamFavoriteManager.getVolleyTeamFavoritesUuids()
        val rugbyTeamFavoritesUuids: List<String> = rugbyFavoriteTeams.rugbyTeamFavoritesUuids

        // Also unwrapped with !! below; a null result throws.
        val basketTeamFavoritesUuids = basketTeamFavoriteManager.getBasketTeamFavoritesUuids()
        basketCompetitionFavoriteHandler.getBasketCompetitionFavoritesUuids()




        //Building Favorite Block
        contents.addAll(
            buildFavoriteBlock(
                matchContents, basketMatchContents, tennisMatchContents,
                volleyballMatchContents, rugbyMatchContents, favoriteMatchIds, teamFavoritesIds,
                basketMatchFavoritesUuids!!, basketTeamFavoritesUuids!!, volleyballFavoriteIds,
                rugbyFavoriteIds, volleyTeamFavoritesUuids!!, sportFilter, isLive, isFireFilterActive())
        )

        //Football
        if (!sportFilter.filterHasFootball()) {}
        else if (matchesOrderBy == HomePageFilter.DATE) {
            // In date order with the live Iddaa filter, football is ordered over all matches at
            // once rather than per selected area.
            if (getIddaaLiveFilterEnabled()) {
                contents.addAll(
                    getOrderedFootballMatchesAfterIddaaLiveFiltering(
                        matchContents,
                        isFireFilterActive()
                    )
                )
            } else {
                // One block per selected area, in the order of selectedAreas. An empty
                // selectedAreas list yields no football rows here.
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllFootballMatchesBlockOrdered(
                            matchContents, favoriteMatchIds, teamFavoritesIds,
                            content, isLive, isFireFilterActive()
                        )
                    )
                }
            }
        } else {
            // Any order other than DATE lands here, so football has no separate branch for orders
            // beyond DEFAULT.
            if (getIddaaLiveFilterEnabled()) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getFootballMatchesAfterIddaaLiveFiltering(
                            matchContents, content,
                            isLive, isFireFilterActive()
                        )
                    )
                }
            } else {
                // All favorite-competition blocks for every area are added before any all-matches
                // block. Favorite competitions therefore lead the football section across areas.
                for (content in selectedAreas) {
                    contents.addAll(
                        buildFootballFavoriteCompetitionsMatchesBlock(
                            matchContents,
                            favoriteMatchIds, teamFavoritesIds, competitionFavoritesIds, content,
                            isLive, isFireFilterActive()
                        )
                    )
                }
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllFootballMatchesBlock(
                            matchContents, favoriteMatchIds,
                            teamFavoritesIds, competitionFavoritesIds, content, isLive, isFireFilterActive()
                        )
                    )
                }
            }
        }

        //Basketball
        if (!sportFilter.filterHasBasketball()) {}
        else if (matchesOrderBy == HomePageFilter.DATE) {
            if (getIddaaLiveFilterEnabled()) {
                contents.addAll(getOrderedBasketballMatchesAfterIddaaLiveFiltering(basketMatchContents))
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllBasketballMatchesBlockOrdered(
                            basketMatchContents,
                            content, isLive
                        )
                    )
                }
            }
        } else if (matchesOrderBy == HomePageFilter.DEFAULT) {
            if (getIddaaLiveFilterEnabled()) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getBasketballMatchesAfterIddaaLiveFiltering(
                            basketMatchContents,
                            content, isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildBasketballFavoriteCompetitionsMatchesBlock(
                            basketMatchContents,
                            content, isLive
                        )
                    )
                }
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllBasketballMatchesBlock(
                            basketMatchContents,
                            content, isLive
                        )
                    )
                }
            }
        } else {
            // For orders other than DATE and DEFAULT, basketball gets only the all-matches block,
            // with no favorite-competitions block.
            for (content in selectedAreas) {
                contents.addAll(
                    buildAllBasketballMatchesBlock(
                        basketMatchContents, content, isLive
                    )
                )
            }
        }


        //Tennis
        if (!sportFilter.filterHasTennis()) {}
        else if (matchesOrderBy == HomePageFilter.DATE) {
            if (getIddaaLiveFilterEnabled()) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getTennisMatchesAfterIddaaLiveFiltering(
                            tennisMatchContents, content,
                            isLive
                        )
                    )
                }
            } else {
                // Tennis in date order is sorted with favorites in mind before being split by
                // area. The sort runs again for each area.
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllTennisMatchesBlockOrdered(
                            sortFavoriteTennisMatches(tennisMatchContents),
                            content, isLive
                        )
                    )
                }
            }
        } else if (matchesOrderBy == HomePageFilter.DEFAULT) {
            if (getIddaaLiveFilterEnabled()) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getTennisMatchesAfterIddaaLiveFiltering(
                            tennisMatchContents, content,
                            isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(buildAllTennisMatchesBlock(tennisMatchContents, content, isLive))
                }
            }
        } else {
            for (content in selectedAreas) {
                contents.addAll(buildAllTennisMatchesBlock(tennisMatchContents, content, isLive))
            }
        }

        //Volleyball
        if (!sportFilter.filterHasVolleyball()) {}
        else if (matchesOrderBy == HomePageFilter.DATE) {
            if (getIddaaLiveFilterEnabled()) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getVolleyballMatchesAfterIddaaLiveFiltering(
                            volleyballMatchContents,
                            content, isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllVolleyballMatchesBlockOrdered(
                            volleyballMatchContents,
                            content, isLive
                        )
                    )
                }
            }
        } else if (matchesOrderBy == HomePageFilter.DEFAULT) {
            if (getIddaaLiveFilterEnabled()) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getVolleyballMatchesAfterIddaaLiveFiltering(
                            volleyballMatchContents,
                            content, isLive
                        )
                    )
                }
            } else {
                // Volleyball and rugby pass their favorite ids into the all-matches block. The
                // other sports here use separate favorite-competition blocks.
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllVolleyballMatchesBlock(
                            volleyballMatchContents,
                            volleyballFavoriteIds, content,
                            isLive
                        )
                    )
                }
            }
        } else {
            for (content in selectedAreas) {
                contents.addAll(
                    buildAllVolleyballMatchesBlock(
                        volleyballMatchContents,
                        volleyballFavoriteIds, content,
                        isLive
                    )
                )
            }
        }

        //Rugby
        if (!sportFilter.filterHasRugby()) {}
        else if (matchesOrderBy == HomePageFilter.DATE) {
            if (getIddaaLiveFilterEnabled()) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getRugbyMatchesAfterIddaaLiveFiltering(
                            rugbyMatchContents,
                            content, isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllRugbyMatchesBlockOrdered(
                            rugbyMatchContents, content,
                            isLive
                        )
                    )
                }
            }
        } else if (matchesOrderBy == HomePageFilter.DEFAULT) {
            if (getIddaaLiveFilterEnabled()) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getRugbyMatchesAfterIddaaLiveFiltering(
                            rugbyMatchContents,
                            content, isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllRugbyMatchesBlock(
                            rugbyMatchContents, rugbyFavoriteIds, content,
                            isLive
                        )
                    )
                }
            }
        } else {
            for (content in selectedAreas) {
                contents.addAll(
                    buildAllRugbyMatchesBlock(
                        rugbyMatchContents, rugbyFavoriteIds, content,
                        isLive
                    )
                )
            }
        }

        //Football + Basketball
        if (!sportFilter.filterHasFootballAndBasketball()) {}
        else if (matchesOrderBy == HomePageFilter.DATE) {
            // The combined live Iddaa path handles all areas in one call instead of looping over
            // selectedAreas.
            if (getIddaaLiveFilterEnabled()) {
                contents.addAll(
                    getOrderedFootballAndBasketballMatchesAfterLiveIddaaFilter(
                        matchContents,
                        basketMatchContents
                    )
                )
            } else if (iddaFilterStatus) {
                // Favorite competitions still come first when the Iddaa filter is on. The filtered
                // combined block follows for each area.
                for (content in selectedAreas) {
                    contents.addAll(
                        buildFootballFavoriteCompetitionsMatchesBlock(
                            matchContents,
                            favoriteMatchIds, teamFavoritesIds, competitionFavoritesIds, content,
                            isLive
                        )
                    )
                }
                for (content in selectedAreas) {
                    contents.addAll(
                        getOrderedFootballAndBasketballMatchAfterIddaaFilter(
                            matchContents,
                            basketMatchContents, favoriteMatchIds, teamFavoritesIds,
                            content, isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildFootballFavoriteCompetitionsMatchesBlock(
                            matchContents,
                            favoriteMatchIds, teamFavoritesIds, competitionFavoritesIds, content,
                            isLive
                        )
                    )
                }
                for (content in selectedAreas) {
                    contents.addAll(
                        buildOrderedFootballAndBasketballMatches(
                            matchContents,
                            favoriteMatchIds, teamFavoritesIds, content, isLive, basketMatchContents
                        )
                    )
                }
            }
        } else {
            if (getIddaaLiveFilterEnabled()) {
                contents.addAll(
                    getFootballAndBasketballMatchesAfterLiveIddaaFilter(
                        matchContents,
                        basketMatchContents
                    )
                )
            } else {
                // Outside date order the combined filter keeps football and basketball apart.
                // First come favorite football competitions, then all football, then all
                // basketball, each looped over every area.
                for (content in selectedAreas) {
                    contents.addAll(
                        buildFootballFavoriteCompetitionsMatchesBlock(
                            matchContents,
                            favoriteMatchIds, teamFavoritesIds, competitionFavoritesIds, content,
                            isLive
                        )
                    )
                }
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllFootballMatchesBlock(
                            matchContents, favoriteMatchIds,
                            teamFavoritesIds, competitionFavoritesIds, content, isLive
                        )
                    )
                }
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllBasketballMatchesBlock(
                            basketMatchContents,
                            content, isLive
                        )
                    )
                }
            }
        }

        //LowCoverage football
        if (sportFilter.filterHasFootball()) {
            // The count is taken over both football and basketball matches, not football alone.
            val lowCoverageMatchesCount = getLowCoverageMatchesCount(
                matchContents,
                basketMatchContents
            )
            // The row is added only when the low coverage filter is on and at least one match
            // qualifies. A zero count adds nothing.
            if (lowCoverageFilterEnabled && lowCoverageMatchesCount != 0) {
                contents.add(LowCoverageGamesRow(lowCoverageMatchesCount))
            }
        }

        //LowCoverage basketball
        if (sportFilter.filterHasBasketball()) {
            val lowCoverageMatchesCount = getLowCoverageMatchesCount(
                matchContents,
                basketMatchContents
            )
            if (lowCoverageFilterEnabled && lowCoverageMatchesCount != 0) {
                contents.add(LowCoverageGamesRow(lowCoverageMatchesCount))
            }

        }

        //F1 race
        if (sportFilter.filterHasFormula1()) {
            // Sizes are read from resources on every build, so a configuration change is picked up
            // on the next build.
            toolbarHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.common_toolbar_height)
            tabLayoutHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_tab_layout)
            bottomBannerHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.bottom_banner_height)
            emptyHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_empty_height)
            homeF1Item = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_item)
            homeF1ItemBottom = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_item_bottom)
            // News space is reserved only when more than seven news items are saved; with seven or
            // fewer, newsHeight is 0. savedNews must be initialised before a Formula 1 filter
            // reaches this line, or the lateinit read throws.
            newsHeight = if (!savedNews.isEmpty() && savedNews.size > 7) context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_news_height) else 0
            competitionHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.default_header_row_height)
            // Worked example with assumed sizes: screen 1920, item_bottom_for_med 40, toolbar 150,
            // item 200, banner 150, header 100, no news gives 1920 + 40 - 150 - 200 - 150 - 100 =
            // 1360.
            var realHeight = Utils.getScreenHeight()
            // Screens at most 1280 pixels tall also give up homeF1ItemBottom. Every screen then
            // gains home_f1_item_bottom_for_med on the next line.
            if (Utils.getScreenHeight() <= 1280) realHeight -= homeF1ItemBottom
            realHeight += context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_item_bottom_for_med)
            // With ads blocked no banner is shown, so its height is not subtracted. This must come
            // after bottomBannerHeight is read from resources, or the read would overwrite the
            // zero.
            if (dataManager.isAdBlocked()) bottomBannerHeight = 0
            // Height left for the embedded page once toolbar, item, banner, header and news are taken off
            screenHeightF1 = realHeight - toolbarHeight - homeF1Item - bottomBannerHeight - competitionHeight - newsHeight
            val url = "http://f1.livescores.example/program?language=" + localeHelper.getLanguage()
            // The row carries the page address and the height left for it. It is appended after
            // the match blocks, below them.
            val formula1RaceRow = Formula1RaceRow(url, screenHeightF1)
            contents.add(formula1RaceRow)
        }


        //HorseRacing
        if (sportFilter.filterHasHorseRacingMed()) {
            // Same height steps as the Formula 1 block. Both write the same fields, so after a
            // build with both filters the fields hold the horse racing values. Each row keeps the
            // height it was created with.
            toolbarHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.common_toolbar_height)
            tabLayoutHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_tab_layout)
            bottomBannerHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.bottom_banner_height)
            emptyHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_empty_height)
            homeF1Item = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_item)
            homeF1ItemBottom = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_item_bottom)
            newsHeight = if (!savedNews.isEmpty() && savedNews.size > 7) context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_news_height) else 0
            competitionHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.default_header_row_height)
            var realHeight = Utils.getScreenHeight()
            if (Utils.getScreenHeight() <= 1280) realHeight -= homeF1ItemBottom
            realHeight += context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_item_bottom_for_med)
            if (dataManager.isAdBlocked()) bottomBannerHeight = 0
            screenHeightF1 = realHeight - toolbarHeight - homeF1Item - bottomBannerHeight - competitionHeight - newsHeight
            // Keyed by country, while the Formula 1 page is keyed by language.
            val url = "https://www.horseracing.example/hr?country=" + localeHelper.getCountry()
            val horseRacingRow = HorseRacingRow(url, screenHeightF1)
            contents.add(horseRacingRow)
        }


        // Runs only after every block is appended, so it sees the full list with the favorite
        // block at the top. Any row added after this call is not considered.
        markFirstNonFavoriteMatch(contents)
        return contents
    }
}
