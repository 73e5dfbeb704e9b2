/*
 * Shows a settings list of notification options in a RecyclerView, one row per
 * BaseNotificationDto, and each dto's integer type is also its view type. onCreateViewHolder
 * inflates a layout for that type and fills in the fixed localized labels. onBindViewHolder fills
 * in titles and favorite counts and attaches click or toggle listeners that forward to
 * NotificationsListener. The adapter keeps two switch states itself (the main notification switch
 * and the in-app switch), so that newly created holders start from the last toggled value. Type 12
 * rows are read as SwitchNotificationDto, and every other position is cast to NotificationsDto.
 */
package com.evtedor.livescores.presentation.ui.settings.notifications

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.format.HeaderTextFormatter
import com.evtedor.livescores.domain.dto.settings.BaseNotificationDto
import com.evtedor.livescores.domain.dto.settings.NotificationsDto
import com.evtedor.livescores.domain.dto.settings.SwitchNotificationDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import perform.goal.android.ui.main.GoalTextView

/**
 * The context is used only to get the LayoutInflater, and the two Boolean arguments only seed the
 * checked-state fields below. textFormatter is stored but is not read anywhere in this class.
 */
class NotificationsAdapter(
    private val context: Context,
    private val wpNotificationsEnabled: Boolean,
    private val inAppNotificationsEnabled: Boolean,
    private val mListener: NotificationsListener,
    private val textFormatter: HeaderTextFormatter,
    private val languageHelper: LanguageHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and nothing is bound until setData supplies a list.
     */
    private var notificationsDtos: List<BaseNotificationDto> = ArrayList()

    /**
     * Updated by the type 2 switch listener and read only when a new type 2 holder is inflated, so
     * a holder created after a toggle starts in the toggled state.
     */
    private var wpNotificationsChecked = wpNotificationsEnabled

    /**
     * Works like wpNotificationsChecked, but for the type 13 in-app switch.
     */
    private var inAppNotificationsChecked = inAppNotificationsEnabled

    /**
     * Most types share cardview_notifications_row and differ only in the label key. For example,
     * types 4, 8, 16, 18 and 22 all show "games_today", and bind tells them apart only by which
     * listener method the click calls. Labels set here stay for the holder's lifetime, because
     * bind does not rewrite them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // view types are the values of BaseNotificationDto.type
        return when (viewType) {
            // Only the layout is chosen here; bind copies the dto title into the holder.
            1 -> {
                val viewTitle = inflater.inflate(R.layout.cardview_title, parent, false)
                ViewHolderSettingsTitle(viewTitle)
            }
            // The label and the initial checked state are set once at creation. Binding only
            // attaches the toggle listener.
            2 -> {
                val wpNotificationItem =
                    inflater.inflate(R.layout.cardview_settings_notifications, parent, false)
                ViewHolderSwitchNotificationSetting(wpNotificationItem).apply {
                    name.text = languageHelper.getStrKey("notification_active")
                    switchButton.isChecked = wpNotificationsChecked
                }
            }
            // Types 3 to 6 are bound to the football listener calls: default notifications,
            // today's games, teams and competitions.
            3 -> {
                val footBallItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(footBallItem).apply {
                    action.text = languageHelper.getStrKey("default_notifications")
                }
            }
            4 -> {
                val footBallItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(footBallItem).apply {
                    action.text = languageHelper.getStrKey("games_today")
                }
            }
            5 -> {
                val footBallItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(footBallItem).apply {
                    action.text = languageHelper.getStrKey("teams_lower")
                }
            }
            6 -> {
                val footBallItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(footBallItem).apply {
                    action.text = languageHelper.getStrKey("competitions_lower")
                }
            }
            // Types 7 to 9 mirror types 3 to 5 but call the basketball listener methods.
            7 -> {
                val basketBallItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(basketBallItem).apply {
                    action.text = languageHelper.getStrKey("default_notifications")
                }
            }
            8 -> {
                val basketBallItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(basketBallItem).apply {
                    action.text = languageHelper.getStrKey("games_today")
                }
            }
            9 -> {
                val basketBallItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(basketBallItem).apply {
                    action.text = languageHelper.getStrKey("teams_lower")
                }
            }
            // Bind does nothing for this type. Its dto must still be a NotificationsDto, because
            // bind casts before checking the type.
            11 -> {
                val viewEmpty = inflater.inflate(R.layout.cardview_empty, parent, false)
                ViewHolderSettingsEmpty(viewEmpty)
            }
            // The label is not set here, because each type 12 row shows its own dto title, written
            // in bind.
            12 -> {
                val wpNewsSettingsItem = inflater.inflate(R.layout.cardview_news_notification_item, parent, false)
                ViewHolderSwitchNotificationSetting(wpNewsSettingsItem)
            }
            // The label comes from bind, and only the initial checked state is set at creation.
            13 -> {
                val inAppNotificationItem = inflater.inflate(R.layout.card_view_inapp_notification, parent, false)
                ViewHolderSwitchNotificationSetting(inAppNotificationItem).apply {
                    switchButton.isChecked = inAppNotificationsChecked
                }
            }
            14 -> {
                val playerItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(playerItem).apply {
                    action.text = languageHelper.getStrKey("player")
                }
            }
            // Types 15 and 16 call the tennis listener methods. Types 17 to 20 call the volleyball
            // methods and types 21 and 22 the rugby methods.
            15 -> {
                val tennisItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(tennisItem).apply {
                    action.text = languageHelper.getStrKey("default_notifications")
                }
            }

            16 -> {
                val tennisItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(tennisItem).apply {
                    action.text = languageHelper.getStrKey("games_today")
                }
            }
            17 -> {
                val volleyItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(volleyItem).apply {
                    action.text = languageHelper.getStrKey("default_notifications")
                }
            }

            18 -> {
                val volleyItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(volleyItem).apply {
                    action.text = languageHelper.getStrKey("games_today")
                }
            }

            19 -> {
                val volleyItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(volleyItem).apply {
                    action.text = languageHelper.getStrKey("teams_lower")
                }
            }

            20 -> {
                val volleyItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(volleyItem).apply {
                    action.text = languageHelper.getStrKey("competitions_lower")
                }
            }

            21 -> {
                val rugbyItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(rugbyItem).apply {
                    action.text = languageHelper.getStrKey("default_notifications")
                }
            }
            22 -> {
                val rugbyItem =
                    inflater.inflate(R.layout.cardview_notifications_row, parent, false)
                ViewHolderSettingsRow(rugbyItem).apply {
                    action.text = languageHelper.getStrKey("games_today")
                }
            }
            else -> {
                // Any type without its own branch, such as 10, gets the in-app switch layout with
                // no label and no listener. Bind then reaches its empty else branch and leaves the
                // holder as inflated.
                val viewEmpty = inflater.inflate(R.layout.card_view_inapp_notification, parent, false)
                ViewHolderSwitchNotificationSetting(viewEmpty)
            }

        }
    }

    /**
     * The suppression covers the String.format calls below, which use the default locale to format
     * the favorite counts.
     */
    @SuppressLint("DefaultLocale")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 12 is handled before the general cast, because its dto is a SwitchNotificationDto
        // rather than a NotificationsDto.
        if (holder.itemViewType == 12) {
            val newsSettingsDto = notificationsDtos[position] as SwitchNotificationDto
            (holder as ViewHolderSwitchNotificationSetting).apply {
                name.text = newsSettingsDto.title
                // Removing the old listener first stops the programmatic isChecked change from
                // firing a listener left over from a different dto on a recycled holder. Without
                // it, that listener would write into the wrong dto and send a false change to
                // mListener.
                switchButton.setOnCheckedChangeListener(null)
                switchButton.isChecked = newsSettingsDto.isEnabled
                switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    newsSettingsDto.isEnabled = isChecked
                    mListener.onNewsNotificationSettingsChange(isChecked)
                }
            }
            // Returning here skips the NotificationsDto cast, which would fail for this dto.
            return
        }

        // Every position other than type 12 must hold a NotificationsDto, or the cast throws a
        // ClassCastException.
        val dto = notificationsDtos[position] as NotificationsDto

        when (holder.itemViewType) {
            // The checked state for types 2 and 13 is set only once, in onCreateViewHolder, from
            // the last toggled value. Binding just attaches the listener, so a recycled holder keeps
            // whatever state its switch last had.
            2 -> {
                (holder as ViewHolderSwitchNotificationSetting).switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    wpNotificationsChecked = isChecked
                    // Reports the new value after storing it in the field that seeds future type 2
                    // holders.
                    mListener.onNotificationEnabled(isChecked)
                }
            }
            13 -> {
                (holder as ViewHolderSwitchNotificationSetting).apply {
                    // This label is rewritten on every bind, unlike the row labels, which are set
                    // once at creation.
                    name.text = languageHelper.getStrKey("in_app_notification")
                    switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                        inAppNotificationsChecked = isChecked
                        mListener.onInAppNotificationEnabled(isChecked)
                    }
                }
            }
            // A rebind replaces the row's click listener, so a click always acts on the dto bound
            // most recently.
            3 -> {
                (holder as ViewHolderSettingsRow).container.setOnClickListener {
                    mListener.onDefaultFootballNotificationsClicked()
                }
            }
            4 -> {
                (holder as ViewHolderSettingsRow).container.setOnClickListener {
                    mListener.onFootballTodayMatchesClicked()
                }
            }
            // A count such as numberOfFavorites = 3 shows as "(3)". With 0 the row shows "(0)",
            // and clicks are ignored because the guard in the listener fails.
            5 -> {
                (holder as ViewHolderSettingsRow).apply {
                    count.text = String.format("(%d)", dto.numberOfFavorites)
                    container.setOnClickListener {
                        // The lambda captures dto at bind time. If the favorite count changes, the
                        // row reads the old number until it is bound again.
                        if (dto.numberOfFavorites != 0)
                            mListener.onFootTeamsClicked()
                    }
                }
            }
            6 -> {
                (holder as ViewHolderSettingsRow).apply {
                    count.text = String.format("(%d)", dto.numberOfFavorites)
                    container.setOnClickListener {
                        if (dto.numberOfFavorites != 0)
                            mListener.onCompetitionsClicked()
                    }
                }
            }
            // Rows without a count (types 3, 4, 7, 8, 15 to 18, 21 and 22) never write the count
            // view, so it keeps whatever the layout defines.
            7 -> {
                (holder as ViewHolderSettingsRow).container.setOnClickListener {
                    mListener.onDefaultBasketNotificationsClicked()
                }
            }
            8 -> {
                (holder as ViewHolderSettingsRow).container.setOnClickListener {
                    mListener.onBasketTodayMatchesClicked()
                }
            }
            9 -> {
                (holder as ViewHolderSettingsRow).apply {
                    count.text = String.format("(%d)", dto.numberOfFavorites)
                    container.setOnClickListener {
                        if (dto.numberOfFavorites != 0) mListener.onBasketTeamsClicked()
                    }
                }
            }
            17 -> {
                (holder as ViewHolderSettingsRow).container.setOnClickListener {
                    mListener.onDefaultVolleyballNotificationsClicked()
                }
            }
            18 -> {
                (holder as ViewHolderSettingsRow).container.setOnClickListener {
                    mListener.onVolleyTodayMatchesClicked()
                }
            }
            19 -> {
                (holder as ViewHolderSettingsRow).apply {
                    count.text = String.format("(%d)", dto.numberOfFavorites)
                    container.setOnClickListener {
                        if (dto.numberOfFavorites != 0) mListener.onVolleyTeamsClicked()
                    }
                }
            }
            20 -> {
                (holder as ViewHolderSettingsRow).apply {
                    count.text = String.format("(%d)", dto.numberOfFavorites)
                    container.setOnClickListener {
                        if (dto.numberOfFavorites != 0) mListener.onVolleyCompetitionsClicked()
                    }
                }
            }
            21 -> {
                (holder as ViewHolderSettingsRow).container.setOnClickListener {
                    mListener.onDefaultRugbyNotificationsClicked()
                }
            }
            22 -> {
                (holder as ViewHolderSettingsRow).container.setOnClickListener {
                    mListener.onRugbyTodayMatchesClicked()
                }
            }
            // Type 14 follows the same counted-row pattern as types 5 and 6, so a row with zero
            // favorites does nothing when clicked.
            14 -> {
                (holder as ViewHolderSettingsRow).apply {
                    count.text = String.format("(%d)", dto.numberOfFavorites)
                    container.setOnClickListener {
                        if (dto.numberOfFavorites != 0) mListener.onFootballPlayerClicked()
                    }
                }
            }
            15 -> {
                (holder as ViewHolderSettingsRow).container.setOnClickListener {
                    mListener.onDefaultTennisNotificationsClicked()
                }
            }
            16 -> {
                (holder as ViewHolderSettingsRow).container.setOnClickListener {
                    mListener.onTennisTodayMatchesClicked()
                }
            }

            // Title rows only display text. They get no listener.
            1 -> {
                (holder as ViewHolderSettingsTitle).title.text = dto.title
            }

            else -> {
            }

        }
    }

    /**
     * The size comes from the last list passed to setData.
     */
    override fun getItemCount(): Int {
        return notificationsDtos.size
    }

    /**
     * The dto's type value goes straight into onCreateViewHolder's when, so it alone decides which
     * layout and holder a row gets.
     */
    override fun getItemViewType(position: Int): Int {
        return notificationsDtos[position].type
    }

    /**
     * Used for types 2, 12, 13 and any unlisted type. The same two view ids are looked up in each
     * of their layouts.
     */
    private class ViewHolderSwitchNotificationSetting(view: View) :
        RecyclerView.ViewHolder(view) {
        val switchButton =
            itemView.findViewById<CompoundButton>(R.id.cardview_settings_notification_switch)
        val name = itemView.findViewById<GoalTextView>(R.id.cardview_settings_notifications_name)
    }

    /**
     * Shared by every navigation row. action is set at creation, count only for the types that
     * show a favorite count, and container receives the click listener.
     */
    private class ViewHolderSettingsRow(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val action = itemView.findViewById<GoalTextView>(R.id.cardview_settings_action)
        val count = itemView.findViewById<GoalTextView>(R.id.cardview_settings_action_count)
        val container = itemView.findViewById<ConstraintLayout>(R.id.cardview_settings_container)
    }


    /**
     * Holds the single text view that type 1 rows fill from dto.title.
     */
    private class ViewHolderSettingsTitle(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<GoalTextView>(R.id.cardview_title)
    }

    /**
     * Has no views of its own to bind, so type 11 rows stay blank.
     */
    private class ViewHolderSettingsEmpty(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Stores the given list as it is. From then on, getItemCount and getItemViewType read from
     * this list, and so do the dto lookups in bind.
     */
    fun setData(data: List<BaseNotificationDto>) {
        this.notificationsDtos = data
    }
}
