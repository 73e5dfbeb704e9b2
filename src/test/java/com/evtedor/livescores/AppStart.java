/*
 * Runs the app once as a device would start it, with a local backend server up for the class. From
 * the package's launch intent it builds and sets up each activity in turn. It lets the main looper
 * and background threads run for a while, then follows the next activity that one started, for at
 * most five hops. The last activity's visible texts are printed depth-first, and its decor view is
 * drawn into a PNG under target.
 */
package com.evtedor.livescores;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The README's start command: the backend stand-in, then the app from its manifest's launcher activity
 * (through its Application class), following the activities it starts; prints the text on screen and
 * saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = ProviderStartedLivescores.class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Shared by the class hooks: started once before the test and stopped once after it.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // Ends when an activity starts no other one, or after five activities; a launcher that
        // starts the main screen takes two passes, and the third finds a null intent.
        for (int started = 0; intent != null && started < 5; started++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("start: " + type.getName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Twenty rounds of 250 ms real sleep and 500 ms of main-looper time give each activity
            // about 5 s of wall clock for background work and 10 s of posted, delayed tasks.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(250);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out
        // still gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
