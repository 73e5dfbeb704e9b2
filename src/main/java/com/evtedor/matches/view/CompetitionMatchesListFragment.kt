/*
 * Shows a competition's matches as the passive view of an MVP pair. onViewCreated finds the season
 * header, game-week chooser and recycler, and routes their selection callbacks and the row click
 * listener to the injected presenter. It then attaches itself as the presenter's view. Resume,
 * pause and destroy are forwarded to the presenter, and each display method only writes into
 * widgets. Loading, error and data states are shown by switching the visibility of the loading
 * container, the recycler and the chooser.
 */
package com.evtedor.matches.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evtedor.android.adapter.match.FootballMatchClickListener
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.InfoCardRow
import com.evtedor.livescores.utils.Utils
import com.evtedor.matches.R
import com.evtedor.matches.navigation.CompetitionMatchesListNavigator
import com.evtedor.matches.navigation.RatingNavigator
import com.evtedor.matches.view.adapter.CompetitionMatchesListAdapter
import com.evtedor.matches.view.adapter.CompetitionMatchesListAdapterFactory
import com.evtedor.matches.view.gameweek.GameWeek
import com.evtedor.matches.view.gameweek.GameWeekChooser
import com.evtedor.matches.view.header.Season
import com.evtedor.matches.view.header.SeasonHeader

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CompetitionMatchesListFragment : Hilt_CompetitionMatchesListFragment(), CompetitionMatchesListContract.View {

    companion object {
        private val ANALYTICS_PAGE_LOCATION = EventLocation.MATCH
    }

    @Inject lateinit var dataManager: DataManager
    @Inject lateinit var adapterFactory: CompetitionMatchesListAdapterFactory
    @Inject lateinit var adsBannerRowFactory: AdsBannerRowFactory
    @Inject lateinit var presenter: CompetitionMatchesListContract.Presenter
    @Inject lateinit var navigator: CompetitionMatchesListNavigator
    @Inject lateinit var ratingNavigator: RatingNavigator
    @Inject lateinit var languageHelper: LanguageHelper

    private lateinit var seasonHeader: SeasonHeader
    private lateinit var gameWeekChooser: GameWeekChooser
    private lateinit var recycler: RecyclerView
    private lateinit var loadingContainer: View

    private val footballMatchClickListener = object : FootballMatchClickListener {
        override fun onMatchClick(matchContent: MatchContent) {
            // fragmentManager is null when the fragment is not attached, and then the click is
            // dropped.
            fragmentManager?.let {
                navigator.navigateToMatch(matchContent, it)
            }
        }

        override fun onMatchFavouriteChange(matchContent: MatchContent) {
            presenter.onFavouriteMatchChange(matchContent)
        }
    }

    override fun onAttach(context: Context) {
        // This super call has to stay, because Hilt performs injection inside it.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_competition_matches_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        seasonHeader = view.findViewById(R.id.competition_matches_list_header)
        // The bound reference captures the presenter already injected in onAttach.
        seasonHeader.onSeasonSelected = presenter::onSeasonSelected
        seasonHeader.analyticsWidgetLocation = ANALYTICS_PAGE_LOCATION

        gameWeekChooser = view.findViewById(R.id.competition_matches_list_game_week_chooser)
        gameWeekChooser.onGameWeekSelected = presenter::onGameWeekSelected
        gameWeekChooser.analyticsWidgetLocation = ANALYTICS_PAGE_LOCATION

        recycler = view.findViewById(R.id.competition_matches_list_recycler)
        recycler.layoutManager = LinearLayoutManager(recycler.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // displayItems later casts this adapter back to CompetitionMatchesListAdapter, so the
        // factory has to return that type or the cast throws ClassCastException.
        recycler.adapter = adapterFactory.create(footballMatchClickListener)

        loadingContainer = view.findViewById(R.id.competition_matches_list_loading_container)

        // Attaching comes last, so that if the presenter pushes data at once, every lateinit view
        // field above is already set rather than throwing UninitializedPropertyAccessException.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is tied to the fragment's destruction, not the view's. If the view is rebuilt,
        // onViewCreated calls attachView again on the same presenter.
        presenter.destroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun displaySeasons(seasons: List<Season>) {
        seasonHeader.populate(seasons)
    }

    override fun displayGameWeeks(gameWeeks: List<GameWeek>) {
        // Visibility is restored here because displayError sets the chooser to GONE.
        gameWeekChooser.visibility = View.VISIBLE
        gameWeekChooser.populate(gameWeeks)
    }

    override fun displayItems(items: List<DisplayableItem>) {
        val adapter = recycler.adapter as CompetitionMatchesListAdapter

        adapter.setData(items)
        // The whole list is rebound, so every visible row is redrawn.
        adapter.notifyDataSetChanged()
    }

    override fun displayError(errorCard: InfoCardRow) {
        gameWeekChooser.visibility = View.GONE
        // The error card replaces the match rows as a one-item list in the same adapter.
        displayItems(listOf(errorCard))
    }

    override fun selectGameWeek(position: Int) {
        gameWeekChooser.selectPosition(position)
    }

    override fun selectSeason(position: Int) {
        seasonHeader.selectPosition(position)
    }

    override fun showAddFavoriteMessage() {
        // context is null once the fragment is detached, and then no toast is shown.
        context?.run {
            // The text is looked up by key through languageHelper, not from Android string
            // resources.
            Utils.showToast(this, languageHelper.getStrKey("match_added"))
        }
    }

    override fun showRemoveFavoriteMessage() {
        context?.run {
            Utils.showToast(this, languageHelper.getStrKey("match_removed"))
        }
    }

    override fun showLoading() {
        loadingContainer.visibility = View.VISIBLE
        // INVISIBLE keeps the recycler's and chooser's layout space, so the screen does not shift
        // when loading ends.
        recycler.visibility = View.INVISIBLE
        gameWeekChooser.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        loadingContainer.visibility = View.GONE
        recycler.visibility = View.VISIBLE
        // The chooser becomes VISIBLE whatever its state was. If hideLoading runs after
        // displayError, the chooser that displayError hid comes back, so the final state depends
        // on call order.
        gameWeekChooser.visibility = View.VISIBLE
    }
}
