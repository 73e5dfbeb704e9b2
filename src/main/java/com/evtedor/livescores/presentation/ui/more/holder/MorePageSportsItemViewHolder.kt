/*
 * Binds a More-page row holding a horizontal RecyclerView of sport filters and smooth-scrolls it
 * to the active sport. Each bind builds a fresh layout manager and SportsAdapter and passes them
 * the row's sportsList and activeSport. The adapter keeps that list and the active sport for both
 * binding and clicks. A tap looks up the SportFilter at the holder's current position and hands it
 * to onSportClick. Active and inactive sports differ in background, arrow, typeface and text
 * colour.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.more.row.MorePageSportsItemRow
import com.evtedor.more.page.R
import perform.goal.android.ui.main.GoalTextView

class MorePageSportsItemViewHolder(parent: ViewGroup,
                                   private val onSportClick: (SportFilter) -> Unit,
                                   val isNewsCloseClicked: Boolean,
                                   private val dataManager: DataManager,
                                   private val languageHelper: LanguageHelper) : BaseViewHolder<MorePageSportsItemRow>(parent, R.layout.more_page_sports_item_row) {

    private val recyclerView: RecyclerView = itemView.findViewById(R.id.sport_recycler_view)

    /**
     * Created on the first bind that needs to scroll, then reused by later binds of this holder;
     * only its targetPosition changes.
     */
    private var smoothScroller: RecyclerView.SmoothScroller? = null

    /**
     * Numerator of the per-pixel scroll time; a larger value makes the scroll slower.
     */
    private var scrollerSpeed : Float = 100f

    override fun bind(item: MorePageSportsItemRow) {
        // Setup RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is attached on every bind, so no list or active state carries over from
        // the row item bound before.
        val adapter = SportsAdapter(onSportClick,languageHelper )
        recyclerView.adapter = adapter
        adapter.setData(item.sportsList, item.activeSport)

        // Index of the active sport in the list
        val activeSportIndex = item.sportsList.indexOf(item.activeSport)

        // Scrolling is skipped when the active sport is not in the list (indexOf gives -1, also
        // for a null activeSport) or is already the first visible item. Example: sportsList
        // [FOOTBALL, BASKETBALL, TENNIS] with TENNIS active gives index 2 and a scroll target of
        // 2.
        if (activeSportIndex != -1 && (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() != activeSportIndex) {

            // Scroll the active sport into view
            if (smoothScroller == null && context != null) {
                // calculateSpeedPerPixel returns milliseconds per pixel: at densityDpi 480 it
                // gives 100/480 ≈ 0.21 ms, so a 1000 px scroll takes about 208 ms; denser screens
                // spend less time per pixel.
                smoothScroller = object : LinearSmoothScroller(context) {
                    // Scroll speed is derived from scrollerSpeed and the screen density
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                        scrollerSpeed / displayMetrics.densityDpi
                }
            }

            smoothScroller?.let {
                // startSmoothScroll reads targetPosition to find the item to bring into view, so
                // it is set first.
                it.targetPosition = activeSportIndex
                (recyclerView.layoutManager as? LinearLayoutManager)?.startSmoothScroll(it)
            }
        }

    }

    // Adapter to handle sports list
    class SportsAdapter(private val onSportClick: (SportFilter) -> Unit,private val languageHelper: LanguageHelper)
        : RecyclerView.Adapter<SportsAdapter.SportViewHolder>() {

        private var activeSport: SportFilter? = null
        /**
         * Starts empty, so getItemCount returns 0 until setData runs.
         */
        private var sportsList: List<SportFilter> = emptyList()

        /**
         * Replaces both values and redraws every row, since any row's active styling may change
         * with the active sport.
         */
        fun setData(sportsList: List<SportFilter>, activeSport: SportFilter?) {
            this.sportsList = sportsList
            this.activeSport = activeSport
            notifyDataSetChanged()
        }

        inner class SportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val mainSportFrame: FrameLayout = itemView.findViewById(R.id.sport_icon_frame)
            private val sportIcon: ImageView = itemView.findViewById(R.id.sport_icon)
            private val sportText: GoalTextView = itemView.findViewById(R.id.sport_name_title)
            private val sportDownArrow: ImageView = itemView.findViewById(R.id.sport_active_arrow)
            private val scale = itemView.context.resources.displayMetrics.density
            /**
             * Both fonts are loaded from assets once per view holder and swapped in bind to mark
             * the active sport.
             */
            private val type :Typeface  = Typeface.createFromAsset(itemView.context.assets,"fonts/Helvetica.ttf")
            private val typeBold :Typeface  = Typeface.createFromAsset(itemView.context.assets,"fonts/Helvetica_bold.ttf")

            init {
                mainSportFrame.setOnClickListener {
                    // adapterPosition is NO_POSITION while the holder's position is unknown, such
                    // as during a removal; the guard keeps -1 from being used as a list index.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        // The list is read at click time, so after setData the position indexes
                        // the newest list.
                        onSportClick(sportsList[position])
                    }
                }
            }

            /**
             * Each listed sport gets a drawable and a localized title; any other SportFilter value
             * leaves the icon and text as they are.
             */
            fun bind(sport: SportFilter, activeSport: SportFilter?) {
                // Set the icon and text for the sport
                when (sport) {
                    SportFilter.FOOTBALL -> {
                        sportIcon.setImageResource(R.drawable.ic_football_colored_filter)
                        sportText.text = languageHelper.getStrKey("football_left_menu_header").capitalizeEachWord()
                    }
                    SportFilter.BASKETBALL -> {
                        sportIcon.setImageResource(R.drawable.ic_basket_colored_filter)
                        sportText.text = languageHelper.getStrKey("basketball_left_menu_header").capitalizeEachWord()

                    }
                    SportFilter.VOLLEYBALL -> {
                        sportIcon.setImageResource(R.drawable.ic_volleyball_icon)
                        sportText.text = languageHelper.getStrKey("volleyball_left_menu_header").capitalizeEachWord()
                    }
                    SportFilter.RUGBY -> {
                        sportIcon.setImageResource(R.drawable.ic_rugby_icon)
                        sportText.text = languageHelper.getStrKey("category_rugby_union").capitalizeEachWord()
                    }
                    SportFilter.TENNIS -> {
                        sportIcon.setImageResource(R.drawable.ic_tenis_filtered_color_filter)
                        // Tennis and horse racing titles are shown as returned, without
                        // capitalizeEachWord.
                        sportText.text = languageHelper.getStrKey("category_tennis")
                    }
                    SportFilter.FORMULA_1 -> {
                        sportIcon.setImageResource(R.drawable.ic_f1_icon)
                        sportText.text = languageHelper.getStrKey("formula_left_menu_header").capitalizeEachWord()

                    }
                    SportFilter.HORSE_RACE -> {
                        sportIcon.setImageResource(R.drawable.ic_horse_race_icon)
                        sportText.text = languageHelper.getStrKey("category_horse_racing")

                    }
                    else -> {}
                }

                // Check if the current sport is the active one
                if (sport == activeSport) {
                    // Both branches set all five visual properties, so a recycled row never keeps
                    // the styling of the sport it showed before.
                    mainSportFrame.background = itemView.context.getDrawable(R.drawable.rounded_active_blue_bg)
                    sportText.background = itemView.context.getDrawable(R.drawable.rounded_active_text_blue_bg)
                    sportDownArrow.visibility = View.VISIBLE
                    sportText.typeface = typeBold
                    sportText.setTextColor(ContextCompat.getColor(itemView.context, R.color.active_left_menu_sport_color))

                } else {
                    mainSportFrame.background = itemView.context.getDrawable(R.drawable.rounded_inactive_gray_bg)
                    sportText.background = itemView.context.getDrawable(R.drawable.rounded_inactive_text_gray_bg)
                    sportDownArrow.visibility = View.GONE
                    sportText.typeface = type
                    sportText.setTextColor(ContextCompat.getColor(itemView.context, R.color.inactive_left_menu_sport_color))

                }
            }

            /**
             * Lowercases each space-separated word and titlecases its first letter: "FORMULA one"
             * becomes "Formula One". Repeated spaces survive because empty words are joined back
             * unchanged, and a word starting with a non-letter such as "1st" keeps that character.
             */
            private fun String.capitalizeEachWord(): String {
                return this.split(" ").joinToString(" ") { word ->
                    word.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                }
            }
        }



        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sports_container_row, parent, false)
            return SportViewHolder(view)
        }

        override fun onBindViewHolder(holder: SportViewHolder, position: Int) {
            holder.bind(sportsList[position], activeSport)
        }

        override fun getItemCount(): Int = sportsList.size
    }

}
