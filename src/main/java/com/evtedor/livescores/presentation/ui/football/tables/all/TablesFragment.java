/*
 * Shows the list of table areas and popular competitions for one selected sport, as the view half
 * of an MVP pair. The presenter loads the data and pushes it back through setData, showContent,
 * showLoading and the error methods. Launch arguments are read in onViewCreated before the sport
 * spinner is built, so a sport chosen at launch is already in the presenter when the spinner picks
 * its starting position. Sport changes come from the spinner and from the injected TablesSelector
 * stream, and both end in presenter.setSportFilter. Row clicks, the hamburger and the odds button
 * are forwarded to the hosting Context, which must implement OnTablesListener.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all;

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.framework.analytics.tables.TablesAnalyticsLogger;
import com.evtedor.livescores.analytics.FirebaseAnalyticsHelper;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent;
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent;
import com.evtedor.livescores.domain.capabilities.rugby.table.RugbyTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.table.VolleyTablesAreaContent;
import com.evtedor.livescores.navigation.tables.TablesSelector;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinnerBlackText;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.shared.Scrollable;

/**
 * Implements TablesContract.View for the presenter, TablesListener and TableCompetitionListener
 * for the adapter rows, and Scrollable so a host can reset the list position.
 */
@AndroidEntryPoint(BaseMvpFragment.class)
public class TablesFragment extends Hilt_TablesFragment<TablesContract.View, TablesPresenter>
        implements TablesContract.View, TablesListener, Scrollable, TableCompetitionListener {

    @Inject
    LanguageHelper languageHelper;
    @Inject
    FragmentFactory fragmentFactory;
    @Inject
    FragmentNavigator fragmentNavigator;
    @Inject
    GeoRestrictedFeaturesManager geoRestrictedFeaturesManager;
    /**
     * Held as a Lazy, so the logger is only obtained when onScreenEnter first calls get().
     */
    @Inject
    Lazy<TablesAnalyticsLogger> tablesAnalyticsLogger;
    @Inject
    Scheduler scheduler;
    /**
     * Stream of sport selections coming from elsewhere in the app. It is subscribed in
     * onViewCreated and handled by handleTablesSelectorEvent.
     */
    @Inject
    Observable<TablesSelector> selectorObservable;
    @Inject
    SportFilterProvider sportFilterProvider;
    @Inject
    BackBehaviourProvider backBehaviourProvider;

    /**
     * Host set in onAttach. Every forwarding method checks it for null before using it.
     */
    OnTablesListener callback;
    /**
     * Kept in a field so updateSportFilterValue can detach and reattach the same listener around a
     * programmatic selection.
     */
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    private RecyclerView tablesRecyclerView;
    private TextView back;
    private TextView title;
    private DynamicWidthSpinnerBlackText sportSpinner;
    private RelativeLayout sportSelector;
    private TextView sportSpinnerArrow;
    private RelativeLayout spinner;
    private ImageView hamburgerMenu;
    private RelativeLayout errorCard;
    private GoalTextView errorText;
    private ImageView cotesButton;
    private ImageView appLogo;
    private ImageView globalAppLogo;

    /**
     * Created in the first onResume and reused afterwards. setData and showContent ignore calls
     * while it is still null.
     */
    private TablesAdapter tablesAdapter;

    private static final String SPORT_FILTER_KEY = "sportFilter.filter.key";
    private static final String FROM_HOMEPAGE = "isOpenFromHomepage";
    /**
     * The sport selector is shown only when the spinner has more entries than this.
     */
    private static final int ONE_SPORT = 1;
    /**
     * Read from FROM_HOMEPAGE in processArguments. It decides whether the back arrow or the
     * hamburger menu is shown.
     */
    private boolean isOpenedFromHomepage = false;

    /**
     * Stores the sport's ordinal so processArguments can restore it through SportFilter.values().
     * For example, an ordinal of 2 is read back as values()[2] and applied if that sport is
     * available.
     */
    public static TablesFragment newInstance(SportFilter sportFilter) {
        Bundle args = new Bundle();
        args.putInt(SPORT_FILTER_KEY, sportFilter.ordinal());

        TablesFragment fragment = new TablesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the fragment without a preset sport: the stored sport value is -1,
     * so the sport filter set in the presenter is kept.
     *
     * @param sportFilter          not used
     * @param isOpenedFromHomepage whether the fragment is opened from the homepage
     * @return new instance of the fragment
     */
    public static TablesFragment newInstance(SportFilter sportFilter, boolean isOpenedFromHomepage) {

        Bundle args = new Bundle();
        // sportFilter value == -1 means we have to use the default sportFilter set in Presenter.
        int sportFilterValue = -1;
        args.putInt(SPORT_FILTER_KEY, sportFilterValue);
        args.putBoolean(FROM_HOMEPAGE, isOpenedFromHomepage);

        TablesFragment fragment = new TablesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the host to OnTablesListener and throws ClassCastException when the host does not
     * implement it, so the later forwarding calls have a host to reach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (OnTablesListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnExploreListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedState) {
        return layoutInflater.inflate(R.layout.fragment_tables, parent, false);
    }

    public boolean shouldDisplayAds() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DefaultItemAnimator itemAnimator;
        LinearLayoutManager linearLayoutManager;
        tablesRecyclerView = view.findViewById(R.id.fragment_tables_recyclerview);
        title = view.findViewById(R.id.fragment_tables_title_text);
        back = view.findViewById(R.id.fragment_tables_back);
        cotesButton = view.findViewById(R.id.toolbar_tables_cotes);
        hamburgerMenu = view.findViewById(R.id.hamburger_menu);
        sportSpinnerArrow = view.findViewById(R.id.fragment_tables_dropdown_arrow);
        sportSelector = view.findViewById(R.id.fragment_tables_sport_selector);
        sportSpinner = view.findViewById(R.id.fragment_tables_spinner_sport);
        spinner = view.findViewById(R.id.fragment_tables_spinner);
        errorCard = view.findViewById(R.id.cardview_error);
        errorText = view.findViewById(R.id.cardview_error_text);
        appLogo = view.findViewById(R.id.toolbar_app_logo);
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo);

        linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tablesRecyclerView.setLayoutManager(linearLayoutManager);
        itemAnimator = new DefaultItemAnimator();
        tablesRecyclerView.setItemAnimator(itemAnimator);
        errorCard.setVisibility(View.GONE);

        // Must run before the visibility switch below and before initSportSpinner. It sets
        // isOpenedFromHomepage and may change the presenter's sport, which the spinner reads for
        // its starting position.
        if (getArguments() != null) {
            processArguments(getArguments());
        }

        if (isOpenedFromHomepage) {
            // Dont need a back button anymore
            back.setVisibility(View.INVISIBLE);
            hamburgerMenu.setVisibility(View.VISIBLE);
        } else {
            // Need a back button to return from where you are
            back.setVisibility(View.VISIBLE);
            hamburgerMenu.setVisibility(View.INVISIBLE);
        }

        // The back behaviour pops the fragment back stack through handleBackPress.
        backBehaviourProvider.inflateTablesBehaviour(view, requireContext(), () -> {
            handleBackPress();
            return null;
        });
        hamburgerMenu.setOnClickListener(hamburgerView -> handleHamburgerMenuPress());
        initErrorBehavior();
        initSportSpinner();
        setupHeaderLogo();

        // Each TablesSelector emitted by selectorObservable goes to handleTablesSelectorEvent.
        // This fragment is the owner key that onDestroy later passes to unsubscribeFor.
        scheduler.schedule(this, selectorObservable, tablesSelector -> {
            handleTablesSelectorEvent(tablesSelector);
            return null;
        });

        // The odds button keeps its layout visibility unless betting is enabled; then it is shown
        // and wired to the host.
        if (geoRestrictedFeaturesManager.isBettingEnabled()) {
            cotesButton.setVisibility(View.VISIBLE);
            setCotesClickAction();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The adapter is built once, with this fragment as both row listeners, and is kept across
        // later resumes.
        if (tablesAdapter == null) {

            tablesAdapter = new TablesAdapter(this, this);
        }
        // Only attaches the adapter when the view holds a different one, for example after the
        // view was recreated. A plain resume therefore does not reset the list by calling
        // setAdapter again.
        if (tablesRecyclerView.getAdapter() != tablesAdapter) {
            tablesRecyclerView.setAdapter(tablesAdapter);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the selector subscription registered in onViewCreated before the fragment is
        // torn down.
        scheduler.unsubscribeFor(this);
        super.onDestroy();
    }

    /**
     * Each time the screen is displayed, the hamburger and sport selector are shown and the back
     * arrow is hidden, overriding the choice made from isOpenedFromHomepage. The presenter then
     * resumes; onHide pauses it again.
     */
    @Override
    protected void onDisplay() {
        super.onDisplay();
        hamburgerMenu.setVisibility(View.VISIBLE);
        sportSelector.setVisibility(View.VISIBLE);
        back.setVisibility(View.GONE);
        presenter.resume();
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
    }

    @Override
    public void scrollToTop() {
        // The list view does not exist before onViewCreated, so until then the call does nothing.
        if (tablesRecyclerView != null)
            tablesRecyclerView.scrollToPosition(0);
    }

    @Override
    protected void onScreenEnter() {

        // Converts the presenter's current sport to its analytics name before logging entry to the
        // area-list page.
        final String sportFilter = FirebaseAnalyticsHelper.convertSportType(presenter.getSportFilter());
        tablesAnalyticsLogger.get().enterAreaListPage(sportFilter);
    }

    /**
     * Each row click is forwarded to the host together with this fragment's FragmentManager. With
     * no host attached, the click is dropped.
     */
    @Override
    public void onFootballTablesAreaClicked(TablesAreaContent content) {

        if (callback != null) {
            callback.onFootballTablesAreaClicked(content, getFragmentManager());
        }
    }

    @Override
    public void onBasketTablesAreaClicked(BasketTablesAreaContent content) {

        if (callback != null) {
            callback.onBasketTablesAreaClicked(content, getFragmentManager());
        }
    }

    @Override
    public void onVolleyTablesAreaClicked(VolleyTablesAreaContent content) {
        if (callback != null) {
            callback.onVolleyTablesAreaClicked(content, getFragmentManager());
        }
    }

    @Override
    public void onRugbyTablesAreaClicked(RugbyTablesAreaContent content) {
        if (callback != null) {
            callback.onRugbyTablesAreaClicked(content, getFragmentManager());
        }
    }

    @Override
    public void onCompetitionClicked(CompetitionContent content) {

        if (callback != null) {
            callback.onCompetitionClicked(content, getFragmentManager());
        }
    }

    @Override
    public void onBasketCompetitionClicked(BasketCompetitionContent content) {

        if (callback != null) {
            callback.onBasketCompetitionClicked(content, getFragmentManager());
        }
    }

    @Override
    public void onVolleyCompetitionClicked(VolleyballCompetitionContent content) {
        if (callback != null) {
            callback.onVolleyballCompetitionClicked(content, getFragmentManager());
        }
    }

    @Override
    public void onRugbyCompetitionClicked(RugbyCompetitionContent content) {
        if (callback != null) {
            callback.onRugbyCompetitionClicked(content, getFragmentManager());
        }
    }

    /**
     * Sets the offline message. Tapping the card retries loading via presenter.getTables, hides
     * the card and shows the loading spinner until the presenter reports back.
     */
    private void initErrorBehavior() {
        errorText.setText(languageHelper.getStrKey("no_network_available"));
        errorCard.setOnClickListener(v -> {
            presenter.getTables();
            errorCard.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
        });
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
     * Labels come from the provider's default sports, skipping Formula 1 by name comparison, and
     * are translated through languageHelper.
     */
    private void initSportSpinner() {
        List<String> sportList = new ArrayList<>();
        List<SportFilter> availableSports = sportFilterProvider.getDefaultAvailableSport();

        for (SportFilter sportFilter : availableSports) {
            if (!sportFilter.name().equals(SportFilter.FORMULA_1.name()))
                sportList.add(languageHelper.getStrKey(sportFilter.getStringText()));
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_sport, sportList);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_sport_dropdown);

        sportSpinner.setAdapter(spinnerAdapter);
        // Maps the picked position to a fixed sport order: 0 football, 1 basketball, 2 rugby, 3
        // volleyball. Each of these picks updates the presenter's filter and reloads the tables;
        // any other position is ignored.
        onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {
                    presenter.setSportFilter(SportFilter.FOOTBALL);
                    presenter.updateTables();
                } else if (position == 1) {
                    presenter.setSportFilter(SportFilter.BASKETBALL);
                    presenter.updateTables();
                } else if (position == 2) {
                    presenter.setSportFilter(SportFilter.RUGBY);
                    presenter.updateTables();
                } else if (position == 3) {
                    presenter.setSportFilter(SportFilter.VOLLEYBALL);
                    presenter.updateTables();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        // The starting position comes from the presenter's current sport, which processArguments
        // may already have set. The listener is attached only after this selection is made.
        sportSpinner.setSelection(presenter.getCurrentAppSportFilterPosition(presenter.getSportFilter()), false);
        sportSpinner.setOnItemSelectedListener(onItemSelectedListener);
        // Tapping the arrow opens the spinner's drop-down, as if the spinner itself had been
        // tapped.
        sportSpinnerArrow.setOnClickListener(view -> sportSpinner.performClick());

        // With more than one label, the selector replaces the title. For example, four sports show
        // the spinner, while a single sport shows the plain title.
        if (sportList.size() > ONE_SPORT) {
            showSportSelector();
        } else {
            hideSportSelector();
        }
    }

    private void handleTablesSelectorEvent(TablesSelector tablesSelector) {

        // Selections for sports outside the betting page's available list are ignored. Accepted
        // ones update the presenter's filter and move the spinner to match.
        if (sportFilterProvider.getBettingPageAvailableSports().contains(tablesSelector.getSportFilter())) {

            presenter.setSportFilter(tablesSelector.getSportFilter());
            updateSportFilterValue(tablesSelector.getSportFilter());
        }
    }

    @Override
    public void updateSportFilterValue(SportFilter sportFilter) {
        // The same listener is detached while the selection is set to the given sport's position,
        // then reattached. This move is therefore made with no selection listener in place.
        sportSpinner.setOnItemSelectedListener(null);
        sportSpinner.setSelection(presenter.getCurrentAppSportFilterPosition(sportFilter), false);
        sportSpinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    private void showSportSelector() {
        sportSelector.setVisibility(View.VISIBLE);
        title.setVisibility(View.INVISIBLE);
    }

    private void hideSportSelector() {
        sportSelector.setVisibility(View.INVISIBLE);
        title.setVisibility(View.VISIBLE);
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

        // Does nothing before onResume has created the adapter.
        if (tablesAdapter != null) {
            tablesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void logError(Throwable throwable) {
        // Errors from the presenter are recorded in Crashlytics as non-fatal exceptions rather
        // than shown to the user.
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void setData(Object data) {
        // Data is accepted only when non-null, and it is cast to a raw List without checking
        // element types. It is dropped while the adapter does not yet exist.
        if (tablesAdapter != null && data != null) {
            List list = (List) data;
            tablesAdapter.setData(list);
        }
    }

    private void handleBackPress() {

        FragmentManager fragmentManager = getFragmentManager();
        // Pops one entry only when the back stack has any. Otherwise the press does nothing here.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    private void handleHamburgerMenuPress() {
        if (callback != null) {
            callback.onToggleDrawer();
        }
    }

    @Override
    public Bundle populatedAnalyticsProperties() {

        final Bundle bundle = new Bundle();
        bundle.putString("page_name", "Tables_AreaList");
        SportFilter sportFilter = presenter.getSportFilter();
        // Football, rugby and volleyball get their own names. Every other filter, basketball
        // included, falls through to Basketball.
        String sport_name = sportFilter == SportFilter.FOOTBALL ? "Football"
                : sportFilter == SportFilter.RUGBY ? "Rugby"
                : sportFilter == SportFilter.VOLLEYBALL ? "Volleyball" : "Basketball";
        bundle.putString("sport_name", sport_name);
        return bundle;
    }

    private void processArguments(Bundle bundle) {

        // Change behavior according to FROM_HOMEPAGE
        isOpenedFromHomepage = bundle.getBoolean(FROM_HOMEPAGE, false);
        // A missing key reads as 0, the first SportFilter. The -1 stored by the homepage factory
        // fails the range check below.
        int sportFilterValue = bundle.getInt(SPORT_FILTER_KEY, 0);

        // We need to set sportFilter only if it is not opened from the homepage
        // and a sport was given (-1 keeps the presenter's default)
        if (!isOpenedFromHomepage && sportFilterValue >= 0 && sportFilterValue < SportFilter.values().length) {

            // The stored ordinal is applied only when it indexes SportFilter.values() and that
            // sport is in the default available list. Otherwise the presenter keeps its own
            // filter.
            List<SportFilter> sportFilters = sportFilterProvider.getDefaultAvailableSport();
            SportFilter sportFilter = SportFilter.values()[sportFilterValue];
            if (sportFilters.contains(sportFilter)) {
                presenter.setSportFilter(sportFilter);
            }
        }
    }

    private void setCotesClickAction() {

        // The host is checked at click time, so a click with no host attached does nothing.
        cotesButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCotesButtonTabFromTable(getFragmentManager());
            }
        });
    }

    private void setupHeaderLogo() {

        appLogo.setVisibility(View.VISIBLE);
        globalAppLogo.setVisibility(View.GONE);
    }

    /**
     * Contract the hosting Context must implement. Each navigation method receives the fragment's
     * FragmentManager from getFragmentManager(); onToggleDrawer is called by the hamburger, and
     * onCotesButtonTabFromTable by the odds button.
     */
    public interface OnTablesListener {

        void onFootballTablesAreaClicked(TablesAreaContent content, FragmentManager fm);

        void onBasketTablesAreaClicked(BasketTablesAreaContent content, FragmentManager fm);

        void onVolleyTablesAreaClicked(VolleyTablesAreaContent content, FragmentManager fm);

        void onCompetitionClicked(CompetitionContent content, FragmentManager fm);

        void onBasketCompetitionClicked(BasketCompetitionContent content, FragmentManager fm);

        void onVolleyballCompetitionClicked(VolleyballCompetitionContent content, FragmentManager supportFragmentManager);

        void onRugbyTablesAreaClicked(RugbyTablesAreaContent content, FragmentManager supportFragmentManager);

        void onRugbyCompetitionClicked(RugbyCompetitionContent content, FragmentManager supportFragmentManager);

        void onToggleDrawer();

        void onCotesButtonTabFromTable(FragmentManager fragmentManager);
    }
}
