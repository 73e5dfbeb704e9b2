package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Every activity of the app's own code in the manifest starts, after a first start has saved the config, and shows its content view. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class ActivitiesInflateTest extends AppTest {
    /** The extras an activity reads to pick what it shows (without them it finishes or shows nothing). */
    private static final Map<String, Map<String, String>> EXTRAS = Map.of(
            "SettingsWebviewActivity", Map.of("mode", "mode_terms"),
            "VideoActivity", Map.of("VIDEO_URL", "https://video.example/clip.mp4"),
            "VideoFullScreenActivity", Map.of("videoFullScreenUrl", "https://video.example/clip.mp4"));
    /** Hands a link on to the page it names and finishes, by design: no content view. */
    private static final String TRAMPOLINE = "DeepLinkingActivity";
    /** Finish by design once their work ends: the link hand-on, the interstitial host when its ad ends (the stand-in serves none). */
    private static final Set<String> FINISHING = Set.of(TRAMPOLINE, "SplashAdsActivity");

    @Test
    public void everyActivityShowsItsContentView() throws Exception {
        launchedBefore();
        startApp(0);
        Matcher activities = Pattern.compile("<activity android:name=\"((com\\.evtedor|com\\.activaweb|perform)\\.[\\w.]+)\"")
                .matcher(Files.readString(Path.of("src/main/AndroidManifest.xml")));
        List<String> failed = new ArrayList<>();
        int count = 0;
        while (activities.find()) {
            Class<?> type = Class.forName(activities.group(1));
            count++;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
            EXTRAS.getOrDefault(type.getSimpleName(), Map.of()).forEach(intent::putExtra);
            try {
                Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
                boolean content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0;
                if (content == type.getSimpleName().equals(TRAMPOLINE) || activity.isFinishing() != FINISHING.contains(type.getSimpleName())) {
                    failed.add(type.getSimpleName() + ": content " + content + ", finishing " + activity.isFinishing());
                }
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(count >= 13);
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
