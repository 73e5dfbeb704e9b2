// Stand-in for the Melsadex ad server SDK (tv.melsadex): an ad's content; init reports the impression
// tracking urls and then that the ad is available.
package tv.melsadex.adserver.adData;

import android.content.Context;

import tv.melsadex.adserver.parser.json.JsonAdData;

public class AdContentData {
    private final String tag;
    private final JsonAdData data;
    private final AdEventListener listener;

    AdContentData(String tag, JsonAdData data, AdEventListener listener) {
        this.tag = tag;
        this.data = data;
        this.listener = listener;
    }

    public void init(Context context) {
        if (data.impressions != null) for (String url : data.impressions) listener.onTrackEvent(url);
        listener.onAdAvailable();
    }
}
