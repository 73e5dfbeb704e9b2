// Stand-in for the Melsadex ad server SDK (tv.melsadex): a multipart POST request.
package tv.melsadex.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkRequest {
    final String url;
    final Map<String, String> form;
    final Map<String, String> headers;

    private NetworkRequest(Builder builder) {
        url = builder.url;
        form = builder.form;
        headers = builder.headers;
    }

    public static class Builder {
        private String url;
        private Map<String, String> form = new HashMap<>();
        private final Map<String, String> headers = new HashMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder post(Map<String, String> form) {
            this.form = form;
            return this;
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public NetworkRequest build() { return new NetworkRequest(this); }
    }
}
