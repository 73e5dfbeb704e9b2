/*
 * Shows one news article loaded by its id. newInstance packs the editorial item's fields into the
 * arguments, and onCreateView stacks the header and article layouts in a vertical column.
 * onViewCreated sets the section title and close button, then loads the article on a background
 * thread, and show fills the views on the UI thread. The host sets featureBackAction and
 * onClickNavigation after creating the fragment, and close calls the first before leaving. The
 * view bindings and the load subscription live only between onCreateView and onDestroyView.
 */
package com.evtedor.livescores.android.ui.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evtedor.editorial.model.EditorialItem
import com.evtedor.goal.view.activity.databinding.ViewHeaderBinding
import com.evtedor.livescores.data.entities.shared.news.NewsItem
import com.evtedor.livescores.data.repository.news.NewsService
import com.evtedor.livescores.presentation.ui.base.OnBackPressListener
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.sonuclar.databinding.FragmentNewsDetailBinding
import com.evtedor.livescores.sonuclar.databinding.ViewNewsDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import perform.goal.android.ui.shared.ImageLoader
import perform.goal.content.news.capabilities.BrowserState

/**
 * An article: the header (section, close, share), then headline, image, summary, body and the
 * teams and competition it is about. Tapping one of those hands its payload to onClickNavigation.
 * Back closes it as the close button does.
 */
@AndroidEntryPoint(Fragment::class)
class CommonNewsDetailFragment : Hilt_CommonNewsDetailFragment(), OnBackPressListener {

    @Inject lateinit var newsService: NewsService
    @Inject lateinit var schedulerProvider: AndroidSchedulerProvider
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Called first by close, from both the close button and back; it does nothing unless the host
     * sets it.
     */
    var featureBackAction: () -> Unit = {}
    /**
     * Receives the payload map of a tapped team or competition tag, as built by payload.
     */
    var onClickNavigation: (Map<String, Any>) -> Unit = {}

    /**
     * Null outside the view's lifetime, which the ?. accesses below rely on.
     */
    private var header: ViewHeaderBinding? = null
    private var detail: ViewNewsDetailBinding? = null
    /**
     * The article request; onDestroyView disposes it so that show is not called for a destroyed
     * view.
     */
    private var loading: Disposable? = null

    /**
     * An absent id reads as an empty string; requireArguments throws if the fragment has no
     * arguments at all.
     */
    val articleId: String get() = requireArguments().getString(ARTICLE_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FragmentNewsDetailBinding.inflate(inflater, container, false)
        // The header and detail layouts are inflated into this column with attachToRoot true, so
        // the header sits above the article.
        val column = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        root.fragmentNewsDetailContainer.addView(column)
        header = ViewHeaderBinding.inflate(inflater, column, true)
        detail = ViewNewsDetailBinding.inflate(inflater, column, true)
        return root.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touches, so taps on empty space don't reach the screen beneath
        // this one.
        view.isClickable = true
        header?.apply {
            immersiveDetailSectionText.text = requireArguments().getString(CATEGORY).orEmpty()
            immersiveDetailCloseButton.setOnClickListener { close() }
        }
        // Errors go to the empty handler, so a failed load leaves only the header on screen.
        loading = newsService.getArticleItem(articleId)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.uiThread())
            .subscribe(::show) { }
    }

    override fun onDestroyView() {
        loading?.dispose()
        header = null
        detail = null
        super.onDestroyView()
    }

    private fun show(item: NewsItem) {
        // Returns early if the fragment is no longer attached to a context.
        val context = context ?: return
        val news = NewsService.toNews(item)
        // The share button works only once the article is loaded; it sends the article URL as
        // plain text, with the headline as the chooser title.
        header?.immersiveDetailShareButton?.setOnClickListener {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, news.articleUrl), news.headline))
        }
        detail?.apply {
            newsDetailHeaderImageTitle.root.addView(TextView(context).apply { text = news.headline })
            // Uri.EMPTY stands for no image, so no image view is added.
            if (news.imageUri != Uri.EMPTY) {
                newsDetailHeaderMedia.root.addView(ImageView(context).apply { adjustViewBounds = true })
                // The image view is fetched back as the media container's first child, where it
                // was just added.
                imageLoader.loadImage(context, news.imageUri, newsDetailHeaderMedia.root.getChildAt(0) as ImageView)
            }
            newsDetailSummary.root.addView(TextView(context).apply { text = news.summary })
            newsDetailBodyContainer.root.addView(TextView(context).apply {
                text = HtmlCompat.fromHtml(news.articleHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
            })
            // Adds one tappable text per entity, teams first and then the competition; each shows
            // the name and passes its map on tap.
            entityPayloads(item).forEach { (name, payload) ->
                newsDetailTags.root.addView(TextView(context).apply {
                    text = name
                    setOnClickListener { onClickNavigation(payload) }
                })
            }
        }
    }

    override fun onBackPress(): Boolean {
        close()
        // True tells the caller that back was handled here.
        return true
    }

    override fun onTabReselected() {
    }

    private fun close() {
        featureBackAction()
        // Skipped if the fragment has left or is already being removed; otherwise it pops the back
        // stack entry named TAG and every entry above it.
        if (isAdded && !isRemoving) {
            parentFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    companion object {
        const val TAG = "CommonNewsDetailFragment"
        private const val ARTICLE_ID = "article_id"
        private const val EXTERNAL_URL = "external_url"
        private const val TYPE = "type"
        private const val CATEGORY = "category"
        private const val BROWSER_STATE = "browser_state"

        /**
         * Packs the item's id, external URL, type id and category name, with the browser state,
         * into the arguments; articleId and the header read the id and category back.
         */
        fun newInstance(item: EditorialItem, browserState: BrowserState) = CommonNewsDetailFragment().apply {
            arguments = bundleOf(ARTICLE_ID to item.id, EXTERNAL_URL to item.externalUrl, TYPE to item.type.id,
                CATEGORY to item.category.name, BROWSER_STATE to browserState)
        }

        /** The article's teams ("contestant") then its competition, each with its display name. */
        fun entityPayloads(item: NewsItem): List<Pair<String, Map<String, Any>>> =
            item.teams.orEmpty().map { it.name.orEmpty() to payload("contestant", it) } +
                listOfNotNull(item.competition).map { it.name.orEmpty() to payload("competition", it) }

        /**
         * A null id, uuid or name becomes an empty string, so the map holds no nulls. A team named
         * Ajax with no uuid gives type contestant, its id, an empty uuid and name Ajax.
         */
        private fun payload(type: String, entity: NewsItem.Entity): Map<String, Any> =
            mapOf("type" to type, "id" to entity.id.orEmpty(), "uuid" to entity.uuid.orEmpty(), "name" to entity.name.orEmpty())
    }
}
