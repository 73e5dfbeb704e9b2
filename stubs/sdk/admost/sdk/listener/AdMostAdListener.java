// Stand-in for the AdMost SDK (admost.sdk): full-screen ad callbacks.
package admost.sdk.listener;

public interface AdMostAdListener {
    void onReady(String adUnit, int status);

    void onFail(int errorCode);

    void onStatusChanged(int status);

    void onClicked(String adUnit);

    void onShown(String adUnit);

    void onComplete(String adUnit);

    void onDismiss(String adUnit);
}
