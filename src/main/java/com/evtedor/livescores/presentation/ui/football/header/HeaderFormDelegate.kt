/*
 * Renders a HeaderFormRow as up to five short result cards plus one underline image. The delegate
 * claims positions holding a HeaderFormRow, creates a holder that inflates match_header_form_row,
 * and on bind casts the holder and the item before passing the row on. Binding picks a series
 * string and orders the five card views by direction. It then maps each character to a localized
 * label and background, hides the unused cards, and chooses the underline from the first
 * character. The holder keeps the layout order of the cards, so every bind rebuilds the display
 * order from that order.
 */
package com.evtedor.livescores.presentation.ui.football.header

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

class HeaderFormDelegate(private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only HeaderFormRow items are claimed; other item types are not handled by this delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is HeaderFormRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        HeaderFormViewHolder(parent, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts depend on isForViewType having matched this position; any other holder or
        // item type would throw ClassCastException.
        val headerFormViewHolder = holder as HeaderFormViewHolder
        val headerFormRow = items[position] as HeaderFormRow
        headerFormViewHolder.bind(headerFormRow)
    }

    private class HeaderFormViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper)
        :
        BaseViewHolder<HeaderFormRow>(parent,R.layout.match_header_form_row), View.OnClickListener {

        private var homeUnderline = itemView.findViewById<ImageView>(R.id.header_form_row_home_underline)
        private var awayUnderline = itemView.findViewById<ImageView>(R.id.header_form_row_away_underline)
        private var predictorUnderline = itemView.findViewById<ImageView>(R.id.header_form_row_predictor_underline)

        /**
         * Card views in layout order one to five; each bind replaces this list with a copy in
         * display order.
         */
        private var formTextView = arrayListOf<GoalTextView>(itemView.findViewById(R.id.header_form_row_one_form), itemView.findViewById(R.id.header_form_row_two_form),
                itemView.findViewById(R.id.header_form_row_three_form), itemView.findViewById(R.id.header_form_row_four_form),
                itemView.findViewById(R.id.header_form_row_five_form))

        /**
         * A copy taken once at construction that keeps layout order, so a reversal made on one
         * bind does not carry into the next bind of the same holder.
         */
        private val formCardOrder = ArrayList(formTextView)

        override fun onClick(v: View) {
        }

        override fun bind(item: HeaderFormRow) {
            setForm(item)
        }

        private fun setForm(item: HeaderFormRow) {

            // seriesInt takes precedence over serie; when both are null or empty, no view is
            // changed.
            var series: String? = null
            if (!item.seriesInt.isNullOrEmpty()) {
                series = item.seriesInt
            }
            else if (!item.serie.isNullOrEmpty()) {
                series = item.serie
            }

                if (!series.isNullOrEmpty()) {

                    formTextView = ArrayList(formCardOrder)
                    if (item.isLeftToRight) {
                        // For left-to-right rows, index 0 maps to the fifth card. With series
                        // "WLD", cards five, four and three show win, loss and draw, and cards two
                        // and one are hidden. Otherwise cards one to three are filled and cards
                        // four and five are hidden.
                        formTextView = ArrayList(formCardOrder.asReversed())
                    }

                    var maxCount = series.length

                    if (maxCount > 0) {
                        // at most five form cards are shown
                        if (maxCount > 5)
                            maxCount = 5

                        for (index in 0 until maxCount) {
                            // Digits and letters are both accepted: '1' and 'W' give the win
                            // label, '0' and 'L' the loss label, and 'D' the draw label; any other
                            // character leaves that card as it was.
                            when (series[index]) {
                                '0' -> setFormCard(index, languageHelper.getStrKey("loss_short"), com.evtedor.livescores.ads.R.drawable.form_lose_with_radius_new)

                                '1' -> setFormCard(index, languageHelper.getStrKey("win_short"), com.evtedor.livescores.ads.R.drawable.form_win_with_radius_new)
                                'W' -> setFormCard(index, languageHelper.getStrKey("win_short"), com.evtedor.livescores.ads.R.drawable.form_win_with_radius_new)
                                'L' -> setFormCard(index, languageHelper.getStrKey("loss_short"), com.evtedor.livescores.ads.R.drawable.form_lose_with_radius_new)
                                'D' -> setFormCard(index, languageHelper.getStrKey("draw_short"), com.evtedor.livescores.ads.R.drawable.form_draw_with_radius_new)
                            }
                        }
                        // Hides the cards beyond the series length, for example indices 3 and 4
                        // for a three-character series; with five or more characters this loop
                        // does not run.
                        for (index in maxCount until formTextView.size) {
                            formTextView[index].gone()
                        }
                        // Runs only for a non-empty series, so series[0] always exists inside
                        // setUnderline.
                        setUnderline(item, series)
                    }
                }

        }

        /**
         * Sets the card's short label, background and visibility.
         */
        private fun setFormCard(index: Int, text: String, drawableId: Int) {
            formTextView[index].text = text
            formTextView[index].setBackgroundDrawableExt(drawableId)
            formTextView[index].visible()
        }

        /**
         * Only the first character of the series selects the underline. Predictor rows use the
         * predictor image; other rows use the home image when left-to-right and the away image
         * otherwise.
         */
        private fun setUnderline(row: HeaderFormRow, series: String) {
            var drawable : GradientDrawable? = null
            var drawableId : Int? = null
            // Predictor rows use fixed colours with radius 10. A first character other than '0' or
            // '1' leaves drawable null, which clears the predictor image while still making it
            // visible.
            if(row.isPredictorForm){
                val firstFormChar = series[0].toString()
                if(firstFormChar == "0") {
                    drawable = createSeriesGradiant("#d1494e", 10f)
                }else if (firstFormChar == "1") {
                    drawable = createSeriesGradiant("#23cf4e", 10f)
                }
                predictorUnderline.setImageDrawable(drawable)
                predictorUnderline.visible()
                awayUnderline.gone()
                homeUnderline.gone()
            }else {
                // '0' and '1' build a solid shape from the row's lostColor or winColor with radius
                // 2, while 'W', 'L' and 'D' use drawable resources.
                when (series[0]) {
                    '0' -> {
                        drawable = createSeriesGradiant(row.lostColor, 2f)
                    }
                    '1' -> {
                        drawable = createSeriesGradiant(row.winColor, 2f)
                    }
                    'W' -> {
                        drawableId = com.evtedor.livescores.ads.R.drawable.form_win_with_radius
                    }
                    'L' -> {
                        drawableId = com.evtedor.livescores.ads.R.drawable.form_lose_with_radius
                    }
                    'D' -> {
                        drawableId = com.evtedor.livescores.ads.R.drawable.form_draw_with_radius
                    }
                }

                // If the chosen colour is null or empty, or the first character is not recognised,
                // both drawable and drawableId stay null, and all underline views keep their
                // previous image and visibility.
                if (drawable != null) {

                    if (row.isLeftToRight) {
                        homeUnderline.setImageDrawable(drawable)
                        awayUnderline.gone()
                        predictorUnderline.gone()
                        homeUnderline.visible()
                    } else {
                        awayUnderline.setImageDrawable(drawable)
                        awayUnderline.visible()
                        homeUnderline.gone()
                        predictorUnderline.gone()
                    }
                } else if (drawableId != null) {

                    if (row.isLeftToRight) {
                        homeUnderline.setImageResource(drawableId)
                        awayUnderline.gone()
                        predictorUnderline.gone()
                        homeUnderline.visible()
                    } else {
                        awayUnderline.setImageResource(drawableId)
                        awayUnderline.visible()
                        homeUnderline.gone()
                        predictorUnderline.gone()
                    }

                }
            }
        }

        /**
         * Returns null for a null or empty colour, which setUnderline treats as no underline
         * update.
         */
        private fun createSeriesGradiant(color: String?, radius: Float?): GradientDrawable? {
            if (!TextUtils.isEmpty(color)) {
                val gd = GradientDrawable()
                // Four identical colour stops make the linear gradient a flat fill;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                color?.let { gd.colors = intArrayOf(Color.parseColor(color), Color.parseColor(color), Color.parseColor(color), Color.parseColor(color)) }
                gd.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                gd.gradientType = GradientDrawable.LINEAR_GRADIENT
                gd.shape = GradientDrawable.RECTANGLE
                // A null radius falls back to 2.
                gd.cornerRadius = radius ?: 2f
                return gd

            } else
                return null
        }

    }
}
