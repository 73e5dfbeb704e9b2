package com.evtedor.livescores;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.provider.Settings;

import com.google.firebase.FirebaseApp;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The app's Application as a device starts it. Android runs the manifest's FirebaseInitProvider
 * (Firebase from the app's own resources) before Application.onCreate; Robolectric creates no
 * provider before onCreate (robolectric/robolectric#8461), so this does that step first. Firebase
 * Sessions binds its own service, which Robolectric doesn't run: a plain messenger takes its place.
 * A device also has its ANDROID_ID, which Robolectric leaves unset, and plays the onboarding video,
 * whose length Robolectric's media player has to be told.
 */
public class ProviderStartedLivescores extends Livescores {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"),
                new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + getPackageName() + "/"
                + com.activaweb.matchendirect.R.raw.onboarding_video), new ShadowMediaPlayer.MediaInfo(5000, 0));
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
