/*
 * Shows a vertical list of news articles that are fetched in the background, and reports to
 * analytics which articles the user scrolls to. onCreate sets up the RecyclerView and adapter,
 * then starts the fetch. Results arrive on the UI thread in setData, which turns each item into a
 * row and puts a divider row between neighbouring items. The scroll listener relies on that
 * article/divider alternation to map a list position back to an entry in sociosItems. onPause
 * drops a running fetch and onResume restarts it if nothing has loaded yet, while image taps
 * reported by the adapter open non-empty links in a viewing app.
 */
package com.evtedor.livescores.presentation.ui.socios

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.editorial.ui.HtmlEmbedder
import com.evtedor.framework.analytics.socios.SociosNewsAnalyticsLogger
import com.evtedor.livescores.domain.capabilities.socios.SociosNewsItem
import com.evtedor.livescores.domain.interactors.socios.FetchSociosNewsUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.socios.row.SociosDividerRow
import com.evtedor.livescores.presentation.ui.socios.row.SociosNewsRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.safedk.android.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(AppCompatActivity::class)
class SociosNewsActivity : Hilt_SociosNewsActivity(), SociosNewsListener {

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var fetchSociosNewsUseCase: FetchSociosNewsUseCase

    @Inject
    lateinit var sociosNewsAnalyticsLogger: SociosNewsAnalyticsLogger

    @Inject
    lateinit var androidSchedulerProvider: AndroidSchedulerProvider

    private var sociosNewsUseCaseSubscription: Disposable? = null

    /**
     * Starts empty, so the scroll listener finds nothing and onResume can tell that no news has
     * loaded yet.
     */
    private var sociosItems: List<SociosNewsItem> = mutableListOf()

    /**
     * Ids already reported as viewed, kept for this activity instance so that each article is
     * logged at most once.
     */
    private val viewedArticles: MutableList<String> = mutableListOf()

    private var lastViewedArticleIndex = 0

    @Inject
    lateinit var htmlEmbedder: HtmlEmbedder

    private var sociosAdapter: SociosNewsAdapter? = null

    private lateinit var layoutManager : LinearLayoutManager

    private var sociosRecyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_socios_news)
        // Runs on every onCreate, so a recreated activity logs the page opening again.
        sociosNewsAnalyticsLogger.openedSociosNewsPage()
        sociosRecyclerView = findViewById(R.id.rv_socios_news)

        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        // The activity passes itself as the SociosNewsListener that receives header and team image
        // taps.
        sociosAdapter = SociosNewsAdapter(this, htmlEmbedder)

        sociosRecyclerView?.layoutManager = layoutManager
        sociosRecyclerView?.adapter = sociosAdapter

        // Close button
        findViewById<GoalTextView>(com.evtedor.livescores.ads.R.id.navigation_icon).setOnClickListener { finish() }

        addRecyclerViewScrollListener()

        getSociosNews()
    }

    private fun addRecyclerViewScrollListener() {
        sociosRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // Rows alternate between an article and a divider, so halving the position gives
                // the article index. For example, position 5 is the divider under article 2, and 5
                // / 2 = 2. A position of -1 (nothing visible) stays negative, and getOrNull then
                // yields null.
                lastViewedArticleIndex = if (firstVisiblePosition < 0) firstVisiblePosition else firstVisiblePosition / 2

                sociosItems.getOrNull(lastViewedArticleIndex)?.let { sociosNewsItem ->
                    if (!viewedArticles.contains(sociosNewsItem.id)) {
                        viewedArticles.add(sociosNewsItem.id)
                        sociosNewsAnalyticsLogger.articleViewed(sociosNewsItem.id)
                    }
                }
            }
        })
    }

    private fun getSociosNews() {
        // Errors go through RetryWithDelay before they reach the error handler, which only logs
        // them. The fetch runs on the background scheduler, and setData runs on the UI thread
        // because it touches the adapter.
        sociosNewsUseCaseSubscription = fetchSociosNewsUseCase.init(getString(R.string.native_forum_tenant_identifier))
                .execute()
                .retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe(
                        { setData(it) },
                        { Log.e("SociosNewsActivity", "Fetching socios news failed", it) }
                )

    }

    private fun setData(data: List<SociosNewsItem>) {
        // Kept so that the scroll listener can map positions to ids and onResume can check whether
        // anything has loaded.
        sociosItems = data.toMutableList()

        var indexCounter = 0
        val rowData = mutableListOf<Any>()

        // Used only to iterate; the mapped result is discarded and rowData collects the rows.
        data.map {
            indexCounter += 1

            // Null fields become empty strings. The empty-link checks in the click handlers then
            // treat these as having no link.
            rowData.add(
                SociosNewsRow(
                id = it.id ?: "",
                shortHeadline = it.shortHeadline ?: "",
                headerImage = it.headerImage ?: "",
                body = it.body ?: "",
                articleTypeName = it.articleTypeId ?: "",
                publishedAt = it.publishedAt ?: "",
                imageUrl = it.imageUrl ?: "",
                teamName = it.teamName ?: "",
                tokenName = it.tokenName ?: "",
                teamLogoUrl = it.teamLogoUrl ?: "",
                        teamLogoLink = it.teamLogoLink ?: ""
            ))

            // A divider is added only while more items follow. Three items give A, D, B, D, C,
            // which is five rows and no trailing divider. This is the layout that the halving in
            // the scroll listener assumes.
            if (indexCounter < data.size) rowData.add(SociosDividerRow())
        }

        sociosAdapter?.submitItems(rowData)
        // Forces a full rebind after the new rows are submitted.
        sociosAdapter?.notifyDataSetChanged()
    }

    override fun headerImageClick(headerLink: String) {
        // Empty links are ignored. Any other link is opened as an ACTION_VIEW intent on the parsed
        // URI.
        if (headerLink.isNotEmpty()) safedk_Context_startActivity(this, Intent(Intent.ACTION_VIEW, Uri.parse(headerLink)))
    }

    override fun teamImageClick(teamLink: String) {
        if (teamLink.isNotEmpty()) safedk_Context_startActivity(this, Intent(Intent.ACTION_VIEW, Uri.parse(teamLink)))
    }

    override fun onResume() {
        super.onResume()
        // A fetch dropped in onPause before any news arrived is started again here.
        if (sociosNewsUseCaseSubscription?.isDisposed == true && sociosItems.isEmpty()) getSociosNews()
    }

    override fun onPause() {
        super.onPause()
        // Stops delivery to the activity while it is paused.
        sociosNewsUseCaseSubscription?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    companion object {
        // Logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }
    }
}
