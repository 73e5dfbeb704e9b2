/*
 * Forwards every RecyclerView.Adapter callback to delegatesManager, passing the current items
 * where the manager needs them. Subclasses register their delegates on delegatesManager, provide
 * items and implement getItemCount, which stays abstract here.
 */
package com.evtedor.android.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter that hands each row to the delegate registered for it.
 */
public abstract class DelegateAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Empty until a subclass adds delegates; getItemViewType throws for any row while it is empty.
     */
    protected AdapterDelegatesManager<T> delegatesManager = new AdapterDelegatesManager<>();
    /**
     * Read on every type and bind call, so it must cover every position the adapter reports.
     */
    protected T items;

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        delegatesManager.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }

    public T getItems() {
        return items;
    }

    /**
     * Only stores the reference; RecyclerView is not told, so callers must notify the adapter
     * themselves.
     */
    public void setItems(T items) {
        this.items = items;
    }
}
