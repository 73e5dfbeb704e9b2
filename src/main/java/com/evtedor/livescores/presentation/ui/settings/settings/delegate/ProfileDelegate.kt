/*
 * Renders ProfileRow items in a settings list. isForViewType claims a position when it holds a
 * ProfileRow, onCreateViewHolder builds a ProfileViewHolder from the settings profile button
 * layout, and onBindViewHolder casts the holder and item to their concrete types before binding.
 * Binding stores the row's category and, for REGISTER, shows the localized "register" string
 * upper-cased on the register background colour. The same LanguageHelper passed to the delegate is
 * handed to every holder it creates.
 */
package com.evtedor.livescores.presentation.ui.settings.settings.delegate

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.settings.settings.row.ProfileRow
import perform.goal.android.ui.main.GoalTextView

class ProfileDelegate(private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int)
            : Boolean = items[position] is ProfileRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*>
            = ProfileViewHolder(parent, languageHelper)

    /**
     * Both casts throw ClassCastException unless isForViewType selected this delegate for the
     * position and this delegate created the holder.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ProfileViewHolder).bind(items[position] as ProfileRow)
    }

    private class ProfileViewHolder(
        parent: ViewGroup,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<ProfileRow>(parent, R.layout.settings_profile_button), View.OnClickListener {

        private val text: GoalTextView = itemView.findViewById(R.id.settings_profile_button_name)
        /**
         * Replaced on every bind, so a recycled holder always reflects the row it currently shows.
         */
        private var category: ProfileRow.Category? = null

        init {
            itemView.setOnClickListener(this)
        }

        @SuppressLint("DefaultLocale")
        override fun bind(item: ProfileRow) {
            category = item.category

            // Category has only REGISTER, so this when has a single branch, and any new Category
            // value needs its own handling here.
            category?.let { profileCategory ->
                when (profileCategory) {
                    ProfileRow.Category.REGISTER -> {
                        // The label is looked up by key and then upper-cased with the device's
                        // default locale, so casing rules follow the system language rather than
                        // the app's chosen language.
                        val registerText = languageHelper.getStrKey("register").uppercase(java.util.Locale.getDefault())
                        text.text = registerText
                        text.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorRegister))
                    }
                }
            }
        }

        override fun onClick(v: View) {
            // Clicks on this row trigger no action
        }

    }

}
