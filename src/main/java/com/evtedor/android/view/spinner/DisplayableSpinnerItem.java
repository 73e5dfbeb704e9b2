package com.evtedor.android.view.spinner;

/** An entry of a BasicSpinnerAdapter: the text its row shows. */
public interface DisplayableSpinnerItem {
    String getDisplayedName();
}
