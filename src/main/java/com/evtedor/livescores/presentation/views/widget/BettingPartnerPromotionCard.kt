/*
 * A clickable card shows a betting partner's logo on a background colour with a catchphrase offer,
 * and reports taps to a listener. The logo is loaded with Glide from a URL built from the numeric
 * id. The name and link are stored by separate setters and read only when the card is tapped. The
 * card registers itself as its own click listener during init, so a tap does nothing until both a
 * link and a listener have been set.
 */
package com.evtedor.livescores.presentation.views.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.activaweb.matchendirect.R
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint
class BettingPartnerPromotionCard @JvmOverloads constructor(
    @SuppressLint("ConstructorParameter") context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Name and link are stored as given, including null, and are read only in onClick.
     */
    private var bettingPartnerName: String? = null
    private var bettingPartnerLink: String? = null
    /**
     * Alpha 00 makes this white fully transparent. It is the logo's fallback background.
     */
    private var transparentColor = "#00FFFFFF"
    private var bettingPartnerPromotionCardListener: BettingPartnerPromotionCardListener? = null
    private lateinit var bettingPartnerLogo: ImageView
    private lateinit var bettingPartnerOffer: GoalTextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.betting_partner_promotion_card, this, true)
        bettingPartnerLogo = view.findViewById(R.id.betting_partner_promotion_card_logo)
        bettingPartnerOffer = view.findViewById(R.id.betting_partner_promotion_card_offer)
        setOnClickListener(this)
    }

    fun displayBettingPartnerLogo(dataManagerId: Int, backgroundColor:String) {
        // The id is passed as text to Utils.getRectangularBettingPicUrl, so 42 becomes "42" before
        // the URL is built.
        GlideApp.with(context).load(Utils.getRectangularBettingPicUrl(dataManagerId.toString())).into(bettingPartnerLogo)
        // An empty string falls back to transparent. Any other value goes to parseColor,
        // and a malformed value also falls back to transparent.
        if(backgroundColor.isEmpty()) {
            bettingPartnerLogo.setBackgroundColor(Color.parseColor(transparentColor))
        }else{
            try {
                bettingPartnerLogo.setBackgroundColor(Color.parseColor(backgroundColor))
            } catch (e: IllegalArgumentException) {
                bettingPartnerLogo.setBackgroundColor(Color.parseColor(transparentColor))
            }
        }
    }

    fun displayCatchPhraseOffer(catchphraseOffer: String){
        bettingPartnerOffer.text = catchphraseOffer
    }

    override fun onClick(v: View?) {
        // A null link suppresses the callback, which is why the !! below cannot fail. A null name
        // is still forwarded.
        if(bettingPartnerLink != null){
            bettingPartnerPromotionCardListener?.onBettingPartnerClicked(bettingPartnerName, bettingPartnerLink!!)
        }
    }

    fun provideBettingPartnerLink(bettingPartnerLink:String?){
        this.bettingPartnerLink = bettingPartnerLink
    }

    fun provideBettingPartnerName(bettingPartnerName: String?){
        this.bettingPartnerName = bettingPartnerName
    }

    fun setListener(bettingPartnerPromotionCardListener: BettingPartnerPromotionCardListener) {
        this.bettingPartnerPromotionCardListener = bettingPartnerPromotionCardListener
    }

    interface BettingPartnerPromotionCardListener {
        fun onBettingPartnerClicked(bettingPartnerName: String?, bettingPartnerLink:String)
    }

}
