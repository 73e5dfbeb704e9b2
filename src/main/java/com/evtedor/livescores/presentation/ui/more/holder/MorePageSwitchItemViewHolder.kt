/*
 * Binds the More-page switch row that turns news on and off. bind reads the news flags from
 * DataManager into the switch, then attaches a listener that writes both flags, logs the change
 * and runs both callbacks. It also sets the title and icon. While the news close animation is
 * pending, it uses a Handler to schedule a short on-then-off run of the switch, first cancelling
 * earlier posts.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.more.row.MorePageSwitchItemRow
import com.evtedor.more.page.R
import javax.inject.Inject

class MorePageSwitchItemViewHolder  @Inject constructor(parent: ViewGroup,
                                                        private val dataManager: DataManager,
                                                        private val eventsAnalyticsLogger: EventsAnalyticsLogger,
                                                        private val onNewsSwitchChanged : () -> Unit = {},
                                                        private val onNewsCloseClicked : () -> Unit = {},
                                                        private val isNewsCloseClicked: Boolean,
                                                        private val languageHelper: LanguageHelper) : BaseViewHolder<MorePageSwitchItemRow>(parent, R.layout.more_page_switch_item_row) {

    // The no-argument Handler posts to the Looper of the thread that creates the holder.
    private val handler = Handler()
    private val ivIcon: ImageView = itemView.findViewById(R.id.more_page_switch_item_row_iv_icon)
    private val tvTitle: TextView = itemView.findViewById(R.id.more_page_switch_item_row_title)
    private val gtvNewIcon: TextView = itemView.findViewById(R.id.gtv_more_page_switch_item_new_icon)
    private val underline: LinearLayout = itemView.findViewById(R.id.more_page_switch_item_underline)
    private val switchView: Switch = itemView.findViewById(R.id.more_page_switch_item_row_switch)

    override fun bind(item: MorePageSwitchItemRow) {
        // Switch state
        val checked = dataManager.isNewsOpen || dataManager.isNewsAdOpen
        checked.toString()
        switchView.isChecked = checked
        // Both flags always receive the same value, and both callbacks run on every change in
        // either direction.
        switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                dataManager.setIsNewsOpen(isChecked)
                dataManager.setIsNewsAdOpen(isChecked)
                eventsAnalyticsLogger.newsSwitchOn()
            } else {
                dataManager.setIsNewsOpen(isChecked)
                dataManager.setIsNewsAdOpen(isChecked)
                eventsAnalyticsLogger.newsSwitchOff()
            }
            onNewsSwitchChanged()
            onNewsCloseClicked()
        }
        // Title
        if (item.text.isNullOrEmpty()) {
            // A null or empty row text falls back to the localized string for the item's titleText
            // key.
            val title = languageHelper.getStrKey(item.item.titleText)
            tvTitle.text = title
        } else {
            tvTitle.text = item.text
        }
        // Icon
        Glide.with(context).clear(ivIcon)
        // The clear just above cancels any Glide load still pending for this recycled ImageView,
        // so an older URL cannot overwrite the icon set here.
        if(item.item.icon != null){
            ivIcon.setImageResource(item.item.icon)
            ivIcon.visibility = View.VISIBLE
            setStartPaddings(tvTitle, true)
        }else{
            ivIcon.visibility = View.GONE
            setStartPaddings(tvTitle, false)
        }

        // When a URL is present, its image replaces the resource icon once Glide finishes loading.
        item.iconUrl?.let { loadItemIcon(it) }

        // New icon
        if (item.haveNewIcon) {
            gtvNewIcon.visibility = View.VISIBLE
        } else {
            gtvNewIcon.visibility = View.GONE
        }
        // Play the switch animation while the news close animation is not done yet
        handler.removeCallbacksAndMessages(null)
        if (isNewsCloseClicked && !dataManager.isNewsCloseAnimationDone) {
            // Counting from this post, the switch turns on at 3.5 s and off at 4.0 s. Each bind
            // cancels the posts still pending from the previous one.
            handler.postDelayed({
                startSwitchAnimation()
            }, 2000)
        }
    }

    private fun getTextColor(isEnabled: Boolean) = ContextCompat.getColor(context, if (isEnabled) R.color.DesignColorText else R.color.DesignColorGoalGreyLighter)

    private fun setStartPaddings(view: View, isIndented: Boolean) {
        // Converts dp to pixels with rounding: at density 3.0, 15 dp gives 45 + 0.5 = 45.5,
        // truncated to 45 px, and 20 dp gives 60 px. Top, right and bottom padding are set to 0.
        val scale: Float = view.context.resources.displayMetrics.density
        val startPaddingInDp = if (isIndented) 15 else 20
        val startPadding = (startPaddingInDp * scale + 0.5f).toInt()
        view.setPadding(startPadding, 0, 0, 0)
    }

    private fun loadItemIcon(iconUrl: String) {
        Glide.with(context).load(iconUrl).into(ivIcon)
    }
    /**
     * in the below code snippet full scenario of switches.
     * after 1.5 sec with the help of handler switch button is going to switch on Mode and again
     * 0.5 sec passed button is going to switch off Mode
     */
    private fun startSwitchAnimation() {
        // Both posts are queued at once, with delays counted from this call. Each change of
        // isChecked runs the listener set in bind when the state actually differs. That listener
        // writes both news flags, logs the switch event and calls both callbacks.
        handler.postDelayed({
            // Turn on the switch after 1.5 seconds
            switchView.isChecked = true
            switchView.requestFocus()
        }, 1500)
        handler.postDelayed({
            // Turn off the switch 0.5 seconds later
            switchView.isChecked = false
            switchView.requestFocus()

        }, 2000)
    }
}
