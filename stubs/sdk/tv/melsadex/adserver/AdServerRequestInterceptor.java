// Stand-in for the Melsadex ad server SDK (tv.melsadex): changes the request's post parameters.
package tv.melsadex.adserver;

import java.util.Map;

public interface AdServerRequestInterceptor {
    void interceptPostRequest(Map<String, String> params);
}
