// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): one header-bidding log entry.
package com.soltebex.util;

import org.json.JSONException;
import org.json.JSONObject;

public class MNGStackHB {
    private final JSONObject json = new JSONObject();
    private long start;

    public MNGStackHB(String name) { put("name", name); }

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void onStart(String timeout) {
        start = System.currentTimeMillis();
        put("timeout", timeout);
    }

    public void onEnd(String status) {
        put("status", status);
        put("duration", System.currentTimeMillis() - start);
    }

    public JSONObject getJson() { return json; }
}
