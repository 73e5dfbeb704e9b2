// Stand-in for the Smart AdServer SDK (com.smartadserver.android.library): the load result handler of its ad views.
package com.smartadserver.android.library.ui;

import com.smartadserver.android.library.model.SASAdElement;

public interface SASAdView {
    interface AdResponseHandler {
        void adLoadingCompleted(SASAdElement adElement);

        void adLoadingFailed(Exception e);
    }
}
