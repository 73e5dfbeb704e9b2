/*
 * Stores one latitude and longitude pair in the "LIVESCORES_APP" preferences and reads each back
 * as a Double. Each coordinate is written as its decimal text wrapped in a JSON string, and
 * reading reverses both steps.
 */
package com.evtedor.livescores.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class LocationSaver {

    public static void saveLocation(Context ctx, double latitude, double longitude) {
        if (ctx != null) {
            SharedPreferences settings = ctx.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();

            Gson gson = new Gson();
            // String.valueOf gives Java's text for the double, for example 48.8566 becomes
            // "48.8566", and Gson adds JSON quotes around it. Both keys go through one editor, so
            // apply stores them together.
            String json = gson.toJson(String.valueOf(latitude));
            editor.putString("latitude", json);

            json = gson.toJson(String.valueOf(longitude));
            editor.putString("longitude", json);

            editor.apply();
        }
    }

    /**
     * Returns null when ctx is null or no latitude was ever saved. Double.valueOf throws
     * NumberFormatException if the unwrapped text is not a number.
     */
    public static Double getLatitude(Context ctx) {
        Double latitude = null;

        if (ctx != null) {
            SharedPreferences settings = ctx.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            if (settings.contains("latitude")) {
                String jsonFavorites = settings.getString("latitude", null);
                Gson gson = new Gson();
                String valueLatitude = gson.fromJson(jsonFavorites, String.class);
                latitude = Double.valueOf(valueLatitude);
            }
        }
        return latitude;
    }

    /**
     * Works like getLatitude, but for the "longitude" key.
     */
    public static Double getLongitude(Context ctx) {
        Double longitude = null;

        if (ctx != null) {
            SharedPreferences settings = ctx.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            if (settings.contains("longitude")) {
                String jsonFavorites = settings.getString("longitude", null);
                Gson gson = new Gson();
                String valueLongitude = gson.fromJson(jsonFavorites, String.class);
                longitude = Double.valueOf(valueLongitude);
            }
        }
        return longitude;
    }
}
