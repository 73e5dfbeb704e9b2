/*
 * Routes each RecyclerView callback to one AdapterDelegate. addDelegate keys delegates by the
 * order they were added, and getItemViewType asks them in that order and returns the first match's
 * key. The create, bind, recycle and window callbacks find the delegate again through the holder's
 * view type. That view type links every later callback to the delegate that first accepted the
 * row, so delegates must be added before the adapter asks for types.
 */
package com.evtedor.android.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

/**
 * Keeps the delegates of an adapter; a delegate's view type is the order it was added in, and the
 * first delegate that accepts a row draws it.
 */
public class AdapterDelegatesManager<T> {

    /**
     * Keys run 0, 1, 2 in the order delegates were added; no method here removes one, so keyAt(i)
     * equals i.
     */
    private final SparseArrayCompat<AdapterDelegate<? super T>> delegates = new SparseArrayCompat<>();

    public AdapterDelegatesManager<T> addDelegate(@NonNull AdapterDelegate<? super T> delegate) {
        // size() is the next free key, so the third delegate added gets view type 2.
        delegates.put(delegates.size(), delegate);
        return this;
    }

    /**
     * When several delegates accept a position, the earliest added wins; if delegates 0 and 1 both
     * accept it, the type is 0.
     */
    public int getItemViewType(@NonNull T items, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }
        // A row that no delegate accepts stops the list with its position and the whole data set
        // in the message.
        throw new IllegalStateException("No AdapterDelegate added for the item at position " + position + " in " + items);
    }

    @Nullable
    public AdapterDelegate<? super T> getDelegateForViewType(int viewType) {
        // Gives null for an unknown view type, where the private delegate lookup throws instead.
        return delegates.get(viewType);
    }

    @NonNull
    private AdapterDelegate<? super T> delegate(int viewType) {
        AdapterDelegate<? super T> delegate = delegates.get(viewType);
        if (delegate == null) {
            throw new IllegalStateException("No AdapterDelegate added for view type " + viewType);
        }
        return delegate;
    }

    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegate(viewType).onCreateViewHolder(parent);
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull BaseViewHolder holder) {
        // The holder keeps the view type it was created with, so binding needs no second
        // isForViewType pass.
        delegate(holder.getItemViewType()).onBindViewHolder(items, position, holder);
    }

    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        delegate(holder.getItemViewType()).onViewRecycled(holder);
    }

    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        delegate(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        delegate(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }
}
