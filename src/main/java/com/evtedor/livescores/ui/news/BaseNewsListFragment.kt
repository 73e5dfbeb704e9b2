/*
 * Hosts a news card list for one entity, filled by a presenter the subclass supplies.
 * onViewCreated reads the arguments set by getInstance, hooks the list's near-end scroll to the
 * presenter's next-page loading, sets the open-article action, attaches itself and reports
 * analytics. The presenter then answers through showCards, showNoData or showError until
 * onDestroyView detaches it.
 */
package com.evtedor.livescores.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.evtedor.android.ui.ParentView
import com.evtedor.editorial.model.EditorialCategory
import com.evtedor.editorial.model.EditorialItem
import com.evtedor.editorial.model.EditorialType
import com.evtedor.editorial.navigation.EditorialNavigator
import com.evtedor.livescores.databinding.FragmentSpoxNewsBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.news.CommonNewsPresenter
import com.evtedor.livescores.presentation.ui.news.EntityNewsPresenter
import javax.inject.Inject
import perform.goal.android.ui.main.news.HomePagePresenter
import perform.goal.android.ui.shared.ImageLoader
import perform.goal.android.ui.shared.Scrollable
import perform.goal.android.ui.shared.card.CardContent
import perform.goal.content.news.capabilities.BrowserState

/**
 * The news of one team, competition or player, as a tab of its page. Articles open over the
 * nearest ParentView among the parent fragments.
 */
abstract class BaseNewsListFragment : Fragment(), HomePagePresenter.View, Scrollable {

    /**
     * Supplied by each subclass; an EntityNewsPresenter also gets the entity id from the
     * arguments.
     */
    abstract val presenter: CommonNewsPresenter

    abstract fun getFragmentTag(): String

    @Inject lateinit var editorialNavigator: EditorialNavigator<BrowserState>
    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Set only between onCreateView and onDestroyView, so presenter callbacks outside that span do
     * nothing.
     */
    private var binding: FragmentSpoxNewsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSpoxNewsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was not given arguments, as getInstance does.
        val args = requireArguments()
        binding?.fragmentExploreTitleText?.visibility = View.GONE
        // The !! holds because onCreateView has just set binding. The lambda is the near-end
        // trigger for the next page.
        CardContentAdapter(imageLoader).attachTo(binding!!.fragmentGoalNewsRecyclerview) { presenter.loadNextPage() }
        (presenter as? EntityNewsPresenter)?.entityId = args.getString(ENTITY_ID).orEmpty()
        // Walks parentFragment, its parent and so on, and opens the article over the first one
        // that is a ParentView; with none, the tap does nothing. The entity name becomes the
        // article's category, and the completion callback is empty.
        presenter.setOpenCardContentAction { news, browserState ->
            val parentView = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<ParentView>().firstOrNull()
                ?: return@setOpenCardContentAction
            editorialNavigator.openEditorialDetail(
                parentView,
                EditorialItem(news.id, news.externalUrl.orNull(), EditorialType.forTypeId(news.newsType.articleTypeId),
                    EditorialCategory.Unknown(args.getString(ENTITY_NAME).orEmpty())),
                browserState()
            ) { }
        }
        // Attached after the entity id and open action are set, so anything the presenter does on
        // attach already sees them.
        presenter.attachView(this)
        // Missing arguments are reported as empty strings.
        presenter.reportAnalytics(args.getString(SPORT_NAME).orEmpty(), args.getString(ENTITY_ID).orEmpty(),
            args.getString(ENTITY_NAME).orEmpty())
    }

    override fun onDestroyView() {
        // The presenter is released first, so it holds no reference to this view once the layout
        // is gone.
        presenter.detachView()
        binding = null
        super.onDestroyView()
    }

    /**
     * The cast holds because onViewCreated put a CardContentAdapter on this list.
     */
    override fun showCards(cards: List<CardContent>) {
        binding?.apply {
            fragmentGoalNewsSpinner.visibility = View.GONE
            fragmentExploreTitleText.visibility = View.GONE
            (fragmentGoalNewsRecyclerview.adapter as CardContentAdapter).cards = cards
        }
    }

    override fun showNoData() {
        binding?.apply {
            fragmentGoalNewsSpinner.visibility = View.GONE
            // The message is the language string for the key given as noNewsKey in getInstance.
            fragmentExploreTitleText.text = languageHelper.getStrKey(requireArguments().getString(NO_NEWS_KEY).orEmpty())
            fragmentExploreTitleText.visibility = View.VISIBLE
        }
    }

    override fun showError(throwable: Throwable) {
        // An error only shows the no-data message when no card is listed yet; otherwise the listed
        // cards stay and the error is dropped.
        if ((binding?.fragmentGoalNewsRecyclerview?.adapter as? CardContentAdapter)?.cards.isNullOrEmpty()) showNoData()
    }

    override fun scrollToTop() {
        binding?.fragmentGoalNewsRecyclerview?.scrollToPosition(0)
    }

    /**
     * Argument bundle keys, all written by getInstance.
     */
    companion object {
        private const val ENTITY_ID = "entity_id"
        private const val ENTITY_NAME = "entity_name"
        private const val SPORT_NAME = "sport_name"
        private const val NO_NEWS_KEY = "no_news_key"
        private const val IS_SPONSORED = "is_sponsored"
        private const val SPONSOR_UUID = "sponsor_uuid"

        /**
         * Sets the arguments on the fragment passed in and returns that same instance, so the
         * caller picks the subclass and with it the presenter.
         */
        fun getInstance(
            id: String,
            name: String,
            sportName: String,
            noNewsKey: String,
            fragment: BaseNewsListFragment,
            isSponsored: Boolean,
            sponsorUUID: String
        ): Fragment = fragment.apply {
            arguments = bundleOf(ENTITY_ID to id, ENTITY_NAME to name, SPORT_NAME to sportName, NO_NEWS_KEY to noNewsKey,
                IS_SPONSORED to isSponsored, SPONSOR_UUID to sponsorUUID)
        }
    }
}
