// Stand-in for the Improve Digital SDK (com.azerion.improvedigital.sdk): banner sizes in dp.
package com.azerion.improvedigital.sdk.banner;

import android.content.Context;

public enum BannerAdSize {
    BANNER(320, 50), LEADERBOARD(728, 90), MEDIUM_RECTANGLE(300, 250);

    private final int width;
    private final int height;

    BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth(Context context) { return width; }

    public int getHeight(Context context) { return height; }
}
