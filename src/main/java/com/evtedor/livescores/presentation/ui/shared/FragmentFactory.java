package com.evtedor.livescores.presentation.ui.shared;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Makes the tab pages of a screen for its content; a factory may add no page.
 */
public interface FragmentFactory<T> {
    List<Fragment> create(Context context, T model);
}
