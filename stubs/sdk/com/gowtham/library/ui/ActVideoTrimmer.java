// Stand-in for the video trimmer library (com.gowtham.library): keeps the first allowed stretch of the
// video (at most the maximum length, from the start) by copying its samples into a new MP4, and returns
// the new file's path; the minimum is not enforced here.
package com.gowtham.library.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Bundle;

import com.gowtham.library.utils.TrimVideo;

import java.io.File;
import java.nio.ByteBuffer;

public class ActVideoTrimmer extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No trimming screen is shown here, so the user picks no range and the activity finishes
        // at once.
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = Uri.parse(in.getStringExtra("trim_video_uri"));
        // A max of 0, which is also the value when the extra is absent, gives maxUs 0, and then
        // the whole video is copied.
        long maxUs = in.getLongExtra("trim_max_seconds", 0) * 1_000_000L;
        File out = new File(new File(getCacheDir(), "trimmed_videos"), "trimmed_" + System.currentTimeMillis() + ".mp4");
        out.getParentFile().mkdirs();
        try {
            trim(source, out, maxUs);
            setResult(RESULT_OK, new Intent().putExtra(TrimVideo.TRIMMED_VIDEO_PATH, out.getAbsolutePath()));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void trim(Uri source, File out, long maxUs) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            extractor.setDataSource(this, source, null);
            int[] tracks = new int[extractor.getTrackCount()];
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                tracks[i] = muxer.addTrack(format);
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(4 * 1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.presentationTimeUs = extractor.getSampleTime();
                // Copying stops at the first sample of any track past the limit; for example, a 10
                // s maximum keeps samples up to 10,000,000 µs, and there is no re-encoding.
                if (maxUs > 0 && info.presentationTimeUs > maxUs) break;
                info.offset = 0;
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } finally {
            muxer.release();
            extractor.release();
        }
    }
}
