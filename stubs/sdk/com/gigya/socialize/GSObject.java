// Stand-in for the Gigya SDK (com.gigya.socialize): a JSON object.
package com.gigya.socialize;

import org.json.JSONException;
import org.json.JSONObject;

public class GSObject {
    private final JSONObject json;

    public GSObject() { json = new JSONObject(); }

    public GSObject(String json) throws JSONException { this.json = new JSONObject(json); }

    private GSObject(JSONObject json) { this.json = json; }

    public void put(String key, Object value) {
        try {
            json.put(key, value instanceof GSObject ? ((GSObject) value).json : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getString(String key, String defaultValue) {
        Object value = json.opt(key);
        return value == null || value == JSONObject.NULL ? defaultValue : value.toString();
    }

    public GSObject getObject(String key, GSObject defaultValue) {
        JSONObject value = json.optJSONObject(key);
        return value == null ? defaultValue : new GSObject(value);
    }

    public boolean containsKey(String key) { return json.has(key); }

    @Override
    public String toString() { return json.toString(); }
}
