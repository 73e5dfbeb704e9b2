package com.evtedor.android.ui;

import androidx.fragment.app.Fragment;

/**
 * A screen that can show other screens on top of itself and take them away again.
 */
public interface ParentView {
    void addViewOnTop(Fragment fragment, String tag);

    void removeView(Fragment fragment);
}
