// Stand-in for the video trimmer library (com.gowtham.library): its cache of trimmed files.
package com.gowtham.library.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "trimmed_videos");
        dir.mkdirs();
        return dir;
    }

    public static void clearCache(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
