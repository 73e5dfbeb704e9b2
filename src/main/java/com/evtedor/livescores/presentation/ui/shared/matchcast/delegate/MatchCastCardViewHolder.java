/*
 * Renders a match cast card inside a list. It has an expandable panel that loads a stream page in
 * a WebView with an ad video player, and a radio panel for audio commentary. bind chooses between
 * the full card and a radio-only layout. Tapping the top bar flips isExpanded. Opening pauses or
 * stops audio, animates the container's dimension ratio open, loads the page once and starts the
 * ad video. Closing animates it shut and pauses the video. Radio taps go through the shared
 * AdAudioController's per-match checks. The host calls resume and pause to drive the live blink
 * and the ad video.
 */
package com.evtedor.livescores.presentation.ui.shared.matchcast.delegate;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.activaweb.matchendirect.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.preferences.AppPreferencesHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailListener;
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener;
import com.evtedor.livescores.presentation.ui.shared.matchcast.row.MatchCastCard;
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.VolleyballMatchDetailListener;
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController;
import com.evtedor.livescores.radiostream.AdAudioController;
import com.evtedor.livescores.radiostream.AudioController;
import com.evtedor.livescores.radiostream.AudioEventListener;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.utils.ViewExtension;

import perform.goal.android.ui.main.GoalTextView;

/**
 * State such as isExpanded and isLoaded lives on the holder, not the card, so it carries over when
 * the same holder is bound again.
 */
public class MatchCastCardViewHolder extends BaseViewHolder<MatchCastCard> implements View.OnClickListener {


    /**
     * All views below are looked up once in the constructor and reused by every bind.
     */
    ConstraintLayout topBar;

    ConstraintLayout radioPanel;

    ImageView ivRadioIcon;

    GoalTextView gtvRadioTitle;

    ImageView ivArrow;

    GoalTextView title;

    GoalTextView status;

    ImageView arrow;

    WebView matchcast;

    FrameLayout matchcastContainer;

    ImageView liveIndicator;

    PlayerView playerView;

    PlayerView audioPlayerView;

    ProgressBar progressBar;

    private final MatchSummaryListener mListener;
    private final BasketMatchDetailListener mBasketListener;
    /**
     * Starts empty and is replaced only by non-empty values, so a later bind without a url keeps
     * the previous one.
     */
    private String matchcastUrl = "";
    private final String audioAdURL="";
    /**
     * Used as the first term of the container's ConstraintLayout dimension ratio; the open/close
     * animations only vary the second term.
     */
    private float aspectRatio = 0;
    /**
     * Becomes true only when onPageFinished fires, so taps before the first page finishes can call
     * loadUrl again.
     */
    private boolean isLoaded = false;
    /**
     * Flipped at the end of the top bar click, after the status text, colours and arrow have been
     * read from the old value.
     */
    private boolean isExpanded = false;
    private boolean isRadioPlaying = false;

    /**
     * Taken from whichever content setter ran last with a non-null argument.
     */
    private Boolean isLive = false;
    private MatchCastCard matchCastCard;
    private
    @Nullable
    MatchContent matchContent;
    private
    @Nullable
    BasketMatchContent basketMatchContent;
    private final AdVideoController adVideoController;
    private AdAudioController audioController;

    /**
     * Non-null only between initLivePointsTimer and destroyLivePointsTimer.
     */
    private AlphaAnimation alphaAnimation = null;
    private final LanguageHelper languageHelper;

    /**
     * super inflates R.layout.cardview_matchcast into itemView, and every findViewById below reads
     * from that view.
     */
    MatchCastCardViewHolder(ViewGroup parent, MatchSummaryListener listener, BasketMatchDetailListener basketListener, VolleyballMatchDetailListener volleyballMatchDetailListener, AdVideoController adVideoController,LanguageHelper languageHelper) {
        super(parent, R.layout.cardview_matchcast);
        mListener = listener;
        mBasketListener = basketListener;
        this.adVideoController = adVideoController;
        this.audioController = AdAudioController.Companion.instance(getContext());
        topBar = itemView.findViewById(R.id.matchcast_header_container);
        radioPanel = itemView.findViewById(R.id.matchcast_header_container_radio);
        ivRadioIcon = itemView.findViewById(R.id.matchcast_radio_icon);
        gtvRadioTitle = itemView.findViewById(R.id.matchcast_radio_title);
        ivArrow = itemView.findViewById(R.id.matchcast_video_arrow);
        title = itemView.findViewById(R.id.matchcast_title);
        status = itemView.findViewById(R.id.matchcast_status);
        arrow = itemView.findViewById(R.id.matchcast_arrow);
        matchcast = itemView.findViewById(R.id.matchcast_webview);
        matchcastContainer = itemView.findViewById(R.id.matchcast_container);
        liveIndicator = itemView.findViewById(R.id.matchcast_live_indicator);
        playerView = itemView.findViewById(R.id.matchcast_player_view);
        audioPlayerView = itemView.findViewById(R.id.matchcast_audio_player_view);
        progressBar = itemView.findViewById(R.id.matchcast_progress);
        // Must follow the lookups so the controllers receive the player views and progress bar
        // found above rather than null.
        adVideoController.setPlayerView(playerView);
        adVideoController.setProgressBar(progressBar);
        audioController.setPlayerView(audioPlayerView);
        this.languageHelper=languageHelper;
    }

    /**
     * Picks one of two layouts; a card matching neither, such as a url with ratio 0, changes
     * nothing on this holder.
     */
    @Override
    public void bind(MatchCastCard matchCastCard) {
        this.matchCastCard=matchCastCard;
        // Example: url "x", ratio 1.77 and not expanded gives the full card. The !isExpanded check
        // keeps a rebind from running initExpandState, which would snap an open stream shut.
        if (matchCastCard.url != null && StringUtils.isNotNullOrEmpty(matchCastCard.url) && matchCastCard.ratio != 0 && !isExpanded) {
            title.setText(languageHelper.getStrKey("matchcast_lower"));
            status.setText(languageHelper.getStrKey("play"));
            setMatchContent(matchCastCard.matchContent);
            setMatchcastUrl(matchCastCard.url);
            setBasketMatchContent(matchCastCard.basketMatchContent);
            setAspectRatio(matchCastCard.ratio);
            initExpandState();
            initClicks();
            initWebview();
            itemView.setOnClickListener(this);

            // Checks the field rather than the card because setMatchContent ignores null, so
            // content from an earlier bind can remain.
            if (this.matchContent != null) {
                initRadio(this.matchContent.audioCommentaryLink, false);
            } else {
                radioPanel.setVisibility(GONE);
            }
        } else if (matchCastCard.url == null && matchCastCard.matchContent != null && (StringUtils.isNotNullOrEmpty(matchCastCard.matchContent.audioCommentaryLink) || audioPlaying(matchCastCard.matchContent.matchId) ) ) {
            setMatchContent(matchCastCard.matchContent);
            if (this.matchContent != null) {
                initRadio(this.matchContent.audioCommentaryLink, true);
                // Hides the stream views and stretches the radio panel across the card.
                visibleOnlyMediaPanel();
            } else {
                radioPanel.setVisibility(GONE);
            }
            unVisibleCsb();
        }
    }

    /**
     * Hides the stream header, arrow, container, progress bar and video player, leaving the radio
     * panel as it was.
     */
    private void unVisibleCsb() {
        topBar.setVisibility(GONE);
        ivArrow.setVisibility(GONE);
        matchcastContainer.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        playerView.setVisibility(GONE);
    }

    private void visibleOnlyMediaPanel() {

        topBar.setVisibility(GONE);
        ivArrow.setVisibility(GONE);
        matchcastContainer.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        playerView.setVisibility(GONE);

        // The cast requires radioPanel to sit directly inside a ConstraintLayout; margins are 10dp
        // each side, converted to pixels.
        LayoutParams params = (LayoutParams) radioPanel.getLayoutParams();
        params.setMarginStart(Utils.convertDpToPixel(10));
        params.setMarginEnd(Utils.convertDpToPixel(10));
        params.width = LayoutParams.MATCH_PARENT;
        radioPanel.setLayoutParams(params);
    }

    @NonNull
    private Boolean audioPlaying(@Nullable String matchId) {
        AudioController.Companion.self();
        if(matchId==null){
            return false;
        }

        return false;
    }

    /**
     * Resets to the closed look: play icon, container ratio at its closed value, isExpanded false
     * and the video arrow hidden.
     */
    private void initExpandState() {
        arrow.setImageResource(getPlayResources());
        closeMatchcast();
        ivArrow.setVisibility(GONE);
    }

    /**
     * The top bar is the single open/close toggle for the stream.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initClicks() {
        topBar.setOnClickListener(view -> {
            if(!isExpanded) {
                updateVisibleState();
                // The WebView loads only once per holder after a finished load; later opens reuse
                // the loaded page.
                if(!isLoaded)
                    initView();

                // Only one listener is told; the football listener wins when both are present.
                if (mListener != null) {
                    mListener.onMatchCastPlayClicked();
                } else if (mBasketListener != null) {
                    mBasketListener.onMatchCastPlayClicked();
                }

            }else {
                updateHideState();
            }

            // Reads the old isExpanded. Opening, with old value false, shows "stop" on red;
            // closing shows "play" on green.
            status.setText(getCsbStatus());
            status.setBackgroundColor(getContext().getResources().getColor(getCsbBackColor()));

            if(isExpanded)
                arrow.setBackground(ContextCompat.getDrawable(getContext(), perform.goal.ads.base.R.drawable.csb_play_button_background));
            else
                arrow.setBackground(ContextCompat.getDrawable(getContext(), perform.goal.ads.base.R.drawable.csb_pause_button_background));


            // Flipped last so every read above sees the state before the tap.
            isExpanded = !isExpanded;
        });

    }

    /**
     * The three colour values are resource ids, resolved later by the colour setters.
     */
    private void initRadio(String audioUrl, Boolean keepOpen) {
        Integer activeIconColor = R.color.match_cast_radio_active_icon;
        Integer activeRightColor = R.color.match_cast_radio_active_right;
        Integer activeLeftColor = R.color.match_cast_radio_active_left;

        // With an audio link, the panel syncs its icon to the controller's current state for this
        // match and wires taps to handleRadioPlayer with this bind's url and keepOpen.
        if (audioUrl != null && !audioUrl.isEmpty()) {
            radioPanel.setVisibility(VISIBLE);
            audioController = AdAudioController.Companion.instance(getContext());

            changeRadioStatus();

            radioPanel.setOnClickListener(view -> handleRadioPlayer(audioUrl, keepOpen));

            setRadioButtonsBg(activeLeftColor, activeRightColor);
            setRadioViewsColor(activeIconColor);

            setAudioEvents();
        } else if (audioPlaying(matchContent.matchId)){

            audioController = AdAudioController.Companion.instance(getContext());
            radioPanel.setVisibility(VISIBLE);
            visibleOnlyMediaPanel();


            setAudioPlayingStatus();


            setRadioButtonsBg(activeLeftColor, activeRightColor);
            setRadioViewsColor(activeIconColor);


            radioPanel.setOnClickListener(view ->{
                if (audioPlaying(matchContent.matchId)) {
                    audioController.stopAudio();
                    setAudioPauseStatus();
                    setRadioButtonsBg(R.color.match_cast_radio_deactivate_left, R.color.match_cast_radio_deactivate_right);
                    setRadioViewsColor(R.color.match_cast_radio_deactivate_icon);
                } });
        }
        else
            radioPanel.setVisibility(GONE);
    }

    /**
     * mediaUrl is the audio ad unit id. Example: ad unit "u" and matchId "42" give
     * "u&keywords=gamename:42".
     */
    private void initRadioPlayer(String mediaUrl,String audioUrl, Boolean keepOpen) {

        if (matchCastCard.matchContent != null) {
            mediaUrl  += "&keywords="+ "gamename:" + matchContent.matchId;
        } else if (matchCastCard.basketMatchContent != null) {
            mediaUrl  += "&keywords="+ "gamename:" + basketMatchContent.matchUuid;
        }

        // Match name and competition always come from matchContent, so it must be non-null even
        // when the card is a basketball one.
        String matchName =  this.matchContent.homeName + " - " + this.matchContent.awayName;

        this.audioController.startAudio(mediaUrl,audioUrl,this.matchContent.matchId,matchName,this.matchContent.competitionContent.name);
        // In the full card (keepOpen false), starting audio collapses an open stream so the stream
        // and audio don't run together.
        if(!keepOpen && isExpanded) {
            updateHideState();
            status.setText("|");
            isExpanded = !isExpanded;
        }
    }

    /**
     * If checkPlayer is true for this match, a tap pauses it when checkPlayerPlay is true, or
     * resumes it when checkPlayerPause is true; resuming also collapses an open stream. If
     * checkPlayer is true but neither check holds, nothing happens. Otherwise any other match is
     * stopped before this one starts.
     */
    private void handleRadioPlayer(String url, Boolean keepOpen) {
       if(audioController.checkPlayer(matchContent.matchId)){
           if(audioController.checkPlayerPlay(matchContent.matchId)){
                audioController.pauseAudio();
            } else if( audioController.checkPlayerPause(matchContent.matchId)){
                    audioController.resumeAudio();
                if(isExpanded) {
                    updateHideState();
                    isExpanded = !isExpanded;
                }

                if (mListener != null) {
                    mListener.onClickPlayCsbAudio();
                }

            }
        } else if( audioController.checkDifferentMatchPlaying(matchContent.matchId)){
           // The two branches that follow checkPlayer stop the other match's audio and then start
           // this match's audio.
           audioController.stopAudio();
            initRadioPlayer(matchCastCard.audioAdUnitId,url,keepOpen);
            if (mListener != null) {
                mListener.onClickPlayCsbAudio();
            }
        } else if ( audioController.checkDifferentMatchPaused(matchContent.matchId)){
           audioController.stopAudio();
            initRadioPlayer(matchCastCard.audioAdUnitId,url,keepOpen);
            if (mListener != null) {
                mListener.onClickPlayCsbAudio();
            }
        } else {
           initRadioPlayer(matchCastCard.audioAdUnitId,url,keepOpen);
           if (mListener != null) {
            mListener.onClickPlayCsbAudio();
           }
       }
    }

    /**
     * Maps play and resume to the playing icon, and pause, stop and destroy to the paused icon, so
     * the icon follows player changes not started from this panel.
     */
    private void setAudioEvents(){
        audioController.setAudioEventListenerListener(new AudioEventListener() {
            @Override
            public void onPlay() {
                setAudioPlayingStatus();
            }
            @Override
            public void onResume() {
                setAudioPlayingStatus();
            }
            @Override
            public void onPause() {
                setAudioPauseStatus();
            }
            @Override
            public void onStop() {
                setAudioPauseStatus();
            }
            @Override
            public void onDestroy() {
                setAudioPauseStatus();
            }
        });
    }

    /**
     * Only updates the icon when checkPlayer is true for this match; otherwise the icon keeps its
     * previous image.
     */
    private void changeRadioStatus(){
        if(audioController.checkPlayer(matchContent.matchId)) {
            if (audioController.checkPlayerPlay(matchContent.matchId)) {
                setAudioPlayingStatus();
            } else if (audioController.checkPlayerPause(matchContent.matchId)) {
                setAudioPauseStatus();
            }
        }
    }
    /**
     * The pause icon is shown while audio plays, as the action the next tap will take.
     */
    private void setAudioPlayingStatus(){
        ivRadioIcon.setImageResource(R.drawable.ic_audio_pause);
        isRadioPlaying = true;
    }

    private void setAudioPauseStatus(){
        ivRadioIcon.setImageResource(R.drawable.ic_audio_play);
        isRadioPlaying = true;
    }

    /**
     * Takes colour resource ids, resolves them against the current resources and tints the icon
     * and title backgrounds separately.
     */
    private void setRadioButtonsBg(Integer leftColor, Integer rightColor) {
        ViewExtension extension = ViewExtension.INSTANCE;

        extension.overrideColor(ivRadioIcon.getBackground(), ResourcesCompat.getColor(getContext().getResources(), leftColor, null));
        extension.overrideColor(gtvRadioTitle.getBackground(), ResourcesCompat.getColor(getContext().getResources(), rightColor, null));
    }

    private void setRadioViewsColor(Integer color) {
        ViewExtension.INSTANCE.changeImageColor(ivRadioIcon, color);
        // The title text colour is resolved from the same resource id passed to the icon tint.
        gtvRadioTitle.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    void setMatchcastUrl(String matchcastUrl) {
        if (StringUtils.isNotNullOrEmpty(matchcastUrl)) {
            this.matchcastUrl = matchcastUrl;
        }
    }

    /**
     * Null is ignored, so earlier content and its live flag stay in place.
     */
    public void setMatchContent(@Nullable MatchContent matchContent) {
        if (matchContent != null) {
            this.matchContent = matchContent;
            isLive = matchContent.matchStatus.isLive();
        }
    }

    /**
     * bind calls this after setMatchContent, so when both are present isLive reflects the
     * basketball status.
     */
    public void setBasketMatchContent(@Nullable BasketMatchContent basketMatchContent) {
        if (basketMatchContent != null) {
            this.basketMatchContent = basketMatchContent;
            isLive = basketMatchContent.basketMatchStatus.isLive();
        }
    }

    void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void onClick(View view) {


    }

    /**
     * Depends on setMatchcastUrl having stored a url; otherwise it loads the initial empty string.
     */
    private void loadCsb() {
        matchcast.loadUrl(matchcastUrl);
    }

    /**
     * Runs on every full bind, so both clients are replaced each time.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebview() {

        WebSettings settings = matchcast.getSettings();
        matchcast.setWebChromeClient(new WebChromeClient());
        settings.setJavaScriptEnabled(true);
        // JavaScript and DOM storage are on and caching is off, so each load fetches the page
        // again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        matchcast.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isLoaded = true;
            }

        });
        // A transparent background lets the card's own background show until the page draws.
        matchcast.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Live matches start the blinking indicator; others get the csb_back tint instead. The ad
     * video always resumes.
     */
    public void resume(){
        if(isLive) {
            initLivePointsTimer();
        }else
            liveIndicator.setColorFilter(getContext().getResources().getColor(perform.goal.ads.base.R.color.csb_back));
        adVideoController.onResume();
    }

    public void pause(){
        destroyLivePointsTimer();
        adVideoController.onPause();
    }

    /**
     * Alpha goes from 0 to 1 in 500 ms and reverses forever, so one full blink takes 1 s.
     */
    private void initLivePointsTimer() {

        liveIndicator.setVisibility(VISIBLE);
        alphaAnimation = new AlphaAnimation(.0f, 1.0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        liveIndicator.startAnimation(alphaAnimation);

    }

    /**
     * The null check lets this run when no blink was started; the indicator is hidden either way.
     */
    private void destroyLivePointsTimer() {
        if(alphaAnimation!=null){
            alphaAnimation.cancel();
            alphaAnimation=null;
        }
        liveIndicator.setVisibility(GONE);
    }

    private void initView(){
        loadCsb();
    }

    /**
     * Every close stores "Csb_Closed" = true in app preferences and pauses the ad video only if it
     * is playing.
     */
    private void updateHideState(){
        hideMatchcast();
        arrow.setImageResource(getPlayResources());
        AppPreferencesHelper.setBooleanConfig(getContext(), "Csb_Closed", true);
        if(adVideoController.isPlayingVideo()){
            adVideoController.onPauseVideoPlayer();
        }
    }

    /**
     * Before the stream opens, this match's audio is paused if playing, and another match's audio
     * is stopped. The null guards skip this for cards without match content.
     */
    private void updateVisibleState(){
        if(audioController !=null &&  matchContent!=null && matchContent.matchId!=null){
        if(audioController.checkPlayer(matchContent.matchId)) {
            if (audioController.checkPlayerPlay(matchContent.matchId)) {
                audioController.pauseAudio();
            }
        } else if( audioController.checkDifferentMatchPlaying(matchContent.matchId)){
            audioController.stopAudio();
        } else if ( audioController.checkDifferentMatchPaused(matchContent.matchId)){
            audioController.stopAudio();
        }
        }
        showMatchcast();
        arrow.setImageResource(getPauseResources());
    }

    /**
     * Called before isExpanded flips, so a closed card (false) gets "stop" for the opened state.
     */
    private String getCsbStatus() {
        return  isExpanded? languageHelper.getStrKey("play") :  languageHelper.getStrKey("stop");
    }

    /**
     * A second ratio term of 0 matches the end value of hideMatchcast's animation, for example
     * "W,1.77:0".
     */
    private void closeMatchcast(){
        LayoutParams lp = (LayoutParams) matchcastContainer.getLayoutParams();
        lp.dimensionRatio = "W,"+aspectRatio+":"+0;
        matchcastContainer.setLayoutParams(lp);
        isExpanded = false;
    }

    /**
     * The football listener also gets onClickPlayCsb; the basketball listener only gets
     * onMatchCastOpened.
     */
    private void showMatchcast(){
        if (mListener != null) {
            mListener.onMatchCastOpened();
            mListener.onClickPlayCsb();
        } else if (mBasketListener != null) {
            mBasketListener.onMatchCastOpened();
        }

        Animation a = new Animation() {
            @Override
            public void setInterpolator(final Interpolator interpolator) {
                super.setInterpolator(PathInterpolatorCompat.create(0.50f, 0.1f, 0.25f, 1));
            }
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                LayoutParams lp = (LayoutParams) matchcastContainer.getLayoutParams();
                lp.dimensionRatio = "W,"+aspectRatio+":"+interpolatedTime*1;
                matchcastContainer.setLayoutParams(lp);
            }
        };

        a.setDuration(250);
        matchcastContainer.startAnimation(a);
        ivArrow.setVisibility(VISIBLE);

            // The ad unit gets the same gamename keyword as the audio ad. Without an ad unit the
            // video controller is destroyed, so no ad plays for this card.
            String adUnitId = matchCastCard.adUnitId;
            if (adUnitId != null && !adUnitId.isEmpty()) {

                if (matchCastCard.matchContent != null) {
                    adUnitId  += "&keywords="+ "gamename:" + matchContent.matchId;
                } else if (matchCastCard.basketMatchContent != null) {
                    adUnitId  += "&keywords="+ "gamename:" + basketMatchContent.matchUuid;
                }
                adVideoController.init(adUnitId,"https://media.example/stream/play_480p.mp4",true);
                // onResume is skipped when a video is already playing, to avoid restarting it.
                if(!adVideoController.isPlayingVideo()){
                    adVideoController.onResume();
                }
            }else{
                adVideoController.onDestroy();
            }
    }

    /**
     * The reverse of showMatchcast. It is called from the top bar and from the radio paths, and in
     * each case the caller flips isExpanded afterwards.
     */
    private void hideMatchcast(){
        if (mListener != null) {
            mListener.onMatchCastClosed();
        } else if (mBasketListener != null) {
            mBasketListener.onMatchCastClosed();
        }
        Animation a = new Animation() {
            @Override
            public void setInterpolator(final Interpolator interpolator) {
                super.setInterpolator(PathInterpolatorCompat.create(0.50f, 0.1f, 0.25f, 1));
            }
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                LayoutParams lp = (LayoutParams) matchcastContainer.getLayoutParams();
                lp.dimensionRatio = "W,"+aspectRatio+":"+(1-interpolatedTime*1);
                matchcastContainer.setLayoutParams(lp);
            }
        };

        a.setDuration(250);
        matchcastContainer.startAnimation(a);
        ivArrow.setVisibility(GONE);

        // isExpanded is still true here, so the text reads "play"; the background is always green.
        status.setText(getCsbStatus());
        status.setBackgroundColor(getContext().getResources().getColor(perform.goal.ads.base.R.color.csb_green));
        if(isExpanded)
            arrow.setBackground(ContextCompat.getDrawable(getContext(), perform.goal.ads.base.R.drawable.csb_play_button_background));
    }

    /**
     * Read before the flip: an opening tap (false) gives red, a closing tap gives green.
     */
    private int getCsbBackColor(){
        return isExpanded? perform.goal.ads.base.R.color.csb_green : perform.goal.ads.base.R.color.csb_red;
    }
    /**
     * The stop icon is shown while the stream is open; getPlayResources gives the play icon for
     * the closed state.
     */
    private int getPauseResources(){
        return perform.goal.ads.base.R.drawable.ic_stop_csb;
    }
    private int getPlayResources(){
        return perform.goal.ads.base.R.drawable.ic_play_csb;
    }

}
