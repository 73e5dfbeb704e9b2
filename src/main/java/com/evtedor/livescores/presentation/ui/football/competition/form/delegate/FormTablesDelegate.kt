/*
 * Adapter delegate that claims FormTablesRow items in a mixed row list and binds each one to a
 * team line of the form table. The inner view holder looks up its views once. It then binds
 * position, movement arrow, name, played, points, the zone colour strip and up to five
 * recent-result slots, and applies striping and a last-row shadow. Because holders are recycled,
 * bind clears the result slots and the last-result image before drawing the new series. A tap on
 * the row reports the bound row's table content to the shared listener.
 */
package com.evtedor.livescores.presentation.ui.football.competition.form.delegate

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.form.row.FormTablesRow
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesListener
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.textAndColor
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class FormTablesDelegate(
    val listener: CompetitionTablesListener,
    private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is FormTablesRow

    override fun onCreateViewHolder(parent: ViewGroup) =
        FormTablesViewHolder(parent, languageHelper)

    /**
     * Casts both the holder and the item to this delegate's types, so it must only be handed
     * positions holding a FormTablesRow.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>,
                                  position: Int, holder: BaseViewHolder<*>) =
        (holder as FormTablesViewHolder).bind(items[position] as FormTablesRow)

    inner class FormTablesViewHolder(parent: ViewGroup,
                                     private val languageHelper: LanguageHelper) :
        BaseViewHolder<FormTablesRow>(parent, R.layout.form_tables_row), View.OnClickListener {

        // Row bound last; onClick reads it, and it is null until the first bind.
        private var formTablesRow: FormTablesRow? = null
        private val positionIndicator: GoalTextView =
            itemView.findViewById(R.id.form_table_row_position_indicator)
        private var position: GoalTextView =
            itemView.findViewById(R.id.form_table_row_position)
        private var teamName: GoalTextView =
            itemView.findViewById(R.id.form_table_row_team)
        private var played: GoalTextView =
            itemView.findViewById(R.id.form_table_row_played)
        private var points: GoalTextView =
            itemView.findViewById(R.id.form_table_row_points)
        // Form slots in reverse view order: index 0 is the "five" view and index 4 is the "one"
        // view; init fills them.
        private var formTextView: ArrayList<ImageView> = ArrayList()
        private val background: ConstraintLayout =
            itemView.findViewById(R.id.form_table_row_background)
        private val ivZoneColor: ImageView = itemView.findViewById(R.id.iv_zone_color)
        private var lastResultIndicator: ImageView =
            itemView.findViewById(R.id.form_table_row_five_underline)

        private var viewLastItemShadow: View =
            itemView.findViewById(R.id.view_last_item_shadow)

        init {
            itemView.setOnClickListener(this)
            // Order matters: setForm writes serie character i into slot i, so the first character
            // lands in the "five" view.
            formTextView.add(itemView.findViewById(R.id.form_table_row_five_form))
            formTextView.add(itemView.findViewById(R.id.form_table_row_four_form))
            formTextView.add(itemView.findViewById(R.id.form_table_row_three_form))
            formTextView.add(itemView.findViewById(R.id.form_table_row_two_form))
            formTextView.add(itemView.findViewById(R.id.form_table_row_one_form))
        }

        override fun onClick(view: View) {
            // Passes the content of the currently bound row, or null if nothing has been bound
            // yet.
            listener.onTeamClicked(formTablesRow?.tableRowContent)
        }

        override fun bind(item: FormTablesRow) {
            val content = item.tableRowContent
            content?.let {
                // Colour comes from position parity; the last/zebra branch below sets the
                // background again.
                background.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        getBackgroundColor(it)
                    )
                )
            }
            formTablesRow = item
            // Clears all five slots because the holder may still show a previous row's series;
            // characters other than W, L or D leave their slot cleared.
            for (i in 0..4) {
                formTextView[i].setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.evtedor.livescores.ads.R.color.DesignColorTransparent
                    )
                )
            }
            // Removes the previous row's last-result image for the same reason.
            lastResultIndicator.setImageDrawable(null)

            // The arrow is hidden entirely when there is no content.
            if (null != item.tableRowContent) {
                positionIndicator.visible()
                displayPositionIndicator(item.tableRowContent!!)
            } else positionIndicator.gone()

            teamName.text = item.tableRowContent?.teamName
            played.text = item.tableRowContent?.played ?: ""
            points.text = item.tableRowContent?.points ?: ""

            item.tableRowContent?.serie?.let {
                setForm(it)
            }

            // The tint goes on a mutated background so rows sharing the same drawable do not
            // change each other's colour; an empty or missing zone colour gives a transparent
            // strip.
            if (item.tableRowContent?.tableZoneContent?.color.isNullOrEmpty())
                (ivZoneColor.background.mutate().setTint(Color.TRANSPARENT))
            else
                ivZoneColor.background.mutate().setTint(Color.parseColor(item.tableRowContent!!.tableZoneContent.color))
            position.text = item.tableRowContent?.position ?: ""
            // The last row of a table shows a bottom shadow matched to its stripe and makes the
            // row itself transparent; other rows hide the shadow and get the zebra or white
            // background.
            if (item.last) {
                viewLastItemShadow.visible()
                if (item.zebra) {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
                background.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {
                viewLastItemShadow.gone()
                if (item.zebra) {
                    background.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    background.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage() {
            when {
                // RTL locales force RTL text direction, centre the name vertically without start
                // alignment and rotate the zone strip by 180 degrees; other locales only set start
                // plus vertical centring.
                RTLUtils.isRTL(Locale.getDefault()) -> {
                    teamName.textDirection = View.TEXT_DIRECTION_RTL
                    teamName.gravity = (Gravity.CENTER_VERTICAL)
                    ivZoneColor.rotation = 180f
                }
                else -> {
                    teamName.gravity = (Gravity.START or Gravity.CENTER_VERTICAL)
                }
            }
        }

        private fun getBackgroundColor(content: TableRowContent): Int =
            when {
                // Even positions get strip gray, and odd or empty positions get white; "4" gives
                // gray, "7" gives white.
                StringUtils.isNotNullOrEmpty(content.position) && content.position.toInt() % 2 != 1 -> {
                    com.evtedor.livescores.ads.R.color.DesignColorGoalStripGray
                }
                else -> {
                    com.evtedor.livescores.ads.R.color.DesignColorWhite
                }
            }

        // Maps each serie character to a slot icon: W gives check, L gives close, D gives warning;
        // "WLD" sets slots 0, 1 and 2.
        private fun setForm(serie: String) {
            val formArray = serie.toCharArray()
            for (i in formArray.indices) {
                when (formArray[i]) {
                    'W' -> setFormCard(
                        i,
                        R.drawable.ic_team_page_match_check,
                        com.evtedor.livescores.ads.R.drawable.form_win_with_radius
                    )
                    'L' -> setFormCard(
                        i,
                        R.drawable.ic_team_page_match_close,
                        com.evtedor.livescores.ads.R.drawable.form_lose_with_radius
                    )
                    'D' -> setFormCard(
                        i,
                        R.drawable.ic_team_page_match_warning,
                        com.evtedor.livescores.ads.R.drawable.form_draw_with_radius
                    )
                }
            }
        }

        // d becomes the slot's background; resource is the extra image shown only for slot 0.
        private fun setFormCard(index: Int, d: Int, resource: Int) {
            formTextView[index].setBackgroundResource(d)
            if (isLastResult(index)) {
                lastResultIndicator.setImageResource(resource)
            }
        }

        private fun displayPositionIndicator(tableRowContent: TableRowContent) {
            // UP shows a green up arrow and DOWN a red down arrow; any other status draws the down
            // arrow in transparent colour, so the indicator keeps its place but cannot be seen.
            when (tableRowContent.positionStatus) {
                TableRowContent.PositionStatus.UP -> {
                    positionIndicator.textAndColor(
                        com.evtedor.livescores.ads.R.string.ico_up_fill,
                        com.evtedor.livescores.ads.R.color.DesignColorGoalGreen
                    )
                }
                TableRowContent.PositionStatus.DOWN -> {
                    positionIndicator.textAndColor(
                        com.evtedor.livescores.ads.R.string.ico_down_fill,
                        com.evtedor.livescores.ads.R.color.DesignColorGoalRed
                    )
                }
                else -> positionIndicator.textAndColor(
                    com.evtedor.livescores.ads.R.string.ico_down_fill,
                    com.evtedor.livescores.ads.R.color.DesignColorTransparent
                )
            }

        }

        // Only slot 0, fed by the first serie character, gets the last-result image.
        private fun isLastResult(i: Int) = i == 0
    }

}
