// Stand-in for the Melsadex ad server SDK (tv.melsadex): builds the content of an ad; only ads with a
// media url are supported.
package tv.melsadex.adserver.adData;

import tv.melsadex.adserver.parser.json.JsonAdData;

public class AdContentFactory {
    public static AdContentData createAdContent(String tag, JsonAdData data, AdEventListener listener) {
        if (data == null || data.mediaUrl == null || data.mediaUrl.isEmpty()) return null;
        return new AdContentData(tag, data, listener);
    }
}
