// Stand-in for the Melsadex ad server SDK (tv.melsadex): a response.
package tv.melsadex.network;

import java.io.IOException;

import okhttp3.Response;

public class NetworkResponse {
    private final Response response;

    NetworkResponse(Response response) { this.response = response; }

    public boolean isSuccessful() { return response.isSuccessful(); }

    public Body body() { return new Body(); }

    public class Body {
        public byte[] bytes() throws IOException { return response.body().bytes(); }

        public void close() { response.close(); }
    }
}
