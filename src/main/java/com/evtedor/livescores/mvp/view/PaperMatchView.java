/*
 * Loading, content and error view contract for the paper match screen.
 */
package com.evtedor.livescores.mvp.view;

import com.evtedor.livescores.mvp.base.MvpLceView;

public interface PaperMatchView extends MvpLceView {

    void showError();
    void hideError();
}
