package com.evtedor.livescores.onedio.news

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.framework.analytics.quiz.OnedioAnalyticsLoggerFacade
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.dfp.LivescoresAdView
import com.evtedor.livescores.onedio.news.adapter.OnedioNewsListAdapter
import com.evtedor.livescores.onedio.news.contract.NewsByTypeContract
import com.evtedor.livescores.onedio.news.presenter.NewsByTypePresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import java.util.Locale
import javax.inject.Inject

/**
 * News list for one id; reports ads, share and back to the host activity.
 */
@AndroidEntryPoint(MvpFragment::class)
class OnedioNewsListFragment : Hilt_OnedioNewsListFragment<NewsByTypeContract.View, NewsByTypePresenter>(), NewsByTypeContract.View, OnNewsAdvertiserListener {
    private var rvNews: RecyclerView? = null
    private var spinner: RelativeLayout? = null
    private var errorCard: RelativeLayout? = null
    private var adsLayout: RelativeLayout? = null
    private var adView: LivescoresAdView? = null
    private var shareButton: ImageView? = null
    private var back: ImageView? = null
    @Inject
    lateinit var appVariants: AppVariants
    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider
    @Inject
    lateinit var newsAnalyticsLogger: OnedioAnalyticsLoggerFacade
    private var newsAdapter: OnedioNewsListAdapter? = null
    /**
     * Bound to the thread that creates the fragment; used only to delay the spinner.
     */
    private var spinnerHandler = Handler()
    private var isFromCommonModule = false

    interface OnOnedioNewsListListener {
        fun onHideBottomAdsBanner()
        fun onShowCustomBottomAdsBanner(adMobView: RelativeLayout?, adView: LivescoresAdView?)
        fun onShowDefaultBottomAdsBanner()
        fun onShareOnedioNews(newsTitle: String, articleId: String)
        fun onBackPressed()
    }

    /**
     * Keeps the page-enter event to once per fragment instance, sent only after a non-empty share
     * title arrives.
     */
    private var logPageEvent: Boolean = true

    override fun logError(e: Throwable) {

    }

    companion object {
        private const val ARG_FROM = "ARG_FROM"
        private const val ARG_NEWS_ID = "ARG_NEWS_ID"
        /**
         * The spinner shows only if loading lasts over 1.5 s; hideLoading cancels the pending
         * show.
         */
        private const val SPINNER_DISPLAY_DELAY = 1500L

        fun newInstance(newsId: String, fromCommonModule: Boolean): OnedioNewsListFragment {
            val fragment = OnedioNewsListFragment()
            val bundle = Bundle()
            bundle.putString(ARG_NEWS_ID, newsId)
            bundle.putBoolean(ARG_FROM, fromCommonModule)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var callback: OnOnedioNewsListListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            val newsId = requireArguments().getString(ARG_NEWS_ID, "")
            isFromCommonModule = requireArguments().getBoolean(ARG_FROM, false)
            // The first page (0) is requested here because presenter callbacks touch views bound
            // in onCreateView.
            presenter.getNews(0, newsId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(com.activaweb.matchendirect.R.layout.fragment_one_dio_news_list, container, false)
        rvNews = rootView.findViewById(com.activaweb.matchendirect.R.id.fragment_news_recyclerview)
        spinner = rootView.findViewById(com.activaweb.matchendirect.R.id.fragment_match_spinner)
        errorCard = rootView.findViewById(com.activaweb.matchendirect.R.id.cardview_error)
        adsLayout = rootView.findViewById(com.evtedor.livescores.ads.R.id.ads_bottom_banner_container)
        adView = rootView.findViewById(com.activaweb.matchendirect.R.id.dfp_ads_bottom_view)
        shareButton = rootView.findViewById(com.activaweb.matchendirect.R.id.toolbar_iv_share)
        back = rootView.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon)

        val newsId = requireArguments().getString(ARG_NEWS_ID, "")
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvNews?.layoutManager = layoutManager
        rvNews?.itemAnimator = DefaultItemAnimator()
        newsAdapter = OnedioNewsListAdapter(appVariants, newsId!!, this)
        rvNews?.adapter = newsAdapter
        backBehaviourProvider.inflateOnedioNewsListBehaviour(rootView, requireContext()) {
            // In the common-module flow, this screen is closed by removing whatever fragment holds
            // android.R.id.content; otherwise the host handles back.
            if (isFromCommonModule) {
                val fragment = activity?.supportFragmentManager?.findFragmentById(android.R.id.content)
                if (fragment != null) {
                    activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
                }
            } else callback.onBackPressed()
        }
        val locale = Locale.getDefault()
        // Right-to-left locales get the mirrored back arrow.
        if (RTLUtils.isRTL(locale)) {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
        } else {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
        }

        return rootView
    }

    override fun setData(items: List<DisplayableItem>) {
        newsAdapter?.setData(items)
        if (logPageEvent && !TextUtils.isEmpty(presenter.shareTitle)) {
            newsAnalyticsLogger.enterOnedioPage("News_OnedioListe", presenter.shareTitle)
            logPageEvent = false
        }
        // In the common-module flow, the host banner is hidden and this fragment's own ad views
        // are handed to the host. Otherwise the host's default banner is used.
        if (presenter.hasAds) {
            if (isFromCommonModule) {
                callback.onHideBottomAdsBanner()
                adsLayout?.visible()
                adView?.visible()
                callback.onShowCustomBottomAdsBanner(adsLayout, adView)
            } else {
                adsLayout?.gone()
                adView?.gone()
                callback.onShowDefaultBottomAdsBanner()
            }
        } else {
            adsLayout?.gone()
            adView?.gone()
            callback.onHideBottomAdsBanner()
        }
        // The listener is replaced on each setData call. It reads shareTitle at click time, and
        // skips sharing when the title or the id is empty.
        shareButton?.setOnClickListener {
            val newsId = requireArguments().getString(ARG_NEWS_ID, "")
            if (!TextUtils.isEmpty(presenter.shareTitle) && !TextUtils.isEmpty(newsId))
                callback.onShareOnedioNews(presenter.shareTitle, newsId)
        }
    }

    override fun showContent() {
        // setData already pushed the items, so this only refreshes the list.
        newsAdapter?.notifyDataSetChanged()
    }

    override fun showLoading() {
        spinnerHandler.postDelayed({ spinner?.visible() }, SPINNER_DISPLAY_DELAY)
    }

    override fun hideLoading() {
        // Drops every pending post on this handler, so a delayed spinner cannot appear after
        // loading ends.
        spinnerHandler.removeCallbacksAndMessages(null)
        spinner?.gone()
    }

    override fun showError() {
        errorCard?.visibility = View.VISIBLE
    }

    override fun hideError() {
        errorCard?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This fragment's ad views go away with its view, so the host falls back to its default
        // banner.
        adsLayout?.gone()
        adView?.gone()
        callback.onShowDefaultBottomAdsBanner()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnOnedioNewsListListener; otherwise attaching fails
        // with a message naming the context.
        try {
            callback = context as OnOnedioNewsListListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnOnedioNewsListListener")
        }
    }

    override fun onAdvertiserIconClicked(actionLocation: String) {
        newsAnalyticsLogger.enterOnedioClickEvent(actionLocation)
    }
}
