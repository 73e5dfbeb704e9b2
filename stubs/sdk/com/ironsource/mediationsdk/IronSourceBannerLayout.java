// Stand-in for the IronSource LevelPlay SDK (com.ironsource.mediationsdk): a banner container; nothing loads into it here.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private LevelPlayBannerListener levelPlayBannerListener;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public ISBannerSize getSize() { return size; }

    public LevelPlayBannerListener getLevelPlayBannerListener() { return levelPlayBannerListener; }

    /**
     * The listener is only stored; no callback ever reaches it here, unlike the real SDK.
     */
    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) { levelPlayBannerListener = listener; }
}
