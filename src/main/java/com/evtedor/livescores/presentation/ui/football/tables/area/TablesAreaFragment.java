/*
 * Shows the list of competitions for one area and one sport (football, basketball, volleyball or
 * rugby) and relays the user's choices to the hosting activity. A newInstanceFor* factory puts the
 * area key, the area name, the sport flags and, for volleyball or rugby, a preloaded content
 * object into the argument Bundle. onCreate reads these back, and onActivityCreated passes them to
 * the presenter through init. The presenter then updates the screen through the View callbacks
 * (showLoading, setData, showContent, showError), while clicks in the adapter arrive through
 * TablesAreaListener and are forwarded to the OnTablesListener host captured in onAttach. Showing
 * the page resumes the presenter and hiding it pauses it.
 */
package com.evtedor.livescores.presentation.ui.football.tables.area;

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.framework.analytics.data.tables.TablesPageContent;
import com.evtedor.framework.analytics.tables.TablesAnalyticsLogger;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent;
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent;
import com.evtedor.livescores.domain.capabilities.rugby.table.RugbyTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.volleyball.table.VolleyTablesAreaContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.football.tables.TablesAreaAdapterFactory;
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinnerBlackText;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(BaseMvpFragment.class)
public class TablesAreaFragment extends Hilt_TablesAreaFragment<TablesAreaContract.View, TablesAreaPresenter> implements TablesAreaContract.View, TablesAreaListener {

    /**
     * Bundle keys shared by the factory methods and onCreate. A value is found only if it is read
     * back under the same key it was written with.
     */
    private static final String ARGS_AREA_ID = "areaId";
    private static final String ARGS_AREA_UUID = "areaUuid";
    private static final String ARGS_AREA_NAME = "areaName";
    private static final String ARGS_FOOTBALL = "football";
    private static final String ARGS_BASKETBALL = "basketball";
    private static final String ARGS_VOLLEYBALL = "volleyball";
    private static final String ARGS_RUGBY = "rugby";
    private static final String ARGS_VOLLEYBALL_AREA_CONTENT = "args_volleyball_area_content";
    private static final String ARGS_RUGBY_AREA_CONTENT = "args_rugby_area_content";

    private Context context;
    private RecyclerView tablesRecyclerView;
    private RelativeLayout spinner;
    private ImageView menuIcon;
    /**
     * Football instances receive their area key as areaId and every other sport as areaUuid, so an
     * instance built by a factory has only one of the two set.
     */
    private String areaId;
    private String areaUuid;
    private String areaName;
    private boolean isFootballTable;
    private boolean isBasketballTable;
    private boolean isVolleyballTable;
    private boolean isRugbyTable;
    /**
     * Host activity cast in onAttach. All navigation and back presses go through it, and each use
     * checks it for null first.
     */
    OnTablesListener mCallback;
    private TablesAreaAdapter tablesAreaAdapter;
    private GoalTextView back;
    private RelativeLayout errorCard;
    private GoalTextView errorText;
    private RelativeLayout sportPicker;
    private DynamicWidthSpinnerBlackText sportSpinner;
    private ImageView appLogo;
    private ImageView globalAppLogo;
    private GoalTextView title;
    private GoalTextView sportSpinnerArrow;
    /**
     * Preloaded competition lists passed in by the volleyball and rugby factories. They are null
     * for the other sports.
     */
    private VolleyTablesAreaContent volleyBallAreaContent;
    private RugbyTablesAreaContent rugbyBallAreaContent;
    /**
     * Hilt sets these fields by injection when the fragment attaches, so they are ready by the
     * time onCreateView calls adapterFactory.
     */
    @Inject
    TablesAreaAdapterFactory adapterFactory;
    @Inject
    TablesAnalyticsLogger tablesAnalyticsLogger;
    @Inject
    LanguageHelper languageHelper;

    /**
     * Football variant. The area key goes under ARGS_AREA_ID, unlike the other sports, and only
     * the football flag is true.
     */
    public static TablesAreaFragment newInstanceForFootball(String areaId, String areaName) {
        TablesAreaFragment fragment = new TablesAreaFragment();

        Bundle args = new Bundle();
        args.putString(ARGS_AREA_ID, areaId);
        args.putString(ARGS_AREA_NAME, areaName);
        args.putBoolean(ARGS_FOOTBALL, true);
        args.putBoolean(ARGS_BASKETBALL, false);
        args.putBoolean(ARGS_VOLLEYBALL, false);
        args.putBoolean(ARGS_RUGBY, false);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The key is stored under ARGS_AREA_UUID even though the parameter is named areaId, so
     * onCreate leaves areaId null for basketball.
     */
    public static TablesAreaFragment newInstanceForBasketball(String areaId, String areaName) {
        TablesAreaFragment fragment = new TablesAreaFragment();

        Bundle args = new Bundle();
        args.putString(ARGS_AREA_UUID, areaId);
        args.putString(ARGS_AREA_NAME, areaName);
        args.putBoolean(ARGS_FOOTBALL, false);
        args.putBoolean(ARGS_BASKETBALL, true);
        args.putBoolean(ARGS_VOLLEYBALL, false);
        args.putBoolean(ARGS_RUGBY, false);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores the volleyball content as a Parcelable, so its competitions list can later be
     * handed to presenter.init.
     */
    public static TablesAreaFragment newInstanceForVolleyball(String areaId, String areaName, VolleyTablesAreaContent content) {
        TablesAreaFragment fragment = new TablesAreaFragment();

        Bundle args = new Bundle();
        args.putString(ARGS_AREA_UUID, areaId);
        args.putString(ARGS_AREA_NAME, areaName);
        args.putBoolean(ARGS_FOOTBALL, false);
        args.putBoolean(ARGS_BASKETBALL, false);
        args.putBoolean(ARGS_VOLLEYBALL, true);
        args.putBoolean(ARGS_RUGBY, false);
        args.putParcelable(ARGS_VOLLEYBALL_AREA_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same shape as the volleyball factory, but with the rugby flag and the rugby content
     * Parcelable.
     */
    public static TablesAreaFragment newInstanceForRugby(String areaId, String areaName, RugbyTablesAreaContent content) {
        TablesAreaFragment fragment = new TablesAreaFragment();

        Bundle args = new Bundle();
        args.putString(ARGS_AREA_UUID, areaId);
        args.putString(ARGS_AREA_NAME, areaName);
        args.putBoolean(ARGS_FOOTBALL, false);
        args.putBoolean(ARGS_BASKETBALL, false);
        args.putBoolean(ARGS_VOLLEYBALL, false);
        args.putBoolean(ARGS_RUGBY, true);
        args.putParcelable(ARGS_RUGBY_AREA_CONTENT, content);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mCallback = (OnTablesListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnExploreListener");
        }
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        areaId = getArguments() != null ? getArguments().getString(ARGS_AREA_ID) : null;
        areaUuid = getArguments() != null ? getArguments().getString(ARGS_AREA_UUID) : null;
        areaName = getArguments() != null ? getArguments().getString(ARGS_AREA_NAME) : null;
        isFootballTable = (getArguments() != null && getArguments().getBoolean(ARGS_FOOTBALL, false));
        isBasketballTable = (getArguments() != null && getArguments().getBoolean(ARGS_BASKETBALL, false));
        isVolleyballTable = (getArguments() != null && getArguments().getBoolean(ARGS_VOLLEYBALL, false));
        isRugbyTable = (getArguments() != null && getArguments().getBoolean(ARGS_RUGBY, false));
        if (getArguments() != null && getArguments().containsKey(ARGS_VOLLEYBALL_AREA_CONTENT))
            volleyBallAreaContent = getArguments().getParcelable(ARGS_VOLLEYBALL_AREA_CONTENT);

        if (getArguments() != null && getArguments().containsKey(ARGS_RUGBY_AREA_CONTENT))
            rugbyBallAreaContent = getArguments().getParcelable(ARGS_RUGBY_AREA_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tables, container, false);

        tablesRecyclerView = view.findViewById(R.id.fragment_tables_recyclerview);
        spinner = view.findViewById(R.id.fragment_tables_spinner);
        title = view.findViewById(R.id.fragment_tables_title_text);
        sportSpinnerArrow = view.findViewById(R.id.fragment_tables_dropdown_arrow);
        sportPicker = view.findViewById(R.id.fragment_tables_sport_selector);
        sportSpinner = view.findViewById(R.id.fragment_tables_spinner_sport);
        back = view.findViewById(R.id.fragment_tables_back);
        menuIcon = view.findViewById(R.id.hamburger_menu);
        errorCard = view.findViewById(R.id.cardview_error);
        errorText = view.findViewById(R.id.cardview_error_text);
        appLogo = view.findViewById(R.id.toolbar_app_logo);
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tablesRecyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        tablesRecyclerView.setItemAnimator(itemAnimator);

        tablesAreaAdapter = adapterFactory.create(this);
        tablesRecyclerView.setAdapter(tablesAreaAdapter);

        sportPicker.setVisibility(View.GONE);
        menuIcon.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        hideSportSelector();

        setupHeaderLogo();

        return view;
    }

    private void setupHeaderLogo() {
    }

    public boolean shouldDisplayAds() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            onDisplay();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() == null) {
            return;
        }
        title.setText(areaName);
        if (RTLUtils.isRTL(Locale.getDefault()))
            back.setText(context.getString(com.evtedor.livescores.ads.R.string.ico_right_24));
        else
            back.setText(context.getString(com.evtedor.livescores.ads.R.string.ico_left_24));

        errorCard.setVisibility(View.GONE);
        initBackBehavior();
        initErrorBehavior();

        // areaId takes precedence over areaUuid. Within each branch the volleyball list is
        // preferred over the rugby list, and content whose list is null counts as absent. For
        // example, a rugby instance with an areaUuid and a non-null list reaches the second init
        // of the areaUuid branch with (null, list). If both keys are null or empty, init is never
        // called and nothing loads.
        if (StringUtils.isNotNullOrEmpty(areaId)) {
            if (volleyBallAreaContent != null && volleyBallAreaContent.getCompetitionsList() != null)
                presenter.init(areaId, isFootballTable, isBasketballTable, isVolleyballTable, isRugbyTable, volleyBallAreaContent.getCompetitionsList(), null);
            else if (rugbyBallAreaContent != null && rugbyBallAreaContent.getCompetitionsList() != null)
                presenter.init(areaId, isFootballTable, isBasketballTable, isVolleyballTable, isRugbyTable, null, rugbyBallAreaContent.getCompetitionsList());
            else
                presenter.init(areaId, isFootballTable, isBasketballTable, isVolleyballTable, isRugbyTable, null, null);

        } else if (StringUtils.isNotNullOrEmpty(areaUuid))
            if (volleyBallAreaContent != null && volleyBallAreaContent.getCompetitionsList() != null)
                presenter.init(areaUuid, isFootballTable, isBasketballTable, isVolleyballTable, isRugbyTable, volleyBallAreaContent.getCompetitionsList(), null);
            else if (rugbyBallAreaContent != null && rugbyBallAreaContent.getCompetitionsList() != null)
                presenter.init(areaUuid, isFootballTable, isBasketballTable, isVolleyballTable, isRugbyTable, null, rugbyBallAreaContent.getCompetitionsList());
            else
                presenter.init(areaUuid, isFootballTable, isBasketballTable, isVolleyballTable, isRugbyTable, null, null);
    }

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

    private void initBackBehavior() {
        back.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onBackPressed();
            }
        });
    }

    /**
     * The error card also acts as a retry button. A tap asks the presenter to fetch again, then
     * hides the card and shows the loading spinner at once rather than waiting for showLoading.
     */
    private void initErrorBehavior() {
        errorText.setText(languageHelper.getStrKey("no_network_available"));
        errorCard.setOnClickListener(view -> {
            presenter.getTablesArea();
            errorCard.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
        });
    }

    private void hideSportSelector() {
        sportSpinner.setVisibility(View.INVISIBLE);
        sportSpinnerArrow.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTeamClicked(TableRowContent content) {
        if (mCallback != null) {
            mCallback.onTeamClicked(content, getFragmentManager());
        }
    }

    @Override
    public void onBasketTeamClicked(BasketTableRowContent content) {
        if (mCallback != null) {
            mCallback.onBasketTeamClicked(content, getFragmentManager());
        }
    }

    @Override
    public void onCompetitionClicked(CompetitionContent content) {
        if (mCallback != null) {
            mCallback.onCompetitionClicked(content, getFragmentManager());
        }
    }

    @Override
    public void onBasketCompetitionClicked(BasketCompetitionContent content) {
        if (mCallback != null) {
            mCallback.onBasketCompetitionClicked(content, getFragmentManager());
        }
    }

    @Override
    public void onVolleyballCompetitionClicked(Competition competition) {
        if (mCallback != null) {
            mCallback.onVolleyballCompetitionClicked(competition, getFragmentManager());
        }
    }

    @Override
    public void onRugbyCompetitionClicked(Competition item) {
        if (mCallback != null) {
            RugbyCompetitionContent content = new RugbyCompetitionContent();
            content.setCompetitionId(item.id == null ? null : String.valueOf(item.id));
            content.setCompetitionName(item.name);
            content.setFlag(item.area == null ? null : item.area.code);
            mCallback.onRugbyCompetitionClicked(content, getFragmentManager());
        }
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
    public void showLoading() {
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
    }

    /**
     * Only refreshes the adapter, so the rows must already have been passed in through setData.
     */
    @Override
    public void showContent() {
        tablesAreaAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void setData(Object data) {
        tablesAreaAdapter.setData((List) data);
    }

    @Override
    protected void onScreenEnter() {
        String sport = (isFootballTable) ? "Football" : isVolleyballTable ? "Volleyball" : isRugbyTable ? "Rugby" : "Basketball";
        TablesPageContent content = new TablesPageContent(sport, areaId, areaName);
        tablesAnalyticsLogger.enterCompetitionListPage(content);
    }

    @Override
    public Bundle populatedAnalyticsProperties() {
        Bundle bundle = new Bundle();
        bundle.putString("sport_name", isFootballTable ? "Football" : isVolleyballTable ? "Volleyball" : isRugbyTable ? "Rugby" : "Basketball");
        bundle.putString("page_name", "Tables_CompetitionList");
        if (areaName != null && areaId != null) {
            bundle.putString("area_local_name", areaName);
            bundle.putString("area_id", areaId);
        }
        return bundle;
    }

    /**
     * Contract the host activity must implement. onAttach rejects any host that does not.
     */
    public interface OnTablesListener {

        void onTeamClicked(TableRowContent content, FragmentManager fragmentManager);

        void onBasketTeamClicked(BasketTableRowContent content, FragmentManager fragmentManager);

        void onCompetitionClicked(CompetitionContent content, FragmentManager fragmentManager);

        void onBasketCompetitionClicked(BasketCompetitionContent content, FragmentManager fragmentManager);

        void onVolleyballCompetitionClicked(Competition competition, FragmentManager fragmentManager);

        void onRugbyCompetitionClicked(RugbyCompetitionContent content, FragmentManager fragmentManager);

        void onBackPressed();
    }
}
