/*
 * Common ViewHolder base whose subclasses fill their item view from a typed model in bind.
 */
package com.evtedor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<ViewModel : Any? > : RecyclerView.ViewHolder {
    val context: Context
        get() = itemView!!.context

    constructor(viewGroup: ViewGroup) : super(viewGroup)


    /**
     * Inflates layoutRes with attachToRoot false, since RecyclerView attaches the row itself.
     */
    constructor(parent: ViewGroup, layoutRes: Int) : super(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    abstract fun bind(model: ViewModel)
}
