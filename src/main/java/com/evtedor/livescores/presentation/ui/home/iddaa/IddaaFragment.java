/*
 * Shows a betting screen with a sport dropdown above a pager whose only page is an
 * IddaaBettingFragment. The newInstance arguments give the starting sport and say whether the
 * screen was opened from a bet page, which decides whether the back button or the drawer button is
 * hidden. A sport reaches the presenter only when the sport filter provider lists it for the
 * betting page. Sport changes come from the spinner and from the injected selector observable.
 * That subscription is registered with the scheduler under this fragment and dropped in onDestroy.
 * The host context must implement OnIddaaListener, which receives match clicks and drawer toggles.
 */
package com.evtedor.livescores.presentation.ui.home.iddaa;

import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.activaweb.matchendirect.R;
import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.navigation.iddaa.IddaaSelector;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.presentation.ui.betting.iddaa.IddaaBettingFragment;
import com.evtedor.livescores.presentation.ui.iddaa.IddaaTopNavigation;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;
import com.evtedor.livescores.utils.GlideApp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Acts as its own IddaaContract.View. The presenter field it uses comes from the Hilt and
 * MvpFragment base classes.
 */
@AndroidEntryPoint(MvpFragment.class)
public class IddaaFragment extends Hilt_IddaaFragment<IddaaContract.View, IddaaPresenter> implements IddaaContract.View {

    /**
     * The sport and the top navigation are stored by enum ordinal, so reordering either enum
     * changes what an existing Bundle restores.
     */
    private static final String ARG_SPORT = "arg_sport";
    private static final String ARG_IDDAA = "arg_iddaa";
    private static final String ARG_NAVIGATION = "arg_navigation";
    /**
     * Set in onAttach and null before then, which is why the click and drawer handlers check it
     * before use.
     */
    OnIddaaListener mCallback;
    @Inject
    Scheduler scheduler;
    @Inject
    SportFilterProvider sportFilterProvider;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    Observable<IddaaSelector> selectorObservable;
    private ViewPager viewPager;
    private MyFragmentStatePagerAdapter adapter;
    private View navigationIcon;
    private View hamburgerMenu;
    private DynamicWidthSpinner sportSpinner;
    private GoalTextView sportSpinnerArrow;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ImageView toolbarMatchesListAppLogo;
    private ImageView globalAppLogo;
    private LinearLayout llToolbarMatchesListAppLogo;

    /**
     * Always stores true for the navigation flag, so processArguments hides the drawer button,
     * keeps the back button and uses the sport argument.
     */
    public static IddaaFragment newInstance(SportFilter sport, IddaaTopNavigation topNavigation) {
        Bundle args = new Bundle();
        args.putInt(ARG_SPORT, sport.ordinal());
        args.putInt(ARG_IDDAA, topNavigation.ordinal());
        args.putBoolean(ARG_NAVIGATION, true);
        IddaaFragment fragment = new IddaaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With isFromBetPage false, processArguments hides the back button instead and replaces the
     * sport argument with the presenter's current app sport.
     */
    public static IddaaFragment newInstance(SportFilter sport, IddaaTopNavigation topNavigation, boolean isFromBetPage) {
        Bundle args = new Bundle();
        args.putInt(ARG_SPORT, sport.ordinal());
        args.putInt(ARG_IDDAA, topNavigation.ordinal());
        args.putBoolean(ARG_NAVIGATION, isFromBetPage);
        IddaaFragment fragment = new IddaaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without OnIddaaListener fails here at attach, with a message naming the context,
        // instead of failing later at the first click.
        try {
            mCallback = (OnIddaaListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnIddaaListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_iddaa, container, false);
    }

    @Override
    public void onViewCreated(View parent, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(parent, savedInstanceState);

        viewPager = parent.findViewById(R.id.fragment_iddaa_viewpager);
        sportSpinnerArrow = parent.findViewById(R.id.fragment_iddaa_dropdown_arrow);
        sportSpinner = parent.findViewById(R.id.fragment_iddaa_spinner_sport);
        navigationIcon = parent.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon);
        hamburgerMenu = parent.findViewById(R.id.hamburger_menu);
        toolbarMatchesListAppLogo = parent.findViewById(R.id.toolbar_matches_list_app_logo);
        globalAppLogo = parent.findViewById(R.id.iv_global_app_logo);


        // Only the "mackolik" app name shows the toolbar logo. Any other name shows the global
        // logo, loaded from the selected language's icon, with the generic language drawable used
        // when loading fails.
        if (languageHelper.getAppNameAndSplash().equals("mackolik")) {
            this.toolbarMatchesListAppLogo.setVisibility(View.VISIBLE);
            this.globalAppLogo.setVisibility(View.GONE);
        } else {
            this.toolbarMatchesListAppLogo.setVisibility(View.GONE);
            this.globalAppLogo.setVisibility(View.VISIBLE);

            GlideApp.with(requireContext())
                    .load(languageHelper.getSelectedLanguageInfo().getIcon())
                    .error(ContextCompat.getDrawable(requireContext(), com.evtedor.livescores.ads.R.drawable.ic_language_icon))
                    .into(globalAppLogo);
        }

        // The spinner and its arrow start invisible and stay hidden until showSportSelector is
        // called.
        hideSportSelector();

        Bundle args = getArguments();
        if (args != null) {
            // Runs before initSportSpinner, so the buttons are hidden and any argument sport is
            // set on the presenter before the spinner is built.
            processArguments(args);
        }

        initSportSpinner();

        navigationIcon.setOnClickListener(view -> handleBackPress());
        hamburgerMenu.setOnClickListener(view -> handleHamburgerMenuPress());

        // Each selector event is checked and applied by handleIddaaSelectorEvent. The lambda
        // returns null because the scheduler callback must return a value.
        scheduler.schedule(this, selectorObservable,
                selector -> {
                    handleIddaaSelectorEvent(selector);
                    return null;
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is created only when the current pager has none, so later resumes keep the
        // same adapter and page.
        if (adapter == null || viewPager.getAdapter() != adapter) {
            adapter = new MyFragmentStatePagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
        }
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
        // The presenter follows the fragment's display state, resuming when it is shown and
        // pausing when it is hidden.
        presenter.resume();
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        // Removes every subscription registered for this fragment, including the selector one made
        // in onViewCreated, before the base class tears down.
        scheduler.unsubscribeFor(this);
        super.onDestroy();
    }

    private void handleIddaaSelectorEvent(IddaaSelector iddaaSelector) {
        // Ignores selectors for sports the betting page doesn't offer, so the spinner is not asked
        // for a position outside its list.
        if (sportFilterProvider.getBettingPageAvailableSports().contains(iddaaSelector.getSportFilter())) {
            presenter.setSportFilter(iddaaSelector.getSportFilter());
            updateSportFilterValue(iddaaSelector.getSportFilter());
        }
    }

    public void hideNavigationBackButton() {
        navigationIcon.setVisibility(View.INVISIBLE);
    }

    public void hideHamburgerMenuButton() {
        hamburgerMenu.setVisibility(View.INVISIBLE);
    }

    public void hideSportSelector() {
        sportSpinner.setVisibility(View.INVISIBLE);
        sportSpinnerArrow.setVisibility(View.INVISIBLE);
    }

    public void showSportSelector() {
        sportSpinner.setVisibility(View.VISIBLE);
        sportSpinnerArrow.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateSportFilterValue(SportFilter sportFilter) {
        // Clears the listener while the selection is set from code, then puts it back. A user pick
        // calls presenter.setSportFilter, and this detach keeps the programmatic change apart from
        // that path.
        sportSpinner.setOnItemSelectedListener(null);
        sportSpinner.setSelection(presenter.getCurrentAppSportFilterPosition(sportFilter));
        sportSpinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    public void onMatchClicked(MatchContent matchContent) {
        if (mCallback != null) {
            // Sends "betting_odds" as the analytics page name, together with the parent fragment
            // manager.
            mCallback.onMatchClicked(matchContent, "betting_odds", getFragmentManager());
        }
    }

    public void onBasketMatchClicked(BasketMatchContent matchContent) {
        if (mCallback != null) {
            mCallback.onBasketMatchClicked(matchContent, "betting_odds", getFragmentManager());
        }
    }

    @Override
    public void notifySelectedSportToChild(SportFilter sportFilter) {
        // Sends the sport to every IddaaBettingFragment currently held by the child fragment
        // manager, and does nothing while this fragment is not added.
        if (isAdded() && getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof IddaaBettingFragment) {
                    ((IddaaBettingFragment) fragment).updateSelectedSport(sportFilter);
                }
            }
        }
    }

    private void processArguments(Bundle args) {
        // Falls back to ordinal 0 when no sport is stored. SportFilter.values()[sport] throws
        // ArrayIndexOutOfBoundsException for an ordinal outside the enum.
        int sport = args.getInt(ARG_SPORT, 0);
        // The default of true matches the first newInstance overload, which always stores true.
        boolean isFromBetPage = args.getBoolean(ARG_NAVIGATION, true);
        SportFilter sportFilter = SportFilter.values()[sport];

        if (isFromBetPage) {
            hideHamburgerMenuButton();
        } else {
            hideNavigationBackButton();
            sportFilter = presenter.getCurrentAppSportFilter();
        }

        // For example, a bet-page open with BASKETBALL sets BASKETBALL only if the available list
        // contains it; otherwise the presenter keeps its current filter.
        if (sportFilterProvider.getBettingPageAvailableSports().contains(sportFilter)) {
            presenter.setSportFilter(sportFilter);
        }
    }

    private void initSportSpinner() {
        List<String> sports = new ArrayList<>();
        for (SportFilter sport : sportFilterProvider.getBettingPageAvailableSports()) {
            // Labels are localized in the order of getBettingPageAvailableSports, so spinner
            // positions follow that list.
            sports.add(languageHelper.getStrKey(sport.getStringText()));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_sport, sports);
        adapter.setDropDownViewResource(R.layout.spinner_sport_dropdown);
        sportSpinner.setAdapter(adapter);
        onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position mapping is fixed: 0 is FOOTBALL, 1 is BASKETBALL, and any other
                // position changes nothing. The labels agree with it only when the available list
                // begins with football and then basketball.
                if (position == 0) {
                    presenter.setSportFilter(SportFilter.FOOTBALL);
                } else if (position == 1) {
                    presenter.setSportFilter(SportFilter.BASKETBALL);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        // The initial position is set without animation before the listener is attached.
        sportSpinner.setSelection(presenter.getCurrentAppSportFilterPosition(presenter.getCurrentAppSportFilter()), false);

        sportSpinner.setOnItemSelectedListener(onItemSelectedListener);

        // Tapping the arrow opens the dropdown, just as tapping the spinner does.
        sportSpinnerArrow.setOnClickListener(view -> sportSpinner.performClick());
    }

    private void handleBackPress() {
        FragmentManager fragmentManager = getFragmentManager();
        // Pops only when the parent manager exists and has a back stack entry; otherwise the press
        // does nothing.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    private void handleHamburgerMenuPress() {
        if (mCallback != null) {
            mCallback.onToggleDrawer();
        }
    }

    public interface OnIddaaListener {
        void onMatchClicked(MatchContent matchContent, String analyticsPage, FragmentManager fragmentManager);

        void onBasketMatchClicked(BasketMatchContent matchContent, String analyticsPage, FragmentManager fragmentManager);

        void onToggleDrawer();
    }

    /**
     * Serves exactly one page. The fragment it builds lives in the child fragment manager, which
     * is where notifySelectedSportToChild finds it.
     */
    public class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
        public MyFragmentStatePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int index) {
            // The index is ignored, because getCount is 1 and index 0 is the only page ever
            // requested.
            return IddaaBettingFragment.newInstance();
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
