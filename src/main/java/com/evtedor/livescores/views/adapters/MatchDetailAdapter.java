/*
 * Fills a RecyclerView of match-detail cards from a list of MatchDetailDto, where each item's
 * integer type picks both the layout inflated in onCreateViewHolder and the branch that fills it
 * in onBindViewHolder. Each bind branch reads that item's content object and sets text, colors,
 * fonts, spans, progress bars and crest or flag images loaded through Glide. Click listeners pass
 * section keys, web-card open and close events and betting clicks back to the IMatchDetails
 * listener. The two ad types build a Google publisher ad request with targeting taken from the
 * item and from saved preferences. One-shot reload flags gate those requests, and setReloadAds
 * re-arms them before notifyAds rebinds. The web card sizes a WebView from the screen width and a
 * ratio, then grows or shrinks its container with height animations.
 */
package com.evtedor.livescores.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.nineoldandroids.view.ViewHelper;
import com.evtedor.livescores.ads.Fresh8CustomEventBanner;
import com.evtedor.livescores.capabilities.match.CommentaryContent;
import com.evtedor.livescores.capabilities.match.Score;
import com.evtedor.livescores.capabilities.player.PlayerContent;
import com.evtedor.livescores.capabilities.stat.StatTeamContent;
import com.evtedor.livescores.capabilities.stat.StatTopPlayerContent;
import com.evtedor.livescores.models.dto.match.MatchDetailDto;
import com.evtedor.livescores.preferences.AdsTrigger;
import com.evtedor.livescores.preferences.FavoriteCompetition;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.preferences.LocationSaver;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.fragments.match.IMatchDetails;
import com.evtedor.livescores.views.viewholder.ViewHolderBetclic;
import com.evtedor.livescores.views.viewholder.ViewHolderCommentaryBox;
import com.evtedor.livescores.views.viewholder.ViewHolderCommentaryEvents;
import com.evtedor.livescores.views.viewholder.ViewHolderEmpty;
import com.evtedor.livescores.views.viewholder.ViewHolderKeyEventsMatch;
import com.evtedor.livescores.views.viewholder.ViewHolderLineup;
import com.evtedor.livescores.views.viewholder.ViewHolderMatchDetail;
import com.evtedor.livescores.views.viewholder.ViewHolderMatchForm;
import com.evtedor.livescores.views.viewholder.ViewHolderMatchHeadToHead;
import com.evtedor.livescores.views.viewholder.ViewHolderMatchKeyEvents;
import com.evtedor.livescores.views.viewholder.ViewHolderMatchMore;
import com.evtedor.livescores.views.viewholder.ViewHolderMatchTable;
import com.evtedor.livescores.views.viewholder.ViewHolderMatchTitle;
import com.evtedor.livescores.views.viewholder.ViewHolderMatchcast;
import com.evtedor.livescores.views.viewholder.ViewHolderStats;
import com.evtedor.livescores.views.viewholder.ViewHolderTopPlayer;
import com.evtedor.livescores.views.widget.BettingWidget;
import com.evtedor.livescores.views.widget.CustomTypefaceSpan;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Holders are typed as the base RecyclerView.ViewHolder, so each bind branch casts to the concrete
 * holder that onCreateViewHolder built for the same type code. The two switches, and the type
 * values in the data, must stay in step, or a cast fails at bind time.
 */
public class MatchDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Query parameter added to the web card URL just before the computed width in dp. It starts
     * with '&', so the stored URL is expected to already carry a query string: for example
     * "page?id=5" with a width of 360 becomes "page?id=5&width=360".
     */
    private static String CSB_WIDTH = "&width=";
    /**
     * Backing list read by index in getItemCount, getItemViewType, onBindViewHolder and the click
     * listeners, which read it only when clicked. It starts as an empty synchronized list, and
     * setData later replaces it with the caller's list by reference.
     */
    private List<MatchDetailDto> matchDetailDtos;
    /**
     * Receives section keys, web card open and close events, and is handed to most holders at
     * creation. Every call made from this class checks it for null first, so the adapter also
     * works without a listener.
     */
    private IMatchDetails moreListener;
    /**
     * Starts as the constructor's context but is overwritten in onCreateViewHolder with the parent
     * view's context, so every bind after the first holder is created resolves strings, colors and
     * fonts through that one.
     */
    private Context context;
    /**
     * Adapter-wide flag that starts false and becomes true when a web card page finishes loading.
     */
    private boolean isLoaded;
    /**
     * One-shot gates for the banner (17) and MPU (18) branches. A bind that finds its flag true
     * clears it and requests a new ad. Later binds leave the container and its current ad as they
     * are until setReloadAds(true) re-arms both.
     */
    private boolean reloadBanner = true;
    private boolean reloadMpu = true;
    /**
     * Custom sizes offered to the ad views beside the standard ones: 320x75 joins the banner
     * sizes, and 320x300 and 320x250 join the medium rectangle.
     */
    private AdSize adSize_320x75 = new AdSize(320, 75);
    private AdSize adSize_320x300 = new AdSize(320, 300);
    private AdSize adSize_320x250 = new AdSize(320, 250);

    /**
     * Stores the listener and an initial context. Until setData is called, the adapter shows
     * nothing because the list is empty.
     */
    public MatchDetailAdapter(Context context, IMatchDetails listener) {
        this.matchDetailDtos = Collections.synchronizedList(new ArrayList<MatchDetailDto>());
        this.context = context;
        this.moreListener = listener;
        this.isLoaded = false;
    }

    /**
     * Stores the given list itself, without copying it and without notifying the RecyclerView, so
     * the caller still has to trigger a refresh. Every item's type must be one of the codes the
     * switches handle.
     */
    public void setData(List<MatchDetailDto> matchDetailDtos) {
        this.matchDetailDtos = matchDetailDtos;
    }

    /**
     * Sets both ad gates to the same value. With true, the next bind of each ad item builds a
     * fresh ad view and request. With false, ad items keep whatever their containers already hold.
     */
    public void setReloadAds(boolean flag) {
        reloadBanner = flag;
        reloadMpu = flag;
    }

    /**
     * Rebinds every item. Called after setReloadAds(true), this is what makes the ad branches
     * request again; with the flags false it only refreshes the content cards.
     */
    public void notifyAds() {
        notifyDataSetChanged();
    }

    /**
     * Creates the holder for a type code. Each case inflates one layout with attachToRoot false,
     * because RecyclerView attaches the view itself, and wraps it in the matching holder. Holders
     * that report clicks get moreListener, and setup that never depends on data happens here once,
     * not on every bind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Replaces the adapter's context with the parent's. Binds, the web card animations and the
        // ad views all use this value afterwards.
        context = viewGroup.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder vh = null;
        View v;
        ViewHolderMatchTitle viewHolderMatchTitle;
        ViewHolderMatchDetail viewHolderMatchDetail;
        ViewHolderMatchTable viewHolderMatchTable;
        ViewHolderStats viewHolderStats;
        ViewHolderMatchKeyEvents viewHolderMatchKeyEvents;
        ViewHolderEventPenalty viewHolderEventPenalty;


        switch (i) {
            case 0:
                v = layoutInflater.inflate(R.layout.cardview_title, viewGroup, false);
                viewHolderMatchTitle = new ViewHolderMatchTitle(v);
                vh = viewHolderMatchTitle;
                // Every title card has its top divider hidden once at creation. The bind branch
                // never touches it, so recycled title holders keep it hidden.
                viewHolderMatchTitle.dividerTop.setVisibility(View.GONE);
                break;

            case 1:
                v = layoutInflater.inflate(R.layout.cardview_competition_detail, viewGroup, false);
                viewHolderMatchDetail = new ViewHolderMatchDetail(v, moreListener);
                vh = viewHolderMatchDetail;
                break;

            // Type 3 is the "more" row. Its button listener is set at bind time because it needs
            // the item's position to find the section above it.
            case 3:
                v = layoutInflater.inflate(R.layout.more_button_row, viewGroup, false);
                ViewHolderMatchMore viewHolderMore = new ViewHolderMatchMore(v);
                vh = viewHolderMore;
                break;

            case 4:
                v = layoutInflater.inflate(R.layout.cardview_table, viewGroup, false);
                viewHolderMatchTable = new ViewHolderMatchTable(v, moreListener);
                vh = viewHolderMatchTable;
                break;

            // Types 5 through 11 only inflate and wrap. Their views are filled entirely in
            // onBindViewHolder.
            case 5:
                v = layoutInflater.inflate(R.layout.cardview_head_to_head, viewGroup, false);
                ViewHolderMatchHeadToHead viewHolderMatchHeadToHead = new ViewHolderMatchHeadToHead(v, moreListener);
                vh = viewHolderMatchHeadToHead;
                break;

            case 6:
                v = layoutInflater.inflate(R.layout.cardview_form, viewGroup, false);
                ViewHolderMatchForm viewHolderMatchForm = new ViewHolderMatchForm(v, moreListener);
                vh = viewHolderMatchForm;
                break;

            case 7:
                v = layoutInflater.inflate(R.layout.cardview_key_event, viewGroup, false);
                viewHolderMatchKeyEvents = new ViewHolderMatchKeyEvents(v, moreListener);
                vh = viewHolderMatchKeyEvents;
                break;

            case 8:
                v = layoutInflater.inflate(R.layout.cardview_key_event_match, viewGroup, false);
                vh = new ViewHolderKeyEventsMatch(v, moreListener);
                break;

            case 9:
                v = layoutInflater.inflate(R.layout.cardview_commentary_event_box, viewGroup, false);
                ViewHolderCommentaryBox viewHolderCommentaryBox = new ViewHolderCommentaryBox(v, moreListener);
                vh = viewHolderCommentaryBox;
                break;

            case 10:
                v = layoutInflater.inflate(R.layout.cardview_commentary, viewGroup, false);
                ViewHolderCommentaryEvents viewHolderCommentaryEvents = new ViewHolderCommentaryEvents(v, moreListener);
                vh = viewHolderCommentaryEvents;
                break;

            case 11:
                v = layoutInflater.inflate(R.layout.cardview_top_player, viewGroup, false);
                ViewHolderTopPlayer viewHolderTopPlayer = new ViewHolderTopPlayer(v, moreListener);
                vh = viewHolderTopPlayer;
                break;

            case 12:
                v = layoutInflater.inflate(R.layout.cardview_matchcast, viewGroup, false);
                ViewHolderMatchcast viewHolderMatchcast = new ViewHolderMatchcast(v);
                vh = viewHolderMatchcast;
                break;

            case 13:
                v = layoutInflater.inflate(R.layout.cardview_stats, viewGroup, false);
                viewHolderStats = new ViewHolderStats(v, moreListener);
                // Stats cards start as an even split: both bars out of 100 at 50, possession "50%"
                // each side and shots "0". The circular cursor is turned 180 degrees, the same as
                // the bind formula gives for 50 (50 * 360 / 100), so a card with no stats data
                // still looks balanced.
                viewHolderStats.possessionProgressBar.setMax(100);
                viewHolderStats.shotsProgressBar.setMax(100);
                viewHolderStats.possessionA.setText("50%");
                viewHolderStats.possessionB.setText("50%");

                // setRotation exists on View only from API 11; older devices go through the
                // nineoldandroids helper, which applies the same rotation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    viewHolderStats.cursorCircular.setRotation(180.0F);
                else
                    ViewHelper.setRotation(viewHolderStats.cursorCircular, 180.0F);

                viewHolderStats.possessionProgressBar.setProgress(50);
                viewHolderStats.shotsA.setText("0");
                viewHolderStats.shotsB.setText("0");
                viewHolderStats.shotsProgressBar.setProgress(50);
                viewHolderStats.cursor.setVisibility(View.VISIBLE);
                // A 50 percent translation places the shots cursor half the usable width from its
                // start. See setCursorTranslation for the pixel math.
                setCursorTranslation(50, viewHolderStats.cursor);
                vh = viewHolderStats;
                break;

            case 14:
                v = layoutInflater.inflate(R.layout.cardview_lineup, viewGroup, false);
                ViewHolderLineup lineup = new ViewHolderLineup(v, moreListener);
                vh = lineup;
                break;

            case 15:
                v = layoutInflater.inflate(R.layout.cardview_empty, viewGroup, false);
                ViewHolderEmpty viewHolderEmpty = new ViewHolderEmpty(v);
                vh = viewHolderEmpty;
                break;

            case 16:
                v = layoutInflater.inflate(R.layout.cardview_key_event_penalties, viewGroup, false);
                viewHolderEventPenalty = new ViewHolderEventPenalty(v);
                // The penalty glyph never depends on the item, so it is set once here rather than
                // on each bind.
                viewHolderEventPenalty.penaltyIcon.setText(context.getString(R.string.ico_match_penalty));
                vh = viewHolderEventPenalty;
                break;
            // Types 17, 18 and 19 only inflate an empty ad container. The ad view itself is
            // created and inserted during bind, after the ad loads.
            case 17:
                v = layoutInflater.inflate(R.layout.ads_banner, viewGroup, false);
                ViewHolderMatchBanner viewHolderMatchBannerDfp = new ViewHolderMatchBanner(v);
                vh = viewHolderMatchBannerDfp;
                break;
            case 18:
                v = layoutInflater.inflate(R.layout.ads_mpu, viewGroup, false);
                ViewHolderMatchMPU viewHolderMatchMPUDfp = new ViewHolderMatchMPU(v);
                vh = viewHolderMatchMPUDfp;
                break;
            // Uses the same MPU layout and holder class as type 18.
            case 19:
                v = layoutInflater.inflate(R.layout.ads_mpu, viewGroup, false);
                ViewHolderMatchMPU viewHolderMatchMPUFresh8 = new ViewHolderMatchMPU(v);
                vh = viewHolderMatchMPUFresh8;
                break;
            case 20:
                v = layoutInflater.inflate(R.layout.cardview_betting, viewGroup, false);
                // The betting card holder listens for clicks on its whole item view and forwards
                // them to the listener.
                ViewHolderBetclicCard viewHolderBetclicCard = new ViewHolderBetclicCard(v, moreListener);
                vh = viewHolderBetclicCard;
                break;
            case 21:
                v = layoutInflater.inflate(R.layout.betclic_banner, viewGroup, false);
                // Unlike the other holders, this one receives the context rather than the
                // listener.
                ViewHolderBetclic viewHolderBetclic = new ViewHolderBetclic(v, context);
                vh = viewHolderBetclic;
                break;
        }
        return vh;
    }

    /**
     * Looks up the item for the position and switches on the holder's type. Most branches first
     * check that their content object is non-null and otherwise leave the holder as it was. Click
     * listeners created here capture the bound position and read the list again when clicked, so
     * they see whatever list is current at that moment.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MatchDetailDto matchDetailDto = matchDetailDtos.get(position);
        ViewHolderMatchTitle viewHolderMatchTitle;
        ViewHolderMatchDetail viewHolderMatchDetail;
        ViewHolderMatchTable viewHolderMatchTable;
        ViewHolderMatchForm viewHolderMatchForm;
        ViewHolderStats viewHolderStats;
        ViewHolderMatchHeadToHead viewHolderMatchHeadToHead;
        ViewHolderLineup lineup;
        ViewHolderMatchKeyEvents viewHolderMatchKeyEvents;
        ViewHolderKeyEventsMatch viewHolderKeyEventsMatch;
        ViewHolderCommentaryEvents viewHolderCommentaryEvents;
        ViewHolderTopPlayer viewHolderTopPlayer;
        ViewHolderEventPenalty viewHolderEventPenalty;

        switch (viewHolder.getItemViewType()) {
            case 0:
                viewHolderMatchTitle = (ViewHolderMatchTitle) viewHolder;
                viewHolderMatchTitle.title.setText(matchDetailDto.title);
                viewHolderMatchTitle.subTitle.setText(matchDetailDto.subTitle);
                // A title reports the section it heads by reading the type of the item just below
                // it. Row types 9 and 8 are turned into 10 and 7 before the listener sees them: a
                // title followed by a type-8 event row reports 7, and one followed by a type-9 box
                // reports 10.
                viewHolderMatchTitle.title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position >= 0) {
                            // The key comes from position + 1, so a title is expected to be
                            // followed by at least one item of its section.
                            int key = matchDetailDtos.get(position + 1).type;
                            if (moreListener != null) {

                                if (key == 9) {
                                    key = 10; // Commentary
                                } else if (key == 8) {
                                    key = 7; // Key Summary
                                }

                                moreListener.onItemClicked(key);
                            }
                        }
                    }
                });
                break;

            case 1:
                viewHolderMatchDetail = (ViewHolderMatchDetail) viewHolder;
                if (matchDetailDto.matchContent != null) {

                    // The whistle glyph is set on every bind, before the match fields, and only
                    // when matchContent is present.
                    viewHolderMatchDetail.wisthle.setText(context.getString(R.string.ico_match_foul));
                    // The match date is converted from UTC to local time, then reformatted by
                    // convertDateToFull. If the reformatting throws, the date view shows an empty
                    // string.
                    String localTime = Utils.utcToLocalTime(matchDetailDto.matchContent.matchDate);
                    viewHolderMatchDetail.date.setText(convertDateToFull(localTime));
                    viewHolderMatchDetail.competitionName.setText(matchDetailDto.matchContent.competitionName);
                    // The sub-label picks the first case that applies. With group and match day,
                    // group "A" and day "3" give "A - <gameweek> 3". With only a match day it
                    // shows "<gameweek> 3". With only a round it shows the round text. Otherwise
                    // the view is hidden.
                    if (StringUtils.isNotNullOrEmpty(matchDetailDto.matchContent.matchDay) && StringUtils.isNotNullOrEmpty(matchDetailDto.matchContent.group)) {
                        viewHolderMatchDetail.competitionGroup.setVisibility(View.VISIBLE);
                        viewHolderMatchDetail.competitionGroup.setText(
                                matchDetailDto.matchContent.group + " - " +
                                        context.getResources().getString(R.string.gameweek) + " " +
                                        matchDetailDto.matchContent.matchDay);
                    } else if (StringUtils.isNotNullOrEmpty(matchDetailDto.matchContent.matchDay)) {
                        viewHolderMatchDetail.competitionGroup.setVisibility(View.VISIBLE);
                        viewHolderMatchDetail.competitionGroup.setText(context.getString(R.string.gameweek) + " " + matchDetailDto.matchContent.matchDay);
                    } else if (StringUtils.isNotNullOrEmpty(matchDetailDto.matchContent.round)) {
                        viewHolderMatchDetail.competitionGroup.setVisibility(View.VISIBLE);
                        viewHolderMatchDetail.competitionGroup.setText(matchDetailDto.matchContent.round);
                    } else
                        viewHolderMatchDetail.competitionGroup.setVisibility(View.GONE);

                    // The flag is loaded by area id. The default flag drawable serves both as
                    // placeholder and as error image, so a failed load still shows a flag shape.
                    Glide.with(context)
                            .load(Utils.getFlagUrl(matchDetailDto.matchContent.areaId, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.flag_default))
                            .error(ContextCompat.getDrawable(context, R.drawable.flag_default))
                            .into(viewHolderMatchDetail.flag);
                }
                break;

            case 3:
                final ViewHolderMatchMore viewHolderMore = (ViewHolderMatchMore) viewHolder;

                // Locales whose language code contains "ar" get a left-pointing arrow, and all
                // others get a right-pointing one.
                if (Locale.getDefault().getLanguage().contains("ar"))
                    viewHolderMore.arrow.setText(context.getString(R.string.ico_left_18));
                else
                    viewHolderMore.arrow.setText(context.getString(R.string.ico_right_18));

                // The "more" row reports the section it closes, read from the item just above it,
                // with the same 9-to-10 and 8-to-7 mapping as the title click.
                viewHolderMore.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position > 0 guard keeps position - 1 in range. A "more" row at the
                        // top of the list reports nothing.
                        if (position > 0) {
                            int key = matchDetailDtos.get(position - 1).type;
                            if (moreListener != null) {

                                if (key == 9) {
                                    key = 10; // Commentary
                                } else if (key == 8) {
                                    key = 7; // Key Summary
                                }
                                moreListener.onItemClicked(key);
                            }
                        }
                    }
                });
                viewHolderMore.more.setText(context.getResources().getString(R.string.more));
                break;

            case 4:
                viewHolderMatchTable = (ViewHolderMatchTable) viewHolder;
                // The points column is made bold before the header and row branches. The row
                // branch resets only the other four columns to the regular font, so points stays
                // bold on data rows too.
                viewHolderMatchTable.point.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));

                // The header check comes first, so an item flagged as header shows the column
                // titles even if it also carries tableRowContent.
                if (matchDetailDto != null && matchDetailDto.isHeader) {
                    // View.setBackground exists only from API 16 (Jelly Bean). Older devices use
                    // setBackgroundResource with the same drawable.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                        viewHolderMatchTable.table.setBackgroundResource(R.drawable.shadow_side_blue);
                    else
                        viewHolderMatchTable.table.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_side_blue));

                    viewHolderMatchTable.position.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    viewHolderMatchTable.team.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    viewHolderMatchTable.por.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    viewHolderMatchTable.diff.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    viewHolderMatchTable.point.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));

                    viewHolderMatchTable.position.setText(context.getResources().getString(R.string.position_short));
                    viewHolderMatchTable.team.setText(context.getResources().getString(R.string.team));
                    viewHolderMatchTable.por.setText(context.getResources().getString(R.string.played_short));
                    viewHolderMatchTable.diff.setText(context.getResources().getString(R.string.goal_average));
                    viewHolderMatchTable.point.setText(context.getResources().getString(R.string.points_short));

                    viewHolderMatchTable.position.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                    viewHolderMatchTable.team.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                    viewHolderMatchTable.por.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                    viewHolderMatchTable.diff.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));

                } else if (matchDetailDto != null && matchDetailDto.tableRowContent != null) {

                    // Data rows get the plain side-shadow background and slate-blue text, undoing
                    // the blue header style a recycled holder may still carry.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                        viewHolderMatchTable.table.setBackgroundResource(R.drawable.shadow_side);
                    else
                        viewHolderMatchTable.table.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_side));

                    // Numeric fields go through String.valueOf so they display as text.
                    viewHolderMatchTable.position.setText(String.valueOf(matchDetailDto.tableRowContent.position));
                    viewHolderMatchTable.team.setText(matchDetailDto.tableRowContent.teamName);
                    viewHolderMatchTable.por.setText(String.valueOf(matchDetailDto.tableRowContent.played));
                    viewHolderMatchTable.diff.setText(String.valueOf(matchDetailDto.tableRowContent.difference));
                    viewHolderMatchTable.point.setText(String.valueOf(matchDetailDto.tableRowContent.points));

                    viewHolderMatchTable.position.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                    viewHolderMatchTable.team.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                    viewHolderMatchTable.por.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                    viewHolderMatchTable.diff.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                    viewHolderMatchTable.point.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));

                    viewHolderMatchTable.position.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                    viewHolderMatchTable.team.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                    viewHolderMatchTable.por.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                    viewHolderMatchTable.diff.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                }
                break;

            case 5:
                viewHolderMatchHeadToHead = (ViewHolderMatchHeadToHead) viewHolder;
                if (matchDetailDto != null && matchDetailDto.matchHeadToHeadContent != null) {
                    viewHolderMatchHeadToHead.tvWinA.setText(matchDetailDto.matchHeadToHeadContent.homeTeamWin);
                    viewHolderMatchHeadToHead.tvWinB.setText(matchDetailDto.matchHeadToHeadContent.awayTeamWin);
                    viewHolderMatchHeadToHead.tvDraw.setText(matchDetailDto.matchHeadToHeadContent.draw);

                    // Both crests load by team id with a grey placeholder. A failed load falls
                    // back to the generic home or away crest for that side.
                    Glide.with(context)
                            .load(Utils.getCrestUrl(matchDetailDto.matchHeadToHeadContent.homeTeamId, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(context, R.drawable.crest_home))
                            .into(viewHolderMatchHeadToHead.logoA);

                    Glide.with(context)
                            .load(Utils.getCrestUrl(matchDetailDto.matchHeadToHeadContent.awayTeamId, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(context, R.drawable.crest_away))
                            .into(viewHolderMatchHeadToHead.logoB);
                }
                break;

            case 6:
                viewHolderMatchForm = (ViewHolderMatchForm) viewHolder;
                if (matchDetailDto != null && matchDetailDto.matchFormContent != null) {
                    viewHolderMatchForm.teamA.setText(matchDetailDto.matchFormContent.homeName);
                    viewHolderMatchForm.teamB.setText(matchDetailDto.matchFormContent.awayName);
                    // Reused for the home series and then the away series. Each series is a string
                    // of result letters, one per match.
                    String serie;

                    if (matchDetailDto.matchFormContent.homeFormContent != null) {
                        // The goals line reads "for (against)": 12 scored and 7 conceded give "12
                        // (7)".
                        viewHolderMatchForm.difA.setText(matchDetailDto.matchFormContent.homeFormContent.goalPro + " (" + matchDetailDto.matchFormContent.homeFormContent.goalAgainst + ")");
                        serie = matchDetailDto.matchFormContent.homeFormContent.serie;

                        // Each of the first five characters colors one cell, ta1 to ta5, as win
                        // 'W', loss 'L' or draw 'D'. Any other letter, or any character past the
                        // fifth, changes nothing. Only the first character also colors underlineA.
                        // For example, "WDL" gives ta1 win, ta2 draw and ta3 loss, with a
                        // win-colored underline. Draw cells use a dedicated letter color instead
                        // of white.
                        for (int i = 0; i < serie.length(); i++) {
                            if (serie.charAt(i) == 'W') {
                                if (i == 0) {
                                    viewHolderMatchForm.ta1.setText(context.getResources().getString(R.string.win_short));
                                    viewHolderMatchForm.ta1.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    viewHolderMatchForm.ta1.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                    viewHolderMatchForm.underlineA.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                } else if (i == 1) {
                                    viewHolderMatchForm.ta2.setText(context.getResources().getString(R.string.win_short));
                                    viewHolderMatchForm.ta2.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    viewHolderMatchForm.ta2.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 2) {
                                    viewHolderMatchForm.ta3.setText(context.getResources().getString(R.string.win_short));
                                    viewHolderMatchForm.ta3.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    viewHolderMatchForm.ta3.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 3) {
                                    viewHolderMatchForm.ta4.setText(context.getResources().getString(R.string.win_short));
                                    viewHolderMatchForm.ta4.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    viewHolderMatchForm.ta4.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 4) {
                                    viewHolderMatchForm.ta5.setText(context.getResources().getString(R.string.win_short));
                                    viewHolderMatchForm.ta5.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    viewHolderMatchForm.ta5.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                }
                            } else if (serie.charAt(i) == 'L') {
                                if (i == 0) {
                                    viewHolderMatchForm.ta1.setText(context.getResources().getString(R.string.loss_short));
                                    viewHolderMatchForm.ta1.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    viewHolderMatchForm.ta1.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                    viewHolderMatchForm.underlineA.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                } else if (i == 1) {
                                    viewHolderMatchForm.ta2.setText(context.getResources().getString(R.string.loss_short));
                                    viewHolderMatchForm.ta2.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    viewHolderMatchForm.ta2.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 2) {
                                    viewHolderMatchForm.ta3.setText(context.getResources().getString(R.string.loss_short));
                                    viewHolderMatchForm.ta3.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    viewHolderMatchForm.ta3.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 3) {
                                    viewHolderMatchForm.ta4.setText(context.getResources().getString(R.string.loss_short));
                                    viewHolderMatchForm.ta4.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    viewHolderMatchForm.ta4.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 4) {
                                    viewHolderMatchForm.ta5.setText(context.getResources().getString(R.string.loss_short));
                                    viewHolderMatchForm.ta5.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    viewHolderMatchForm.ta5.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                }
                            } else if (serie.charAt(i) == 'D') {
                                if (i == 0) {
                                    viewHolderMatchForm.ta1.setText(context.getResources().getString(R.string.draw_short));
                                    viewHolderMatchForm.ta1.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    viewHolderMatchForm.ta1.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                    viewHolderMatchForm.underlineA.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                } else if (i == 1) {
                                    viewHolderMatchForm.ta2.setText(context.getResources().getString(R.string.draw_short));
                                    viewHolderMatchForm.ta2.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    viewHolderMatchForm.ta2.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                } else if (i == 2) {
                                    viewHolderMatchForm.ta3.setText(context.getResources().getString(R.string.draw_short));
                                    viewHolderMatchForm.ta3.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    viewHolderMatchForm.ta3.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                } else if (i == 3) {
                                    viewHolderMatchForm.ta4.setText(context.getResources().getString(R.string.draw_short));
                                    viewHolderMatchForm.ta4.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    viewHolderMatchForm.ta4.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                } else if (i == 4) {
                                    viewHolderMatchForm.ta5.setText(context.getResources().getString(R.string.draw_short));
                                    viewHolderMatchForm.ta5.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    viewHolderMatchForm.ta5.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                }
                            }
                        }
                    }
                    // Same five-cell mapping for the away series, written to tb1 to tb5 and
                    // underlineB.
                    if (matchDetailDto.matchFormContent.awayFormContent != null) {
                        viewHolderMatchForm.difB.setText(matchDetailDto.matchFormContent.awayFormContent.goalPro + " (" + matchDetailDto.matchFormContent.awayFormContent.goalAgainst + ")");
                        serie = matchDetailDto.matchFormContent.awayFormContent.serie;

                        for (int i = 0; i < serie.length(); i++) {
                            if (serie.charAt(i) == 'W') {
                                if (i == 0) {
                                    viewHolderMatchForm.tb1.setText(context.getResources().getString(R.string.win_short));
                                    viewHolderMatchForm.tb1.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    viewHolderMatchForm.tb1.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                    viewHolderMatchForm.underlineB.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                } else if (i == 1) {
                                    viewHolderMatchForm.tb2.setText(context.getResources().getString(R.string.win_short));
                                    viewHolderMatchForm.tb2.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    viewHolderMatchForm.tb2.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 2) {
                                    viewHolderMatchForm.tb3.setText(context.getResources().getString(R.string.win_short));
                                    viewHolderMatchForm.tb3.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    viewHolderMatchForm.tb3.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 3) {
                                    viewHolderMatchForm.tb4.setText(context.getResources().getString(R.string.win_short));
                                    viewHolderMatchForm.tb4.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    viewHolderMatchForm.tb4.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 4) {
                                    viewHolderMatchForm.tb5.setText(context.getResources().getString(R.string.win_short));
                                    viewHolderMatchForm.tb5.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormWin));
                                    viewHolderMatchForm.tb5.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                }
                            } else if (serie.charAt(i) == 'L') {
                                if (i == 0) {
                                    viewHolderMatchForm.tb1.setText(context.getResources().getString(R.string.loss_short));
                                    viewHolderMatchForm.tb1.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    viewHolderMatchForm.tb1.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                    viewHolderMatchForm.underlineB.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                } else if (i == 1) {
                                    viewHolderMatchForm.tb2.setText(context.getResources().getString(R.string.loss_short));
                                    viewHolderMatchForm.tb2.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    viewHolderMatchForm.tb2.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 2) {
                                    viewHolderMatchForm.tb3.setText(context.getResources().getString(R.string.loss_short));
                                    viewHolderMatchForm.tb3.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    viewHolderMatchForm.tb3.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 3) {
                                    viewHolderMatchForm.tb4.setText(context.getResources().getString(R.string.loss_short));
                                    viewHolderMatchForm.tb4.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    viewHolderMatchForm.tb4.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                } else if (i == 4) {
                                    viewHolderMatchForm.tb5.setText(context.getResources().getString(R.string.loss_short));
                                    viewHolderMatchForm.tb5.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormLoss));
                                    viewHolderMatchForm.tb5.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                                }
                            } else if (serie.charAt(i) == 'D') {
                                if (i == 0) {
                                    viewHolderMatchForm.tb1.setText(context.getResources().getString(R.string.draw_short));
                                    viewHolderMatchForm.tb1.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    viewHolderMatchForm.tb1.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                    viewHolderMatchForm.underlineB.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                } else if (i == 1) {
                                    viewHolderMatchForm.tb2.setText(context.getResources().getString(R.string.draw_short));
                                    viewHolderMatchForm.tb2.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    viewHolderMatchForm.tb2.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                } else if (i == 2) {
                                    viewHolderMatchForm.tb3.setText(context.getResources().getString(R.string.draw_short));
                                    viewHolderMatchForm.tb3.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    viewHolderMatchForm.tb3.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                } else if (i == 3) {
                                    viewHolderMatchForm.tb4.setText(context.getResources().getString(R.string.draw_short));
                                    viewHolderMatchForm.tb4.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    viewHolderMatchForm.tb4.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                } else if (i == 4) {
                                    viewHolderMatchForm.tb5.setText(context.getResources().getString(R.string.draw_short));
                                    viewHolderMatchForm.tb5.setTextColor(ContextCompat.getColor(context, R.color.DesignColorDrawLetter));
                                    viewHolderMatchForm.tb5.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorFormDraw));
                                }
                            }
                        }
                    }
                }
                break;

            case 7:
                viewHolderMatchKeyEvents = (ViewHolderMatchKeyEvents) viewHolder;
                // The icon glyphs are set on every bind, whatever the data. Only the four counts
                // below depend on matchStatistic.
                viewHolderMatchKeyEvents.whistle.setText(context.getString(R.string.ico_match_foul));
                viewHolderMatchKeyEvents.sub11.setText(context.getString(R.string.ico_match_sub_1));
                viewHolderMatchKeyEvents.sub12.setText(context.getString(R.string.ico_match_sub_2));
                viewHolderMatchKeyEvents.sub13.setText(context.getString(R.string.ico_match_sub_3));
                viewHolderMatchKeyEvents.sub14.setText(context.getString(R.string.ico_match_sub_4));
                viewHolderMatchKeyEvents.sub21.setText(context.getString(R.string.ico_match_sub_1));
                viewHolderMatchKeyEvents.sub22.setText(context.getString(R.string.ico_match_sub_2));
                viewHolderMatchKeyEvents.sub23.setText(context.getString(R.string.ico_match_sub_3));
                viewHolderMatchKeyEvents.sub24.setText(context.getString(R.string.ico_match_sub_4));
                viewHolderMatchKeyEvents.card1.setText(context.getString(R.string.ico_match_card));
                viewHolderMatchKeyEvents.card2.setText(context.getString(R.string.ico_match_card));

                // Substitution and yellow-card counts per side, shown as plain numbers.
                if (matchDetailDto != null && matchDetailDto.matchStatistic != null) {
                    viewHolderMatchKeyEvents.sub1Number.setText(String.valueOf(matchDetailDto.matchStatistic.homeSubstitutions));
                    viewHolderMatchKeyEvents.sub2Number.setText(String.valueOf(matchDetailDto.matchStatistic.awaySubstitutions));
                    viewHolderMatchKeyEvents.card1Number.setText(String.valueOf(matchDetailDto.matchStatistic.homeYellowCards));
                    viewHolderMatchKeyEvents.card2Number.setText(String.valueOf(matchDetailDto.matchStatistic.awayYellowCards));
                }
                break;

            case 8:
                viewHolderKeyEventsMatch = (ViewHolderKeyEventsMatch) viewHolder;

                if (matchDetailDto != null && matchDetailDto.eventContent != null) {
                    // Any event whose score is not equal to the NO_SCORE sentinel shows a
                    // formatted score label. Otherwise the label is emptied and hidden, so a
                    // recycled holder does not keep an older score.
                    if (!matchDetailDto.eventContent.score.equals(Score.NO_SCORE)) {
                        viewHolderKeyEventsMatch.score.setVisibility(View.VISIBLE);
                        viewHolderKeyEventsMatch.score.setText(context.getString(R.string.score_at, String.valueOf(matchDetailDto.eventContent.score.home), String.valueOf(matchDetailDto.eventContent.score.away)));
                    } else {
                        viewHolderKeyEventsMatch.score.setVisibility(View.GONE);
                        viewHolderKeyEventsMatch.score.setText("");
                    }

                    // Home events fill the A column and clear the text of the B column, showing
                    // the left divider. Away events below do the mirror image. Clearing the other
                    // side matters because holders are recycled between home and away rows.
                    if (matchDetailDto.eventContent.team.isHome()) {
                        viewHolderKeyEventsMatch.dividerLeft.setVisibility(View.VISIBLE);
                        viewHolderKeyEventsMatch.dividerRight.setVisibility(View.GONE);

                        viewHolderKeyEventsMatch.actorB.setText("");
                        viewHolderKeyEventsMatch.subActorB.setText("");
                        viewHolderKeyEventsMatch.timeB.setText("");
                        // The minute is shown with an apostrophe: minutes 67 gives "67'".
                        viewHolderKeyEventsMatch.timeA.setText(matchDetailDto.eventContent.minutes + "'");

                        // Players are compared by identity with the NO_PLAYER sentinel. Without a
                        // main player, the name slot still shows: the "awaiting" text while the
                        // match is live, and "unknown" otherwise.
                        if (matchDetailDto.eventContent.mainPlayer != PlayerContent.NO_PLAYER) {
                            viewHolderKeyEventsMatch.actorA.setVisibility(View.VISIBLE);
                            viewHolderKeyEventsMatch.actorA.setText(matchDetailDto.eventContent.mainPlayer.name);
                        } else {
                            viewHolderKeyEventsMatch.actorA.setVisibility(View.VISIBLE);
                            if (matchDetailDto.isLive)
                                viewHolderKeyEventsMatch.actorA.setText(context.getString(R.string.awaiting_lower));
                            else
                                viewHolderKeyEventsMatch.actorA.setText(context.getString(R.string.unknown));
                        }

                        // The secondary line shows the second player's name, or is hidden and
                        // emptied when there is none. The type switch below can overwrite it.
                        if (matchDetailDto.eventContent.secondPlayer != PlayerContent.NO_PLAYER) {
                            viewHolderKeyEventsMatch.subActorA.setVisibility(View.VISIBLE);
                            viewHolderKeyEventsMatch.subActorA.setText(matchDetailDto.eventContent.secondPlayer.name);
                        } else {
                            viewHolderKeyEventsMatch.subActorA.setVisibility(View.GONE);
                            viewHolderKeyEventsMatch.subActorA.setText("");
                        }

                        // The switch runs after the player lines, so its labels win. An own goal,
                        // penalty, second yellow or red card puts its own text in subActorA and
                        // makes it visible even when there is a second player. Event types not
                        // listed leave both icons as they were.
                        switch (matchDetailDto.eventContent.type) {
                            case GOAL:
                                viewHolderKeyEventsMatch.logoA.setText(context.getString(R.string.ico_match_ball));
                                viewHolderKeyEventsMatch.logoA.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                                viewHolderKeyEventsMatch.logoB.setText("");
                                break;
                            case OWN_GOAL:
                                viewHolderKeyEventsMatch.subActorA.setText(context.getResources().getString(R.string.own_goal));
                                viewHolderKeyEventsMatch.subActorA.setVisibility(View.VISIBLE);
                                viewHolderKeyEventsMatch.logoA.setText(context.getString(R.string.ico_match_ball));
                                viewHolderKeyEventsMatch.logoA.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalRed));
                                viewHolderKeyEventsMatch.logoB.setText("");
                                break;
                            case PENALTY_GOAL:
                                viewHolderKeyEventsMatch.subActorA.setVisibility(View.VISIBLE);
                                viewHolderKeyEventsMatch.subActorA.setText(context.getResources().getString(R.string.penalty));
                                viewHolderKeyEventsMatch.logoA.setText(context.getString(R.string.ico_match_penalty));
                                viewHolderKeyEventsMatch.logoA.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                                viewHolderKeyEventsMatch.logoB.setText("");
                                break;
                            // A second yellow is drawn with two glyphs: a yellow one in logoA and
                            // a red one in logoB. This is the only type that writes a non-empty
                            // logoB.
                            case SECOND_YELLOW_CARD:
                                viewHolderKeyEventsMatch.subActorA.setVisibility(View.VISIBLE);
                                viewHolderKeyEventsMatch.subActorA.setText(context.getResources().getString(R.string.second_yellow_card));
                                viewHolderKeyEventsMatch.logoA.setText(context.getString(R.string.ico_match_two_cards));
                                viewHolderKeyEventsMatch.logoA.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalYellow));
                                viewHolderKeyEventsMatch.logoB.setText(context.getString(R.string.ico_match_two_cards_2));
                                viewHolderKeyEventsMatch.logoB.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalRed));
                                break;
                            case RED_CARD:
                                viewHolderKeyEventsMatch.subActorA.setVisibility(View.VISIBLE);
                                viewHolderKeyEventsMatch.subActorA.setText(context.getResources().getString(R.string.red_card));
                                viewHolderKeyEventsMatch.logoA.setText(context.getString(R.string.ico_match_card));
                                viewHolderKeyEventsMatch.logoA.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalRed));
                                viewHolderKeyEventsMatch.logoB.setText("");
                                break;
                        }
                    } else {
                        // Away events: mirror of the home branch, filling the B column and showing
                        // the right divider.
                        viewHolderKeyEventsMatch.dividerLeft.setVisibility(View.GONE);
                        viewHolderKeyEventsMatch.dividerRight.setVisibility(View.VISIBLE);
                        viewHolderKeyEventsMatch.actorA.setText("");
                        viewHolderKeyEventsMatch.subActorA.setText("");
                        viewHolderKeyEventsMatch.timeA.setText("");
                        viewHolderKeyEventsMatch.timeB.setText(matchDetailDto.eventContent.minutes + "'");

                        if (matchDetailDto.eventContent.mainPlayer != PlayerContent.NO_PLAYER) {
                            viewHolderKeyEventsMatch.actorB.setVisibility(View.VISIBLE);
                            viewHolderKeyEventsMatch.actorB.setText(matchDetailDto.eventContent.mainPlayer.name);
                        } else {
                            viewHolderKeyEventsMatch.actorB.setVisibility(View.VISIBLE);
                            if (matchDetailDto.isLive)
                                viewHolderKeyEventsMatch.actorB.setText(context.getString(R.string.awaiting_lower));
                            else
                                viewHolderKeyEventsMatch.actorB.setText(context.getString(R.string.unknown));
                        }

                        if (matchDetailDto.eventContent.secondPlayer != PlayerContent.NO_PLAYER) {
                            viewHolderKeyEventsMatch.subActorB.setVisibility(View.VISIBLE);
                            viewHolderKeyEventsMatch.subActorB.setText(matchDetailDto.eventContent.secondPlayer.name);
                        } else {
                            viewHolderKeyEventsMatch.subActorB.setVisibility(View.GONE);
                            viewHolderKeyEventsMatch.subActorB.setText("");
                        }

                        // Same icon choices as the home side. The icons still go to logoA and
                        // logoB, and only the text labels move to the B column.
                        switch (matchDetailDto.eventContent.type) {
                            case GOAL:
                                viewHolderKeyEventsMatch.logoA.setText(context.getString(R.string.ico_match_ball));
                                viewHolderKeyEventsMatch.logoA.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                                viewHolderKeyEventsMatch.logoB.setText("");
                                break;
                            case OWN_GOAL:
                                viewHolderKeyEventsMatch.subActorB.setText(context.getResources().getString(R.string.own_goal));
                                viewHolderKeyEventsMatch.subActorB.setVisibility(View.VISIBLE);
                                viewHolderKeyEventsMatch.logoA.setText(context.getString(R.string.ico_match_ball));
                                viewHolderKeyEventsMatch.logoA.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalRed));
                                viewHolderKeyEventsMatch.logoB.setText("");
                                break;
                            case PENALTY_GOAL:
                                viewHolderKeyEventsMatch.subActorB.setVisibility(View.VISIBLE);
                                viewHolderKeyEventsMatch.subActorB.setText(context.getResources().getString(R.string.penalty));
                                viewHolderKeyEventsMatch.logoA.setText(context.getString(R.string.ico_match_penalty));
                                viewHolderKeyEventsMatch.logoA.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                                viewHolderKeyEventsMatch.logoB.setText("");
                                break;
                            case SECOND_YELLOW_CARD:
                                viewHolderKeyEventsMatch.subActorB.setVisibility(View.VISIBLE);
                                viewHolderKeyEventsMatch.subActorB.setText(context.getResources().getString(R.string.second_yellow_card));
                                viewHolderKeyEventsMatch.logoA.setText(context.getString(R.string.ico_match_two_cards));
                                viewHolderKeyEventsMatch.logoA.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalYellow));
                                viewHolderKeyEventsMatch.logoB.setText(context.getString(R.string.ico_match_two_cards_2));
                                viewHolderKeyEventsMatch.logoB.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalRed));
                                break;
                            case RED_CARD:
                                viewHolderKeyEventsMatch.subActorB.setVisibility(View.VISIBLE);
                                viewHolderKeyEventsMatch.subActorB.setText(context.getResources().getString(R.string.red_card));
                                viewHolderKeyEventsMatch.logoA.setText(context.getString(R.string.ico_match_card));
                                viewHolderKeyEventsMatch.logoA.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalRed));
                                viewHolderKeyEventsMatch.logoB.setText("");
                                break;
                        }
                    }
                }
                break;

            case 10:
                viewHolderCommentaryEvents = (ViewHolderCommentaryEvents) viewHolder;
                if (matchDetailDto != null && matchDetailDto.commentaryContent != null) {
                    // Both fonts are resolved once per bind and shared by the spans below.
                    Typeface bold = Utils.getFont(context, context.getString(R.string.font_bold));
                    Typeface regular = Utils.getFont(context, context.getString(R.string.font_regular));
                    final CommentaryContent comment = matchDetailDto.commentaryContent;

                    if (comment != null) {
                        // With a minute, the text is built as minute + "  |  " + commentary, with
                        // the minute in bold, the separator grey and regular, and the commentary
                        // regular. For minute "45+2" (4 chars), bold covers 0-4, grey covers 4-9,
                        // and the regular span starts at 8, so the last separator character
                        // carries both regular spans.
                        if (StringUtils.isNotNullOrEmpty(comment.minute)) {
                            String minute = comment.minute;
                            String chunk = "  |  ";
                            final String str = minute + chunk + comment.commentary;
                            SpannableStringBuilder ss = new SpannableStringBuilder(str);
                            ss.setSpan(new CustomTypefaceSpan("", bold), 0, minute.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            ss.setSpan(new CustomTypefaceSpan("", regular), minute.length(), minute.length() + chunk.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorGoalGreyLight)), minute.length(),
                                    minute.length() + chunk.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            ss.setSpan(new CustomTypefaceSpan("", regular), minute.length() + chunk.length() - 1, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                            viewHolderCommentaryEvents.commentary.setText(ss);
                        } else {
                            viewHolderCommentaryEvents.commentary.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                            viewHolderCommentaryEvents.commentary.setText(comment.commentary);
                        }
                    }
                }
                break;

            case 11:
                viewHolderTopPlayer = (ViewHolderTopPlayer) viewHolder;
                if (matchDetailDto != null && matchDetailDto.statTopPlayerContent != null) {
                    Typeface bold = Utils.getFont(context, context.getString(R.string.font_bold));
                    Typeface regular = Utils.getFont(context, context.getString(R.string.font_regular));

                    // The PASSES and SHOTS sentinel objects, matched by identity, mark header
                    // rows. These rows hide the crest and show white title text on a blue
                    // background, with labels describing the columns. Any other content is a
                    // player row.
                    if (matchDetailDto.statTopPlayerContent == StatTopPlayerContent.STAT_TOP_PLAYER_PASSES) { // PASSES
                        viewHolderTopPlayer.logo.setVisibility(View.GONE);
                        viewHolderTopPlayer.playerName.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                        viewHolderTopPlayer.rate.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        viewHolderTopPlayer.playerName.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                        viewHolderTopPlayer.rate.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                            viewHolderTopPlayer.container.setBackgroundResource(R.drawable.shadow_side_blue);
                        else
                            viewHolderTopPlayer.container.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_side_blue));
                        viewHolderTopPlayer.playerName.setText(context.getString(R.string.passes));
                        viewHolderTopPlayer.rate.setText(context.getString(R.string.successfull_total));
                    } else if (matchDetailDto.statTopPlayerContent == StatTopPlayerContent.STAT_TOP_PLAYER_SHOTS) { // SHOTS
                        viewHolderTopPlayer.logo.setVisibility(View.GONE);
                        viewHolderTopPlayer.playerName.setTypeface(Utils.getFont(context, context.getString(R.string.font_bold)));
                        viewHolderTopPlayer.rate.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        viewHolderTopPlayer.playerName.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                        viewHolderTopPlayer.rate.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                            viewHolderTopPlayer.container.setBackgroundResource(R.drawable.shadow_side_blue);
                        else
                            viewHolderTopPlayer.container.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_side_blue));
                        viewHolderTopPlayer.playerName.setText(context.getString(R.string.shots));
                        viewHolderTopPlayer.rate.setText(context.getString(R.string.goals_ontarget_total));
                    } else {
                        // Player rows restore the crest, regular slate-blue name and plain
                        // background that a recycled header holder may have changed.
                        viewHolderTopPlayer.logo.setVisibility(View.VISIBLE);
                        viewHolderTopPlayer.playerName.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        viewHolderTopPlayer.playerName.setTextColor(ContextCompat.getColor(context, R.color.DesignColorSlateBlue));
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                            viewHolderTopPlayer.container.setBackgroundResource(R.drawable.shadow_side);
                        else
                            viewHolderTopPlayer.container.setBackground(ContextCompat.getDrawable(context, R.drawable.shadow_side));

                        // Without a playerContent, the row keeps whatever name, crest and rate the
                        // holder already showed.
                        if (matchDetailDto.statTopPlayerContent.playerContent != null) {
                            viewHolderTopPlayer.playerName.setText(matchDetailDto.statTopPlayerContent.playerContent.name);

                            // The crest loads by team id either way. Only the error fallback
                            // changes with the isHome flag.
                            if (matchDetailDto.statTopPlayerContent.isHome) {
                                Glide.with(context)
                                        .load(Utils.getCrestUrl(matchDetailDto.statTopPlayerContent.teamId, context))
                                        .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                                        .error(ContextCompat.getDrawable(context, R.drawable.crest_home))
                                        .into(viewHolderTopPlayer.logo);
                            } else {
                                Glide.with(context)
                                        .load(Utils.getCrestUrl(matchDetailDto.statTopPlayerContent.teamId, context))
                                        .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                                        .error(ContextCompat.getDrawable(context, R.drawable.crest_away))
                                        .into(viewHolderTopPlayer.logo);
                            }

                            // The rate is built as text, with the leading number in bold. PASSES:
                            // success 42 of total 50 gives "42 / 50", bold over the first 2 chars.
                            // SHOTS: goals, on target and total, for example "2 / 4 / 7", bold
                            // over "2". Other types leave the rate untouched.
                            switch (matchDetailDto.statTopPlayerContent.type) {
                                case PASSES:
                                    String passes = String.valueOf(matchDetailDto.statTopPlayerContent.success);
                                    String passeRate = passes + " / " + matchDetailDto.statTopPlayerContent.total;
                                    SpannableStringBuilder ssPasses = new SpannableStringBuilder(passeRate);
                                    ssPasses.setSpan(new CustomTypefaceSpan("", bold), 0, passes.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    ssPasses.setSpan(new CustomTypefaceSpan("", regular), passes.length(), passeRate.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    viewHolderTopPlayer.rate.setText(ssPasses);
                                    break;

                                case SHOTS:
                                    String shots = String.valueOf(matchDetailDto.statTopPlayerContent.goal);
                                    String shotsRate = shots + " / " + matchDetailDto.statTopPlayerContent.target + " / " + matchDetailDto.statTopPlayerContent.total;
                                    SpannableStringBuilder ssShots = new SpannableStringBuilder(shotsRate);
                                    ssShots.setSpan(new CustomTypefaceSpan("", bold), 0, shots.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    ssShots.setSpan(new CustomTypefaceSpan("", regular), shots.length(), shotsRate.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                    viewHolderTopPlayer.rate.setText(ssShots);
                                    break;
                            }
                        }
                    }
                }
                break;

            case 12:
                final ViewHolderMatchcast viewHolderMatchcast = (ViewHolderMatchcast) viewHolder;
                // The web card is only set up when there is a URL and a non-zero ratio. The ratio
                // is a divisor in the height below, so zero would make it meaningless.
                if (matchDetailDto.csb != null && StringUtils.isNotNullOrEmpty(matchDetailDto.csb.url)
                        && matchDetailDto.csb.ratio != 0f) {

                    // The status text records whether the card is open, and it stays on the holder
                    // across rebinds. A status reading "play" means collapsed and shows the play
                    // icon; anything else shows the stop icon.
                    if (viewHolderMatchcast.status.getText().equals(context.getResources().getString(R.string.play)))
                        viewHolderMatchcast.logo.setText(context.getString(R.string.ico_play_24));
                    else
                        viewHolderMatchcast.logo.setText(context.getString(R.string.ico_stop_24));

                    // The width in dp is the screen width minus two recycler margins, converted
                    // from pixels. For example, a 1080 px screen with 48 px margins at density 3
                    // gives (1080 - 96) / 3 = 328 dp.
                    final int width = Utils.convertPixelsToDp(Utils.getScreenWitdh() - Utils.getPixelValueFromDimens(context, R.dimen.recyclerview_margin) * 2);
                    // The height keeps the ratio: 328 dp at ratio 1.6 gives round(205.0) = 205 dp.
                    final int height = Math.round(width / matchDetailDto.csb.ratio);
                    final String url = matchDetailDto.csb.url + CSB_WIDTH + width;

                    WebSettings webSettings = viewHolderMatchcast.matchcast.getSettings();
                    viewHolderMatchcast.matchcast.setWebChromeClient(new WebChromeClient());
                    // The client only overrides onPageFinished, to set the shared isLoaded flag.
                    // Page navigation otherwise keeps WebViewClient's default behavior.
                    viewHolderMatchcast.matchcast.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);

                            // isLoaded is a single flag for the whole adapter, not one per holder.
                            // It records that a page load has finished.
                            isLoaded = true;
                        }
                    });
                    // JavaScript is enabled, and the page is laid out with a wide viewport.
                    webSettings.setJavaScriptEnabled(true);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        // setDisplayZoomControls exists only from API 11.
                        webSettings.setDisplayZoomControls(false);
                    }
                    webSettings.setUseWideViewPort(true);
                    viewHolderMatchcast.matchcast.setVerticalScrollBarEnabled(false);
                    viewHolderMatchcast.matchcast.setHorizontalScrollBarEnabled(false);
                    // Returning true for ACTION_MOVE consumes drag events, so the WebView does not
                    // scroll inside the list. Taps and other actions still reach it.
                    viewHolderMatchcast.matchcast.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View view, MotionEvent event) {
                            return (event.getAction() == MotionEvent.ACTION_MOVE);
                        }
                    });


                    // The WebView's layout params are cast to RelativeLayout params, so its parent
                    // must be a RelativeLayout. The WebView itself is always sized to the full dp
                    // box, converted back to pixels. Only its container's height is animated.
                    RelativeLayout.LayoutParams matchcastLayout = (RelativeLayout.LayoutParams)
                            viewHolderMatchcast.matchcast.getLayoutParams();

                    matchcastLayout.width = Math.round(Utils.convertDpToPixel(width));
                    matchcastLayout.height = Math.round(Utils.convertDpToPixel(height));

                    viewHolderMatchcast.matchcast.setLayoutParams(matchcastLayout);

                    // Tapping the top bar toggles the card. Opening sets the stop icon and status,
                    // grows the container and notifies the listener. It loads the URL only if the
                    // WebView has none yet, so reopening keeps the page already loaded. Closing
                    // reverses the labels, shrinks the container and notifies the listener.
                    viewHolderMatchcast.topBar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (viewHolderMatchcast.status.getText().equals(context.getResources().getString(R.string.play))) {
                                viewHolderMatchcast.logo.setText(context.getString(R.string.ico_stop_24));
                                viewHolderMatchcast.status.setText(context.getResources().getString(R.string.stop));
                                showMatchCast(viewHolderMatchcast.webviewContainer, width, height);

                                if (viewHolderMatchcast.matchcast.getUrl() == null) {
                                    viewHolderMatchcast.matchcast.loadUrl(url);
                                }

                                if (moreListener != null) {
                                    moreListener.onMatchCastOpened();
                                }
                            } else {
                                viewHolderMatchcast.logo.setText(context.getString(R.string.ico_play_24));
                                viewHolderMatchcast.status.setText(context.getResources().getString(R.string.play));
                                hideMatchCast(viewHolderMatchcast.webviewContainer, width, height);

                                if (moreListener != null) {
                                    moreListener.onMatchCastClosed();
                                }
                            }
                        }
                    });


                }
                break;

            case 13:
                viewHolderStats = (ViewHolderStats) viewHolder;

                if (matchDetailDto != null && matchDetailDto.statTeamContents != null) {
                    for (StatTeamContent statTeamContent : matchDetailDto.statTeamContents) {
                        switch (statTeamContent.type) {
                            case POSSESSION:
                                // Home possession is rounded, and away is whatever is left of 100.
                                // For example, 61.6 becomes 62 and 38. The number is drawn at 38
                                // dp and the '%' sign at 28 dp, since the last character of each
                                // string is the sign.
                                int homeTeamValue = Math.round(statTeamContent.homeValue);
                                int awayTeamValue = 100 - homeTeamValue;
                                String homePossession = String.valueOf(homeTeamValue) + "%";
                                String awayPossession = String.valueOf(awayTeamValue) + "%";
                                SpannableStringBuilder ssHomePossession = new SpannableStringBuilder(homePossession);
                                ssHomePossession.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(38)), 0, homePossession.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                ssHomePossession.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(28)), homePossession.length() - 1, homePossession.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                viewHolderStats.possessionA.setText(ssHomePossession);
                                SpannableStringBuilder ssAwayPossession = new SpannableStringBuilder(awayPossession);
                                ssAwayPossession.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(38)), 0, awayPossession.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                ssAwayPossession.setSpan(new AbsoluteSizeSpan(Utils.convertDpToPixel(28)), awayPossession.length() - 1, awayPossession.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                viewHolderStats.possessionB.setText(ssAwayPossession);
                                // The possession bar's progress is the away share.
                                viewHolderStats.possessionProgressBar.setProgress(awayTeamValue);

                                // The circular cursor turns by a share of 360 degrees. In
                                // left-to-right locales it uses the away share, so 38 gives 136.8
                                // degrees. In right-to-left locales it uses the home share, so 62
                                // gives 223.2 degrees.
                                if (RTLUtils.isRTL(Locale.getDefault())) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                        viewHolderStats.cursorCircular.setRotation(homeTeamValue * 360.0F / 100.0F);
                                    else
                                        ViewHelper.setRotation(viewHolderStats.cursorCircular, homeTeamValue * 360.0F / 100.0F);
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                        viewHolderStats.cursorCircular.setRotation(awayTeamValue * 360.0F / 100.0F);
                                    else
                                        ViewHelper.setRotation(viewHolderStats.cursorCircular, awayTeamValue * 360.0F / 100.0F);
                                }
                                break;

                            case SHOTS:
                                // Both shot totals are rounded and shown as plain numbers. The bar
                                // and cursor use the home share from getShotPercentage.
                                int homeShotsValue = Math.round(statTeamContent.homeValue);
                                int awayShotsValue = Math.round(statTeamContent.awayValue);
                                viewHolderStats.shotsA.setText(String.valueOf(homeShotsValue));
                                viewHolderStats.shotsB.setText(String.valueOf(awayShotsValue));
                                // The percentage is computed before the zero check. With 0 and 0
                                // the division gives NaN and the int cast yields 0, but the first
                                // branch handles that case before the value is used.
                                int percentage = getShotPercentage(homeShotsValue, awayShotsValue);

                                // No shots on either side shows an even bar with the cursor
                                // centered. If one side has every shot (100 or 0), the bar is
                                // filled or empty and the cursor is hidden.
                                if (homeShotsValue == 0 && awayShotsValue == 0) {
                                    viewHolderStats.shotsProgressBar.setProgress(50);
                                    viewHolderStats.cursor.setVisibility(View.VISIBLE);
                                    setCursorTranslation(50, viewHolderStats.cursor);
                                } else if (percentage == 100) {
                                    viewHolderStats.shotsProgressBar.setProgress(100);
                                    viewHolderStats.cursor.setVisibility(View.GONE);
                                } else if (percentage == 0) {
                                    viewHolderStats.shotsProgressBar.setProgress(0);
                                    viewHolderStats.cursor.setVisibility(View.GONE);
                                } else {
                                    // For a mixed split, the cursor moves by the same share. For
                                    // example, 6 to 2 shots gives 75. In right-to-left locales the
                                    // translation is negated so the cursor moves the other way.
                                    viewHolderStats.shotsProgressBar.setProgress(percentage);
                                    viewHolderStats.cursor.setVisibility(View.VISIBLE);

                                    if (RTLUtils.isRTL(Locale.getDefault()))
                                        setCursorTranslation(-percentage, viewHolderStats.cursor);
                                    else
                                        setCursorTranslation(percentage, viewHolderStats.cursor);
                                }
                                break;
                        }
                    }
                }
                break;

            case 14:
                lineup = (ViewHolderLineup) viewHolder;
                if (matchDetailDto != null && matchDetailDto.lineupsContent != null) {
                    // Formations are shown only when both are present. For example, "442" is shown
                    // as "4-4-2". Otherwise both labels are cleared, the tvLineupAvailable view is
                    // shown and the divider is hidden.
                    if (StringUtils.isNotNullOrEmpty(matchDetailDto.lineupsContent.homeFormation) &&
                            StringUtils.isNotNullOrEmpty(matchDetailDto.lineupsContent.awayFormation)) {
                        String homeFormation = getFormation(matchDetailDto.lineupsContent.homeFormation);
                        String awayFormation = getFormation(matchDetailDto.lineupsContent.awayFormation);
                        lineup.tvLineupA.setText(homeFormation);
                        lineup.tvLineupB.setText(awayFormation);
                        lineup.tvLineupAvailable.setVisibility(View.GONE);
                        lineup.divider.setVisibility(View.VISIBLE);
                    } else {
                        lineup.tvLineupA.setText("");
                        lineup.tvLineupB.setText("");
                        lineup.tvLineupAvailable.setVisibility(View.VISIBLE);
                        lineup.tvLineupAvailable.setTypeface(Utils.getFont(context, context.getString(R.string.font_regular)));
                        lineup.divider.setVisibility(View.GONE);
                    }

                    // Crests load whether or not formations exist, with grey placeholders and home
                    // or away fallbacks.
                    Glide.with(context)
                            .load(Utils.getCrestUrl(matchDetailDto.lineupsContent.homeTeamId, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(context, R.drawable.crest_home))
                            .into(lineup.logoA);

                    Glide.with(context)
                            .load(Utils.getCrestUrl(matchDetailDto.lineupsContent.awayTeamId, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(context, R.drawable.crest_away))
                            .into(lineup.logoB);
                }
                break;

            case 16:
                viewHolderEventPenalty = (ViewHolderEventPenalty) viewHolder;
                // Only a matchScore that reports a penalty score fills the card. Any other match
                // leaves the holder's earlier values in place.
                if (matchDetailDto != null
                        && matchDetailDto.matchContent != null
                        && matchDetailDto.matchContent.matchScore.isPenaltyScore()) {

                    String score;
                    // The score text always lists home then away, whoever won. For example, a 4-3
                    // home win shows the home name and crest, and a 3-4 loss shows the away name
                    // and crest.
                    if (matchDetailDto.matchContent.matchScore.penaltyScore.homeWin()) {
                        score = context.getString(R.string.score_at, String.valueOf(matchDetailDto.matchContent.matchScore.penaltyScore.home), String.valueOf(matchDetailDto.matchContent.matchScore.penaltyScore.away));
                        viewHolderEventPenalty.score.setText(score);
                        viewHolderEventPenalty.teamWin.setText(matchDetailDto.matchContent.homeName);
                        viewHolderEventPenalty.result.setText(context.getString(R.string.penalty_win, score));
                        Glide.with(context)
                                .load(Utils.getCrestUrl(matchDetailDto.matchContent.homeId, context))
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                                .error(ContextCompat.getDrawable(context, R.drawable.crest_home))
                                .into(viewHolderEventPenalty.logo);
                    } else {
                        score = context.getString(R.string.score_at, String.valueOf(matchDetailDto.matchContent.matchScore.penaltyScore.home), String.valueOf(matchDetailDto.matchContent.matchScore.penaltyScore.away));
                        viewHolderEventPenalty.score.setText(score);
                        viewHolderEventPenalty.teamWin.setText(matchDetailDto.matchContent.awayName);
                        viewHolderEventPenalty.result.setText(context.getString(R.string.penalty_win, score));
                        Glide.with(context)
                                .load(Utils.getCrestUrl(matchDetailDto.matchContent.awayId, context))
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                                .error(ContextCompat.getDrawable(context, R.drawable.crest_away))
                                .into(viewHolderEventPenalty.logo);
                    }
                }
                break;

            case 17:
                final ViewHolderMatchBanner viewHolderMatchBannerDfp = (ViewHolderMatchBanner) viewHolder;

                // The flag is cleared before anything else, so even a blocked-ads bind uses up the
                // reload until setReloadAds(true) runs again.
                if (reloadBanner) {
                    reloadBanner = false;
                    // When ads are blocked, the container is hidden and no ad view is created.
                    if (AdsTrigger.isAdsBlocked(context)) {
                        viewHolderMatchBannerDfp.container.setVisibility(View.GONE);
                    } else {
                        viewHolderMatchBannerDfp.container.setVisibility(View.VISIBLE);
                        // A new ad view is created for each reload. It offers the standard banner,
                        // smart banner, the 320x75 custom size and the large banner, and the
                        // served ad picks one.
                        final PublisherAdView adsBannerDFP = new PublisherAdView(context);
                        adsBannerDFP.setAdSizes(AdSize.BANNER, AdSize.SMART_BANNER, adSize_320x75, AdSize.LARGE_BANNER);

                        String unitId = ConfigPreferences.getStringConfig(context, "string_DfpMatchBannerUnitId");
                        String unitIdTest = ConfigPreferences.getStringConfig(context, "string_DfpMatchBannerUnitIdDEBUG");

                        // The test unit id is used only when test mode is on and that id is
                        // non-empty. Otherwise the production id from config is used.
                        if (AdsTrigger.isAdsTest(context) && StringUtils.isNotNullOrEmpty(unitIdTest))
                            adsBannerDFP.setAdUnitId(unitIdTest);
                        else
                            adsBannerDFP.setAdUnitId(unitId);

                        PublisherAdRequest.Builder publisherAdRequestBuilder = new PublisherAdRequest.Builder();

                        // Location targeting is added only when both a saved latitude and a saved
                        // longitude exist. It uses a fixed 100 m accuracy and an empty provider
                        // name.
                        if (LocationSaver.getLatitude(context) != null && LocationSaver.getLongitude(context) != null) {
                            Location location = new Location("");
                            location.setLatitude(LocationSaver.getLatitude(context));
                            location.setLongitude(LocationSaver.getLongitude(context));
                            location.setAccuracy(100f);
                            publisherAdRequestBuilder.setLocation(location);
                        }

                        // The bundle is handed to the custom event banner class as its extras. It
                        // only receives the ids that are non-empty.
                        Bundle bundle = new Bundle();
                        if (matchDetailDto != null && matchDetailDto.adsBundleDto != null) {
                            // The combined team-id key gets both team ids as a list when both
                            // exist, or the single id when only one does. If neither exists, the
                            // key is left out.
                            if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.homeId)
                                    || StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.awayId)) {
                                if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.homeId) && StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.awayId)) {
                                    List<String> ids = Arrays.asList(matchDetailDto.adsBundleDto.homeId, matchDetailDto.adsBundleDto.awayId);
                                    publisherAdRequestBuilder.addCustomTargeting("optacore_teamid", ids);
                                } else if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.homeId)) {
                                    publisherAdRequestBuilder.addCustomTargeting("optacore_teamid", matchDetailDto.adsBundleDto.homeId);
                                } else {
                                    publisherAdRequestBuilder.addCustomTargeting("optacore_teamid", matchDetailDto.adsBundleDto.awayId);
                                }
                            }

                            if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.homeId)) {
                                bundle.putString("homeTeamOptaId", matchDetailDto.adsBundleDto.homeId);
                                publisherAdRequestBuilder.addCustomTargeting("optacore_hometeamid", matchDetailDto.adsBundleDto.homeId);
                            }

                            if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.awayId)) {
                                bundle.putString("awayTeamOptaId", matchDetailDto.adsBundleDto.awayId);
                                publisherAdRequestBuilder.addCustomTargeting("optacore_awayteamid", matchDetailDto.adsBundleDto.awayId);
                            }

                            if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.matchId)) {
                                bundle.putString("optaMatchIds", matchDetailDto.adsBundleDto.matchId);
                                publisherAdRequestBuilder.addCustomTargeting("optacore_matchid", matchDetailDto.adsBundleDto.matchId);
                            }

                            if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.competitionId)) {
                                bundle.putString("optaCompetitionIds", matchDetailDto.adsBundleDto.competitionId);
                                publisherAdRequestBuilder.addCustomTargeting("optacore_compid", matchDetailDto.adsBundleDto.competitionId);
                            }

                            // Favorite competition and team ids are stored as integers, but
                            // targeting takes strings, so each list is converted one by one. Both
                            // keys are added even when a list is empty.
                            List<Integer> oldCompetitions = FavoriteCompetition.getFavorites(context);
                            List<Integer> oldTeams = FavoriteTeam.getFavorites(context);
                            List<String> newCompetitionList = new ArrayList<>(oldCompetitions.size());
                            List<String> newTeamList = new ArrayList<>(oldTeams.size());

                            for (Integer integer : oldCompetitions) {
                                newCompetitionList.add(String.valueOf(integer));
                            }

                            for (Integer integer : oldTeams) {
                                newTeamList.add(String.valueOf(integer));
                            }


                            publisherAdRequestBuilder.addCustomTargeting("optacore_favcompid", newCompetitionList);
                            publisherAdRequestBuilder.addCustomTargeting("optacore_favteamid", newTeamList);
                        }


                        // The request is built once, with the extras bundle attached for the
                        // custom event banner class.
                        PublisherAdRequest adRequest = publisherAdRequestBuilder
                                .addCustomEventExtrasBundle(Fresh8CustomEventBanner.class, bundle)
                                .build();

                        adsBannerDFP.loadAd(adRequest);
                        // The ad view joins the container only after a successful load. Until then
                        // the container keeps its previous child, if any.
                        adsBannerDFP.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // The swap is posted through a new Handler, so it runs on a later
                                // pass of the looper of the thread running onAdLoaded, outside
                                // that callback. Older ad views in the container are destroyed
                                // first, then all children are removed and the new view is added.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        destroyAdViews(viewHolderMatchBannerDfp.container, adsBannerDFP);
                                        viewHolderMatchBannerDfp.container.removeAllViews();
                                        viewHolderMatchBannerDfp.container.addView(adsBannerDFP);

                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolderMatchBannerDfp.container.getLayoutParams();
                                        // The loaded banner is shown in a container sized to the
                                        // ad with a 10dp top margin.
                                        layoutParams.topMargin = Utils.convertDpToPixel(10);
                                        // The container height switches to wrap content so it
                                        // follows the ad size that was actually served.
                                        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                        viewHolderMatchBannerDfp.container.setLayoutParams(layoutParams);
                                    }
                                });
                            }
                        });
                    }
                }
                break;

            case 18:
                final ViewHolderMatchMPU viewHolderMatchMPUDfp = (ViewHolderMatchMPU) viewHolder;

                // Same flow as the banner: a one-shot gate, a blocked-ads check, a unit id choice,
                // location and targeting. The differences are the medium rectangle sizes and, on
                // load, only the top margin changes.
                if (reloadMpu) {
                    reloadMpu = false;
                    if (AdsTrigger.isAdsBlocked(context)) {
                        viewHolderMatchMPUDfp.container.setVisibility(View.GONE);
                    } else {
                        viewHolderMatchMPUDfp.container.setVisibility(View.VISIBLE);
                        final PublisherAdView adsMpuDFP = new PublisherAdView(context);
                        adsMpuDFP.setAdSizes(AdSize.MEDIUM_RECTANGLE, adSize_320x300, adSize_320x250);

                        String unitId = ConfigPreferences.getStringConfig(context, "string_DfpMatchMpuUnitId");
                        String unitIdTest = ConfigPreferences.getStringConfig(context, "string_DfpMatchMpuUnitIdDEBUG");

                        if (AdsTrigger.isAdsTest(context) && StringUtils.isNotNullOrEmpty(unitIdTest))
                            adsMpuDFP.setAdUnitId(unitIdTest);
                        else
                            adsMpuDFP.setAdUnitId(unitId);

                        PublisherAdRequest.Builder publisherAdRequestBuilder = new PublisherAdRequest.Builder();

                        if (LocationSaver.getLatitude(context) != null && LocationSaver.getLongitude(context) != null) {
                            Location location = new Location("");
                            location.setLatitude(LocationSaver.getLatitude(context));
                            location.setLongitude(LocationSaver.getLongitude(context));
                            location.setAccuracy(100f);
                            publisherAdRequestBuilder.setLocation(location);
                        }

                        Bundle bundle = new Bundle();
                        if (matchDetailDto != null && matchDetailDto.adsBundleDto != null) {
                            if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.homeId)
                                    || StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.awayId)) {
                                if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.homeId) && StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.awayId)) {
                                    List<String> ids = Arrays.asList(matchDetailDto.adsBundleDto.homeId, matchDetailDto.adsBundleDto.awayId);
                                    publisherAdRequestBuilder.addCustomTargeting("optacore_teamid", ids);
                                } else if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.homeId)) {
                                    publisherAdRequestBuilder.addCustomTargeting("optacore_teamid", matchDetailDto.adsBundleDto.homeId);
                                } else {
                                    publisherAdRequestBuilder.addCustomTargeting("optacore_teamid", matchDetailDto.adsBundleDto.awayId);
                                }
                            }

                            if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.homeId)) {
                                bundle.putString("homeTeamOptaId", matchDetailDto.adsBundleDto.homeId);
                                publisherAdRequestBuilder.addCustomTargeting("optacore_hometeamid", matchDetailDto.adsBundleDto.homeId);
                            }

                            if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.awayId)) {
                                bundle.putString("awayTeamOptaId", matchDetailDto.adsBundleDto.awayId);
                                publisherAdRequestBuilder.addCustomTargeting("optacore_awayteamid", matchDetailDto.adsBundleDto.awayId);
                            }

                            if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.matchId)) {
                                bundle.putString("optaMatchIds", matchDetailDto.adsBundleDto.matchId);
                                publisherAdRequestBuilder.addCustomTargeting("optacore_matchid", matchDetailDto.adsBundleDto.matchId);
                            }

                            if (StringUtils.isNotNullOrEmpty(matchDetailDto.adsBundleDto.competitionId)) {
                                bundle.putString("optaCompetitionIds", matchDetailDto.adsBundleDto.competitionId);
                                publisherAdRequestBuilder.addCustomTargeting("optacore_compid", matchDetailDto.adsBundleDto.competitionId);
                            }

                            List<Integer> oldCompetitions = FavoriteCompetition.getFavorites(context);
                            List<Integer> oldTeams = FavoriteTeam.getFavorites(context);
                            List<String> newCompetitionList = new ArrayList<>(oldCompetitions.size());
                            List<String> newTeamList = new ArrayList<>(oldTeams.size());

                            for (Integer integer : oldCompetitions) {
                                newCompetitionList.add(String.valueOf(integer));
                            }

                            for (Integer integer : oldTeams) {
                                newTeamList.add(String.valueOf(integer));
                            }


                            publisherAdRequestBuilder.addCustomTargeting("optacore_favcompid", newCompetitionList);
                            publisherAdRequestBuilder.addCustomTargeting("optacore_favteamid", newTeamList);
                        }


                        PublisherAdRequest adRequest = publisherAdRequestBuilder
                                .addCustomEventExtrasBundle(Fresh8CustomEventBanner.class, bundle)
                                .build();

                        adsMpuDFP.loadAd(adRequest);
                        adsMpuDFP.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // Same deferred swap as the banner. The container's existing
                                // height is kept; only the 10 dp top margin is set.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        destroyAdViews(viewHolderMatchMPUDfp.container, adsMpuDFP);
                                        viewHolderMatchMPUDfp.container.removeAllViews();
                                        viewHolderMatchMPUDfp.container.addView(adsMpuDFP);
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolderMatchMPUDfp.container.getLayoutParams();
                                        layoutParams.topMargin = Utils.convertDpToPixel(10);
                                        viewHolderMatchMPUDfp.container.setLayoutParams(layoutParams);
                                    }
                                });
                            }
                        });
                    }
                }
                break;

            case 20:
                final ViewHolderBetclicCard viewHolderBetclicCard = (ViewHolderBetclicCard) viewHolder;

                if (matchDetailDto != null && matchDetailDto.bettingContent != null) {
                    // The three odds cells are labeled one, draw and two, left to right.
                    viewHolderBetclicCard.firstOdds.setType(context.getString(R.string.odds_one));
                    viewHolderBetclicCard.secondOdds.setType(context.getString(R.string.odds_x));
                    viewHolderBetclicCard.thirdOdds.setType(context.getString(R.string.odds_two));
                    // Each odds value is formatted to two decimals with Locale.US, so the
                    // separator is always a dot: "2.1" becomes "2.10" in every locale.
                    viewHolderBetclicCard.firstOdds.setValue(String.format(Locale.US, "%.2f", Float.valueOf(matchDetailDto.bettingContent.firstValue)));
                    viewHolderBetclicCard.secondOdds.setValue(String.format(Locale.US, "%.2f", Float.valueOf(matchDetailDto.bettingContent.secondValue)));
                    viewHolderBetclicCard.thirdOdds.setValue(String.format(Locale.US, "%.2f", Float.valueOf(matchDetailDto.bettingContent.thirdValue)));

                    // Once the match has a score, the cell that matches the final result is
                    // selected: a home win selects the first cell, an away win the third, and
                    // anything else the middle draw cell. With no score, the selection stays as it
                    // was.
                    if (matchDetailDto.matchContent != null && matchDetailDto.matchContent.matchScore != null && matchDetailDto.matchContent.matchScore.isScore()) {
                        if (matchDetailDto.matchContent.matchScore.getFinalScore().homeWin()) {
                            viewHolderBetclicCard.firstOdds.setSelected(true);
                            viewHolderBetclicCard.secondOdds.setSelected(false);
                            viewHolderBetclicCard.thirdOdds.setSelected(false);
                        } else if (matchDetailDto.matchContent.matchScore.getFinalScore().awayWin()) {
                            viewHolderBetclicCard.firstOdds.setSelected(false);
                            viewHolderBetclicCard.secondOdds.setSelected(false);
                            viewHolderBetclicCard.thirdOdds.setSelected(true);
                        } else {
                            viewHolderBetclicCard.firstOdds.setSelected(false);
                            viewHolderBetclicCard.secondOdds.setSelected(true);
                            viewHolderBetclicCard.thirdOdds.setSelected(false);
                        }
                    }

                    // The promo text and the warning come from remote config and are shown only
                    // when non-empty.
                    if (StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingText"))) {
                        viewHolderBetclicCard.text.setText(ConfigPreferences.getStringConfig(context, "string_BettingText"));
                        viewHolderBetclicCard.text.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderBetclicCard.text.setVisibility(View.GONE);
                    }

                    if (StringUtils.isNotNullOrEmpty(ConfigPreferences.getStringConfig(context, "string_BettingWarning"))) {
                        viewHolderBetclicCard.warning.setVisibility(View.VISIBLE);
                        viewHolderBetclicCard.warning.setText(ConfigPreferences.getStringConfig(context, "string_BettingWarning"));
                    } else {
                        viewHolderBetclicCard.warning.setVisibility(View.GONE);
                    }

                    // The partner picture URL is built from the partner name in config.
                    Glide.with(context)
                            .load(Utils.getBettingPicUrl(ConfigPreferences.getStringConfig(context, "string_BettingPartner"), context))
                            .into(viewHolderBetclicCard.bettingPartner);
                }
                break;
        }
    }

    /**
     * Grows the container's height from 0 to the full height over 250 ms, keeping the width fixed.
     * For example, 205 dp at density 3 is 615 px, so at interpolatedTime 0.5 the height is
     * round(307.5) = 308 px. The layout params are cast to RelativeLayout params, so the
     * container's parent must be a RelativeLayout.
     */
    private void showMatchCast(final RelativeLayout containerMatchcast, final int width, final int height) {
        Animation anim = new Animation() {
            public void setInterpolator(Interpolator i) {
                // Whatever interpolator is passed to setInterpolator is replaced by a cubic path
                // curve with control points (0.5, 0.1) and (0.25, 1).
                super.setInterpolator(PathInterpolatorCompat.create(0.5f, 0.1f, 0.25f, 1f));
            }

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                RelativeLayout.LayoutParams container = (RelativeLayout.LayoutParams)
                        containerMatchcast.getLayoutParams();

                container.width = Math.round(Utils.convertDpToPixel(width));
                container.height = Math.round(Utils.convertDpToPixel(height) * interpolatedTime);
                containerMatchcast.setLayoutParams(container);
            }
        };
        anim.setDuration(250);
        containerMatchcast.startAnimation(anim);
    }

    /**
     * The reverse of showMatchCast. The height goes from full to 0 over 250 ms: 615 px at
     * interpolatedTime 0.5 gives round(307.5) = 308 px, and 0 at the end.
     */
    private void hideMatchCast(final RelativeLayout containerMatchcast, final int width, final int height) {
        Animation anim = new Animation() {
            public void setInterpolator(Interpolator i) {
                super.setInterpolator(PathInterpolatorCompat.create(0.5f, 0.1f, 0.25f, 1f));
            }

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                RelativeLayout.LayoutParams container = (RelativeLayout.LayoutParams)
                        containerMatchcast.getLayoutParams();

                container.width = Math.round(Utils.convertDpToPixel(width));
                container.height = Math.round(Utils.convertDpToPixel(height) -
                        Utils.convertDpToPixel(height) * interpolatedTime);
                containerMatchcast.setLayoutParams(container);
            }
        };
        anim.setDuration(250);
        containerMatchcast.startAnimation(anim);
    }

    /**
     * Destroys the ad views held by the container, except the one about to be shown.
     */
    private void destroyAdViews(ViewGroup container, View keep) {
        // Only publisher ad views other than the one being kept are destroyed. The caller removes
        // all children right after, then adds the kept view back.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof PublisherAdView && child != keep) {
                ((PublisherAdView) child).destroy();
            }
        }
    }

    /**
     * Moves the cursor by a percentage of the screen width minus 36 dp. For example, a 1080 px
     * screen at density 3 gives 1080 - 108 = 972 px, so 50 moves it 486 px and -75 moves it 729 px
     * to the left.
     */
    private void setCursorTranslation(int percentage, View cursor) {
        final float width = Utils.getScreenWitdh() - Utils.convertDpToPixel(36.0F);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            cursor.setTranslationX(percentage * width / 100.0F);
        } else {
            ViewHelper.setTranslationX(cursor, percentage * width / 100.0F);
        }
    }

    /**
     * Home share of all shots, truncated toward zero: 6 and 2 give 75, and 1 and 2 give 33.33,
     * which becomes 33. The float cast makes the division fractional before scaling.
     */
    private int getShotPercentage(Integer teamAValue, Integer teamBValue) {
        return (int) ((teamAValue / ((float) teamAValue + teamBValue)) * 100);
    }

    /**
     * Puts a dash between the characters of the formation: "442" becomes "4-4-2" and "4231"
     * becomes "4-2-3-1". The last character is added after the loop, so the input must be
     * non-empty, as the lineup branch ensures.
     */
    private String getFormation(String formation) {
        String lineup = "";
        for (int i = 0; i < formation.length() - 1; i++) {
            lineup += formation.charAt(i);
            lineup += "-";
        }
        return lineup += formation.charAt(formation.length() - 1);
    }

    /**
     * Parses the date with one pattern and prints it with another, both read from string
     * resources. For any parse or format failure, the exception is logged to Crashlytics and an
     * empty string is returned, which then shows as a blank date.
     */
    public String convertDateToFull(String date) {
        String strDate;
        DateTimeFormatter sdf = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));
        DateTimeFormatter formatter = DateTimeFormat.forPattern(context.getString(R.string.dd_MMMM_YYYY__HH_mm));

        try {
            DateTime dt = sdf.parseDateTime(date);
            strDate = formatter.print(dt);

        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
            strDate = "";
        }
        return strDate;
    }

    /**
     * Returns the index of the first item with type 12, skipping null items. Returns -1 if the
     * list is null, empty or has no web card.
     */
    public int getMatchcastSectionPosition() {
        if (matchDetailDtos != null && matchDetailDtos.size() > 0) {
            int i = 0;
            for (MatchDetailDto matchDto : matchDetailDtos) {
                if (matchDto != null && matchDto.type == 12) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    /**
     * The count follows the current list, so after setData it reflects the new list once the
     * RecyclerView is notified.
     */
    @Override
    public int getItemCount() {
        return matchDetailDtos.size();
    }

    /**
     * The item's own type field is the view type, so the codes in the data drive both switches
     * directly.
     */
    @Override
    public int getItemViewType(int position) {
        return matchDetailDtos.get(position).type;
    }

    /**
     * Holder for the betting card. Its three odds widgets, texts and partner image are filled in
     * the type-20 bind branch.
     */
    private static class ViewHolderBetclicCard extends RecyclerView.ViewHolder implements View.OnClickListener {
        BettingWidget firstOdds;
        BettingWidget secondOdds;
        BettingWidget thirdOdds;
        GoalTextView button;
        GoalTextView text;
        GoalTextView warning;
        ImageView bettingPartner;
        private IMatchDetails mListener;

        ViewHolderBetclicCard(View view, IMatchDetails listener) {
            super(view);
            mListener = listener;
            firstOdds = (BettingWidget) itemView.findViewById(R.id.cardview_betting_first_odds);
            secondOdds = (BettingWidget) itemView.findViewById(R.id.cardview_betting_second_odds);
            thirdOdds = (BettingWidget) itemView.findViewById(R.id.cardview_betting_third_odds);
            button = (GoalTextView) itemView.findViewById(R.id.cardview_betting_button);
            text = (GoalTextView) itemView.findViewById(R.id.cardview_betting_text);
            warning = (GoalTextView) itemView.findViewById(R.id.cardview_betting_warning);
            bettingPartner = (ImageView) itemView.findViewById(R.id.cardview_betting_partner_picture);
            // The whole card is the click target, and clicking it anywhere calls
            // onBettingButtonClicked when a listener exists.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onBettingButtonClicked();
            }
        }
    }

    /**
     * Holder for the penalty shoot-out card. The icon is set once at creation, and the score,
     * winner name, result text and winner crest are set at bind.
     */
    private static class ViewHolderEventPenalty extends RecyclerView.ViewHolder {
        GoalTextView score;
        GoalTextView penaltyIcon;
        GoalTextView teamWin;
        GoalTextView result;
        ImageView logo;

        ViewHolderEventPenalty(View item) {
            super(item);
            score = (GoalTextView) item.findViewById(R.id.cardview_penalties_match_score_penalty);
            penaltyIcon = (GoalTextView) item.findViewById(R.id.cardview_penalties_match_logo_penalty);
            teamWin = (GoalTextView) item.findViewById(R.id.cardview_penalties_team_win_penalty);
            result = (GoalTextView) item.findViewById(R.id.cardview_penalties_result);
            logo = (ImageView) item.findViewById(R.id.cardview_penalties_logo_winner_penalty);
        }
    }

    /**
     * Holder for both MPU types. The container starts empty and receives the ad view after a load.
     */
    private static class ViewHolderMatchMPU extends RecyclerView.ViewHolder {
        RelativeLayout container;

        ViewHolderMatchMPU(View item) {
            super(item);
            container = (RelativeLayout) item.findViewById(R.id.ad_view_mpu_container);
        }
    }

    /**
     * The banner holder is only a container. The ad view is added later, and its height follows
     * the ad once it loads.
     */
    private static class ViewHolderMatchBanner extends RecyclerView.ViewHolder {
        /**
         * Its layout params are cast to RelativeLayout params when the ad is added, so the
         * container must sit inside a RelativeLayout.
         */
        RelativeLayout container;

        ViewHolderMatchBanner(View item) {
            super(item);
            container = (RelativeLayout) item.findViewById(R.id.ad_view_banner_container);
        }
    }
}
