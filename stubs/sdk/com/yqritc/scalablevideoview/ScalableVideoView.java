// Stand-in for scalablevideoview (com.yqritc): a TextureView that plays a MediaPlayer onto its surface.
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Unlike the library's view, this stub applies no scaling: it sets no video-size listener and no
 * transform matrix, so the TextureView stretches the video to its own bounds.
 */
public class ScalableVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private MediaPlayer mediaPlayer;

    public ScalableVideoView(Context context) { this(context, null); }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    private MediaPlayer player() {
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
        else mediaPlayer.reset();
        return mediaPlayer;
    }

    public void setRawData(int id) throws IOException {
        player().setDataSource(getContext(), Uri.parse("android.resource://" + getContext().getPackageName() + "/" + id));
        if (isAvailable()) mediaPlayer.setSurface(new Surface(getSurfaceTexture()));
    }

    public void setLooping(boolean looping) { mediaPlayer.setLooping(looping); }

    public void prepare(MediaPlayer.OnPreparedListener listener) throws IOException {
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.prepare();
    }

    public void start() { mediaPlayer.start(); }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mediaPlayer != null) mediaPlayer.setSurface(new Surface(surface));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) { return true; }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {}

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
