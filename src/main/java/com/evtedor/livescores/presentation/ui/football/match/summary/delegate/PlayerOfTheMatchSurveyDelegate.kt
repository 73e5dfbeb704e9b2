/*
 * Shows a player-of-the-match survey card in a match summary list, either as a live vote with a
 * countdown or as the announced winner with stats. The adapter delegate claims survey rows and
 * hands each one to an inner view holder. The holder's bind picks the survey branch when a survey
 * is present and the winner branch otherwise. In the survey branch, prepareSurveyView starts a
 * countdown to the survey's end, sizes the player tiles, installs a horizontal player adapter and
 * fills it using the answer stored for the match. The countdown timer and the expired flag are
 * holder state, so bind and the attach listener both cancel and rebuild them as views are
 * recycled.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.delegate

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.football.match.summary.PlayerOfTheMatchSurveyListener
import com.evtedor.livescores.presentation.ui.football.match.summary.adapter.PlayerOfTheMatchSurveyPlayerAdapter
import com.evtedor.livescores.presentation.ui.football.match.summary.row.PlayerOfTheMatchSurveyPlayerRow
import com.evtedor.livescores.presentation.ui.football.match.summary.row.PlayerOfTheMatchSurveyRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.format.DateTimeFormat

/**
 * Uses the match summary listener for player detail clicks, the language helper for localized
 * titles, the survey listener for view and selection events, and the data manager for the user's
 * saved answer per match.
 */
class PlayerOfTheMatchSurveyDelegate (
    private val listener: MatchSummaryListener,
    private val languageHelper: LanguageHelper,
    val playerOfTheMatchSurveyListener: PlayerOfTheMatchSurveyListener,
    private val dataManager: DataManager
) : AdapterDelegate<List<DisplayableItem>>(){

    /**
     * Matches purely by row type, so every PlayerOfTheMatchSurveyRow in the list is drawn by this
     * delegate whatever it contains.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PlayerOfTheMatchSurveyRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): PlayerOfTheMatchSurveyViewHolder =
            PlayerOfTheMatchSurveyViewHolder(parent, listener, languageHelper)

    /**
     * The cast relies on isForViewType having routed only survey rows to this holder type.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val holder = holder as PlayerOfTheMatchSurveyViewHolder
        holder.bind(items[position] as PlayerOfTheMatchSurveyRow)
    }

    /**
     * Being an inner class lets it reach the delegate's survey listener and data manager. Its own
     * listener and language helper shadow the delegate's properties of the same names.
     */
    inner class PlayerOfTheMatchSurveyViewHolder(
        parent: ViewGroup,
        private val listener: MatchSummaryListener?,
        private val languageHelper: LanguageHelper
    ) :
            BaseViewHolder<PlayerOfTheMatchSurveyRow>(parent, R.layout.player_of_the_match_survey_row) {

        private lateinit var surveyPlayersLayout: ConstraintLayout
        private lateinit var recyclerViewSurveyPlayers: RecyclerView
        lateinit var imageViewCountDownIcon: ImageView
        lateinit var textViewCountDown: GoalTextView

        private lateinit var surveyWinnerPlayerLayout: ConstraintLayout
        private lateinit var textViewSurveyTitle: GoalTextView
        private lateinit var textViewPassingAccuracyTitle: GoalTextView
        private lateinit var textViewDuelsTitle: GoalTextView
        private lateinit var imageViewSurveyHeader: ImageView
        private lateinit var imageViewSponsorLogo: ImageView
        private lateinit var imageViewTeamLogo: ImageView
        private lateinit var imageViewPlayer: ImageView
        private lateinit var textViewPlayerRating: GoalTextView
        private lateinit var textViewWinningPercentage: GoalTextView
        private lateinit var textViewPlayerNumber: GoalTextView
        private lateinit var textViewPlayerName: GoalTextView
        private lateinit var textViewPlayerTeam: GoalTextView
        private lateinit var textViewPassingAccuracyValue: GoalTextView
        private lateinit var textViewDuelsValue: GoalTextView

        /**
         * Set at each bind and read by the timer, the attach listener and both list builders, so
         * it must be assigned before any of them runs.
         */
        private var surveyData: PlayerOfTheMatchSurveyRow? = null
        /**
         * Set by prepareSurveyEndingTimer and by the timer's onFinish. Each player row receives
         * its negation, so true is passed to rows as false.
         */
        var isSurveyExpired: Boolean = false
        private var surveyPlayerAdapter: PlayerOfTheMatchSurveyPlayerAdapter? = null

        /**
         * Each holder keeps at most one timer: every path that starts one first cancels and clears
         * the previous one.
         */
        private var surveyCountDownTimer: CountDownTimer? = null
        private var surveyPlayerList = arrayListOf<DisplayableItem>()
        /**
         * Tile width in pixels, computed by calculateSurveyPlayerWidth and passed into every
         * player row.
         */
        private var surveyPlayerItemWidth: Float = 0f

        init {
            surveyPlayersLayout = itemView.findViewById(R.id.surveyPlayersLayout)
            recyclerViewSurveyPlayers = itemView.findViewById(R.id.recyclerViewSurveyPlayers)
            imageViewCountDownIcon = itemView.findViewById(R.id.imageViewCountDownIcon)
            textViewCountDown = itemView.findViewById(R.id.textViewCountDown)

            surveyWinnerPlayerLayout = itemView.findViewById(R.id.surveyWinnerPlayerLayout)
            textViewSurveyTitle = itemView.findViewById(R.id.textViewSurveyTitle)
            textViewPassingAccuracyTitle = itemView.findViewById(R.id.textViewPassingAccuracyTitle)
            textViewDuelsTitle = itemView.findViewById(R.id.textViewDuelsTitle)
            imageViewSurveyHeader = itemView.findViewById(R.id.imageViewSurveyHeader)
            imageViewSponsorLogo = itemView.findViewById(R.id.imageViewSponsorLogo)
            imageViewTeamLogo = itemView.findViewById(R.id.imageViewTeamLogo)
            imageViewPlayer = itemView.findViewById(R.id.imageViewPlayer)
            textViewPlayerRating = itemView.findViewById(R.id.textViewPlayerRating)
            textViewWinningPercentage = itemView.findViewById(R.id.textViewWinningPercentage)
            textViewPlayerNumber = itemView.findViewById(R.id.textViewPlayerNumber)
            textViewPlayerName = itemView.findViewById(R.id.textViewPlayerName)
            textViewPlayerTeam = itemView.findViewById(R.id.textViewPlayerTeam)
            textViewPassingAccuracyValue = itemView.findViewById(R.id.textViewPassingAccuracyValue)
            textViewDuelsValue = itemView.findViewById(R.id.textViewDuelsValue)

            // A card that scrolls away stops its countdown on detach. On reattach the survey view
            // is rebuilt only if no timer is running, the survey has not expired and a survey is
            // present, which restarts the countdown from the current time.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (surveyCountDownTimer == null && !isSurveyExpired && surveyData?.playerOfTheMatchSurvey != null) {
                        prepareSurveyView()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    surveyCountDownTimer?.cancel()
                    surveyCountDownTimer = null
                }
            })
        }

        /**
         * Cancels any timer left from the previous row before anything else, since the holder may
         * be reused for a different match.
         */
        override fun bind(item: PlayerOfTheMatchSurveyRow) {
            surveyData = item
            surveyCountDownTimer?.cancel()
            surveyCountDownTimer = null

            setSurveyHeader()

            // A row with both a survey and a winner shows the survey. A row with neither gets only
            // the header.
            if (surveyData!!.playerOfTheMatchSurvey != null) {
                textViewSurveyTitle.text = languageHelper.getStrKey("choose_player_of_the_match")

                // Fires on every bind, including a rebind of the same row.
                playerOfTheMatchSurveyListener.onPlayerOfTheMatchSurveyViewed()

                prepareSurveyView()

            } else if (surveyData!!.playerOfTheMatchWinner != null) {
                textViewSurveyTitle.text = languageHelper.getStrKey("player_of_the_game_new")

                playerOfTheMatchSurveyListener.onPlayerOfTheMatchSurveyResultViewed()

                prepareSurveyWinnerView()
            }
        }

        /**
         * Without a config, the header images are left untouched. Each image is cleared from Glide
         * before it is hidden, so a recycled holder does not keep a picture from an earlier row.
         */
        private fun setSurveyHeader() {
            val surveyConfig = surveyData?.playerOfTheMatchSurveyConfig ?: return
            if (!surveyConfig.headerBgImageUrl.isNullOrEmpty()) {
                imageViewSurveyHeader.visible()
                Glide.with(context).load(surveyConfig.headerBgImageUrl).into(imageViewSurveyHeader)
            } else {
                Glide.with(context).clear(imageViewSurveyHeader)
                imageViewSurveyHeader.gone()
            }

            if (!surveyConfig.sponsorHeaderBgImageUrl.isNullOrEmpty()) {
                imageViewSponsorLogo.visible()
                Glide.with(context).load(surveyConfig.sponsorHeaderBgImageUrl).into(imageViewSponsorLogo)
            } else {
                Glide.with(context).clear(imageViewSponsorLogo)
                imageViewSponsorLogo.gone()
            }
        }

        /**
         * Order matters here. The timer sets isSurveyExpired, which the rows read. The tile width
         * must exist before rows are built. The adapter must be created before
         * prepareSurveyPlayerList submits to it.
         */
        private fun prepareSurveyView() {
            prepareSurveyEndingTimer()
            calculateSurveyPlayerWidth()
            bindSurveyPlayers()
            prepareSurveyPlayerList()
        }

        /**
         * If the survey's end time is already past, the countdown is hidden and the survey is
         * marked expired without starting a timer.
         */
        private fun prepareSurveyEndingTimer() {
            val surveyEndingDate = surveyData?.playerOfTheMatchSurvey?.validUntil.orEmpty()
            val timeDifference = getTimeDifference(surveyEndingDate)

            surveyCountDownTimer?.let {
                it.cancel()
                surveyCountDownTimer = null
            }

            if (timeDifference < 0) {
                imageViewCountDownIcon.gone()
                textViewCountDown.gone()
                isSurveyExpired = true
                return
            }

            isSurveyExpired = false
            imageViewCountDownIcon.visible()
            textViewCountDown.visible()
            // The duration is computed again here, a moment after the check above, so it can
            // differ from timeDifference by a few milliseconds.
            surveyCountDownTimer = object : CountDownTimer(getTimeDifference(surveyEndingDate), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Shows minutes and seconds within the current hour. For example, 3,725,000 ms
                    // gives totalSec 3725 and remainder 125, so minutes is "02"; seconds is
                    // 3,725,000 % 60,000 / 1000, which is "05"; the text is "02:05".
                    val totalSec: Int = millisUntilFinished.toInt() / 1000
                    val remainder = totalSec - 3600 * (totalSec / 3600)
                    val minutes: String = String.format(Locale.ENGLISH, "%02d", remainder / 60)
                    val seconds: String = String.format(Locale.ENGLISH, "%02d", millisUntilFinished % 60000 / 1000)
                    textViewCountDown.text = "$minutes:$seconds"
                }

                // On expiry the list is rebuilt so that each row is created again with the expired
                // flag.
                override fun onFinish() {
                    imageViewCountDownIcon.gone()
                    textViewCountDown.gone()
                    isSurveyExpired = true
                    prepareSurveyPlayerList()
                }

            }

            surveyCountDownTimer?.start()
        }

        /**
         * Returns the milliseconds from now until the given UTC time. The time is converted to
         * local time and parsed with the pattern from the string resource; a positive result means
         * the time is still ahead.
         */
        private fun getTimeDifference(dateStr: String): Long {
            val format = DateTimeFormat.forPattern(itemView.context?.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))

            val localDate = Utils.utcToLocalTime(dateStr)
            var parsedDate = Date()
            // If parsing fails, the error is recorded and parsedDate keeps the time at which it
            // was created. The result is then zero or negative by a few milliseconds.
            try {
                parsedDate = format.parseDateTime(localDate).toDate()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return (parsedDate.time - Calendar.getInstance().time.time)
        }

        /**
         * Splits the screen width, less 35dp, into four equal tiles. For instance, on a 1080 px
         * screen where 35dp is 105 px, each tile is 975 / 4 = 243.75 px.
         */
        private fun calculateSurveyPlayerWidth() {
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels.toFloat()
            val countableWidth = screenWidth - Utils.convertDpToPixel(35f)
            surveyPlayerItemWidth = countableWidth / 4
        }

        /**
         * Creates a fresh adapter each time the survey view is prepared. Its click callback first
         * redraws the percentages with the new vote, then tells the survey listener which player
         * was chosen.
         */
        private fun bindSurveyPlayers() {
            surveyWinnerPlayerLayout.gone()
            surveyPlayersLayout.visible()

            surveyPlayerAdapter = PlayerOfTheMatchSurveyPlayerAdapter(listener, languageHelper) { playerId ->
                this.prepareAnswerListForUserSelection(playerId)

                playerOfTheMatchSurveyListener.onPlayerSelected(playerId)
            }

            recyclerViewSurveyPlayers.layoutManager = LinearLayoutManager(recyclerViewSurveyPlayers.context, RecyclerView.HORIZONTAL, false)
            recyclerViewSurveyPlayers.adapter = surveyPlayerAdapter
        }

        /**
         * Shows results as if the user's vote were already included in the counts.
         */
        fun prepareAnswerListForUserSelection(playerId: String) {
            // Sums the server counts, taking a null count as zero.
            val totalAnswers = surveyData?.playerOfTheMatchSurvey?.surveyPlayers?.sumOf { it.count?.toInt() ?: 0 } ?: 0
            // The total includes the vote just given by the user
            val denominator = (if (totalAnswers == 0) 1 else totalAnswers + 1)

            // Example: with counts 3 and 1 and the second player chosen, totalAnswers is 4 and the
            // denominator is 5. The first player gets 3*100/5 = 60 and the second gets (1+1)*100/5
            // = 40. With no prior votes the denominator is 1, so the chosen player gets 100.
            surveyData?.playerOfTheMatchSurvey?.surveyPlayers?.forEach { surveyPlayer ->
                val surveyPlayerAnswerCount = run {
                    var count = surveyPlayer.count ?: 0L
                    // Both branches add one to the count, so the chosen player always ends with at
                    // least one vote.
                    if (playerId == surveyPlayer.id) count = if (count == 0L) 1L else ++count
                    count
                }

                // The percent is written onto the survey player object itself and truncated toward
                // zero.
                surveyPlayer.percent = ((surveyPlayerAnswerCount * 100f) / denominator).toInt()
            }

            // Rows are rebuilt with only the tapped player selected. mapIndexed is used only for
            // its index, and its result is discarded.
            surveyPlayerList = ArrayList()
            surveyData?.playerOfTheMatchSurvey?.surveyPlayers?.mapIndexed { index, surveyPlayer ->
                val isSelected = playerId == surveyPlayer.id
                surveyPlayerList.add(
                    PlayerOfTheMatchSurveyPlayerRow(
                        surveyPlayer,
                        index,
                        surveyPlayerItemWidth,
                        isSelected,
                        !isSurveyExpired,
                        surveyData?.playerOfTheMatchSurveyConfig
                    )
                )
            }

            // An empty survey player list leaves the adapter's current rows in place.
            if (surveyPlayerList.isNotEmpty()) {
                surveyPlayerAdapter?.submitItems(surveyPlayerList)
                surveyPlayerAdapter?.notifyDataSetChanged()
            }
        }

        /**
         * Restores the user's earlier choice from the data manager, keyed by the match uuid, and
         * marks that player as selected. The timer's onFinish also calls this to rebuild rows with
         * the expired flag.
         */
        fun prepareSurveyPlayerList() {
            surveyPlayerList = ArrayList()
            val answeredData =
                dataManager.getPlayerOfTheMatchSurveyAnswer(surveyData?.matchUuid)
            var isAnswered = false
            surveyData?.playerOfTheMatchSurvey?.surveyPlayers?.mapIndexed { index, surveyPlayer ->
                val isSelected = answeredData?.answerId?.let { it == surveyPlayer.id } ?: false

                if (isSelected) {
                    isAnswered = true
                }

                surveyPlayerList.add(
                    PlayerOfTheMatchSurveyPlayerRow(
                        surveyPlayer,
                        index,
                        surveyPlayerItemWidth,
                        isSelected,
                        !isSurveyExpired,
                        surveyData?.playerOfTheMatchSurveyConfig
                    )
                )
            }

            // Percentages are written only when the saved answer matches a player. They use the
            // server counts as they are, with no extra vote added as in
            // prepareAnswerListForUserSelection; counts 3 and 1 give 75 and 25. This runs after
            // the rows are built, on the same survey player objects that were passed into them.
            if (isAnswered) {
                val totalAnswers = surveyData?.playerOfTheMatchSurvey?.surveyPlayers?.sumOf { it.count?.toInt() ?: 0 } ?: 0

                surveyData?.playerOfTheMatchSurvey?.surveyPlayers?.forEach { surveyPlayer ->
                    surveyPlayer.percent = (((surveyPlayer.count ?: 0L) * 100f) / totalAnswers).toInt()
                }
            }

            if (surveyPlayerList.isNotEmpty()) {
                surveyPlayerAdapter?.submitItems(surveyPlayerList)
                surveyPlayerAdapter?.notifyDataSetChanged()
            }
        }

        /**
         * Hides the voting layout and fills the winner card from playerOfTheMatchWinner. Null
         * fields are set as null, except rating, which falls back to "-".
         */
        private fun prepareSurveyWinnerView() {
            surveyPlayersLayout.gone()
            surveyWinnerPlayerLayout.visible()

            val winnerPlayer = surveyData?.playerOfTheMatchWinner
            textViewPassingAccuracyTitle.text = winnerPlayer?.sn1
            textViewDuelsTitle.text = winnerPlayer?.sn2
            // The picture and crest load only when their ids are non-empty; otherwise the image
            // view keeps whatever it showed before.
            if (!winnerPlayer?.playerId.isNullOrEmpty()) {
                loadPlayerPicture(imageViewPlayer, winnerPlayer!!.playerId!!)
            }
            if (!winnerPlayer?.teamId.isNullOrEmpty()) {
                displayTeamCrest(imageViewTeamLogo, winnerPlayer!!.teamId!!)
            }
            textViewPlayerRating.text = winnerPlayer?.rating?.toString() ?: "-"
            // Removes every % character from sr before display.
            textViewWinningPercentage.text = winnerPlayer?.sr?.replace("%", "")
            textViewPlayerNumber.text = winnerPlayer?.number
            textViewPlayerName.text = winnerPlayer?.playerName
            textViewPlayerTeam.text = winnerPlayer?.teamName
            textViewPassingAccuracyValue.text = winnerPlayer?.sv1
            textViewDuelsValue.text = winnerPlayer?.sv2

            // Builds a lineup member from the winner, which a tap on the player picture passes to
            // the listener. A missing gsm id or uuid defaults to 0 or an empty string, and the
            // best-rating flag is always set.
            val lineupMember = LineupMember.Builder()
                    .setId(winnerPlayer?.playerGsmId ?: 0)
                    .setUuid(winnerPlayer?.playerUuid ?: "")
                    .setName(winnerPlayer?.playerName)
                    .setPositions("")
                    .setNumber(winnerPlayer?.number)
                    .setFirstName(winnerPlayer?.playerName)
                    .setLastName("")
                    .setMid(winnerPlayer?.playerId)
                    .setRating(winnerPlayer?.rating)
                    .setHaseBestRating(true)
                    .setTeamId(winnerPlayer?.teamId)
                    .build()

            imageViewPlayer.setOnClickListener {
                listener?.onPlayerDetailStatsClicked(lineupMember)
            }
        }

        /**
         * Loads the crest for the team id as a circle-cropped image; a null view is ignored.
         */
        private fun displayTeamCrest(teamCrest: ImageView?, teamUuid: String) {
            if (teamCrest != null) {
                val url = Utils.getCrestUrl(teamUuid, teamCrest.context)
                GlideApp.with(teamCrest.context)
                        .load(url)
                        .apply(RequestOptions.circleCropTransform())
                        .into(teamCrest)
            }
        }

        /**
         * The photo URL is the config's base URL with the player id appended directly.
         */
        private fun loadPlayerPicture(imageView: ImageView, playerId: String) {
            val imageURL = surveyData?.playerOfTheMatchSurveyConfig?.playerPhotoBaseUrl + playerId
            GlideApp.with(imageView.context)
                    .load(imageURL)
                    .into(imageView)
        }
    }
}
