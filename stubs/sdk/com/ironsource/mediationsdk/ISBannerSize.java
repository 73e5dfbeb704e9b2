// Stand-in for the IronSource LevelPlay SDK (com.ironsource.mediationsdk): banner sizes in dp.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);
    public static final ISBannerSize RECTANGLE = new ISBannerSize(300, 250);
    private final int width;
    private final int height;
    private boolean adaptive;

    public ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public boolean isAdaptive() { return adaptive; }

    public void setAdaptive(boolean adaptive) { this.adaptive = adaptive; }
}
