// Stand-in for the Melsadex ad server SDK (tv.melsadex): a request's outcome.
package tv.melsadex.network;

import java.io.IOException;

public interface NetworkCallback {
    void onFailure(NetworkCall call, Exception exception);

    void onResponse(NetworkCall call, NetworkResponse response) throws IOException;
}
