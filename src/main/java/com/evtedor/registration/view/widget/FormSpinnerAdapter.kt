package com.evtedor.registration.view.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.registration.R
import com.evtedor.user.data.FavoriteTeamItem
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView
import perform.goal.android.ui.main.GoalTextView

/**
 * Feeds a PowerSpinnerView a list of FavoriteTeamItem. Rows and the spinner's shown text use
 * display_name, while the selection listener receives the whole item. setItems must be called
 * before RecyclerView calls getItemCount or onBindViewHolder, because both read the list with
 * non-null assertions.
 */
class FormSpinnerAdapter(override val spinnerView: PowerSpinnerView) : RecyclerView.Adapter<FormSpinnerAdapter.SpinnerViewHolder>(), PowerSpinnerInterface<FavoriteTeamItem> {


    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<FavoriteTeamItem>? = null
    /**
     * This stays null until setItems runs.
     */
    private var items: List<FavoriteTeamItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        return SpinnerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        // The listener captures the position at bind time, and each rebind of the row replaces it.
        holder.itemView.setOnClickListener {
            notifyItemSelected(position)
        }

        // Only display_name is shown; the holder's bind method is empty, so all binding happens
        // here.
        holder.name.text = items!![position].display_name
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun notifyItemSelected(position: Int) {
        // The spinner view takes only display_name as its shown text, whereas the listener gets
        // the full FavoriteTeamItem at the same index. For example, a click on row 2 passes
        // items[2].display_name to the spinner and items[2] to the listener.
        spinnerView.notifyItemSelected(position, items!![position].display_name)
        onSpinnerItemSelectedListener?.onItemSelected(position, items!![position])
    }

    override fun setItems(itemList: List<FavoriteTeamItem>) {
        this.items = itemList
    }

    inner class SpinnerViewHolder(parent: ViewGroup) : BaseViewHolder<FavoriteTeamItem>(parent, R.layout.form_spinner_item) {

        /**
         * The TextView is looked up once for each holder and reused on every rebind.
         */
        var name: GoalTextView
        init {
            name = itemView.findViewById(R.id.tv_name)
        }

        override fun bind(item: FavoriteTeamItem) {
        }
    }
}
