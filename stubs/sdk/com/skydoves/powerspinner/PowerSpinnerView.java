// Stand-in for PowerSpinner (com.skydoves.powerspinner) at its 1.0.x API: a text view that drops down its
// adapter's list in a popup below itself and shows the chosen item's text.
package com.skydoves.powerspinner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PowerSpinnerView extends AppCompatTextView {
    private final RecyclerView recyclerView;
    private final PopupWindow popup;
    private PowerSpinnerInterface<?> adapter;
    private OnSpinnerOutsideTouchListener outsideTouchListener;
    private LifecycleOwner lifecycleOwner;
    private int selectedIndex = -1;
    private int spinnerPopupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public PowerSpinnerView(Context context) { this(context, null); }

    /**
     * No arrow drawable is set and no styled attributes are read, whereas the real view shows an
     * arrow and takes its popup settings from XML.
     */
    public PowerSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        popup = new PopupWindow(recyclerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popup.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE && outsideTouchListener != null) {
                outsideTouchListener.onSpinnerOutsideTouch(v, event);
                return true;
            }
            return false;
        });
        setOnClickListener(v -> {
            if (isShowing()) dismiss();
            else show();
        });
    }

    public <T> void setSpinnerAdapter(PowerSpinnerInterface<T> adapter) {
        this.adapter = adapter;
        if (adapter instanceof RecyclerView.Adapter) recyclerView.setAdapter((RecyclerView.Adapter<?>) adapter);
    }

    @SuppressWarnings("unchecked")
    public <T> PowerSpinnerInterface<T> getSpinnerAdapter() { return (PowerSpinnerInterface<T>) adapter; }

    @SuppressWarnings("unchecked")
    public <T> void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener<T> listener) {
        // With no adapter set, the listener is dropped and getSpinnerAdapter returns null; the
        // real view starts with a default adapter, so here setSpinnerAdapter must come first.
        if (adapter != null) ((PowerSpinnerInterface<T>) adapter).setOnSpinnerItemSelectedListener(listener);
    }

    public void setOnSpinnerOutsideTouchListener(OnSpinnerOutsideTouchListener listener) { outsideTouchListener = listener; }

    public LifecycleOwner getLifecycleOwner() { return lifecycleOwner; }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) dismiss();
        });
    }

    public int getSpinnerPopupHeight() { return spinnerPopupHeight; }

    public void setSpinnerPopupHeight(int height) { spinnerPopupHeight = height; }

    public int getSelectedIndex() { return selectedIndex; }

    public void selectItemByIndex(int index) {
        if (adapter != null) adapter.notifyItemSelected(index);
    }

    public void notifyItemSelected(int index, CharSequence changedText) {
        selectedIndex = index;
        setText(changedText);
        dismiss();
    }

    public boolean isShowing() { return popup.isShowing(); }

    public void show() {
        if (isShowing() || adapter == null || getWindowToken() == null) return;
        popup.setWidth(getWidth());
        popup.setHeight(spinnerPopupHeight);
        popup.showAsDropDown(this);
    }

    public void dismiss() {
        if (isShowing()) popup.dismiss();
    }
}
