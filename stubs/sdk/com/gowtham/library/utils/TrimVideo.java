// Stand-in for the video trimmer library (com.gowtham.library): starts ActVideoTrimmer for a video and
// reads the trimmed file's path from its result.
package com.gowtham.library.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.gowtham.library.ui.ActVideoTrimmer;

public class TrimVideo {
    public static final String TRIMMED_VIDEO_PATH = "trimmed_video_path";
    static final String VIDEO_URI = "trim_video_uri";
    static final String MIN_SECONDS = "trim_min_seconds";
    static final String MAX_SECONDS = "trim_max_seconds";

    public static ActivityBuilder activity(String uri) { return new ActivityBuilder(uri); }

    public static String getTrimmedVideoPath(Intent intent) { return intent == null ? null : intent.getStringExtra(TRIMMED_VIDEO_PATH); }

    public static final class ActivityBuilder {
        private final String uri;
        private long min;
        private long max;

        ActivityBuilder(String uri) { this.uri = uri; }

        /**
         * The trim type is ignored in this stub; the real builder passes it to its trimming
         * screen.
         */
        public ActivityBuilder setTrimType(TrimType type) { return this; }

        /**
         * The seek-bar choice is ignored here, unlike in the real library.
         */
        public ActivityBuilder setHideSeekBar(boolean hide) { return this; }

        public ActivityBuilder setMinToMax(long min, long max) {
            this.min = min;
            this.max = max;
            return this;
        }

        public void start(Fragment fragment, ActivityResultLauncher<Intent> launcher) {
            launcher.launch(new Intent(fragment.requireContext(), ActVideoTrimmer.class)
                    .putExtra(VIDEO_URI, uri).putExtra(MIN_SECONDS, min).putExtra(MAX_SECONDS, max));
        }
    }
}
