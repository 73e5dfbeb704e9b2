/*
 * Plays one video, given by URL, through an AdVideoController with a VAST ad tag taken from remote
 * config. getInstance stores the URL in the arguments. onCreateView reads it back, builds the
 * controller around the layout's PlayerView and spinner, and wires the player's close and
 * fullscreen icons. onActivityCreated needs those objects; it pauses other audio, picks the ad tag
 * and starts playback. onDestroy releases the controller and resumes the paused audio.
 */
package com.evtedor.livescores.presentation.videoPlayer;

import dagger.hilt.android.AndroidEntryPoint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.analytics.VideoAnalyticsLogger;
import com.evtedor.livescores.audio.new_podcast.NewPodcastController;
import com.evtedor.livescores.data.entities.shared.VideoVastConfig;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.video.R;

import java.util.Arrays;
import java.util.StringTokenizer;

import javax.inject.Inject;

import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(Fragment.class)
public class VideoFragment extends Hilt_VideoFragment {

    public static final String TAG = "VideoFragment";
    /**
     * Argument key under which getInstance stores the URL and onCreateView reads it.
     */
    private static final String VIDEO_URL = "VIDEO_URL";
    @Inject
    VideoAnalyticsLogger analyticsLogger;
    @Inject
    DataManager dataManager;
    @Inject
    LocaleHelper localeHelper;
    @Inject
    ConfigHelper configHelper;
    @Inject
    AppVariants appVariants;
    protected AdVideoController mVideoPlayerController;
    protected NewPodcastController podcastController;
    private PlayerView playerView;
    private ProgressBar spinner;
    private String videoUrl;
    GoalTextView fullscreenButton;
    GoalTextView closeButton;

    public static Fragment getInstance(String videoUrl) {
        Bundle args = new Bundle();
        args.putString(VIDEO_URL, videoUrl);
        Fragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video, container, false);
        spinner = rootView.findViewById(R.id.fragment_video_spinner);
        playerView = rootView.findViewById(R.id.playerView);
        // Relies on arguments set by getInstance; for a fragment created any other way,
        // getArguments() returns null here.
        videoUrl = getArguments().getString(VIDEO_URL);
        initAdVideoPlayer();
        initFullscreenButton();
        initCloseButton();
        return rootView;
    }

    private void initAdVideoPlayer() {
        podcastController = NewPodcastController.Companion.getInstance(getActivity());
        mVideoPlayerController = new AdVideoController(getActivity(), "tr");
        mVideoPlayerController.setPlayerView(playerView);
        mVideoPlayerController.setProgressBar(spinner);
    }

    protected void onVideoPrepared() {
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with resumeLastPlayingAudio in onDestroy, so audio stopped for the video comes
        // back when the fragment is destroyed.
        podcastController.stopOrPauseAllPlayingAudios();
        // Example: for clip.mp4?cms_channels=12,34 the player gets clip.mp4 and the ad tag is
        // chosen by channels 12 and 34. Any other URL, or any URL when isMackolik() is false, is
        // played unchanged with the general tag.
        if (appVariants.isMackolik() && videoUrl.contains("cms_channels")) {
            Uri videoUri = Uri.parse(videoUrl);
            // play the address without its query part
            String videoPath = new StringTokenizer(videoUrl, "?").nextToken();
            mVideoPlayerController.init(getChannelVast(videoUri.getQueryParameter("cms_channels")), videoPath);
        } else {
            mVideoPlayerController.init(getVideoVastTag(), videoUrl);
        }
        mVideoPlayerController.setPlayerViewType(PlayerViewType.VIDEO_WITH_VAST);
        mVideoPlayerController.onResume();
    }

    /**
     * Returns an empty tag when ads are blocked. Otherwise config entries are checked in config
     * order, and the first whose channel id appears in the comma-separated list wins. For 12,34
     * with entries for 34 and then 12, the tag for 34 is used. With no match it falls back to the
     * general videoVastTag, or to empty if that is null.
     */
    private String getChannelVast(String channelId) {

        String vastTag = "";

        if (dataManager.isAdBlocked()) {
            return vastTag;
        }

        String[] cmsChannelList = channelId.split(",");

        if (configHelper.getConfig().videoChannelVastConfig != null) {
            for (VideoVastConfig videoVastConfig : configHelper.getConfig().videoChannelVastConfig) {

                if (Arrays.asList(cmsChannelList).contains(videoVastConfig.getChannelId())) {
                    return videoVastConfig.getVastUrl();
                }
            }
        }

        if (configHelper.getConfig().videoVastTag != null) {
            vastTag = configHelper.getConfig().videoVastTag;
        }

        return vastTag;
    }

    /**
     * Empty when ads are blocked or no general tag is configured; channels are not considered
     * here.
     */
    private String getVideoVastTag() {

        String tag = "";

        if (!dataManager.isAdBlocked() && configHelper.getConfig().videoVastTag != null) {
            return configHelper.getConfig().videoVastTag;
        }

        return tag;
    }

    private void initFullscreenButton() {

        // The close and fullscreen icons live inside the player's controller view, so the layout
        // must provide exo_controller containing these ids.
        PlayerControlView controlView = playerView.findViewById(R.id.exo_controller);
        fullscreenButton = controlView.findViewById(R.id.exo_fullscreen_icon);
        fullscreenButton.setOnClickListener(l -> {
        });
    }

    private void initCloseButton() {

        PlayerControlView controlView = playerView.findViewById(R.id.exo_controller);
        closeButton = controlView.findViewById(R.id.exo_close_icon);
        closeButton.setOnClickListener(l -> {
            // A click can arrive after the fragment has detached, when getActivity() is null.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        mVideoPlayerController.onDestroy();
        podcastController.resumeLastPlayingAudio();
        super.onDestroy();
    }
}
