/*
 * Plays one video: onCreate reads the URL and id from the launching intent, logs the id to
 * analytics and keeps both in static fields. The nested fragment reads the URL from those fields.
 * The fragment also stores its player view, ad container and spinner in the activity's static
 * fields, then builds a VideoPlayerController, starts playback and forwards resume and pause to it
 * until onDestroyView clears every reference.
 */
package com.evtedor.livescores.videoPlayer;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.views.activities.BaseActivity;

public class VideoActivity extends BaseActivity{


    /**
     * Static so the nested static fragment can reach them: set in the fragment's onCreateView,
     * read in onActivityCreated and cleared in onDestroyView.
     */
    private static VideoPlayer mVideoPlayer;
    private static ProgressBar spinner;
    private static ViewGroup mAdUIContainer;
    /**
     * Overwritten in onCreate from the intent extras; getStringExtra returns null for an absent
     * extra, so these can become null rather than stay empty.
     */
    private static String videoUrl = "";
    private static String videoId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video);

        Intent intent = getIntent();
        // Without an intent the activity closes, though setContentView has already inflated the
        // layout.
        if(intent != null) {
            videoUrl = intent.getStringExtra("VIDEO_URL");
            videoId = intent.getStringExtra("VIDEO_ID");
            sendVideoAnalytics(videoId);
        }
        else {
            finish();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


    }


    private void sendVideoAnalytics(String videoId){
        AnalyticsLogger.logVBZVideo("Video",videoId);
    }




    public static class VideoFragment extends Fragment {

        protected VideoPlayerController mVideoPlayerController;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.fragment_video, container, false);

            mVideoPlayer =(VideoPlayer) rootView.findViewById(R.id.fragment_video_live_player);
            mAdUIContainer = (ViewGroup) rootView.findViewById(R.id.fragment_video_player_with_ad_playback);
            spinner = (ProgressBar) rootView.findViewById(R.id.fragment_video_spinner);

            return rootView;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // Runs after the activity's onCreate, so videoUrl already holds the extra, and after
            // onCreateView, so the static views are set; the content URL is given before play() is
            // called.
            mVideoPlayerController = new VideoPlayerController(getActivity(), mVideoPlayer, mAdUIContainer);
            mVideoPlayerController.setContentVideo(videoUrl);
            mVideoPlayerController.play();


            // Every player event, errors and pauses included, hides the spinner, and nothing shown
            // here makes it visible again.
            mVideoPlayer.addPlayerCallback(new VideoPlayer.PlayerCallback() {
                @Override
                public void onPlay() {
                    spinner.setVisibility(View.GONE);
                }

                @Override
                public void onCompleted() {
                    spinner.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    spinner.setVisibility(View.GONE);
                }

                @Override
                public void onPause() {
                    spinner.setVisibility(View.GONE);
                }

                @Override
                public void onResume() {
                    spinner.setVisibility(View.GONE);
                }
            });

        }


        @Override
        public void onResume() {
            // The null check covers a resume before onActivityCreated has run and one after
            // onDestroyView cleared the controller.
            if (mVideoPlayerController != null) {
                mVideoPlayerController.resume();
            }
            super.onResume();

        }

        @Override
        public void onPause() {
            if (mVideoPlayerController != null) {
                mVideoPlayerController.pause();
            }
            super.onPause();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Dropping the static references lets the views and controller go with the destroyed
            // view; a later onCreateView and onActivityCreated rebuild them.
            mVideoPlayerController = null;
            mVideoPlayer = null;
            mAdUIContainer = null;
            spinner = null;
        }


    }


}
