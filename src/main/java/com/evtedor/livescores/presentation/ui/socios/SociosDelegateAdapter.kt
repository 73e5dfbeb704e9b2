/*
 * A plain RecyclerView adapter that keeps the SociosRows from submitItems and builds each row in
 * code as a horizontal LinearLayout. Binding loads the logo with Glide, applies the change and
 * button colors when they parse, and sends the row's teamName to SociosListener on a button tap.
 */
package com.evtedor.livescores.presentation.ui.socios

import android.graphics.Color
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evtedor.livescores.presentation.ui.socios.row.SociosRow

/**
 * The fan token rows: the club's logo, the token, its price and change, and the buy/sell button.
 */
class SociosDelegateAdapter(private val listener: SociosListener) : RecyclerView.Adapter<SociosDelegateAdapter.Holder>() {

    private var rows: List<SociosRow> = emptyList()

    fun submitItems(items: List<Any>) {
        // Any item that is not a SociosRow is dropped; the rows left keep their order.
        rows = items.filterIsInstance<SociosRow>()
    }

    class Holder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val logo = ImageView(row.context)
        val title = TextView(row.context)
        val price = TextView(row.context)
        val change = TextView(row.context)
        val button = Button(row.context)

        init {
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Added in this order, they sit left to right, since LinearLayout defaults to
            // horizontal.
            listOf(logo, title, price, change, button).forEach(row::addView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context))

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        Glide.with(holder.row.context).load(row.logoUrl).into(holder.logo)
        holder.title.text = row.title
        holder.price.text = row.price
        holder.change.text = row.changeLabel
        parseColor(row.changeColor)?.let { holder.change.setTextColor(it) }
        holder.button.text = row.buttonLabelText
        parseColor(row.buttonBgColor)?.let { holder.button.setBackgroundColor(it) }
        holder.button.setOnClickListener { listener.buySellClick(row.teamName) }
    }

    companion object {
        /**
         * Color.parseColor throws on text it cannot read; runCatching turns that into null, so
         * "#1DB954" gives a color but "abc" gives null and the color is left unset.
         */
        fun parseColor(color: String): Int? = runCatching { Color.parseColor(color) }.getOrNull()
    }
}
