/*
 * Renders a team's recent-results strip: up to five cards, each with a localized short win, draw
 * or loss label and a coloured background, plus an underline under the home or the away side.
 * isForViewType claims RugbyHeaderFormRow items, onCreateViewHolder builds the holder, and
 * onBindViewHolder casts both the holder and the item and calls bind. The holder picks a form
 * string, orders its five card views by direction, fills one card per character, then sets the
 * underline from the first result. The card order is rebuilt on each bind from a snapshot taken at
 * construction, so a recycled holder does not keep an earlier reversal.
 */
package com.evtedor.livescores.presentation.ui.rugby.header

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundDrawableExt
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

class RugbyHeaderFormDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The casts in onBindViewHolder rely on this type check, so both must name the same row class.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is RugbyHeaderFormRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = HeaderFormViewHolder(parent, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val headerFormRowVH = holder as HeaderFormViewHolder
        val item = items[position]
        headerFormRowVH.bind(item as RugbyHeaderFormRow)
    }

    private class HeaderFormViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper) :
            BaseViewHolder<RugbyHeaderFormRow>(parent, R.layout.match_header_form_row), View.OnClickListener {

        /**
         * Only one of the two underlines is visible after a bind that sets an underline: home for
         * left-to-right rows, away otherwise.
         */
        private var homeUnderline = itemView.findViewById<ImageView>(R.id.header_form_row_home_underline)
        private var awayUnderline = itemView.findViewById<ImageView>(R.id.header_form_row_away_underline)

        /**
         * Holds the five cards in the order they are filled, and is replaced on each bind by the
         * layout order or its reverse.
         */
        private var formTextView: ArrayList<GoalTextView> = arrayListOf(
                itemView.findViewById(R.id.header_form_row_one_form),
                itemView.findViewById(R.id.header_form_row_two_form),
                itemView.findViewById(R.id.header_form_row_three_form),
                itemView.findViewById(R.id.header_form_row_four_form),
                itemView.findViewById(R.id.header_form_row_five_form))

        /**
         * Fixed layout-order copy taken once, so that reversing for one row does not affect the
         * next row bound to this holder.
         */
        private val formCardOrder = ArrayList(formTextView)


        override fun bind(headerFormRow: RugbyHeaderFormRow) {
            setForm(headerFormRow)
        }

        private fun setForm(headerFormRow: RugbyHeaderFormRow) {
            // seriesInt takes priority when non-empty. For example, seriesInt "" with serie "WWL"
            // gives "WWL", and if both are empty the result is null and the card and underline
            // views are left as they were.
            val form: String? = if (!headerFormRow.seriesInt.isNullOrEmpty()) {
                headerFormRow.seriesInt
            } else if (!headerFormRow.serie.isNullOrEmpty()) {
                headerFormRow.serie
            } else null

            if (!form.isNullOrEmpty()) {
                // For five views, left-to-right puts form[0] in the last view of the layout order.
                formTextView = if (headerFormRow.isLeftToRight) ArrayList(formCardOrder.asReversed()) else ArrayList(formCardOrder)
                // One character per card, up to five cards. For example, "WDLWWL" fills five cards
                // and ignores the final L, and "WD" fills only the first two cards.
                for (i in 0 until form.length) {
                    if (i > 4)
                        break
                    // Numeric codes (1/2/3) and letter codes (W/D/L) are both accepted
                    when (form[i]) {
                        '1' -> {
                            // A character other than the six listed skips its card and leaves that
                            // card unchanged.
                            setFormCard(i, languageHelper.getStrKey("win_short"), com.evtedor.livescores.ads.R.drawable.form_win_with_radius_new)
                        }
                        '2' -> {
                            setFormCard(i, languageHelper.getStrKey("draw_short"), com.evtedor.livescores.ads.R.drawable.form_draw_with_radius_new)
                        }
                        '3' -> {
                            setFormCard(i, languageHelper.getStrKey("loss_short"), com.evtedor.livescores.ads.R.drawable.form_lose_with_radius_new)
                        }
                        'W' -> {
                            setFormCard(i, languageHelper.getStrKey("win_short"), com.evtedor.livescores.ads.R.drawable.form_win_with_radius_new)
                        }
                        'L' -> {
                            setFormCard(i, languageHelper.getStrKey("loss_short"), com.evtedor.livescores.ads.R.drawable.form_lose_with_radius_new)
                        }
                        'D' -> {
                            setFormCard(i, languageHelper.getStrKey("draw_short"), com.evtedor.livescores.ads.R.drawable.form_draw_with_radius_new)
                        }
                    }
                }

                // Runs after the cards are filled and looks only at the first result.
                setUnderline(headerFormRow, form)
            }
        }

        /**
         * The index refers to the direction-ordered list, not the layout order. This method only
         * ever shows cards and never hides them.
         */
        private fun setFormCard(i: Int, key: String, drawable: Int) {
            formTextView[i].text = key
            formTextView[i].setBackgroundDrawableExt(drawable)
            formTextView[i].visible()
        }

        private fun setUnderline(headerFormRow: RugbyHeaderFormRow, form: String) {
            var gradientDrawable: GradientDrawable? = null
            var drawable: Int? = null
            // Numeric codes take their underline colour from the row's colour strings, built into
            // a drawable at runtime.
            when (form[0]) {
                '1' -> gradientDrawable = createSeriesGradiant(headerFormRow.winColor)
                '2' -> gradientDrawable = createSeriesGradiant(headerFormRow.drawColor)
                '3' -> gradientDrawable = createSeriesGradiant(headerFormRow.lostColor)
            }

            // Letter codes use fixed resources instead, so for them gradientDrawable stays null
            // and this branch decides the underline.
            when (form[0]) {
                'W' -> drawable = com.evtedor.livescores.ads.R.drawable.form_win_with_radius
                'D' -> drawable = com.evtedor.livescores.ads.R.drawable.form_draw_with_radius
                'L' -> drawable = com.evtedor.livescores.ads.R.drawable.form_lose_with_radius
            }

            // For example, form "1WL" with an empty winColor gives no gradient and no drawable, so
            // neither underline changes.
            if (gradientDrawable != null)
                if (headerFormRow.isLeftToRight) {
                    homeUnderline.setImageDrawable(gradientDrawable)
                    awayUnderline.gone()
                    homeUnderline.visible()
                } else {
                    awayUnderline.setImageDrawable(gradientDrawable)
                    awayUnderline.visible()
                    homeUnderline.gone()
                }
            else if (drawable != null) {
                if (headerFormRow.isLeftToRight) {
                    homeUnderline.setImageResource(drawable)
                    awayUnderline.gone()
                    homeUnderline.visible()
                } else {
                    awayUnderline.setImageResource(drawable)
                    awayUnderline.visible()
                    homeUnderline.gone()
                }
            }

        }


        /**
         * Builds a solid rounded rectangle by giving a linear gradient four identical colours, and
         * returns null for a null or empty colour. Color.parseColor throws
         * IllegalArgumentException for a string it cannot parse, for example "ff0000" without the
         * leading #.
         */
        private fun createSeriesGradiant(colorHexValue: String?): GradientDrawable? {
            if (!TextUtils.isEmpty(colorHexValue)) {
                val gradientDrawable = GradientDrawable()
                if (colorHexValue != null)
                    gradientDrawable.setColors(intArrayOf(Color.parseColor(colorHexValue), Color.parseColor(colorHexValue),
                            Color.parseColor(colorHexValue), Color.parseColor(colorHexValue)))
                gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                // GradientDrawable takes the corner radius in pixels, so this value does not scale
                // with screen density.
                gradientDrawable.cornerRadius = 2f
                return gradientDrawable
            }
            return null
        }

        override fun onClick(view: View?){

        }
    }
}
