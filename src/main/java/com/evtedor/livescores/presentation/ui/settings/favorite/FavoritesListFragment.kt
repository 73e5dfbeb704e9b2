/*
 * Shows the favorites menu as a vertical list of settings rows and sends taps on those rows to the
 * host activity. The host is captured as OnFavoritesListListener in onAttach, views are found in
 * onCreateView, and the list and cotes button are set up in onActivityCreated before the presenter
 * is asked for the categories. Rows arrive through setData. Taps on teams, players or competitions
 * ask the host to open the matching edit screen and log that page type.
 */
package com.evtedor.livescores.presentation.ui.settings.favorite

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.data.settings.PageType
import com.evtedor.framework.analytics.settings.SettingsAnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.presentation.ui.settings.SettingsListener
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow
import com.evtedor.livescores.presentation.ui.settings.settings.row.SocialRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class FavoritesListFragment() :
    Hilt_FavoritesListFragment<FavoritesListContract.View,FavoritesListPresenter>(),
    FavoritesListContract.View,
    SettingsListener {

    /**
     * Set in onCreateView or onActivityCreated; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var favoritesListAdapter: FavoritesListAdapter
    private lateinit var favoritesListRecyclerView: RecyclerView
    private lateinit var favoritesListTitle: GoalTextView
    private lateinit var cotesButton: ImageView

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * Set in onAttach, which runs before onCreateView, so the back lambda and click handlers can
     * use it.
     */
    private lateinit var callback: OnFavoritesListListener

    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider

    @Inject
    lateinit var settingsAnalyticsLogger: SettingsAnalyticsLogger

    @Inject
    lateinit var geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager

    /**
     * Nullable, so setupHeaderLogo skips a logo that the layout does not contain.
     */
    private var appLogo: ImageView? = null
    private var medToolbarLogo: ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_favorites_list,
            container,
            false
        )

        favoritesListRecyclerView =
            view.findViewById<RecyclerView>(R.id.fragment_favorites_list_recyclerview)

        cotesButton = view.findViewById(R.id.toolbar_favorites_cotes)
        favoritesListTitle = view.findViewById(R.id.fragment_favorites_list_name)

        appLogo = view.findViewById(R.id.toolbar_app_logo)
        medToolbarLogo = view.findViewById(R.id.toolbar_med_app_logo)

        view.let {
            // The lambda runs later, on back navigation, and passes it to the host.
            backBehaviourProvider.inflateFavoritesListBehaviour(it, requireContext()) {
                callback.onBackPressed()
            }
        }

        setupHeaderLogo()

        return view
    }

    /**
     * Shows the med toolbar logo in place of the app logo; a view that was not found is left as it
     * is.
     */
    private fun setupHeaderLogo() {
        medToolbarLogo?.visible()
        appLogo?.gone()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        favoritesListTitle.text = languageHelper.getStrKey("favorites")

        // Create a LinearLayoutManager
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        favoritesListRecyclerView.layoutManager = linearLayoutManager

        val itemAnimator = DefaultItemAnimator()
        favoritesListRecyclerView.itemAnimator = itemAnimator

        // The adapter must exist before the presenter call below, because setData reads
        // favoritesListAdapter and would throw if it were still unset.
        favoritesListAdapter = FavoritesListAdapter(this, languageHelper)

        favoritesListRecyclerView.adapter = favoritesListAdapter

        presenter.addFavouritesCategories()

        // When betting is disabled, the button keeps its layout visibility and gets no click
        // listener.
        if (geoRestrictedFeaturesManager.isBettingEnabled) {
            cotesButton.visibility = View.VISIBLE
            setButtonCotesBehaviour(cotesButton)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A context that does not implement the listener fails this cast, and the exception is
            // rethrown with a message naming that context.
            callback = context as OnFavoritesListListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement OnFavoritesListListener"
            )
        }
    }

    /**
     * Resumes the presenter each time the fragment is displayed, after the base class has handled
     * the display.
     */
    override fun onDisplay() {
        super.onDisplay()

        presenter.resume()
    }

    /**
     * Replaces the whole list and redraws every row, but does nothing while the activity is
     * finishing; requireActivity throws if the fragment is detached.
     */
    override fun setData(data: List<DisplayableItem>) {
        if (!requireActivity().isFinishing) {
            favoritesListAdapter.setData(data)
            favoritesListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The host context must implement this contract, and onAttach enforces it.
     */
    interface OnFavoritesListListener {

        fun onEditTeamsClicked(fragmentManager: FragmentManager)

        fun onEditPlayersClicked(fragmentManager: FragmentManager)

        fun onEditCompetitionsClicked(fragmentManager: FragmentManager)

        fun onBackPressed()

        fun onCotesTabFromFavorites(fragmentManager: FragmentManager)

    }

    /**
     * For each known category, the host is first asked to open its edit screen with this
     * fragment's manager, and then the page type is logged; a null or any other category does
     * nothing.
     */
    override fun onSettingsCategoryClicked(category: SettingsRow.Category?) {
        when (category) {
            SettingsRow.Category.TEAMS -> {
                callback.onEditTeamsClicked(requireFragmentManager())

                settingsAnalyticsLogger.enterFavouritesScreen(PageType.TEAM)
            }
            SettingsRow.Category.PLAYERS -> {
                callback.onEditPlayersClicked(requireFragmentManager())

                settingsAnalyticsLogger.enterFavouritesScreen(PageType.PLAYER)
            }

            SettingsRow.Category.LEAGUES_AND_COMPETITIONS -> {
                callback.onEditCompetitionsClicked(requireFragmentManager())

                settingsAnalyticsLogger.enterFavouritesScreen(PageType.COMPETITION)
            }
            else -> Unit
        }
    }

    /**
     * Logs a settings screen entry event.
     */
    override fun onScreenEnter() {
        settingsAnalyticsLogger.enterSettings()
    }

    override fun onLoginClicked() {
        //nothing to do
    }

    override fun onLogoutClicked() {
        //nothing to do
    }

    override fun onTestAdsPressed() {
        // nothing to do
    }

    override fun onBlockAdsPressed() {
        // nothing to do
    }

    override fun onProfileClicked() {
        // nothing to do
    }

    override fun onRegisterClicked() {
        // nothing to do
    }

    override fun onSocialMediaClicked(media: SocialRow.Media?) {
        // nothing to do
    }

    /**
     * Unlike the category taps, the cotes tap passes parentFragmentManager to the host.
     */
    private fun setButtonCotesBehaviour(button: ImageView) {
        button.setOnClickListener {
            callback.onCotesTabFromFavorites(parentFragmentManager)
        }
    }
}
