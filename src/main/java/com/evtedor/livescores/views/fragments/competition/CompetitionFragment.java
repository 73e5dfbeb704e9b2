/*
 * Shows one competition's screen: a header with the name, country flag, favourite star and
 * notification bell, above a list of competition sections that a presenter fills. newInstance puts
 * the ids into arguments, onCreate reads them, onCreateView finds the views, and onActivityCreated
 * wires the behaviour and gives the presenter a FetchCompetitionUseCase built with the stored
 * token. The presenter answers through the view methods (showCompetitionInfo, setData,
 * updateAfterSocket, loading and error toggles). onDisplay and onHide resume and pause the
 * presenter and open and close the event-bus subscription that forwards live match updates. One
 * PopupWindow is reused for three first-time tooltips, each shown 500 ms after it is requested.
 */
package com.evtedor.livescores.views.fragments.competition;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.nineoldandroids.view.ViewHelper;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.interactors.FetchCompetitionUseCase;
import com.evtedor.livescores.models.dto.competition.CompetitionDto;
import com.evtedor.livescores.mvp.base.MvpFragment;
import com.evtedor.livescores.mvp.presenter.CompetitionPresenter;
import com.evtedor.livescores.mvp.view.CompetitionView;
import com.evtedor.livescores.preferences.FavoriteCompetition;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.preferences.TooltipPreferences;
import com.evtedor.livescores.rest.CompetitionRestRepository;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.adapters.competition.CompetitionAdapter;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Passes itself to CompetitionAdapter as its callback; the item, match, game-week and season
 * overrides below forward either to the presenter or to the host's OnCompetitionListener.
 */
public class CompetitionFragment extends MvpFragment<CompetitionView, CompetitionPresenter> implements CompetitionView, ICompetition {

    private GoalTextView back;
    private GoalTextView starTextView;
    private GoalTextView competitionNameTextView;
    private GoalTextView countryTextView;
    private RecyclerView competitionRecyclerView;
    private ImageView flagImageView;
    private GoalTextView bell;
    /**
     * Created only in onActivityCreated, so hideTooltip null-checks it; the delayed tooltip
     * runnables are posted here.
     */
    private Handler tooltipHandler;
    /**
     * Shared by the star, bell and dropdown tooltips; a new one replaces it only when none is
     * currently showing.
     */
    private PopupWindow popupWindow;
    private CompetitionAdapter competitionAdapter;
    private RelativeLayout errorCard;
    private RelativeLayout spinner;
    private GoalTextView errorText;


    /**
     * Starts as the argument value and is overwritten by updateHeader with the server id; the
     * favourite code parses it with Integer.valueOf, so there it must be a numeric string.
     */
    private String competitionId;
    private String areaId;
    private String competitionName;
    /**
     * Only tested for null in setData: any non-null value makes the paper open once.
     */
    private String deepLinkingTab;
    /**
     * Null until onSeasonChanged runs, and passed unchanged to openCompetitionPaper.
     */
    private String seasonId;
    private Subscription busSubscription;
    private Context context;
    /**
     * Stored only when getActivity() is non-null in onAttach; updateHeader and updateAfterSocket
     * do nothing while it is null or finishing.
     */
    private Activity mActivity;

    /**
     * Becomes true on the first setData, so onDisplay refreshes the star and bell only once data
     * has arrived; until then both stay hidden.
     */
    private boolean hasBeenSet = false;
    /**
     * Cleared after the first deep-link open so later setData calls do not reopen the paper.
     */
    private boolean canOpenPaper = true;

    /**
     * The bundle keys, including the differently styled "AREA_ID", must match the ones onCreate
     * reads.
     */
    public static CompetitionFragment newInstance(String competitionId, String competitionName, String areaId, String deepLinkingTab) {

        CompetitionFragment fragment = new CompetitionFragment();
        Bundle args = new Bundle();
        args.putString("competitionId", competitionId);
        args.putString("AREA_ID", areaId);
        args.putString("competitionName", competitionName);
        args.putString("deepLinkingTab", deepLinkingTab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the host activity cast in onAttach; every use is null-checked.
     */
    OnCompetitionListener mCallback;


    // Container Activity must implement this interface
    public interface OnCompetitionListener {
        void onBackPressed();

        void onMatchClicked(MatchContent matchContent, FragmentManager fragmentManager);

        void onCompetitionBellClicked(String competitionId, FragmentManager fragmentManager);

        void openCompetitionPaper(String competitionGoalId, String competitionName, String seasonId, FragmentManager fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast with a clearer message if the host does not implement the listener.
        try {
            mCallback = (OnCompetitionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnCompetitionListener");
        }

        this.context = context;

        if (getActivity() != null) {
            mActivity = getActivity();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            competitionId = getArguments().getString("competitionId");
            areaId = getArguments().getString("AREA_ID");
            competitionName = getArguments().getString("competitionName");
            deepLinkingTab = getArguments().getString("deepLinkingTab");
        } else {
            competitionName = "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only looks the views up; listeners and the adapter are set later in onActivityCreated.
        View view = inflater.inflate(R.layout.fragment_competition, container, false);

        competitionNameTextView = (GoalTextView) view.findViewById(R.id.fragment_competition_name);
        countryTextView = (GoalTextView) view.findViewById(R.id.fragment_competition_country);
        back = (GoalTextView) view.findViewById(R.id.fragment_competition_back);
        starTextView = (GoalTextView) view.findViewById(R.id.fragment_competition_star);
        bell = (GoalTextView) view.findViewById(R.id.fragment_competition_bell);
        flagImageView = (ImageView) view.findViewById(R.id.fragment_competition_flag);
        competitionRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_competition_recyclerview);
        spinner = (RelativeLayout) view.findViewById(R.id.fragment_competition_loading_panel);

        errorCard = (RelativeLayout) view.findViewById(R.id.cardview_error);
        errorText = (GoalTextView) view.findViewById(R.id.cardview_error_text);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All setup is skipped without an activity, which leaves the adapter, handler and use case
        // unset.
        if (getActivity() != null) {

            // setupText and setupToolbar both hide the star; it becomes visible only through
            // updateFavoriteIcons after data arrives. initErrorBehavior starts with the error card
            // hidden.
            setupText();
            setupToolbar();
            initBackBehavior();
            initFavoriteBehavior();
            initErrorBehavior();

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            competitionRecyclerView.setLayoutManager(layoutManager);
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            competitionRecyclerView.setItemAnimator(itemAnimator);

            competitionAdapter = new CompetitionAdapter(context, this);
            competitionRecyclerView.setAdapter(competitionAdapter);

            tooltipHandler = new Handler();

            // The token from preferences authenticates the repository. The use case is bound to
            // competitionId as it stands now, so a later change made by updateHeader does not
            // reach it.
            String token = RegisterToken.getToken(context);

            CompetitionRestRepository competitionRestRepository = new CompetitionRestRepository(token, context);
            presenter.setUseCase(new FetchCompetitionUseCase(competitionRestRepository, competitionId), context);

        }
    }


    private void setupText() {
        // A null name shows an empty header; otherwise the name is upper-cased with the default
        // locale.
        if (competitionName != null) {
            competitionNameTextView.setText(competitionName.toUpperCase());
        } else {
            competitionNameTextView.setText("");
        }

        starTextView.setText(context.getString(R.string.ico_favourite_24));
        starTextView.setVisibility(View.INVISIBLE);

        // Right-to-left locales get the mirrored back glyph.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            back.setText(context.getString(R.string.ico_android_back_ar_24));
        } else {
            back.setText(context.getString(R.string.ico_android_back_24));
        }
    }

    private void setupToolbar() {
        starTextView.setText(context.getString(R.string.ico_favourite_24));
        bell.setText(context.getString(R.string.ico_notification_18));

        starTextView.setVisibility(View.INVISIBLE);
        bell.setVisibility(View.INVISIBLE);

        // The flag is shown only for a non-empty areaId. Glide shows flag_default while the image
        // loads and again if loading fails; otherwise the flag view is removed from the layout.
        if (StringUtils.isNotNullOrEmpty(areaId)) {
            flagImageView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Utils.getFlagUrl(String.valueOf(areaId), context))
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.flag_default))
                    .error(ContextCompat.getDrawable(context, R.drawable.flag_default))
                    .into(flagImageView);
        } else {
            flagImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Posts to the UI thread and does nothing when the activity is null or finishing. Name and id
     * are updated together, and only when both are non-null; the country needs a non-empty area
     * name. The stored competitionName is upper-cased, so later paper opens receive the
     * upper-cased name. The flag reloads from the area id whenever an area is present, even if the
     * name or id check failed.
     */
    private void updateHeader(final CompetitionContent competitionContent) {

        if (mActivity != null && !mActivity.isFinishing()) {

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (competitionContent.name != null && competitionContent.id != null) {
                        competitionNameTextView.setText(competitionContent.name.toUpperCase());
                        if (competitionContent.areaContent != null && StringUtils.isNotNullOrEmpty(competitionContent.areaContent.name)) {
                            countryTextView.setText(competitionContent.areaContent.name.toUpperCase());
                        }
                        competitionName = competitionContent.name.toUpperCase();
                        competitionId = competitionContent.id;
                    }

                    if (competitionContent.areaContent != null) {
                        flagImageView.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .load("https://flags.example/flags/areas/50/" + competitionContent.areaContent.id + ".png")
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.flag_default))
                                .error(ContextCompat.getDrawable(context, R.drawable.flag_default))
                                .into(flagImageView);
                    }
                }
            });
        }
    }


    private void initBackBehavior() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.onBackPressed();
                }
            }
        });
    }

    private void initFavoriteBehavior() {
        // Favourite state is read from the star's glyph: the outline glyph means "not favourite
        // yet".
        starTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (starTextView.getText().equals(context.getString(R.string.ico_favourite_24))) {
                    // addFavorite returning false leaves the icons untouched and only shows the
                    // maximum-favourites toast.
                    if (FavoriteCompetition.addFavorite(context, Integer.valueOf(competitionId))) {
                        starTextView.setText(context.getString(R.string.ico_favourite_fill_24));
                        starTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                        bell.setVisibility(View.VISIBLE);

                        // A filled gold bell marks a competition-level favourite; otherwise the
                        // bell is a white outline.
                        if (FavoriteCompetition.isCompetitionLevelFavorite(context, Integer.valueOf(competitionId))) {
                            bell.setText(context.getString(R.string.ico_notification_fill_18));
                            bell.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
                        } else {
                            bell.setText(context.getString(R.string.ico_notification_18));
                            bell.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                        }

                        // Offers the bell tooltip only until it has been shown once.
                        if (!TooltipPreferences.hasBellNotificationBeenShown(context)) {
                            showBellTooltip();
                        }

                        Utils.showToast(context, context.getString(R.string.competition_added));
                    } else {
                        Utils.showToast(context, context.getString(R.string.max_favorite_competitions));
                    }
                } else {
                    // Removing resets star and bell to white outlines and hides the bell before
                    // the preference is cleared.
                    starTextView.setText(context.getString(R.string.ico_favourite_24));
                    starTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    bell.setText(context.getString(R.string.ico_notification_18));
                    bell.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    bell.setVisibility(View.INVISIBLE);

                    FavoriteCompetition.removeFavorite(context, Integer.valueOf(competitionId));
                    Utils.showToast(context, context.getString(R.string.competition_removed));
                }
            }
        });

        bell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    // Sends the current competitionId, which may have been replaced by the
                    // server's id.
                    mCallback.onCompetitionBellClicked(competitionId, getFragmentManager());
                }
            }
        });
    }

    /**
     * Makes the star visible in both branches; the bell is visible only for a favourite.
     */
    private void updateFavoriteIcons() {
        if (FavoriteCompetition.isFavorite(context, Integer.valueOf(competitionId))) {
            starTextView.setVisibility(View.VISIBLE);
            starTextView.setText(context.getString(R.string.ico_favourite_fill_24));
            starTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
            bell.setVisibility(View.VISIBLE);

            if (FavoriteCompetition.isCompetitionLevelFavorite(context, Integer.valueOf(competitionId))) {
                bell.setText(context.getString(R.string.ico_notification_fill_18));
                bell.setTextColor(ContextCompat.getColor(context, R.color.DesignColorGoalStar));
            } else {
                bell.setText(context.getString(R.string.ico_notification_18));
                bell.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
            }

            if (!TooltipPreferences.hasBellNotificationBeenShown(context)) {
                showBellTooltip();
            }

        } else {
            // The star tooltip is offered only when the user has no favourites at all and has
            // never seen it. It is requested before the star becomes visible, but it appears 500
            // ms later, anchored to the star.
            if (FavoriteCompetition.getFavoritesCount(context) == 0 && !TooltipPreferences.hasStarBeenShown(context)) {
                showStarTooltip();
            }
            starTextView.setVisibility(View.VISIBLE);
            starTextView.setText(context.getString(R.string.ico_favourite_24));
            starTextView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
            bell.setText(context.getString(R.string.ico_notification_18));
            bell.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
            bell.setVisibility(View.INVISIBLE);
        }
    }

    private void initErrorBehavior() {
        errorCard.setVisibility(View.GONE);
        // Tapping the error card retries: it starts a fetch, hides the card and shows the spinner,
        // which is hidden again when the presenter calls hideLoading.
        errorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.fetchCompetition();
                errorCard.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each runnable records its tooltip as shown only when it actually displays it, so a tooltip
     * that hideTooltip cancels within the 500 ms is offered again later.
     */
    private Runnable tooltipBellRunnable = new Runnable() {
        @Override
        public void run() {
            TooltipPreferences.setTooltipBell(context, true);
            // The negative y offset lifts the popup so that it overlaps the anchor by 20 dp.
            popupWindow.showAsDropDown(bell, 0, -Utils.convertDpToPixel(20));
        }
    };


    private Runnable tooltipStarRunnable = new Runnable() {
        @Override
        public void run() {
            TooltipPreferences.setTooltipStar(context, true);
            popupWindow.showAsDropDown(starTextView, 0, -Utils.convertDpToPixel(20));
        }
    };

    private void showStarTooltip() {
        // Does nothing while a popup is already showing, so only one tooltip is displayed at a
        // time.
        if (popupWindow == null || !popupWindow.isShowing()) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.inapp_message, null);

            GoalTextView tooltipTextView = (GoalTextView) popupView.findViewById(R.id.inapp_message_text);
            GoalTextView messageTextView = (GoalTextView) popupView.findViewById(R.id.inapp_message_dismiss);
            ImageView arrowImageView = (ImageView) popupView.findViewById(R.id.inapp_message_arrow);
            ImageView imageView = (ImageView) popupView.findViewById(R.id.inapp_message_picture);

            // Underlines the dismiss text by adding the flag to the existing paint flags.
            messageTextView.setPaintFlags(messageTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.illustrationcup));
            // View.setTranslationX exists only from Honeycomb on; older devices use the
            // nineoldandroids helper. For example, with a screen width of 1080 and
            // convertDpToPixel(22) returning 66, the arrow moves 540 − 66 = 474 px.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                arrowImageView.setTranslationX(Utils.getScreenWitdh() / 2 - Utils.convertDpToPixel(22));
            } else {
                ViewHelper.setTranslationX(arrowImageView, Utils.getScreenWitdh() / 2 - Utils.convertDpToPixel(22));
            }

            tooltipTextView.setText(context.getString(R.string.tooltip_fav_competition));

            popupWindow = new PopupWindow(
                    popupView,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );

            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.DesignColorTransparent)));
            // With focus on and outside touches off, the popup keeps input; tapping the popup
            // itself closes it through hideTooltip.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);

            tooltipHandler.postDelayed(tooltipStarRunnable, 500);
            popupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideTooltip();
                }
            });

        }
    }

    /**
     * Built like the star tooltip but uses the smaller tooltip layout, with the arrow shifted by
     * 67 dp instead of 22.
     */
    private void showBellTooltip() {

        if (popupWindow == null || !popupWindow.isShowing()) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.tooltip, null);

            GoalTextView textView = (GoalTextView) popupView.findViewById(R.id.tooltip_text);
            ImageView arrowImageView = (ImageView) popupView.findViewById(R.id.tooltip_arrow);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                arrowImageView.setTranslationX(Utils.getScreenWitdh() / 2 - Utils.convertDpToPixel(67));
            } else {
                ViewHelper.setTranslationX(arrowImageView, Utils.getScreenWitdh() / 2 - Utils.convertDpToPixel(67));
            }
            textView.setText(context.getString(R.string.tooltip_bell_competition));

            popupWindow = new PopupWindow(
                    popupView,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );

            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.DesignColorTransparent)));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);

            tooltipHandler.postDelayed(tooltipBellRunnable, 500);
            popupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideTooltip();
                }
            });

        }
    }

    private Runnable tooltipDropdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Checks again at run time that the adapter still reports a dropdown section and that
            // its row is currently laid out (findViewHolderForAdapterPosition returns null
            // otherwise). If either check fails, nothing is shown and the preference stays unset.
            if (getDropDownPosition() != -1 && competitionRecyclerView != null &&
                    competitionRecyclerView.findViewHolderForAdapterPosition(getDropDownPosition()) != null &&
                    competitionRecyclerView.findViewHolderForAdapterPosition(getDropDownPosition()).itemView != null) {
                TooltipPreferences.setTooltipCompetitionDropdown(context, true);
                popupWindow.showAsDropDown(competitionRecyclerView.findViewHolderForAdapterPosition(getDropDownPosition()).itemView, 0, -Utils.convertDpToPixel(10));
            }
        }
    };

    /**
     * Unlike the other two tooltips, the arrow keeps its layout position and no picture is set.
     */
    private void showDropdownTooltip() {
        if (popupWindow == null || !popupWindow.isShowing()) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.tooltip, null);

            GoalTextView textView = (GoalTextView) popupView.findViewById(R.id.tooltip_text);
            textView.setText(context.getString(R.string.tooltip_dropdown));

            popupWindow = new PopupWindow(
                    popupView,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );

            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.DesignColorTransparent)));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);

            tooltipHandler.postDelayed(tooltipDropdownRunnable, 500);
            popupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideTooltip();
                }
            });
        }
    }

    /**
     * Cancels every pending show runnable before dismissing, so a tooltip cannot appear after
     * hiding. Both fields are null-checked, so this can run before onActivityCreated.
     */
    public void hideTooltip() {
        if (tooltipHandler != null) {
            tooltipHandler.removeCallbacks(tooltipDropdownRunnable);
            tooltipHandler.removeCallbacks(tooltipBellRunnable);
            tooltipHandler.removeCallbacks(tooltipStarRunnable);
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private int getDropDownPosition() {
        // −1 means "no dropdown section"; callers test for it before looking up the row.
        return competitionAdapter != null ? competitionAdapter.getDropdownSectionPosition() : -1;
    }


    @Override
    protected void onDisplay() {

        presenter.resume();

        if (hasBeenSet) {
            updateFavoriteIcons();
        }

        // The field keeps only the newest subscription; onHide unsubscribes it.
        subscribeToEvent();

    }

    @Override
    protected void onHide() {

        presenter.pause();
        unSubscribeBus();
        hideTooltip();
    }

    private void unSubscribeBus() {
        if (busSubscription != null && !busSubscription.isUnsubscribed()) {
            busSubscription.unsubscribe();
        }
    }


    private void subscribeToEvent() {
        // The bus carries plain Objects; only MatchContent events are handled and everything else
        // is ignored.
        busSubscription = RxBus.getInstance().getEvents().subscribe(new Action1<Object>() {
            @Override
            public void call(Object object) {
                if (object instanceof MatchContent) {
                    onMatchSocket((MatchContent) object);
                }
            }
        });

    }

    private void onMatchSocket(MatchContent matchToUpdate) {

        // Updates without a runningBallId are dropped before they reach the presenter.
        if (matchToUpdate != null && StringUtils.isNotNullOrEmpty(matchToUpdate.runningBallId)) {
            presenter.matchUpdateReceived(matchToUpdate);
        }
    }


    @Override
    public void onItemClicked(int type) {
        if (mCallback != null) {
            mCallback.openCompetitionPaper(competitionId, competitionName, seasonId, getFragmentManager());
        }
    }

    @Override
    public void onMatchClicked(MatchContent matchContent) {
        if (mCallback != null) {
            mCallback.onMatchClicked(matchContent, getFragmentManager());
        }
    }

    @Override
    public void onPreviousGameWeekClicked() {
        presenter.previousRound();
    }

    @Override
    public void onNextGameWeekClicked() {
        presenter.nextRound();
    }

    @Override
    public void onGameWeekSelected(int position) {
        presenter.selectRound(position);
    }

    @Override
    public void onSeasonChanged(String seasonId) {
        this.seasonId = seasonId;
        presenter.setSeason(this.seasonId);
    }

    @Override
    protected CompetitionPresenter createPresenter() {
        return new CompetitionPresenter();
    }

    @Override
    public void showError() {
        errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorCard.setVisibility(View.GONE);
    }

    @Override
    public void showCompetitionInfo(CompetitionContent competitionContent) {
        updateHeader(competitionContent);
    }

    /**
     * runOnUiThread runs at once on the UI thread and queues the work from any other thread; it is
     * skipped when the activity is null or finishing.
     */
    @Override
    public void updateAfterSocket(final List<CompetitionDto> competitionDtos) {
        if (mActivity != null && !mActivity.isFinishing()) {

            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    competitionAdapter.setData(competitionDtos);
                    competitionAdapter.notifyDataSetChanged();
                }
            });

        }
    }


    @Override
    public void showLoading() {
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        competitionAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable e) {
        Crashlytics.logException(e);
    }

    @Override
    public void setData(Object data) {

        competitionAdapter.setData((List<CompetitionDto>) data);
        hasBeenSet = true;
        updateFavoriteIcons();

        // Opens the deep-linked paper only on the first setData that sees a tab value.
        if (deepLinkingTab != null && canOpenPaper) {
            openPaper();
            canOpenPaper = false;
        }

        // The dropdown tooltip needs all three conditions: never shown, a dropdown section
        // present, and at least 20 logged competition page views. A count of 19 shows nothing; 20
        // or more shows it.
        if (!TooltipPreferences.hasCompetitionDropdownBeenShown(context) && getDropDownPosition() != -1 && AnalyticsLogger.getCompetitionPageViewCount(context) >= 20) {
            showDropdownTooltip();
        }

    }


    /**
     * Makes the same host call as onItemClicked, so a deep link and a tap open the paper with the
     * same arguments.
     */
    private void openPaper() {
        if (mCallback != null) {
            mCallback.openCompetitionPaper(competitionId, competitionName, seasonId, getFragmentManager());
        }
    }

}
