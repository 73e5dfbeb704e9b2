// Stand-in for the Melsadex ad server SDK (tv.melsadex): ad content events.
package tv.melsadex.adserver.adData;

import tv.melsadex.utils.MelsadexError;

public interface AdEventListener {
    void onAdAvailable();

    void onFailure(MelsadexError error);

    void onTrackEvent(String url);

    void onXmlParseBegin();
}
