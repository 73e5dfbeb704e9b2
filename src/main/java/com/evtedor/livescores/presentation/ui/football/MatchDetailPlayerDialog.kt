package com.evtedor.livescores.presentation.ui.football

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gowtham.library.utils.FileUtils
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryFragment
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class MatchDetailPlayerDialog : Hilt_MatchDetailPlayerDialog() {

    private var playerContent : PlayerContent? = null
    private var subPlayerContent : PlayerContent? = null
    private var eventContent : EventContent?= null

    companion object {

        /**
         * Bundle keys shared by newInstance and initView; changing one without the other leaves
         * the read values null.
         */
        private var playerContents = "goal"
        private var subPlayerContents = "assist"
        private var typeValue = "type"
        private var eventContents = "event"

        fun newInstance(playerContent: PlayerContent, subPlayerContent: PlayerContent, type: String, eventContent : EventContent): MatchDetailPlayerDialog {
            val args = Bundle()
            args.putParcelable(playerContents, playerContent)
            args.putParcelable(subPlayerContents, subPlayerContent)
            args.putParcelable(eventContents, eventContent)
            args.putString(typeValue, type)
            val fragment = MatchDetailPlayerDialog()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var languageHelper: LanguageHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The listener is registered before the view exists so it is in place when the dialog
        // first shows; it forces the sheet fully expanded and clears the sheet background so only
        // the inflated layout's own background is visible.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // The cast throws if the dialog has no view with this id.
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.netmera.nmfcm.R.id.design_bottom_sheet) as View
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        return inflater.inflate(R.layout.dialog_player_match_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(view: View) {
        val layoutPlayers = view.findViewById<ConstraintLayout>(R.id.layout_players)
        val tvName = view.findViewById<TextView>(R.id.explore_player_row_name)
        val goalPlayNow = view.findViewById<ConstraintLayout>(R.id.explore_goal_play_now)
        val tvAName = view.findViewById<TextView>(R.id.explore_player_row_assist_name)
        val img = view.findViewById<ImageView>(R.id.explore_player_row_initial)
        val homeTypeIcon = view.findViewById<ImageView>(R.id.key_event_home_type)
        val assistTypeIcon = view.findViewById<ImageView>(R.id.key_event_assist_type)
        val substituteIcon = view.findViewById<ImageView>(R.id.key_event_substitute_icon)
        val assistSubstituteIcon = view.findViewById<ImageView>(R.id.key_event_assist_substitute_icon)
        val tvGoal = view.findViewById<GoalTextView>(R.id.txt_goal)
        val tvAssist = view.findViewById<GoalTextView>(R.id.txt_assist)
        val tvOk = view.findViewById<GoalTextView>(R.id.gtv_dialog_ok)
        val aImg = view.findViewById<ImageView>(R.id.explore_player_row_assist)
        val dialogTitle = view.findViewById<GoalTextView>(R.id.dialog_title)
        val playNowTitle = view.findViewById<GoalTextView>(R.id.explore_play_now_title)
        val firstPlayerLayout = view.findViewById<ConstraintLayout>(R.id.layout_first_player)
        val secondPlayerLayout = view.findViewById<ConstraintLayout>(R.id.layout_second_player)

        dialogTitle.text = languageHelper.getStrKey("choose_player")
        tvOk.text = languageHelper.getStrKey("cancel")
        tvGoal.text = languageHelper.getStrKey("dialog_goal")
        tvAssist.text = languageHelper.getStrKey("dialog_assist")
        playNowTitle.text = languageHelper.getStrKey("watch_goal")

        // With no arguments, only the localized texts are set; no names, pictures or click
        // listeners, including cancel, are attached.
        if (arguments != null) {
            playerContent = arguments?.getParcelable(playerContents)
            subPlayerContent = arguments?.getParcelable(subPlayerContents)
            val type: String? = arguments?.getString(typeValue)
            eventContent = arguments?.getParcelable(eventContents)
            tvName.text = playerContent?.name
            tvAName.text = subPlayerContent?.name

            playerContent?.let { loadPlayerPicture(img, it.id) }
            subPlayerContent?.let { loadPlayerPicture(aImg, it.id) }

            val lp = tvAName.layoutParams as ViewGroup.MarginLayoutParams
            // The watch button appears only when both a video URL and a main player name exist;
            // the click handler repeats the same check before forwarding.
            if(eventContent?.videoUrl.isNullOrEmpty() || eventContent?.mainPlayer?.name.isNullOrEmpty()) {
                goalPlayNow.visibility = View.GONE
                lp.setMargins(lp.leftMargin, 13, lp.rightMargin, lp.topMargin)
            }
            else {
                goalPlayNow.visibility = View.VISIBLE
                lp.setMargins(lp.leftMargin, 0, lp.rightMargin, 0)
            }
            tvAName.layoutParams = lp

            // Any type containing "SUBSTITUTION" swaps the goal and assist labels and icons for
            // substitution icons; other types keep the layout's defaults.
            if (type != null && type.contains("SUBSTITUTION")) {
                tvGoal.visibility = View.GONE
                tvAssist.visibility = View.GONE
                homeTypeIcon.visibility = View.GONE
                assistTypeIcon.visibility = View.GONE
                substituteIcon.visibility = View.VISIBLE
                assistSubstituteIcon.visibility = View.VISIBLE
            }

            tvName.setOnClickListener {
                if(playerContent != null) {
                    // Clicks are forwarded only when this dialog is a child of
                    // MatchSummaryFragment; under any other parent nothing happens and the dialog
                    // stays open.
                    if(this.parentFragment != null && parentFragment is MatchSummaryFragment) {
                        (parentFragment as MatchSummaryFragment).onPlayerClicked(playerContent)
                        this.dismiss()
                    }
                }
            }

            tvAName.setOnClickListener {
                if(playerContent != null) {
                    if(this.parentFragment != null && parentFragment is MatchSummaryFragment) {
                        (parentFragment as MatchSummaryFragment).onPlayerClicked(subPlayerContent)
                        this.dismiss()
                    }
                }
            }

            goalPlayNow.setOnClickListener {
                if(!eventContent?.videoUrl.isNullOrEmpty() && !eventContent?.mainPlayer?.name.isNullOrEmpty()) {
                    if(this.parentFragment != null && parentFragment is MatchSummaryFragment)
                    {
                        (parentFragment as MatchSummaryFragment).onPlayerGoalVideoClicked(eventContent?.videoUrl, eventContent?.mainPlayer?.name)
                        this.dismiss()
                    }
                }
            }

            tvOk.setOnClickListener {
                this.dismiss()
            }
        }

        // Lay out the player rows right-to-left for RTL locales
        when {
            // Both directions are set explicitly, so the rows follow the default locale rather
            // than inheriting a direction from the parent.
            RTLUtils.isRTL(Locale.getDefault()) -> {
                firstPlayerLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
                secondPlayerLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            else -> {
                firstPlayerLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
                secondPlayerLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        }
    }

    private fun loadPlayerPicture(view : ImageView, playerId : String) {
        // The memory cache is skipped, so each opening reloads the picture instead of reusing an
        // in-memory bitmap; the placeholder and error states both show the empty-player drawable,
        // cropped to a circle like the real picture.
        GlideApp.with(view.context)
                .load(Utils.getPlayerPicUrl(playerId,view.context))
                .skipMemoryCache(true)
            .placeholder(ContextCompat.getDrawable(view.context, com.evtedor.livescores.ads.R.drawable.ic_player_empty))
            .error(ContextCompat.getDrawable(view.context, com.evtedor.livescores.ads.R.drawable.ic_player_empty))
                .apply(RequestOptions.circleCropTransform())
                .into(view)
    }

    override fun dismiss() {
        // The FileUtils cache is cleared only while attached to a context, and this happens on
        // every dismissal, including after forwarding a click.
        if (context != null)
            FileUtils.clearCache(context)

        super.dismiss()
    }
}
