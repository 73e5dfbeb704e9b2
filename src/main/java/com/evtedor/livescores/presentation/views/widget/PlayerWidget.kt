/*
 * Renders one player in a lineup: photo, shirt number, name, captain badge, rating and icons for
 * match events. Callers push data in through the setters after construction, and the layout is
 * inflated and bound in init. The id and name fields set here are read back later through
 * playerContent, so setName, setFirstName and setLastName must each have run before that getter is
 * read. setEvents clears every event icon first and then shows only those supported by the given
 * event list.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible
import dagger.hilt.android.AndroidEntryPoint

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(RelativeLayout::class)
class PlayerWidget @JvmOverloads constructor(context: Context) : Hilt_PlayerWidget(context) {
    private lateinit var playerImage: ImageView
    private lateinit var playerNumber: GoalTextView
    private lateinit var ratingView: GoalTextView
    private lateinit var captainView: GoalTextView
    private lateinit var nameView: GoalTextView
    private lateinit var ivGoal: ImageView
    private lateinit var ivRedCard: ImageView
    private lateinit var ivYellowCard: ImageView
    private lateinit var ivDoubleYellow: ImageView
    private lateinit var ivSubstitute: ImageView
    private lateinit var tvGoals: GoalTextView
    private lateinit var ivPenaltyMissed: ImageView
    /**
     * Starts empty, so playerContent returns NO_PLAYER until setId receives a non-empty id.
     */
    private var id: String = ""
    /**
     * These lateinit strings are read by playerContent, and reading one before its setter has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var name: String
    private lateinit var firstName: String
    private lateinit var lastName: String

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.lineup_player, this)
        initViews(view)
    }

    fun setHome(isHome: Boolean) {
    }

    private fun initViews(view: View) {
        playerImage = view.findViewById(R.id.lineup_player_image)
        playerNumber = view.findViewById(R.id.lineup_player_number)
        ratingView = view.findViewById(R.id.gtv_lineup_player_rating)
        captainView = view.findViewById(R.id.lineup_player_captain)
        nameView = view.findViewById(R.id.lineup_player_name)
        ivGoal = view.findViewById(R.id.lineup_player_goal)
        ivRedCard = view.findViewById(R.id.lineup_player_red_card)
        ivYellowCard = view.findViewById(R.id.lineup_player_yellow_card)
        ivDoubleYellow = view.findViewById(R.id.lineup_player_red_card_from_yellow)
        ivSubstitute = view.findViewById(R.id.lineup_player_substitute)
        tvGoals = view.findViewById(R.id.lineup_player_number_of_goals)
        ivPenaltyMissed = view.findViewById(R.id.lineup_player_penalty_missed)
    }

    /**
     * The photo is circle-cropped and cached on disk in both original and transformed forms; the
     * request gives up after 5000 ms, and the profile illustration stands in while it loads or
     * after it fails.
     */
    fun displayPlayerCrest(id: String?) {
        GlideApp.with(context).load(Utils.getPlayerPicUrl(id, context))
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.profile_illustration))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.profile_illustration))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .timeout(5000)
                .skipMemoryCache(false)
                .apply(RequestOptions.circleCropTransform())
                .into(playerImage)
    }

    fun setNumber(number: String) {
        // A number made only of whitespace, such as " ", is shown as empty text.
        if (number.isBlank()) {
            playerNumber.text = ""
        } else {
            playerNumber.text = number
        }
    }

    fun setName(name: String?) {
        if (StringUtils.isNotNullOrEmpty(name)) {
            this.name = name.toString()
            nameView.text = name
        } else {
            nameView.text = ""
            this.name = ""
        }
    }

    fun setFirstName(firstName: String?) {
        if (StringUtils.isNotNullOrEmpty(firstName)) {
            this.firstName = firstName.toString()
        } else {
            this.firstName = ""
        }
    }

    fun setLastName(lastName: String?) {
        if (StringUtils.isNotNullOrEmpty(lastName)) {
            this.lastName = lastName.toString()
        } else {
            this.lastName = ""
        }
    }

    /**
     * A null or empty id is ignored, so an id set earlier is kept rather than cleared.
     */
    fun setId(id: String?) {
        if (StringUtils.isNotNullOrEmpty(id)) {
            this.id = id.toString()
        }
    }

    /**
     * Builds a PlayerContent only when both name and id are non-empty; for example, a name with id
     * "" gives NO_PLAYER.
     */
    val playerContent: PlayerContent
        get() = if (StringUtils.isNotNullOrEmpty(name) && StringUtils.isNotNullOrEmpty(id)) {
            PlayerContent.Builder()
                    .setId(id)
                    .setName(name)
                    .setFirstName(firstName)
                    .setLastName(lastName)
                    .build()
        } else {
            PlayerContent.NO_PLAYER
        }

    /**
     * Only goals whose main player id matches the id argument are counted, while any substitution,
     * card or missed-penalty entry in the list shows its icon without an id check. Two matching
     * goals call goalEventVisibility with 1 and then 2, so the final count reads "2".
     */
    fun setEvents(id: String, associatedEvents: List<EventContent>) {
        // Resetting first means icons from a previous call do not carry over when the list
        // changes.
        hideEvents()
        var numberOfGoals = 0
        for (eventContent in associatedEvents) {
            when (eventContent.type) {
                EventContent.Type.GOAL, EventContent.Type.PENALTY_GOAL -> if (id == eventContent.mainPlayer.id) {
                    goalEventVisibility(++numberOfGoals)
                }
                EventContent.Type.SUBSTITUTION -> ivSubstitute.visible()
                EventContent.Type.YELLOW_CARD -> ivYellowCard.visible()
                EventContent.Type.SECOND_YELLOW_CARD -> ivDoubleYellow.visible()
                EventContent.Type.RED_CARD -> ivRedCard.visible()
                EventContent.Type.PENALTY_MISSED -> ivPenaltyMissed.visible()
                else -> {}
            }
        }
    }

    fun setCaptain(isCaptain: Boolean, catainShortCode: String) {
        // The short code is always written, but it is shown only when isCaptain is true and
        // otherwise removed from the layout.
        captainView.text = catainShortCode
        if (isCaptain) captainView.visible() else captainView.gone()
    }

    fun setRating(rating: Float, isMatchFinished: Boolean) {
        // A rating of exactly 0.0 means there is no rating, so the badge is hidden.
        if (rating == 0.0f) {
            ratingView.gone()
        } else {
            ratingView.visible()
            ratingView.text = rating.toString()
            // Both branches set the star icon and the background filter explicitly, so a later
            // call replaces the styling applied by an earlier one.
            if (isMatchFinished) {
                ratingView.background.setColorFilter(ContextCompat.getColor(context, R.color.player_detail_stats_rating_color), PorterDuff.Mode.SRC_ATOP)
                ratingView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lineup_player_rating_star, 0, 0, 0)
            } else {
                ratingView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                ratingView.background.clearColorFilter()
            }
        }
    }

    private fun goalEventVisibility(numberOfGoals: Int) {
        ivGoal.visible()
        // The count text appears only from the second goal, so a single goal shows just the ball
        // icon.
        if (numberOfGoals > 1) {
            tvGoals.visible()
            tvGoals.text = numberOfGoals.toString()
        } else {
            tvGoals.gone()
        }
    }

    private fun hideEvents() {
        ivGoal.gone()
        tvGoals.gone()
        ivRedCard.gone()
        // The yellow card and substitute icons become invisible rather than gone, so they keep
        // their space in the layout; the other icons collapse.
        ivYellowCard.invisible()
        ivDoubleYellow.gone()
        ivSubstitute.invisible()
        ivPenaltyMissed.gone()
    }
}
