/*
 * Shows the competitions of one area in a list, leaving loading and favourite changes to
 * `ExploreCompetitionPresenter` and navigation to the hosting activity, which must implement
 * `OnExploreListener`. `newInstance` stores the area and an integer type as fragment arguments.
 * `onCreate` reads them back, and `onActivityCreated` wires the views, builds the adapter and maps
 * the type to the presenter's `init` flags. Display and hide events drive the presenter's `resume`
 * and `pause`. The presenter calls back through the view methods to fill the adapter, switch the
 * spinner and error card, and show favourite toasts with an analytics event.
 */
package com.evtedor.livescores.presentation.ui.explore.competition;

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.data.events.FavouriteCompetitionEvent;
import com.evtedor.framework.analytics.data.explore.ExplorePageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.explore.ExploreAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(BaseMvpFragment.class)
public class ExploreCompetitionListFragment extends Hilt_ExploreCompetitionListFragment<ExploreCompetitionContract.View, ExploreCompetitionPresenter>
        implements ExploreCompetitionContract.View, ExploreCompetitionListener {

    /**
     * Bundle keys shared by `newInstance` and `onCreate`.
     */
    private static final String TAG_AREA = "AREA";
    private static final String TAG_TYPE = "TYPE";
    private RecyclerView recyclerView;
    /**
     * Replaced in `onCreate` by the parcelled argument; a bundle without this key yields null,
     * which `onActivityCreated` checks for.
     */
    private AreaContent areaContent = AreaContent.EMPTY_AREA;
    /**
     * Chooses the presenter flags in `onActivityCreated` and how clicks are routed: type 0 sends
     * football clicks and type 1 sends basketball clicks to the explore callbacks.
     */
    private int type;
    private ExploreCompetitionAdapter exploreCompetitionAdapter;
    private ImageView back;
    private GoalTextView title;
    private RelativeLayout spinner;
    private RelativeLayout errorCard;
    private GoalTextView errorText;
    private Context context;
    private ImageView appLogo;
    private ImageView medToolbarLogo;

    @Inject
    ExploreAnalyticsLogger exploreAnalyticsLogger;

    @Inject
    EventsAnalyticsLogger eventsAnalyticsLogger;

    @Inject
    AdjustSender adjustSender;

    @Inject
    LanguageHelper languageHelper;

    /**
     * Hosting activity, cast in `onAttach`; the click handlers check it for null before use.
     */
    ExploreCompetitionListFragment.OnExploreListener mCallback;
    public interface OnExploreListener {
        void onExploreCompetitionClicked(CompetitionContent competitionContent, FragmentManager fragmentManager);

        void onCompetitionClicked(CompetitionContent competitionContent, FragmentManager fragmentManager);

        void onBackPressed();

        void onExploreBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent, FragmentManager fragmentManager);

        void onBasketCompetitionClicked(BasketCompetitionContent competitionContent, FragmentManager fragmentManager);
    }

    public ExploreCompetitionListFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments carry the state, so the fragment can be recreated through the empty constructor
     * with the same area and type.
     */
    public static ExploreCompetitionListFragment newInstance(int type, AreaContent areaContent) {
        ExploreCompetitionListFragment fragment = new ExploreCompetitionListFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(TAG_AREA, areaContent);
        arguments.putInt(TAG_TYPE, type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time, with its own
        // description in the message, rather than on the first click.
        try {
            mCallback = (ExploreCompetitionListFragment.OnExploreListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnExploreListener");
        }
        // Kept for the layout manager and the toasts.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stay: the empty area and type 0.
        if (getArguments() != null) {
            areaContent = getArguments().getParcelable(TAG_AREA);
            type = getArguments().getInt(TAG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore_competition_list, container, false);
        recyclerView = view.findViewById(R.id.fragment_explore_competition_recyclerview);
        // The back icon id comes from the ads module's resources, not this app's.
        back = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon);
        title = view.findViewById(R.id.fragment_explore_competition_list_title);
        spinner = view.findViewById(R.id.fragment_explore_competition_list_spinner);
        errorCard = view.findViewById(R.id.cardview_error);
        errorText = view.findViewById(R.id.cardview_error_text);
        appLogo = view.findViewById(R.id.toolbar_app_logo);
        medToolbarLogo = view.findViewById(R.id.toolbar_med_app_logo);
        return view;
    }

    /**
     * Always shows the second toolbar logo and hides the app logo, whatever the sport or type.
     */
    private void setupHeaderLogo() {
            medToolbarLogo.setVisibility(View.VISIBLE);
            appLogo.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup runs only with an activity and a non-null area; otherwise the adapter is never
        // created.
        if (getActivity() != null && areaContent != null) {
            setupHeaderLogo();
            title.setText(areaContent.name);
            // The back arrow mirrors for right-to-left locales.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new);
            }else {
                back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new);
            }
            errorCard.setVisibility(View.GONE);
            initBackBehavior();
            initErrorBehavior();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            recyclerView.setItemAnimator(itemAnimator);
            // `setData` and `showContent` dereference the adapter, so it must exist before the
            // presenter delivers results.
            exploreCompetitionAdapter = new ExploreCompetitionAdapter(this, areaContent, languageHelper);
            recyclerView.setAdapter(exploreCompetitionAdapter);
            // Tapping the title scrolls the list back to the top.
            title.setOnClickListener(view -> recyclerView.smoothScrollToPosition(0));

            // Types map to (true, false) for 0, (true, true) for 1, (false, false) for 2 and 5,
            // and (false, true) for 3. Any other value leaves the presenter uninitialised.
            if (type == 0) {
                presenter.init(areaContent, true, false);
            } else if (type == 1) {
                presenter.init(areaContent, true, true);
            } else if (type == 2) {
                presenter.init(areaContent, false, false);
            } else if (type == 5) {
                presenter.init(areaContent, false, false);
            } else if (type == 3) {
                presenter.init(areaContent, false, true);
            }
        }
    }

    /**
     * Each time the fragment is displayed the presenter resumes; hiding it pauses the presenter.
     */
    @Override
    protected void onDisplay() {
        super.onDisplay();
        presenter.resume();
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
    }

    /**
     * Back is delegated to the host rather than handled by this fragment.
     */
    private void initBackBehavior() {
        back.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onBackPressed();
            }
        });
    }

    /**
     * Tapping the error card retries straight through the presenter, hides the card and shows the
     * spinner until the presenter reports again.
     */
    private void initErrorBehavior() {
        errorText.setText(languageHelper.getStrKey("no_network_available"));
        errorCard.setOnClickListener(v -> {
            presenter.getCompetitions();
            errorCard.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
        });
    }

    /**
     * For type 0 the `COMPETITION_INTERNATIONAL` sentinel, matched by identity, is swapped for a
     * new competition that carries only this area before the explore callback runs. Other types
     * ignore a null competition and use the plain competition callback.
     */
    @Override
    public void onCompetitionClicked(CompetitionContent competitionContent) {
        if (mCallback != null) {
            if (type == 0) {
                if (competitionContent == CompetitionContent.COMPETITION_INTERNATIONAL) {
                    CompetitionContent competition = new CompetitionContent.Builder()
                            .setArea(areaContent)
                            .build();
                    mCallback.onExploreCompetitionClicked(competition, getFragmentManager());
                } else {
                    mCallback.onExploreCompetitionClicked(competitionContent, getFragmentManager());
                }
            } else {
                if (competitionContent != null) {
                    mCallback.onCompetitionClicked(competitionContent, getFragmentManager());
                }
            }
        }
    }

    /**
     * Same routing as `onCompetitionClicked`, for basketball, with type 1 going to the explore
     * callback.
     */
    @Override
    public void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent) {
        if (mCallback != null) {
            if (type == 1) {
                if (basketCompetitionContent == BasketCompetitionContent.COMPETITION_INTERNATIONAL) {
                    BasketCompetitionContent competition = new BasketCompetitionContent.Builder()
                            .setArea(areaContent)
                            .build();
                    mCallback.onExploreBasketCompetitionClicked(competition, getFragmentManager());
                } else {
                    mCallback.onExploreBasketCompetitionClicked(basketCompetitionContent, getFragmentManager());
                }
            } else {
                if (basketCompetitionContent != null) {
                    mCallback.onBasketCompetitionClicked(basketCompetitionContent, getFragmentManager());
                }
            }
        }
    }

    /**
     * Favourite toggles go to the presenter, which answers through the toast methods below.
     */
    @Override
    public void onCompetitionFavoriteChanged(CompetitionContent competitionContent) {
        presenter.changeCompetitionFavouritesStatus(competitionContent);
    }

    @Override
    public void onBasketCompetitionFavoriteChanged(BasketCompetitionContent basketCompetitionContent) {
        presenter.changeBasketCompetitionFavouritesStatus(basketCompetitionContent);
    }

    @Override
    public void showError() {
        errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorCard.setVisibility(View.GONE);
    }

    /**
     * Along with the toast, logs a favourite-competition event located at `SEARCH_COMPS`, built
     * from the names and uuids the presenter passes.
     */
    @Override
    public void showAddFavoriteSuccessToast(String competitionName, String competitionUuid, String areaName, String areaUuid) {
        Utils.showToast(context, languageHelper.getStrKey("competition_added"));

        FavouriteCompetitionEvent event = FavouriteCompetitionEvent.Companion.invoke(competitionName, competitionUuid, EventLocation.SEARCH_COMPS, areaName, areaUuid);
        eventsAnalyticsLogger.favouriteCompetition(event);

    }

    @Override
    public void showAddFavoriteFailedToast() {
        Utils.showToast(context, languageHelper.getStrKey("max_favorite_competitions"));
    }

    @Override
    public void showRemoveFavoriteToast() {
        Utils.showToast(context, languageHelper.getStrKey("competition_removed"));
    }

    @Override
    public void showLoading() {
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
    }

    /**
     * Only refreshes the adapter; the spinner and error card are handled by their own methods.
     */
    @Override
    public void showContent() {
        exploreCompetitionAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * The presenter's data is cast to a raw `List`; a non-list value throws `ClassCastException`
     * here.
     */
    @Override
    public void setData(Object data) {
        List competitions = (List) data;
        exploreCompetitionAdapter.setData(competitions);
    }

    /**
     * Reads the presenter's `isBasket` field directly to pick the sport, then logs the page entry
     * with this area's name and uuid.
     */
    @Override
    protected void onScreenEnter() {
        boolean isBasket = presenter.isBasket;
        SportType sportType = isBasket ? SportType.BASKETBALL : SportType.FOOTBALL;
        ExplorePageContent explorePageContent = new ExplorePageContent(areaContent.name, areaContent.uuid, sportType);
        exploreAnalyticsLogger.enterCompetitionPage(explorePageContent);
    }

}
