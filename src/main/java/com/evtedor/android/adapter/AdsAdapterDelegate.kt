/*
 * Base delegate for ad rows that ties ad holders to the list's lifecycle: attaching a holder to
 * the window resumes it, detaching pauses it, and binding goes to subclasses through
 * onBindAddViewHolder.
 */
package com.evtedor.android.adapter

abstract class AdsAdapterDelegate<ViewModel : Any> : AdapterDelegate<ViewModel>() {
    /**
     * Kept per delegate instance, so only the first ad holder bound after creation gets
     * shouldReload.
     */
    private var reload = true
    override fun onBindViewHolder(items: ViewModel, position: Int, holder: BaseViewHolder<*>) {
        if(holder is AddBaseViewHolder && reload) {
            reload = false
            holder.shouldReload()
        }
        onBindAddViewHolder(items, position, holder)
    }

    abstract fun onBindAddViewHolder(items: ViewModel, position: Int, holder: BaseViewHolder<*>)

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        if (holder is AddBaseViewHolder) {
            holder.onResume()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AddBaseViewHolder) {
            holder.onPause()
        }
    }
}
