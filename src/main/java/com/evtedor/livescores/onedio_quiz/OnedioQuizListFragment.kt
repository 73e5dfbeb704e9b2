/*
 * Shows a vertical list of quiz items for one news id and asks the presenter for the list once the
 * view exists. The presenter pushes results back through the view contract, and the adapter
 * renders them. The host activity must implement OnedioQuizListener, captured in onAttach; the
 * fragment calls it for sharing, back navigation and the choice of bottom ad banner. Which banner
 * shows depends on whether the quiz is sponsored and whether the screen was opened from the common
 * module, a flag read from the arguments set by newInstance. The loading spinner appears only
 * after a delay, so quick loads never show it.
 */
package com.evtedor.livescores.onedio_quiz

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.quiz.OnedioAnalyticsLoggerFacade
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.dfp.LivescoresAdView
import com.evtedor.livescores.onedio_quiz.adapter.OnedioQuizListAdapter
import com.evtedor.livescores.onedio_quiz.contract.OnedioQuizContract
import com.evtedor.livescores.onedio_quiz.presenter.OnedioQuizPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseMvpFragment::class)
class OnedioQuizListFragment : Hilt_OnedioQuizListFragment<OnedioQuizContract.View, OnedioQuizPresenter>(),
    OnedioQuizContract.View, OnManageQuizListener {

    private var rvQuiz: RecyclerView? = null
    private var spinner: RelativeLayout? = null
    private var errorCard: RelativeLayout? = null
    private var adsLayout: RelativeLayout? = null
    private var adView: LivescoresAdView? = null
    private var shareButton: ImageView? = null
    private var back: ImageView? = null
    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider
    /**
     * Assigned in onAttach, so it is set before onCreateView and stays available through
     * onDestroyView, where it is called again.
     */
    private lateinit var callback: OnedioQuizListener
    private var quizAdapter: OnedioQuizListAdapter? = null

    /**
     * Read from ARG_FROM in onViewCreated, after onCreateView has registered the back handler;
     * that handler reads the flag at click time, so it sees the argument value.
     */
    private var isFromCommonModule = false
    /**
     * Makes the page-enter analytics event fire at most once per fragment instance, on the first
     * setData call that finds a non-empty share title.
     */
    private var logPageEvent = true

    @Inject
    lateinit var quizAnalyticsLogger: OnedioAnalyticsLoggerFacade

    @Inject
    lateinit var appVariants: AppVariants

    companion object {
        private const val ARG_NEWS_ID = "ARG_NEWS_ID"
        private const val ARG_FROM = "ARG_FROM"
        /**
         * Milliseconds showLoading waits before revealing the spinner; a hideLoading call inside
         * that window cancels the post, so the spinner never appears.
         */
        private const val SPINNER_DISPLAY_DELAY = 1_500L

        /**
         * Values go into the arguments Bundle, which the system restores when it recreates the
         * fragment; onCreateView calls requireArguments, so a fragment created without arguments
         * throws there.
         */
        fun newInstance(newsId: String, fromCommonModule: Boolean): OnedioQuizListFragment {
            val fragment = OnedioQuizListFragment()
            val arguments = Bundle()
            arguments.putString(ARG_NEWS_ID, newsId)
            arguments.putBoolean(ARG_FROM, fromCommonModule)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment,
     * normally the main thread, so the delayed spinner post touches views on that thread.
     */
    private val spinnerHandler = Handler()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments

        if (null != arguments) {
            // A missing id falls back to an empty string; loading starts here, after onCreateView
            // has built the views and the adapter that will receive the data.
            val newsId = requireArguments().getString(ARG_NEWS_ID, "")
            isFromCommonModule = requireArguments().getBoolean(ARG_FROM, false)
            presenter.getQuizList(0, newsId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_one_dio_quiz_list, container, false)
        rvQuiz = view.findViewById(R.id.fragment_news_recyclerview)
        spinner = view.findViewById(R.id.fragment_match_spinner)
        errorCard = view.findViewById(R.id.cardview_error)
        adsLayout = view.findViewById(com.evtedor.livescores.ads.R.id.ads_bottom_banner_container)
        adView = view.findViewById(R.id.dfp_ads_bottom_view)
        shareButton = view.findViewById(R.id.toolbar_iv_share)
        back = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon)

        // The adapter needs the id when it is constructed, which happens before onViewCreated
        // reads the arguments.
        val newsId = requireArguments().getString(ARG_NEWS_ID, "")

        val layoutManager =
            LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvQuiz?.layoutManager = layoutManager
        val itemAnimator = DefaultItemAnimator()
        rvQuiz?.itemAnimator = itemAnimator


        // The fragment itself is passed in as the adapter's listener, so quiz events from list
        // items come back to this class.
        quizAdapter =
            OnedioQuizListAdapter(appVariants, newsId, this, requireContext())
        quizAdapter?.let {
            rvQuiz?.adapter = it
        }

        // From the common module this screen removes itself; otherwise the host handles back navigation.
        backBehaviourProvider.inflateOnedioNewsListBehaviour(view, requireContext()) {
            if (isFromCommonModule) {
                // Removes whichever fragment currently sits in android.R.id.content with a plain
                // transaction instead of delegating back to the host.
                activity?.supportFragmentManager?.findFragmentById(android.R.id.content)?.let { fragment ->
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.remove(fragment)
                        ?.commit()
                }
            } else {
                callback.onBackPressed()
            }

        }

        val current = Locale.getDefault()
        // Right-to-left locales get the mirrored arrow, so the back icon points toward the leading
        // edge.
        if (RTLUtils.isRTL(current)) {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
        } else {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
        }
        return view
    }

    override fun setData(items: List<DisplayableItem>) {
        quizAdapter?.setData(items)

        if (logPageEvent && !TextUtils.isEmpty(presenter.shareTitle)) {
            quizAnalyticsLogger.enterOnedioPage("News_OnedioQuiz", presenter.shareTitle)
            logPageEvent = false
        }

        // The click listener is set again on every setData; it rereads the id when clicked and
        // does nothing if the title or the id is empty.
        shareButton?.setOnClickListener {
            var newsId = requireArguments().getString(ARG_NEWS_ID, "")
            if (!TextUtils.isEmpty(presenter.shareTitle) && !TextUtils.isEmpty(newsId)) {
                callback.onShareOnedioQuiz(presenter.shareTitle, newsId)
            }
        }

        // Sponsored quizzes hide both banners. Otherwise, the common-module flow hides the host
        // banner and shows this layout's own slot through the listener, while other flows hide the
        // local slot and ask the host for its default banner.
        val sponsored = presenter.isSponsored
        if (!sponsored) {
            if (isFromCommonModule) {
                callback.onHideBottomAdsBanner()
                adsLayout?.let { visible(it) }
                adView?.let { visible(it) }
                callback.onShowCustomBottomAdsBanner(adsLayout, adView)
            } else {
                adsLayout?.let { gone(it) }
                adView?.let { gone(it) }
                callback.onShowDefaultBottomAdsBanner()
            }
        } else {
            adsLayout?.let { gone(it) }
            adView?.let { gone(it) }
            callback.onHideBottomAdsBanner()
        }
    }


    fun setUnAnsweredQuestions(items: List<DisplayableItem>?) {
        // Replaces the adapter items and forces a full redraw; a null argument makes the cast to a
        // non-null List throw.
        quizAdapter?.setData(items as List<DisplayableItem>)
        quizAdapter?.notifyDataSetChanged()
    }


    override fun showContent() {
        quizAdapter?.notifyDataSetChanged()
    }

    override fun showLoading() {
        // Each call queues another delayed show, and hideLoading removes all pending posts at
        // once.
        spinnerHandler.postDelayed({
            spinner?.let { visible(it) }
        }, SPINNER_DISPLAY_DELAY)
    }

    override fun hideLoading() {
        // A null token removes every pending callback and message on this handler, cancelling any
        // spinner reveal still waiting.
        spinnerHandler.removeCallbacksAndMessages(null)

        spinner?.let { gone(it) }
    }

    override fun showError() {
        errorCard?.visibility = View.VISIBLE

    }

    override fun hideError() {
        errorCard?.visibility = View.GONE

    }

    override fun scrollToBottom() {
        webViewLoaded()
    }

    override fun logError(e: Throwable) {


    }

    /**
     * Hides the local banner slot and restores the host's default banner whenever the view goes
     * away, undoing whatever setData chose.
     */
    override fun onDestroyView() {
        adsLayout?.let { gone(it) }
        adView?.let { gone(it) }
        callback.onShowDefaultBottomAdsBanner()
        super.onDestroyView()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A context that does not implement the interface is rethrown as a ClassCastException
            // whose message names that context.
            callback = context as OnedioQuizListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnedioQuizListener")
        }
    }

    interface OnedioQuizListener {
        fun onShareOnedioQuiz(title: String, id: String)
        fun onBackPressed()
        fun onShowDefaultBottomAdsBanner()
        fun onShowCustomBottomAdsBanner(adsLayout: RelativeLayout?, adsView : LivescoresAdView?)
        fun onHideBottomAdsBanner()

    }

    override fun updateQuestions() {
        presenter.updateUnAnsweredList()

    }

    fun findUnAnsweredQuestions() {

    }

    /**
     * Targets the last position, itemCount - 1; for example, 7 items scroll to position 6.
     * scrollToBottom reuses this method.
     */
    override fun webViewLoaded() {
        rvQuiz?.let {
            it.adapter?.let { adapter ->
                it.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    override fun onQuizResponseClicked(actionLocation: String) {
        // Sends the clicked location string to analytics as the quiz click event.
        quizAnalyticsLogger.enterOnedioClickEvent(actionLocation)
    }
}
