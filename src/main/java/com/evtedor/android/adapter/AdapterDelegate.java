package com.evtedor.android.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Draws one kind of row of an adapter whose data is {@code T}; AdapterDelegatesManager asks each
 * delegate in turn whether a row is its own.
 */
public abstract class AdapterDelegate<T> {

    protected abstract boolean isForViewType(@NonNull T items, int position);

    @NonNull
    protected abstract BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull T items, int position, @NonNull BaseViewHolder holder);

    protected void onViewRecycled(@NonNull BaseViewHolder holder) {
    }

    protected void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
    }

    protected void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
    }
}
