// Stand-in for the Smart AdServer SDK (com.smartadserver.android.library): a loaded ad's description.
package com.smartadserver.android.library.model;

public class SASAdElement {
    private final String adResponseString;
    private final int portraitHeight;
    private final int landscapeHeight;

    public SASAdElement(String adResponseString, int portraitHeight, int landscapeHeight) {
        this.adResponseString = adResponseString;
        this.portraitHeight = portraitHeight;
        this.landscapeHeight = landscapeHeight;
    }

    public String getAdResponseString() { return adResponseString; }

    public int getPortraitHeight() { return portraitHeight; }

    public int getLandscapeHeight() { return landscapeHeight; }
}
