/*
 * Renders each language option in the settings list and forwards taps to the change-language
 * listener. The adapter uses isForViewType to pick this delegate for LanguageItemRow items and
 * creates a ViewHolder that holds the listener. onBindViewHolder then passes the row to bind,
 * which sets the label, flag image and selected or unselected styling. Tapping a row sends a
 * LanguageItem built from the row's fields, along with the view's context.
 */
package com.evtedor.livescores.presentation.ui.settings.changelanguage.delegate

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.shared.LanguageItem
import com.evtedor.livescores.databinding.LanguageItemRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.settings.changelanguage.ChangeLanguageListener
import com.evtedor.livescores.presentation.ui.settings.changelanguage.row.LanguageItemRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

class LanguageItemDelegate(private val changeLanguageListener: ChangeLanguageListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LanguageItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent, changeLanguageListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items[position]
        // Both casts rely on the adapter having picked this delegate through isForViewType, so any
        // other item type here would throw ClassCastException.
        val viewHolder = holder as ViewHolder

        viewHolder.bind(item as LanguageItemRow)
    }

    private class ViewHolder(parent: ViewGroup,
                             private val changeLanguageListener: ChangeLanguageListener) : BaseViewHolder<LanguageItemRow>(parent, R.layout.language_item_row) {

        private val binding: LanguageItemRowBinding = LanguageItemRowBinding.bind(itemView)


        override fun bind(item: LanguageItemRow) {
            binding.gtvLanguageLabel.text = item.label
            // A null icon clears any pending Glide load before setting the default flag, so a
            // recycled view cannot later show the previous row's flag.
            item.icon?.let {
                loadLanguageFlag(it)
            } ?: run {
                GlideApp.with(context).clear(binding.ivLanguageRowFlag)
                binding.ivLanguageRowFlag.setImageDrawable(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
            }
            when {
                // Kotlin equality is null-safe, so a row whose code and selectedLanguageCode are
                // both null also counts as selected. For example, code "fr" with
                // selectedLanguageCode "fr" shows the selected tick and background.
                item.code == item.selectedLanguageCode -> {
                    binding.ivLanguageRowSelected.visible()
                    binding.ivLanguageRowUnselected.gone()
                    binding.layoutBackground.setBackgroundResource(R.drawable.new_bg_language_selected)
                }
                else -> {
                    binding.ivLanguageRowSelected.gone()
                    binding.ivLanguageRowUnselected.visible()
                    binding.layoutBackground.setBackgroundResource(perform.goal.ads.base.R.drawable.new_radius_bg)
                }
            }

            // The click listener is replaced on every bind, so a recycled view always reports the
            // item it currently shows.
            binding.layoutBackground.setOnClickListener {
                changeLanguageListener.selectLanguage(LanguageItem(item.code, item.label, item.icon, item.version), context)
            }
        }

        /**
         * The same default flag serves as placeholder and error image, and the loaded flag is
         * cropped to a circle.
         */
        private fun loadLanguageFlag(icon: String) {
            GlideApp.with(context)
                    .load(icon)
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.ivLanguageRowFlag)
        }
    }
}
