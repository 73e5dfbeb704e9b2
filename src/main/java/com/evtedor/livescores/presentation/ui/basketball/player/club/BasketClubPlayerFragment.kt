/*
 * Shows a basketball player's club career as a list fed through an MVP cycle. updatePaper passes
 * club career entries to BasketClubPlayerPresenter, which builds rows and calls back setData and
 * showContent. The rows reach the adapter only once the fragment becomes visible. The host context
 * must implement OnPlayerListener, because team clicks are forwarded to it along with the parent
 * fragment manager.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.club

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.evtedor.framework.analytics.AnalyticsDataContainer
import com.evtedor.framework.analytics.data.CommonPageContent
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.navigator.team.TeamNavigator
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.BasketTeamClickListener
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentVisibilityListener
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerUpdatable

import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class BasketClubPlayerFragment : Hilt_BasketClubPlayerFragment<BasketClubPlayerContract.View, BasketClubPlayerPresenter>(),
        BasketClubPlayerContract.View, BasketPlayerUpdatable<BasketPlayerPageContent> {

    /**
     * Implemented by the host context; it receives the tapped team together with
     * paperParentFragmentManager.
     */
    interface OnPlayerListener {
        fun onBasketTeamClicked(content: BasketTeamContent, fragmentManager: FragmentManager)
    }

    @Inject lateinit var adapterFactory: BasketClubPlayerAdapterFactory
    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var teamNavigator: TeamNavigator
    @Inject lateinit var playerAnalyticsLogger: PlayerAnalyticsLogger

    private var basketClubPlayerAdapter: BasketClubPlayerAdapter? = null
    companion object
    var mCallback: OnPlayerListener? = null

    /**
     * A host that is not an OnPlayerListener fails here with a ClassCastException whose message
     * names the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mCallback = context as OnPlayerListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnPlayerListener")
        }
        if (activity != null) {
            this.mActivity = activity
        }
    }

    override fun getPageNameForAnalytics(): AnalyticsDataContainer {
        return AnalyticsDataContainer("Player Domestic League", "Player_Clubs")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // The adapter exists only after this runs, and only if an activity is attached.
            // showContent and the visibility callback in setData both use it with !!, so reaching
            // them before this point throws.
            basketClubPlayerAdapter = adapterFactory.create(basketTeamClickListener, languageHelper)
            recyclerView.adapter = basketClubPlayerAdapter
        }
    }

    override fun updatePaper(data: BasketPlayerPageContent) {
        // The guard checks playerDomesticContents, but the presenter receives
        // playerClubsCareerContents. A fragment not yet added ignores the update.
        if (isAdded && data.playerDomesticContents != null) {
            presenter!!.getCareerData(data.playerClubsCareerContents)
        }
    }

    override fun setData(data: List<DisplayableItem>?) {
        // A null list is dropped. Otherwise the rows wait in a visibility listener and are set on
        // the adapter only when the fragment becomes visible.
        data?.let {
            setFragmentVisibilityListener(object : FragmentVisibilityListener {
                override fun didBecomeVisible() {
                    basketClubPlayerAdapter!!.setItems(data)
                    showContent()
                }
            })
        }
    }

    /**
     * Called by the presenter right after setData, and again from the visibility callback once the
     * new rows are on the adapter.
     */
    override fun showContent() {
        basketClubPlayerAdapter!!.notifyDataSetChanged()
    }

    override fun onScreenEnter() {
        playerAnalyticsLogger.enterPlayerClubsPage(
            CommonPageContent(
                basketPlayerContent.uuid,
                basketPlayerContent.name,
                SportType.BASKETBALL.type
            )
        )
    }

    override fun getPageNameForAds(): String {
        return "livescores_paper_domesticleague"
    }

    override fun isFootballMatchPaper(): Boolean {
        return false
    }

    override fun shouldHaveBottomBanner(): Boolean {
        return true
    }

    /**
     * A null team, a null paperParentFragmentManager or a null mCallback each drop the click
     * silently.
     */
    private val basketTeamClickListener: BasketTeamClickListener = object : BasketTeamClickListener {
        override fun onTeamClick(content: BasketTeamContent?) {
            val fragmentManager = paperParentFragmentManager
            content?.let {
                fragmentManager?.apply { mCallback?.onBasketTeamClicked(it, this) }
            }

        }
    }
}
