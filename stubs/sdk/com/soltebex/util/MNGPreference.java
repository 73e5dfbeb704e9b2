// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): request targeting.
package com.soltebex.util;

public class MNGPreference {
    private String keyword;
    private String contentUrl;
    private int adChoicePosition;

    public String getKeyword() { return keyword; }

    public void setKeyword(String keyword) { this.keyword = keyword; }

    public String getContentUrl() { return contentUrl; }

    public void setContentUrl(String contentUrl) { this.contentUrl = contentUrl; }

    public int getAdChoicePosition() { return adChoicePosition; }

    public void setAdChoicePosition(int position) { adChoicePosition = position; }
}
