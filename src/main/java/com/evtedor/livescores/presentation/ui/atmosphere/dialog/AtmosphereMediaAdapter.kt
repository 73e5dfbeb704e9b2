/*
 * Adapts media slots for a RecyclerView; rows forward taps to the shared callback, and each
 * submitList call also emits through observeSubmit.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class AtmosphereMediaAdapter(private val callback: AtmosphereMediaSelectionCallback) :
    ListAdapter<AtmosphereMediaItem, ViewHolder>(DiffCallback) {

    /**
     * As a PublishSubject it only reaches current subscribers and replays nothing.
     */
    private val onNewListPublish: PublishSubject<Boolean> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent, callback)

    override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit =
        holder.bind(getItem(position))

    override fun submitList(list: List<AtmosphereMediaItem>?) {
        super.submitList(list)
        // Emits after handing over the list, but ListAdapter diffs asynchronously, so the rows may
        // not show the new list yet.
        onNewListPublish.onNext(true)
    }

    fun observeSubmit(): Observable<Boolean> = onNewListPublish
}
