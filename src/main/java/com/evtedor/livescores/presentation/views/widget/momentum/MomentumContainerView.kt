/*
 * Lays out a momentum chart with a strip of event markers above it and another below it, and loads
 * the home and away crests with Glide. setMomentumItems hands chart values straight to the inner
 * chart view. setMomentumEvents sorts events by index and then by icon rank, clears both strips,
 * resets the per-strip trackers and sends each event by its type to a text or image builder. The
 * image builders remember the last index drawn on each strip, so later images at that same index
 * become smaller, offset icons. Each added view is placed in a one-shot pre-draw callback, because
 * its x offset depends on the strip's width and on the view's own measured width.
 */
package com.evtedor.livescores.presentation.views.widget.momentum

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.evtedor.livescores.databinding.ViewMomentumContainerBinding
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import perform.goal.ads.base.R

@AndroidEntryPoint
class MomentumContainerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Index of the last image placed on the top strip. The value -1 means no image yet, so the
     * first image at any index is drawn at full size.
     */
    private var lastRenderedTopindex: Int = -1
    private var lastRenderedBottomindex: Int = -1
    private val normalIconWidth = Utils.convertDpToPixel(20f)
    private val normalIconHeight = Utils.convertDpToPixel(11.5f)
    private val smallIconHeight = Utils.convertDpToPixel(10f)
    /**
     * Running x offset for the small icons stacked at one index on the top strip. Each small icon
     * adds smallIconXMargin to it, and the next full-size item sets it back to 0.
     */
    private var xMarginOfTopItem = 0f
    private var xMarginOfBottomItem = 0f
    /**
     * Multiplying by the display density turns these dp amounts into pixels by hand.
     */
    private val smallIconYTranslation = 13 * context.resources.displayMetrics.density
    private val smallIconXMargin = 7 * context.resources.displayMetrics.density
    /**
     * Caps the small icons per index on each strip. The counter starts at 0 after a full-size
     * icon, so one full icon plus two small ones can share an index, and a fourth image there is
     * dropped.
     */
    private val maxSmallIconsCount = 2
    private var latestRenderedSmallIconOnTop = 0
    private var latestRenderedSmallIconOnBottom = 0
    private val binding: ViewMomentumContainerBinding =
            ViewMomentumContainerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Passes the chart values straight to the inner chart view. Event markers are set separately.
     */
    fun setMomentumItems(values: List<MomentumData>) {
        binding.mvMomentumContainer.setData(values)
    }

    fun setMomentumEvents(inGamePeriodDurationInMins: Int, momentumEventList: List<MomentumEventData>?) {
        // A null or empty list returns at once and leaves the markers from the previous call in
        // place.
        if (momentumEventList?.isNotEmpty() == true) {
            // Events at the same index are ordered by icon priority
            val sortedList: List<MomentumEventData> = momentumEventList.sortedWith { momentumEvent1, momentumEvent2 ->
                when {
                    // The primary key is ascending index, so earlier indexes come first. Ties fall
                    // through to the icon ladder below.
                    momentumEvent1.currentIndex != momentumEvent2.currentIndex -> momentumEvent1.currentIndex - momentumEvent2.currentIndex
                    // The first drawable on this ladder that either event matches wins, e.g. a
                    // ball beats a red card and a red card beats a missed penalty. Two unranked
                    // icons compare equal, and because sortedWith is stable they keep their input
                    // order.
                    momentumEvent1.imageRes != momentumEvent2.imageRes -> when {
                        momentumEvent1.imageRes == R.drawable.icn_match_ball -> -1
                        momentumEvent2.imageRes == R.drawable.icn_match_ball -> 1
                        momentumEvent1.imageRes == R.drawable.icn_match_penalty_goal -> -1
                        momentumEvent2.imageRes == R.drawable.icn_match_penalty_goal -> 1
                        momentumEvent1.imageRes == R.drawable.icn_match_own_goal -> -1
                        momentumEvent2.imageRes == R.drawable.icn_match_own_goal -> 1
                        momentumEvent1.imageRes == R.drawable.icn_match_red_card -> -1
                        momentumEvent2.imageRes == R.drawable.icn_match_red_card -> 1
                        momentumEvent1.imageRes == R.drawable.icn_match_red_yellow_card -> -1
                        momentumEvent2.imageRes == R.drawable.icn_match_red_yellow_card -> 1
                        momentumEvent1.imageRes == R.drawable.icn_match_penalty_missed -> -1
                        momentumEvent2.imageRes == R.drawable.icn_match_penalty_missed -> 1
                        else -> 0
                    }
                    else -> 0
                }
            }
            // Resetting the index trackers and counters while both strips are cleared stops
            // small-icon stacking from carrying over from the previous call.
            lastRenderedTopindex = -1
            lastRenderedBottomindex = -1
            latestRenderedSmallIconOnTop = 0
            latestRenderedSmallIconOnBottom = 0
            binding.flMomentumContainerTop.removeAllViews()
            binding.flMomentumContainerBottom.removeAllViews()
            // Types outside 1 to 5 match no branch and add nothing.
            sortedList.forEach { momentumEventData: MomentumEventData ->
                // 1: top text, 2: bottom text, 3: top image, 4: bottom image, 5: highlighted top text
                when (momentumEventData.type) {
                    1 -> addTextItemTop(
                        inGamePeriodDurationInMins, momentumEventData.currentIndex,
                        momentumEventData.text, false,
                            momentumEventData.hasNegativeMargin ?: false
                    )
                    2 -> addTextItemBottom(
                        inGamePeriodDurationInMins, momentumEventData.currentIndex,
                        momentumEventData.text, false
                    )
                    3 -> addImageItemTop(
                        inGamePeriodDurationInMins, momentumEventData.currentIndex,
                        momentumEventData.imageRes
                    )
                    4 -> addImageItemBottom(
                        inGamePeriodDurationInMins, momentumEventData.currentIndex,
                        momentumEventData.imageRes
                    )
                    // Type 5 reuses the top text path but with a background, and it always passes
                    // false for the margin flag.
                    5 -> addTextItemTop(
                        inGamePeriodDurationInMins, momentumEventData.currentIndex,
                        momentumEventData.text, true, hasNegativeMargin = false
                    )
                }
            }
        }
    }

    /**
     * Adds the view to the bottom strip at once but delays its placement until the next pre-draw,
     * when the strip and the view both have measured widths.
     */
    private fun addViewForContainerBottom(view: View, inGamePeriodDurationInMins: Int, xIndex: Int, isSmaller: Boolean) {
        binding.flMomentumContainerBottom.addView(view)
        // A small icon takes the current running offset and then pushes it on by smallIconXMargin,
        // e.g. the first small icon at an index gets 0 and the second gets 7dp. A full-size item
        // resets the offset.
        var tempMarginX = 0f
        if (isSmaller) {
            tempMarginX = xMarginOfBottomItem
            xMarginOfBottomItem += smallIconXMargin
        } else {
            xMarginOfBottomItem = 0f
        }
        OneShotPreDrawListener.add(binding.flMomentumContainerBottom, Runnable {
            if (isSmaller) {
                view.translationY = smallIconYTranslation
            }
            val maxMagnitude = (binding.flMomentumContainerBottom.width
                    - Utils.convertDpToPixel(20f))
            // The bottom strip divides its width minus 20dp, e.g. 360px over 90 minutes gives 4px per
            // minute. The duration must be non-zero or this width is not finite.
            val eachIndexWidth = maxMagnitude / inGamePeriodDurationInMins.toFloat()
            // In RTL the index is counted back from the period length, e.g. index 30 of 90 at 4px
            // per minute gives 240px instead of 120px, and then the 20dp reserved width is added
            // back. A negative result is pinned to half the view's width.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                val xValuePx = eachIndexWidth * (inGamePeriodDurationInMins - xIndex) - view.width / 2f + tempMarginX
                if (xValuePx < 0f) {
                    view.translationX = view.width.toFloat() / 2
                } else {
                    view.translationX = (xValuePx + Utils.convertDpToPixel(20f))
                }
            } else {
                val xValuePx = eachIndexWidth * xIndex - view.width / 2f + tempMarginX
                // In LTR, a view whose right edge would pass maxMagnitude is pinned so that its
                // left edge sits at maxMagnitude minus half its width.
                if (xValuePx + view.width > maxMagnitude) {
                    view.translationX = maxMagnitude - view.width.toFloat() / 2
                } else {
                    view.translationX = xValuePx
                }
            }
        })
    }

    /**
     * Same placement as the bottom strip, except small icons move up.
     */
    private fun addViewForContainerTop(view: View, inGamePeriodDurationInMins: Int, xIndex: Int,
                                       isSmaller: Boolean, hasNegativeMargin: Boolean? = false) {
        // The top strip keeps its own running offset in xMarginOfTopItem, separate from the bottom
        // strip's.
        binding.flMomentumContainerTop.addView(view)
        var tempMarginX = 0f
        if (isSmaller) {
            tempMarginX = xMarginOfTopItem
            xMarginOfTopItem += smallIconXMargin
        } else {
            xMarginOfTopItem = 0f
        }
        OneShotPreDrawListener.add(binding.flMomentumContainerTop, Runnable {
            if (isSmaller) {
                view.translationY = -smallIconYTranslation
            }
            // Uses the top strip's own width, so the markers on the two strips line up only when
            // both strips are equally wide.
            val maxMagnitude = binding.flMomentumContainerTop.width -
                    Utils.convertDpToPixel(20f)
            val eachIndexWidth = maxMagnitude / inGamePeriodDurationInMins.toFloat()
            if (RTLUtils.isRTL(Locale.getDefault())) {
                val xValuePx = eachIndexWidth * (inGamePeriodDurationInMins - xIndex) - view.width / 2f + tempMarginX
                if (xValuePx < 0f) {
                    view.translationX = view.width.toFloat() / 2
                } else {
                    view.translationX = (xValuePx + Utils.convertDpToPixel(20f))
                }
            } else {
                val xValuePx = eachIndexWidth * xIndex - view.width / 2f + tempMarginX
                if (xValuePx + view.width > maxMagnitude) {
                    view.translationX = maxMagnitude - view.width.toFloat() / 2
                } else {
                    view.translationX = xValuePx
                }
            }
        })
    }

    /**
     * Shows the grey crest while loading and again if the load fails. The away crest uses the same
     * drawables.
     */
    fun setHomeTeamLogo(imageUrl: String) {
        GlideApp.with(context)
                .load(imageUrl)
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                .into(binding.ivMomentumContainerHome)
    }

    fun setAwayTeamLogo(imageUrl: String) {
        GlideApp.with(context)
                .load(imageUrl)
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_grey))
                .into(binding.ivMomentumContainerAway)
    }

    /**
     * Null text adds nothing. Text items never change the index trackers, so they don't count
     * toward small-icon stacking.
     */
    private fun addTextItemTop(inGamePeriodDurationInMins: Int, xIndex: Int, text: String?, hasBackground: Boolean,
                               hasNegativeMargin: Boolean) {
        if (text != null) {
            val view = createTextView(text, hasBackground)
            addViewForContainerTop(view, inGamePeriodDurationInMins, xIndex, false, hasNegativeMargin)
        }
    }

    private fun addTextItemBottom(inGamePeriodDurationInMins: Int, xIndex: Int, text: String?,
                                  hasBackground: Boolean) {
        if (text != null) {
            val view = createTextView(text, hasBackground)
            addViewForContainerBottom(view, inGamePeriodDurationInMins, xIndex, false)
        }
    }

    /**
     * The stacking check runs before the null check on imageRes. A null image at a repeated index
     * still uses up a small-icon slot, and a null image at a new index still becomes the tracked
     * index.
     */
    private fun addImageItemTop(inGamePeriodDurationInMins: Int, xIndex: Int, @DrawableRes imageRes: Int?) {
        val isSmaller: Boolean
        if (lastRenderedTopindex == xIndex) {
            if (latestRenderedSmallIconOnTop == maxSmallIconsCount) {
                return
            }
            isSmaller = true
            latestRenderedSmallIconOnTop++
        } else {
            lastRenderedTopindex = xIndex
            latestRenderedSmallIconOnTop = 0
            isSmaller = false
        }

        if (imageRes != null) {
            val view = createImageView(imageRes, true, isSmaller)
            addViewForContainerTop(view, inGamePeriodDurationInMins, xIndex, isSmaller)
        }
    }

    /**
     * Bottom images pass alignBottom as false, so they get top gravity inside the bottom strip.
     */
    private fun addImageItemBottom(inGamePeriodDurationInMins: Int, xIndex: Int, @DrawableRes imageRes: Int?) {
        var isSmaller = false
        if (lastRenderedBottomindex == xIndex) {
            if (latestRenderedSmallIconOnBottom == maxSmallIconsCount) {
                return
            }
            isSmaller = true
            latestRenderedSmallIconOnBottom++
        } else {
            lastRenderedBottomindex = xIndex
            latestRenderedSmallIconOnBottom = 0
            isSmaller = false
        }

        if (imageRes != null) {
            val view = createImageView(imageRes, false, isSmaller)
            addViewForContainerBottom(view, inGamePeriodDurationInMins, xIndex, isSmaller)
        }
    }

    /**
     * Builds a 10sp label. Highlighted labels get a white background and bottom gravity, while
     * plain labels are centred vertically.
     */
    private fun createTextView(text: String, hasBackground: Boolean): TextView {
        val textView = TextView(context)
        textView.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorText))
        textView.text = text

        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        if (hasBackground) {
            params.gravity = Gravity.BOTTOM
            textView.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorWhite))
        } else {
            params.gravity = Gravity.CENTER_VERTICAL
        }
        textView.layoutParams = params
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        // Text and layout direction follow the default locale, the same check that mirrors the x
        // placement.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            textView.textDirection = TEXT_DIRECTION_RTL
            textView.layoutDirection = LAYOUT_DIRECTION_RTL
        } else {
            textView.textDirection = TEXT_DIRECTION_LTR
            textView.layoutDirection = LAYOUT_DIRECTION_LTR
        }
        return textView
    }

    /**
     * Small icons are 10dp squares, and full-size icons are 20dp wide by 11.5dp tall. alignBottom
     * chooses bottom or top gravity.
     */
    private fun createImageView(@DrawableRes imageRes: Int, alignBottom: Boolean, isSmall: Boolean): ImageView {
        val imageView = ImageView(context)
        imageView.setImageResource(imageRes)
        var params: FrameLayout.LayoutParams
        if (isSmall) {
            params = LayoutParams(smallIconHeight, smallIconHeight)
        } else {
            params = LayoutParams(normalIconWidth, normalIconHeight)
        }
        if (alignBottom) {
            params.gravity = Gravity.BOTTOM
        } else {
            params.gravity = Gravity.TOP
        }
        imageView.layoutParams = params
        return imageView
    }
}
