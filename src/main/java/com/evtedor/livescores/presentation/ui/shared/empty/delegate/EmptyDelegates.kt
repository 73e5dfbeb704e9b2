/*
 * Draws rows that carry no data from a fixed layout. StaticRowDelegate takes the row class and a
 * layout: the class decides which items it claims, the layout is inflated for each holder, and
 * binding does nothing, so every such row looks the same. The five subclasses below only pair an
 * empty or spacer row type with its layout.
 */
package com.evtedor.livescores.presentation.ui.shared.empty.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyMarginRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRadiusRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceMatchesListRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceShadowRow

/**
 * Draws rows of type R that carry no data with a fixed layout.
 */
abstract class StaticRowDelegate<R : DisplayableItem>(private val rowClass: Class<R>, private val layoutRes: Int) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * isInstance also accepts subclasses of rowClass, so a subclass of a registered row type is
     * claimed here too unless another delegate takes it first.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = rowClass.isInstance(items[position])

    /**
     * The holder is an anonymous subclass whose bind is empty, because the row has no fields to
     * show and the layout is complete as inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = object : BaseViewHolder<R>(parent, layoutRes) {
        override fun bind(model: R) {}
    }

    /**
     * Nothing is bound, so a recycled holder needs no reset.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {}
}

class EmptyDelegate : StaticRowDelegate<EmptyRow>(EmptyRow::class.java, R.layout.cardview_empty)

class EmptyMarginDelegate : StaticRowDelegate<EmptyMarginRow>(EmptyMarginRow::class.java, R.layout.cardview_margin_empty)

class EmptyRadiusDelegate : StaticRowDelegate<EmptyRadiusRow>(EmptyRadiusRow::class.java, R.layout.cardview_empty_rounded)

class SpaceShadowDelegate : StaticRowDelegate<SpaceShadowRow>(SpaceShadowRow::class.java, R.layout.cardview_empty_shadow)

class SpaceMatchesListDelegate : StaticRowDelegate<SpaceMatchesListRow>(SpaceMatchesListRow::class.java, R.layout.cardview_home_empty)
