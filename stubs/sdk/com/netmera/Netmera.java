// Stand-in for the Netmera SDK (com.netmera): keeps the push switch and the user's attributes on the device (shared
// preferences "netmera"); there is no Netmera server here, so nothing is sent. A push reaches the app through
// receivePush, as Netmera's messaging service hands it on: shown as a notification while push is on, its tap opens it.
package com.netmera;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

public class Netmera {
    private static NetmeraConfiguration configuration;

    public static void init(NetmeraConfiguration config) {
        if (config.apiKey == null || config.apiKey.isEmpty()) throw new IllegalArgumentException("Netmera api key is empty");
        configuration = config;
        NMMainModule.setContext(config.context);
    }

    private static SharedPreferences prefs() {
        if (configuration == null) throw new IllegalStateException("Netmera.init was not called");
        return configuration.context.getSharedPreferences("netmera", Context.MODE_PRIVATE);
    }

    public static void enablePopupPresentation() {}

    public static void enablePush() { prefs().edit().putBoolean("push_enabled", true).apply(); }

    public static void disablePush() { prefs().edit().putBoolean("push_enabled", false).apply(); }

    public static void updateUser(NetmeraUser user) {
        SharedPreferences prefs = prefs();
        try {
            JSONObject stored = new JSONObject(prefs.getString("user", "{}"));
            if (user.getUserId() != null) stored.put("userId", user.getUserId());
            for (Map.Entry<String, Object> e : user.attributes().entrySet()) {
                Object value = e.getValue();
                stored.put(e.getKey(), value instanceof Collection ? new JSONArray((Collection<?>) value) : value == null ? JSONObject.NULL : value);
            }
            prefs.edit().putString("user", stored.toString()).apply();
        } catch (Exception e) {
            throw new IllegalArgumentException("Netmera user attributes could not be stored", e);
        }
    }

    /** A push's data: title, message, deeplink, channel (the app's notification channel id). */
    public static void receivePush(Bundle data) {
        if (!prefs().getBoolean("push_enabled", true)) return;
        Context context = configuration.context;
        NetmeraPushObject push = new NetmeraPushObject(data);
        int id = (int) System.currentTimeMillis();
        Notification.Builder builder = new Notification.Builder(context, data.getString("channel"))
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(push.getTitle()).setContentText(push.getMessage()).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, openPush(push), PendingIntent.FLAG_IMMUTABLE));
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());
    }

    public static Intent openPush(NetmeraPushObject push) { return push.toIntent(configuration.context.getPackageName()); }
}
