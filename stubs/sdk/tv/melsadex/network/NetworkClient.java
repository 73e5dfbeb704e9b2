// Stand-in for the Melsadex ad server SDK (tv.melsadex): an HTTP client (OkHttp).
package tv.melsadex.network;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class NetworkClient {
    private OkHttpClient client = new OkHttpClient();

    public void setTimeout(long timeout, TimeUnit unit) {
        client = client.newBuilder().connectTimeout(timeout, unit).readTimeout(timeout, unit).writeTimeout(timeout, unit).build();
    }

    public NetworkCall newCall(NetworkRequest request) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : request.form.entrySet()) body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        Request.Builder builder = new Request.Builder().url(request.url).post(body.build());
        for (Map.Entry<String, String> h : request.headers.entrySet()) builder.header(h.getKey(), h.getValue());
        return new NetworkCall(client.newCall(builder.build()));
    }
}
