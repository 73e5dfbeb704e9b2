/*
 * Shows the legionnaires list in a RecyclerView, driven by LegionnairesListPresenter through the
 * contract's View calls. The host context must implement LegionnairesClickListener, and onAttach
 * enforces this. Row clicks arrive at this fragment as the adapter's listener, and the fragment
 * forwards them to the host and logs analytics. On the lifecycle path, onCreate reads the
 * deep-link argument and onCreateView builds the list and adapter. onViewCreated logs page entry
 * and asks the presenter for the list, and onDisplay resumes the presenter. setData only hands
 * rows to the adapter, and showContent only redraws them, so the list updates only after both
 * calls.
 */
package com.evtedor.livescores.legionnaires

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.legionnaires.LegionnairesAnalyticsLoggerFacade
import com.evtedor.livescores.legionnaires.adapter.LegionnairesListAdapter
import com.evtedor.livescores.legionnaires.row.LegionnairesListRow.Legionnaires
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class LegionnairesListFragment : Hilt_LegionnairesListFragment<LegionnairesListContract.View, LegionnairesListPresenter>(), LegionnairesListContract.View,
    LegionnairesClickListener {

    private lateinit var legionnairesListRecyclerView: RecyclerView
    private var errorCard: RelativeLayout? = null
    private lateinit var loaderView: RelativeLayout
    private lateinit var legionnairesAdapter: LegionnairesListAdapter
    private lateinit var deepLinkingTab: String
    /**
     * Set in onAttach to the host context, which runs before onCreateView uses it for the back
     * action.
     */
    private lateinit var callback: LegionnairesClickListener

    @Inject
    lateinit var legionnairesAnalyticsLogger: LegionnairesAnalyticsLoggerFacade
    @Inject
    lateinit var adapterFactory: LegionnairesListAdapterFactory
    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider
    @Inject
    lateinit var languageHelper: LanguageHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The field is assigned only when arguments exist, and a missing or null value becomes
            // an empty string.
            deepLinkingTab = it.getString(ARG_DEEPLINKING) ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_legionnaries_list, container, false)

        legionnairesListRecyclerView = root.findViewById(R.id.fragment_legionnaires_list_recyclerview)

        loaderView     = root.findViewById(R.id.list_loading_container)
        errorCard      = root.findViewById(R.id.cardview_error)

        val context = requireContext()

        // The back control built here calls the host's onBackPressed through callback.
        backBehaviourProvider.inflateFavoritesListBehaviour(root, context) { callback.onBackPressed() }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        legionnairesListRecyclerView.layoutManager = layoutManager
        legionnairesListRecyclerView.itemAnimator = DefaultItemAnimator()

        // Passing this fragment as the listener routes row clicks to the override methods below.
        legionnairesAdapter = LegionnairesListAdapter(this, languageHelper)
        legionnairesListRecyclerView.adapter = legionnairesAdapter

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        legionnairesAnalyticsLogger.enterLegionnairesPage("Legionnaire")
        // The load starts only after the views exist, because presenter callbacks touch the loader
        // and the list.
        presenter.getLegionnairesList()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails here, with a message naming the
            // context.
            callback = context as LegionnairesClickListener
        } catch (exception: ClassCastException) {
            throw ClassCastException("$context must implement OnLegionnairesListener")
        }
    }

    override fun onDisplay() {
        super.onDisplay()
        presenter.resume()
    }

    override fun setData(displayableList: List<DisplayableItem>?) {
        // A null list fails this cast with an exception, so callers must pass a list.
        legionnairesAdapter.setData(displayableList as List<DisplayableItem>)
    }

    override fun showContent() {
        // Only redraws; the adapter already holds whatever setData passed it.
        legionnairesAdapter.notifyDataSetChanged()
    }

    override fun showError() {

        // errorCard is nullable, so this does nothing if the layout has no card with that id.
        errorCard?.visibility = View.VISIBLE
    }

    fun hideError() {
        errorCard?.visibility = View.GONE
    }

    /**
     * The loader and the list are toggled in opposite directions, so only one of them is visible
     * at a time.
     */
    override fun showLoader() {
        loaderView.visible()
        legionnairesListRecyclerView.gone()
    }

    override fun hideLoader() {
        loaderView.gone()
        legionnairesListRecyclerView.visible()
    }

    override fun logError(throwable: Throwable?) {
    }

    override fun onLegionnairesProfileIconClick(item: Legionnaires,fragmentManager: FragmentManager?,animate : Boolean) {
        // The fragmentManager argument is ignored and this fragment's own manager is passed
        // instead. The click event is logged only when playerName and matchName are both non-null.
        callback.onLegionnairesProfileIconClick(item, getFragmentManager(),animate)
        item.playerName?.let { playerName ->
            item.matchName?.let { matchName ->
                legionnairesAnalyticsLogger.enterLegionnairesPlayerClickEvent(playerName, matchName)
            }
        }
    }

    override fun onBackPressed() {
        callback.onBackPressed()
    }

    override fun openMatch(matchId: String, fragmentManager: FragmentManager?) {
        // As with profile clicks, the fragment's own manager replaces the argument.
        callback.openMatch(matchId, getFragmentManager())
    }
    companion object {
        /**
         * The same key is used by prepareFragmentArgs to write the value and by onCreate to read
         * it.
         */
        const val ARG_DEEPLINKING = "deepLinkingTab"
        fun newInstance(deepLinkingTab: String?): LegionnairesListFragment {
            val legionnairesListFragment = LegionnairesListFragment()
            legionnairesListFragment.arguments = prepareFragmentArgs(deepLinkingTab)
            return legionnairesListFragment
        }

        /**
         * A null tab is stored as null, and onCreate turns it into an empty string.
         */
        fun prepareFragmentArgs(deepLinkingTab: String?): Bundle {
            return Bundle().apply {
                putString(ARG_DEEPLINKING, deepLinkingTab)
            }
        }
    }

}
