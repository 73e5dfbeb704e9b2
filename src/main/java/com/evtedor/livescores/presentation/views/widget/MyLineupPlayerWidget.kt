/*
 * A fantasy-lineup slot view that shows either an "add player" prompt or a chosen player, with a
 * circular photo, shirt number, name and rating badge. Callers fill it through the setters:
 * visibleAddButton swaps which child views are shown, and displayPlayerCrest loads the photo with
 * a placeholder that depends on that same add-button state. The name, first name, last name and id
 * setters also keep plain copies of those values, so getPlayerContent can later turn the slot back
 * into a PlayerContent. setHome is left empty, so home and away slots look the same.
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
import com.bumptech.glide.request.RequestOptions
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(LineupPlayerWidget::class)
class MyLineupPlayerWidget(context: Context) : Hilt_MyLineupPlayerWidget(context) {
    private lateinit var playerImage: ImageView
    private lateinit var playerImageBorder : View
    private lateinit var playerNumber: GoalTextView
    private lateinit var ratingView: GoalTextView
    private lateinit var nameView: GoalTextView
    private lateinit var addPlayerBtn: RelativeLayout
    private lateinit var tvAddPlayer: GoalTextView
    private lateinit var rlPlayerName :RelativeLayout
    /**
     * name, firstName, lastName and id are lateinit, so their setters must run before
     * getPlayerContent reads them; only id is checked with isInitialized.
     */
    private lateinit var name: String
    private lateinit var firstName: String
    private lateinit var lastName: String
    private lateinit var id: String

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.my_lineup_player, this)
        initViews(view)
    }

    private fun initViews(view: View) {
        playerImage = view.findViewById(R.id.lineup_player_image)
        playerImageBorder = view.findViewById(R.id.lineup_player_image_border)
        playerNumber = view.findViewById(R.id.lineup_player_number)
        ratingView = view.findViewById(R.id.gtv_lineup_player_rating)
        nameView = view.findViewById(R.id.lineup_player_name)
        addPlayerBtn = view.findViewById(R.id.rl_plus)
        tvAddPlayer = view.findViewById(R.id.tv_add_player)
        rlPlayerName = view.findViewById(R.id.lineup_player_header)
    }

    override fun setHome(isHome: Boolean) {}

    /**
     * Both branches build the same Glide request from the slug: a 5000 ms timeout and a circle
     * crop. Only the placeholder and error drawable differ: the transfer icon while the add button
     * is shown, the generic profile illustration otherwise.
     */
    override fun displayPlayerCrest(slug: String?, isAddButtonVisible: Boolean) {
        if(isAddButtonVisible){
            GlideApp.with(context)
                .load(Utils.getPlayerPicUrl(slug, context))
                .placeholder(ContextCompat.getDrawable(context, R.drawable.my_lineup_transfer_icon))
                .error(ContextCompat.getDrawable(context, R.drawable.my_lineup_transfer_icon))
                .timeout(5000)
                .skipMemoryCache(false)
                .apply(RequestOptions.circleCropTransform()).into(playerImage)
        }
        else{
            GlideApp.with(context)
                .load(Utils.getPlayerPicUrl(slug, context))
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.profile_illustration))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.profile_illustration))
                .timeout(5000)
                .skipMemoryCache(false)
                .apply(RequestOptions.circleCropTransform()).into(playerImage)
        }

    }
    /**
     * true shows only the add-player label and hides the photo, its border and the name header;
     * false reverses all four, so each state leaves no leftovers from the other.
     */
    override fun visibleAddButton(visible: Boolean) {
        if (visible) {
            visible(tvAddPlayer)
            gone(playerImage)
            gone(rlPlayerName)
            gone(playerImageBorder)
        } else {
            gone(tvAddPlayer)
            visible(playerImage)
            visible(rlPlayerName)
            visible(playerImageBorder)
        }
    }

    override fun setTransferNameBackground() {
        nameView.background = context.getDrawable(R.drawable.bg_my_lineup_transfer_player_info)
    }

    /**
     * A blank number such as "  " is shown as empty text instead of the whitespace.
     */
    override fun setNumber(number: String) {
        if(number.isNotBlank()) {
            playerNumber.text = number
        }else{
            playerNumber.text=""
        }
    }

    /**
     * Null and empty both store "", which getPlayerContent treats as an empty slot.
     */
    override fun setName(name: String?) {
        if (StringUtils.isNotNullOrEmpty(name)) {
            this.name = name.toString()
            nameView.text = name
        }
        else {
            nameView.text = ""
            this.name=""
        }
    }

    fun setFirstName(firstName: String?) {
        if (StringUtils.isNotNullOrEmpty(firstName)) {
            this.firstName = firstName.toString()
        }
        else {
            this.firstName = ""
        }
    }

    fun setLastName(lastName: String?) {
        if (StringUtils.isNotNullOrEmpty(lastName)) {
            this.lastName = lastName.toString()
        }
        else {
            this.lastName = ""
        }
    }

    /**
     * Unlike the other setters, null or empty input leaves id unchanged. A previous id is kept, or
     * id stays uninitialized if it was never set.
     */
    fun setId(id: String?) {
        if (StringUtils.isNotNullOrEmpty(id)) {
            this.id = id.toString()
        }
    }

    /**
     * Returns NO_PLAYER when the stored name is empty or id is missing or empty. For example,
     * after setName(null) the result is NO_PLAYER even if a valid id was set. Otherwise all four
     * stored values go into the builder.
     */
    fun getPlayerContent(): PlayerContent {
        return if(!StringUtils.isNotNullOrEmpty(name) || !::id.isInitialized || !StringUtils.isNotNullOrEmpty(id)) PlayerContent.NO_PLAYER else
            PlayerContent.Builder()
                .setId(id)
                .setName(name)
                .setFirstName(firstName)
                .setLastName(lastName)
                .build()
    }

    /**
     * A rating of exactly 0f counts as no rating and hides the badge. 7.5f shows "7.5".
     */
    override fun setRating(rating: Float, bestRatedPlayer: Boolean) {
        if (rating == 0f)
            gone(ratingView) else {
            visible(ratingView)
            ratingView.text = rating.toString()
            if (bestRatedPlayer) {
                // The background drawable is tinted with SRC_ATOP and the star icon is added. The
                // else branch removes both, so a view that is bound again does not keep
                // best-player styling from an earlier rating.
                ratingView.background.setColorFilter(
                    ContextCompat.getColor(context, R.color.lineup_player_best_rating_color),
                    PorterDuff.Mode.SRC_ATOP
                )
                ratingView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lineup_player_rating_star,0 , 0, 0 )
            } else {
                ratingView.setCompoundDrawablesWithIntrinsicBounds(0,0 , 0, 0 )
                ratingView.background.clearColorFilter()
            }
        }

    }
}
