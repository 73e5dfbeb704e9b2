// Stand-in for the Melsadex ad server SDK (tv.melsadex): an ad server response.
package tv.melsadex.adserver.parser.json;

import java.util.List;

public class JsonAdResponse {
    private List<JsonAdData> ads;

    public boolean hasAd() { return ads != null && !ads.isEmpty(); }

    public List<JsonAdData> getAds() { return ads; }

    @Override
    public String toString() { return "JsonAdResponse{ads=" + (ads == null ? 0 : ads.size()) + "}"; }
}
