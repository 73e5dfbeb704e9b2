/*
 * Renders one transfer report row: the delegate claims list items that are a ReportRow, creates a
 * holder that inflates report_row, and bind fills in the player, both teams, the price, images,
 * borders and click handlers. Every tap is forwarded to the ReportTabClickListener, and only the
 * video icon also starts an activity itself. Image views with no source are cleared through Glide,
 * and the video listener is removed when there is no URL, so a recycled holder does not keep the
 * previous row's picture or video handler.
 */
package com.evtedor.livescores.presentation.ui.report.delegate

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.report.ReportTabClickListener
import com.evtedor.livescores.presentation.ui.report.row.ReportRow
import com.evtedor.livescores.utils.NewUtils
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayImageUrl
import com.evtedor.livescores.utils.displayPlayerPic
import com.evtedor.livescores.utils.displayTeamCrest
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class ReportDelegate(private val listener: ReportTabClickListener ,
                     private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only ReportRow items get this view type, so the casts in onBindViewHolder rely on this check
     * having matched the same position.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is ReportRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RankingFilterVH(parent,listener,languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as RankingFilterVH).bind(items[position] as ReportRow)
    }

    private class RankingFilterVH(parent: ViewGroup, private  var listener: ReportTabClickListener ,
                                  private val languageHelper: LanguageHelper) :
        BaseViewHolder<ReportRow>(parent, R.layout.report_row) {

        /**
         * Views are looked up once, when the holder is created, and reused on every bind of a
         * recycled holder.
         */
        private val teamHomeName: GoalTextView = itemView.findViewById(R.id.team_home_name)
        private val teamAwayName: GoalTextView = itemView.findViewById(R.id.team_away_name)
        private val tvPrice: GoalTextView = itemView.findViewById(R.id.tv_price)
        private val tvTransferText: GoalTextView = itemView.findViewById(R.id.slide_item_agenda_text)
        private val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
        private val ivLogoHome: ImageView = itemView.findViewById(R.id.iv_logo_home)
        private val ivLogoAway: ImageView = itemView.findViewById(R.id.iv_logo_away)
        private val tvPlayerName: AppCompatTextView = itemView.findViewById(R.id.tv_player_name)
        private val playerProfileView: ImageView = itemView.findViewById(R.id.player_profile_view)
        private val ivYoutube: AppCompatImageView = itemView.findViewById(R.id.iv_youtube)
        private val ivReport: AppCompatImageView = itemView.findViewById(R.id.iv_report)
        private val viewBorderFirst: View = itemView.findViewById(R.id.view_border_first)
        private val viewBorderSecond: View = itemView.findViewById(R.id.view_border_second)
        private val profileMainBg: ImageView = itemView.findViewById(R.id.player_profile_bg)
        private val arrowTransfer: ImageView = itemView.findViewById(R.id.arrow_transfer_logo)

        override fun bind(item: ReportRow) {
            tvPlayerName.text=item.player_name
            tvPlayerName.setTypeface(Utils.getFont(context,context.getString(com.evtedor.livescores.ads.R.string.font_regular)), Typeface.BOLD_ITALIC)
            teamHomeName.text=item.from_team_name
            teamAwayName.text=item.to_team_name

            // TextUtils.isEmpty treats null as empty, so the price view is hidden for both a null
            // and a blank price.
            if (!TextUtils.isEmpty(item.price)){
                tvPrice.visible()
                tvPrice.text=item.price
            }else{
                tvPrice.gone()
            }

            tvTransferText.text = languageHelper.getStrKey("search_transfer")

            // The property is copied to a local so it can be smart-cast to non-null; with no crest
            // id, clearing the view drops any crest still loaded from an earlier bind.
            val fromTeamMid = item.from_team_mid
            if (fromTeamMid != null) {
                ivLogoHome.displayTeamCrest(fromTeamMid)
            } else {
                Glide.with(context).clear(ivLogoHome)
            }

            val toTeamMid = item.to_team_mid
            if (toTeamMid != null) {
                ivLogoAway.displayTeamCrest(toTeamMid)
            } else {
                Glide.with(context).clear(ivLogoAway)
            }
            val videoUrl = item.video_url
            if (videoUrl.isNullOrEmpty()) {
                ivYoutube.setOnClickListener(null)
                ivYoutube.alpha = 0.4f
            } else {
                ivYoutube.setOnClickListener {
                    listener.onTransferVideoClick(item.player_name ?: "")
                    val url: String =
                        if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://")) "https://$videoUrl" else videoUrl
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    ContextCompat.startActivity(context, intent, null)
                }
                ivYoutube.alpha = 1.0f
            }

            // has_report is nullable, and only true counts as having a report; null is handled the
            // same as false.
            if (item.has_report == true) {
                ivReport.alpha = 1.0f
            } else {
                ivReport.alpha = 0.4f
            }

            // A tap on the row and a tap on the player picture do the same thing: the report-icon
            // event fires only when a report exists, and then the player is opened in either case.
            clItem.setOnClickListener{
                if (item.has_report == true){
                    listener.onTransferReportPlayerIconClick(item.player_name?: "")
                }
                listener.onPlayerClicked(
                    PlayerContent.Builder().setId(item.player_gsm_id.toString())
                        .setUuid(item.player_uuid).setName(item.player_name).build(),  null,item.has_report == true , false
                )
            }

            playerProfileView.setOnClickListener{
                if (item.has_report == true){
                    listener.onTransferReportPlayerIconClick(item.player_name?: "")
                }
                listener.onPlayerClicked(
                    PlayerContent.Builder().setId(item.player_gsm_id.toString())
                        .setUuid(item.player_uuid).setName(item.player_name).build(), null, item.has_report == true, false
                )
            }

            // When there is no report, the first tap removes this listener and leaves the icon
            // dimmed, so later taps do nothing until the next bind sets the listener again.
            ivReport.setOnClickListener{
                if (item.has_report == true){
                    listener.onPlayerClicked(
                        PlayerContent.Builder().setId(item.player_gsm_id.toString())
                            .setUuid(item.player_uuid).setName(item.player_name).build(), null, item.has_report ?: false, false
                    )
                    listener.onTransferReportClick(item.player_name ?: "")
                    ivReport.alpha = 1.0f
                }else{
                    ivReport.setOnClickListener(null)
                    ivReport.alpha = 0.4f
                }
            }
            // The picture loads only when player_mid has text; let then supplies the value as
            // non-null.
            if (StringUtils.isNotNullOrEmpty(item.player_mid)){
                item.player_mid?.let { mid ->
                    playerProfileView.displayPlayerPic(mid)
                }
            } else {
                Glide.with(context).clear(playerProfileView)
            }

            // isSponsor picks which colour string frames both border views. That string must be in
            // a form Color.parseColor accepts, such as #RRGGBB, or parseColor throws
            // IllegalArgumentException.
            if (item.isSponsor == true){
                NewUtils.customBorderView(viewBorderFirst, Color.parseColor(item.sponsorBorderColor))
                NewUtils.customBorderView(viewBorderSecond, Color.parseColor(item.sponsorBorderColor))
            }else{
                NewUtils.customBorderView(viewBorderFirst, Color.parseColor(item.borderColor))
                NewUtils.customBorderView(viewBorderSecond, Color.parseColor(item.borderColor))
            }
            if (StringUtils.isNotNullOrEmpty(item.playerBgUrl)){
                profileMainBg.displayImageUrl(item.playerBgUrl)
            } else {
                Glide.with(context).clear(profileMainBg)
            }

            // Each crest opens its own team, using the team's gsm id converted to a string.
            ivLogoHome.setOnClickListener{
                listener.onTeamClicked(
                    TeamContent.Builder().withTeamId(item.from_team_gsm_id.toString()).build(),  null
                )
            }
            ivLogoAway.setOnClickListener{
                listener.onTeamClicked(
                    TeamContent.Builder().withTeamId(item.to_team_gsm_id.toString()).build(),  null
                )
            }

            // For a right-to-left default locale, the transfer arrow is mirrored horizontally
            // (scaleX -1) and the price gets its right-to-left background drawable.
            val locale = Locale.getDefault()
            if(RTLUtils.isRTL(locale)){
                arrowTransfer.scaleX = -1f
                tvPrice.background = context.getDrawable(perform.goal.ads.base.R.drawable.bg_report_price_ar)
            }
        }
    }
}
