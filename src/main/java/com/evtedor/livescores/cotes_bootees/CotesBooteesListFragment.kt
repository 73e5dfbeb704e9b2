package com.evtedor.livescores.cotes_bootees

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.cotes_boostees.CotesBoosteesAnalyticsLoggerFacade
import com.evtedor.livescores.cotes_bootees.adapter.CotesBooteesListAdapter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The host activity must implement CotesBoosteesListener; toolbar back and onBackPressed both
 * forward to it.
 */
@AndroidEntryPoint(MvpFragment::class)
class CotesBooteesListFragment :
    Hilt_CotesBooteesListFragment<CotesBooteesListContract.View, CotesBooteesListPresenter>(),
    CotesBooteesListContract.View, CotesBoosteesListener {

    @Inject
    lateinit var adapterFactory: CotesBooteesListAdapterFactory
    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider
    @Inject
    lateinit var cotesBooteesAnalyticsLogger: CotesBoosteesAnalyticsLoggerFacade

    private lateinit var cotesBooteesListRecyclerView: RecyclerView
    private lateinit var loaderView: RelativeLayout
    private var errorCard: RelativeLayout? = null
    private lateinit var cotesBooteesAdapter: CotesBooteesListAdapter
    private var deepLinkingTab : String? = null
    private lateinit var callback: CotesBoosteesListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With arguments present, a missing or null tab becomes an empty string; with no arguments
        // it stays null.
        if (arguments != null) {
            deepLinkingTab = arguments?.getString(ARG_DEEPLINKING) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_cotes_bootees_list, container, false)
        cotesBooteesListRecyclerView =
            view.findViewById(R.id.fragment_legionnaires_list_recyclerview)
        loaderView = view.findViewById(R.id.list_loading_container)
        // The error card is looked up as nullable, so showError and hideError use safe calls.
        errorCard = view.findViewById(R.id.cardview_error)

        // callback is already set here because onAttach runs before onCreateView.
        backBehaviourProvider.inflateFavoritesListBehaviour(view, requireContext()){
            callback.onBackPressed()
        }


        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        cotesBooteesListRecyclerView.layoutManager = linearLayoutManager
        val itemAnimator = DefaultItemAnimator()
        cotesBooteesListRecyclerView.itemAnimator = itemAnimator
        cotesBooteesAdapter = CotesBooteesListAdapter()
        cotesBooteesListRecyclerView.adapter = cotesBooteesAdapter
        return view
    }

    /**
     * Logs the visit and requests the list each time the view is created, including on return from
     * the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cotesBooteesAnalyticsLogger.enterCotesBoosteesPage("CotesBoostees")
        presenter.getCotesBooteesList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that is not a CotesBoosteesListener fails here at attach with a clear message,
        // not later at the first back press.
        try {
            callback = context as CotesBoosteesListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement CotesBoosteesListener")
        }
    }

    /**
     * Only recomputes the presenter's request delay; it does not refetch.
     */
    override fun onDisplay() {
        super.onDisplay()
        presenter.resume()
    }

    override fun setData(data: List<DisplayableItem>) {
        cotesBooteesAdapter.setData(data)
    }

    /**
     * Relies on setData having already replaced the adapter's rows.
     */
    override fun showContent() {
        cotesBooteesAdapter.notifyDataSetChanged()
    }

    override fun showError() {
        errorCard?.visibility = View.VISIBLE
    }

    fun hideError() {
        errorCard?.visibility = View.GONE
    }

    /**
     * Loader and list are exclusive: one is visible while the other is gone.
     */
    override fun showLoader() {
        loaderView.visible()
        cotesBooteesListRecyclerView.gone()
    }

    override fun hideLoader() {
        loaderView.gone()
        cotesBooteesListRecyclerView.visible()
    }

    /**
     * Errors are not logged here; the presenter still hides the loader and shows the error card.
     */
    override fun logError(throwable: Throwable?) {
    }

    companion object {
        const val ARG_DEEPLINKING = "deepLinkingTab"


        /**
         * A null param is stored as is; onCreate then reads it back as an empty string.
         */
        fun newInstance(param: String?): CotesBooteesListFragment {
            val fragment = CotesBooteesListFragment()
            fragment.arguments = prepareFragmentArgs(param)
            return fragment
        }

        fun prepareFragmentArgs(param: String?): Bundle {
            val args = Bundle()
            args.putString(ARG_DEEPLINKING, param)
            return args
        }
    }

    override fun onBackPressed() {
        callback.onBackPressed()
    }
}
