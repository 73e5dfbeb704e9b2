// Stand-in for the Gigya SDK (com.gigya.socialize): the answer of an API request.
package com.gigya.socialize;

public interface GSResponseListener {
    void onGSResponse(String method, GSResponse response, Object context);
}
