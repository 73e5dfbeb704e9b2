// Stand-in for the Melsadex ad server SDK (tv.melsadex): tracking urls to call.
package tv.melsadex.adserver;

public interface AdServerListener {
    void onTrackUrl(String url);
}
