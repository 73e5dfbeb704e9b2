// Stand-in for WonderPush (com.wonderpush.sdk): keeps a per-install id and its last properties, and turns a notification that opened
// the app into its target: an intent carrying a "_wp" payload with a "targetUrl" opens that url.
package com.wonderpush.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import org.json.JSONObject;

import java.util.UUID;

public class WonderPush {
    private static SharedPreferences prefs;

    public static void initialize(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("wonderpush", Context.MODE_PRIVATE);
        if (!prefs.contains("installationId")) prefs.edit().putString("installationId", UUID.randomUUID().toString()).apply();
    }

    public static String getInstallationId() { return prefs == null ? null : prefs.getString("installationId", null); }

    public static void putProperties(JSONObject properties) {
        if (prefs != null) prefs.edit().putString("properties", properties.toString()).apply();
    }

    public static boolean showPotentialNotification(Activity activity, Intent intent) {
        String payload = intent == null ? null : intent.getStringExtra("_wp");
        if (payload == null) return false;
        try {
            String target = new JSONObject(payload).optString("targetUrl", "");
            if (target.isEmpty()) return false;
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(activity.getPackageName()));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
