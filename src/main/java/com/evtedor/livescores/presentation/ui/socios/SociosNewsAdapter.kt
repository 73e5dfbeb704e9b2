/*
 * submitItems keeps only SociosNewsRow and SociosDividerRow items, and each position picks one of
 * two view types: a news column built in code from six views, or a divider view. Binding a news
 * row loads both images with Glide, sends their taps to SociosNewsListener and renders the body's
 * HTML, wrapped by HtmlEmbedder, in a WebView.
 */
package com.evtedor.livescores.presentation.ui.socios

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evtedor.editorial.ui.HtmlEmbedder
import com.evtedor.livescores.presentation.ui.socios.row.SociosDividerRow
import com.evtedor.livescores.presentation.ui.socios.row.SociosNewsRow

/**
 * Fan token news with dividers between them. An article shows its header image (linking to
 * imageUrl), its club's logo (linking to the club's page), the club and token, the headline, the
 * date and the body.
 */
class SociosNewsAdapter(
    private val listener: SociosNewsListener,
    private val htmlEmbedder: HtmlEmbedder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any> = emptyList()

    fun submitItems(items: List<Any>) {
        // Other item types are dropped, so getItemViewType has only these two kinds to tell apart.
        this.items = items.filter { it is SociosNewsRow || it is SociosDividerRow }
    }

    private class NewsHolder(val column: LinearLayout) : RecyclerView.ViewHolder(column) {
        val header = ImageView(column.context)
        val logo = ImageView(column.context)
        val team = TextView(column.context)
        val headline = TextView(column.context)
        val date = TextView(column.context)
        val body = WebView(column.context)

        init {
            column.orientation = LinearLayout.VERTICAL
            column.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            listOf(header, logo, team, headline, date, body).forEach(column::addView)
        }
    }

    private class DividerHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Everything that is not a news row is a divider, which the filter in submitItems guarantees.
     */
    override fun getItemViewType(position: Int) = if (items[position] is SociosNewsRow) NEWS else DIVIDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == NEWS) NewsHolder(LinearLayout(parent.context))
        else DividerHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1) })

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider positions stop here; for news rows the NewsHolder cast holds because NEWS
        // positions were given a NewsHolder.
        val row = items[position] as? SociosNewsRow ?: return
        with(holder as NewsHolder) {
            Glide.with(column.context).load(row.headerImage).into(header)
            header.setOnClickListener { listener.headerImageClick(row.imageUrl) }
            Glide.with(column.context).load(row.teamLogoUrl).into(logo)
            logo.setOnClickListener { listener.teamImageClick(row.teamLogoLink) }
            // Empty parts are left out: "Club" and "TKN" give "Club · TKN", and an empty token
            // gives just "Club".
            team.text = listOf(row.teamName, row.tokenName).filter { it.isNotEmpty() }.joinToString(" · ")
            headline.text = row.shortHeadline
            date.text = row.publishedAt
            // With the asset folder as base URL, relative links in the embedded HTML load from the
            // app's assets.
            body.loadDataWithBaseURL("file:///android_asset/", htmlEmbedder.embed(row.body), "text/html", "utf-8", null)
        }
    }

    companion object {
        private const val NEWS = 0
        private const val DIVIDER = 1
    }
}
