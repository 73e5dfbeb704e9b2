// Stand-in for the Melsadex ad server SDK (tv.melsadex): the outcome of an ad request.
package tv.melsadex.adserver;

import tv.melsadex.adserver.adData.AdContentData;
import tv.melsadex.utils.MelsadexError;

public interface AdServerResponseListener {
    void onSuccess(AdContentData adContent);

    void onFailure(MelsadexError error);
}
