package com.evtedor.livescores.presentation.ui.shared.betting.row;

/**
 * The banner's size in dp: its height, its side margins and the space above it.
 */
public class BettingBannerConfig {
    public final int height;
    public final int horizontalMargin;
    public final int topMargin;

    public BettingBannerConfig() {
        this(0, 0, 0);
    }

    public BettingBannerConfig(int height, int horizontalMargin, int topMargin) {
        this.height = height;
        this.horizontalMargin = horizontalMargin;
        this.topMargin = topMargin;
    }
}
