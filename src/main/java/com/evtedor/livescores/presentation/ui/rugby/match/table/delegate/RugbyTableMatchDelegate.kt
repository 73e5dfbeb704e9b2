/*
 * Renders rugby fixture rows inside a match table list as one delegate of a list adapter.
 * isForViewType claims only RugbyTableMatchRow items, onCreateViewHolder builds the inner view
 * holder, and onBindViewHolder casts the item and holder before handing the row to bind. The
 * holder fills in team names, score, date and a status-or-hour label, all chosen from the
 * fixture's numeric status code, then sets backgrounds from the adapter position and the row's
 * zebra and last flags. It keeps the bound fixture so that a tap can report that fixture's id to
 * the shared listener.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.delegate

import android.view.View
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.rugby.match.RugbyFixture
import com.evtedor.livescores.databinding.RugbyTableMatchRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyMatchTableListener
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyTableMatchRow
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class RugbyTableMatchDelegate(private var mTablesListener: RugbyMatchTableListener,
                              private var dateFormatter: DateFormatter,
                              private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only RugbyTableMatchRow items make this delegate the handler for a position, so other rows
     * are left to other delegates.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyTableMatchRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<RugbyTableMatchRow> {
        return RugbyTableMatchViewHolder(parent, dateFormatter, languageHelper)
    }

    /**
     * Both casts depend on isForViewType having matched this position; any other item or holder
     * type throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items[position]
        holder as RugbyTableMatchViewHolder
        holder.bind(item as RugbyTableMatchRow)
    }

    companion object {}

    /**
     * Declared inner so onClick can reach the outer delegate's mTablesListener.
     */
    inner class RugbyTableMatchViewHolder(parent: ViewGroup,
                                          val dateFormatter: DateFormatter,
                                          val languageHelper: LanguageHelper
    ) : BaseViewHolder<RugbyTableMatchRow>(parent, R.layout.rugby_table_match_row), View.OnClickListener {

        val binding = RugbyTableMatchRowBinding.bind(itemView)
        /**
         * Set in bind and read by onClick; it is null until the first bind with a non-null
         * fixture.
         */
        private var matchContent: RugbyFixture? = null

        override fun bind(row: RugbyTableMatchRow) {
            // When the row has no fixture, the whole bind is skipped and no view is updated.
            row?.matchContent?.let {
                bindMatch(it)
                displayTeamNames(it)
                displayScore(it)
                displayDate(it)
                displayMatchStatusOrHour(it)
                // Even adapter positions turn gray and odd ones white, but the branch below sets
                // the container background again whenever the container exists, so that later
                // colour is the one that stays.
                setZebraColor(adapterPosition)
                itemView.setOnClickListener(this)

                // The last row shows a shadow whose drawable follows the zebra flag, and its
                // container goes transparent. Any other row hides the shadow and takes the zebra
                // or white colour.
                if (row.last) {
                    binding.viewLastItemShadow.visible()
                    if (row.zebra) binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                    else binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                    binding.tableMatchContainer?.let {
                        it.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
                    }
                } else {
                    binding.viewLastItemShadow.gone()
                    if (row.zebra) {
                        binding.tableMatchContainer?.let {
                            it.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                        }
                    } else {
                        binding.tableMatchContainer?.let {
                            it.setBackgroundExt(perform.goal.ads.base.R.color.white)
                        }
                    }
                }
            }

        }

        private fun displayTeamNames(it: RugbyFixture?) {
            binding.tableMatchHome.text = it?.teamAName ?: ""
            binding.tableMatchAway.text = it?.teamBName ?: ""
        }

        // Status codes: 1 not started, 2 live, 3 played, 4 cancelled, 5 postponed, 6 suspended
        private fun displayScore(it: RugbyFixture) {
            // Only live (2) and played (3) fixtures show the score, e.g. ftsA 12 and ftsB 7 give
            // "12 - 7"; every other status shows " v ".
            when (it.status) {
                3,
                2 -> binding.tableMatchScore.text = "${it.ftsA} - ${it.ftsB}"
                else -> binding.tableMatchScore.text = " v "
            }
            // Only live fixtures get the live colour; every other status, not-started included,
            // uses the finished colour.
            if (it.status == 2) {
                binding.tableMatchScore.setTextColor(context.resources.getColor(com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus))
            } else {
                binding.tableMatchScore.setTextColor(context.resources.getColor(com.evtedor.livescores.ads.R.color.DesignColorFinished))
            }
        }

        private fun displayMatchStatusOrHour(it: RugbyFixture) {
            when (it.status) {
                6 -> binding.tableMatchStatusOrHour.text =
                        languageHelper.getStrKey("suspended")
                5 -> binding.tableMatchStatusOrHour.text =
                        languageHelper.getStrKey("postponed")
                4 -> binding.tableMatchStatusOrHour.text =
                        languageHelper.getStrKey("cancelled")
                3 -> binding.tableMatchStatusOrHour.text = languageHelper.getStrKey("full_time")
                // For live fixtures the period string is parsed as an int. The values 2, 4, 6, 8,
                // 10 and 11 map to localized short labels. Any other value, or a period that does
                // not parse, shows the minute with an apostrophe, e.g. minute 34 gives "34'".
                2 -> binding.tableMatchStatusOrHour.text = when (it.period?.toIntOrNull()) {
                    2 -> languageHelper.getStrKey("rugby_period_short_2")
                    4 -> languageHelper.getStrKey("rugby_period_short_4")
                    6 -> languageHelper.getStrKey("rugby_period_short_6")
                    8 -> languageHelper.getStrKey("suddendeathpending_short")
                    10 -> languageHelper.getStrKey("kickcompetitionpending_short")
                    11 -> languageHelper.getStrKey("kickcompetitionpending_short")
                    else -> "${it.minute}'"
                }
                // A not-started fixture shows its local kick-off hour. When dateTime is null, the
                // let yields null and the label is set to null text.
                1 -> binding.tableMatchStatusOrHour.text = it.dateTime?.let { dateTime -> getMatchHour(dateTime) }
                else -> binding.tableMatchStatusOrHour.text = ""
            }
            if (it.status == 2) {
                binding.tableMatchStatusOrHour.setTextColor(context.resources.getColor(com.evtedor.livescores.ads.R.color.DesignColorLiveMatchStatus))
            } else {
                binding.tableMatchStatusOrHour.setTextColor(context.resources.getColor(com.evtedor.livescores.ads.R.color.DesignColorFinished))
            }

        }

        private fun displayDate(it: RugbyFixture) {
            // When dateTime is null, the date view gets null text instead of an empty string.
            binding.tableMatchDate.text = it.dateTime?.let { it1 -> getMatchDate(it1) }
        }

        private fun getMatchDate(dateTime: String?): String {
            // Both patterns come from string resources. The fixture string is parsed with the
            // first pattern and printed with the second, day-month one.
            val fmt: DateTimeFormatter = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
            val fmt2: DateTimeFormatter = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.dd_MM))
            // Any exception from parsing or printing is logged to Crashlytics and printed, and the
            // method returns an empty string, so a bad date never breaks binding.
            return try {
                fmt2.print(fmt.parseDateTime(dateTime))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log(e.localizedMessage)
                e.printStackTrace()
                ""
            }
        }

        /**
         * Non-null input is converted by dateFormatter into a local "HH:mm" time. Null gives
         * "--:--", but displayMatchStatusOrHour only calls this with a non-null value.
         */
        private fun getMatchHour(dateTime: String?): String {
            return if (dateTime != null) {
                dateFormatter.convertToLocal(dateTime, "HH:mm")
            } else "--:--"
        }

        private fun setZebraColor(position: Int) {
            // The parity test alternates colours, e.g. position 0 is gray and position 1 is white.
            if (position % 2 == 0) {
                binding.tableMatchContainer?.let {
                    it.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorGoalStripGray)
                }
            } else {
                binding.tableMatchContainer?.let {
                    it.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorWhite)
                }
            }
        }

        override fun onClick(view: View) {
            // Reports the bound fixture's id, or "0" when no fixture has been bound yet.
            mTablesListener?.onMatchClicked(matchContent?.id ?: "0")
        }

        /**
         * Stores the fixture that onClick uses. It is replaced on every successful bind, so a
         * recycled holder reports its current row.
         */
        private fun bindMatch(matchContent: RugbyFixture?) {
            this.matchContent = matchContent
        }
    }
}
