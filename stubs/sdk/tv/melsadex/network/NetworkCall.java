// Stand-in for the Melsadex ad server SDK (tv.melsadex): a request in flight.
package tv.melsadex.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NetworkCall {
    private final Call call;

    NetworkCall(Call call) { this.call = call; }

    public void cancel() { call.cancel(); }

    public void enqueue(NetworkCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) { callback.onFailure(NetworkCall.this, e); }

            @Override
            public void onResponse(Call c, Response response) throws IOException { callback.onResponse(NetworkCall.this, new NetworkResponse(response)); }
        });
    }
}
