/*
 * Shows one kind of saved favorite (teams, competitions or players) as a list the user can reorder
 * by drag and shorten by swipe, with a sport picker for teams and competitions. The kind is stored
 * in the fragment arguments by newInstance and read back in onCreate. Views are bound in
 * onCreateView, and onActivityCreated configures them and then starts the presenter with the
 * matching type. The presenter drives the screen through the view methods that toggle loading,
 * error and content, and the adapter reports row actions back through FavoritesListener. Removals
 * and reorders go to the presenter, while navigation goes to the host activity through
 * OnFavoritesListener.
 */
package com.evtedor.livescores.presentation.ui.settings.favorite;

import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.framework.analytics.data.settings.PageType;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.settings.SettingsAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.presentation.mvp.contract.FavoritesContract;
import com.evtedor.livescores.presentation.mvp.presenter.FavoritesPresenter;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.presentation.views.helper.FavoritesTouchHelper;
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;
import com.evtedor.livescores.utils.RTLUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(MvpFragment.class)
public class FavoritesFragment extends Hilt_FavoritesFragment<FavoritesContract.View, FavoritesPresenter>
        implements FavoritesContract.View, FavoritesListener {

    /**
     * Supplies the ordered list of sports that initSportSpinner turns into labels and that
     * updateSportFilterValue indexes into, so both depend on the same ordering.
     */
    @Inject
    SportFilterProvider sportFilterProvider;
    @Inject
    EventsAnalyticsLogger eventsAnalyticsLogger;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    SettingsAnalyticsLogger settingsAnalyticsLogger;
    private ImageView appLogo;
    private ImageView globalAppLogo;
    private ImageView medToolbarLogo;
    /**
     * Kept in a field so that updateSportFilterValue can detach it and then reattach the same
     * instance around a programmatic selection.
     */
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    /**
     * The kind of favorites shown; it travels in the arguments by ordinal, so reordering these
     * constants changes how stored arguments are decoded.
     */
    public enum Type {
        TEAM,
        COMPETITION,
        PLAYER
    }

    protected final static String ARGS_TYPE = "type";

    /**
     * Assigned only when getActivity() is non-null at attach time, so it can stay null.
     */
    protected Activity mActivity;
    protected Type type;

    protected GoalTextView favoritesTitle;
    protected GoalTextView add;
    protected ImageView back;
    protected RecyclerView favoritesRecyclerView;
    protected FavoriteAdapter favoriteAdapter;
    protected RelativeLayout spinner;
    protected RelativeLayout errorCard;
    protected GoalTextView errorText;
    protected DynamicWidthSpinner sportSpinner;
    protected ImageView sportSpinnerArrow;
    protected RelativeLayout sportSelector;
    /**
     * Captured in onAttach and later used for drawables, the layout manager and the adapter, so it
     * is only valid after attach.
     */
    protected Context context;

    /**
     * The host activity, which must implement OnFavoritesListener; every navigation call checks it
     * for null first.
     */
    OnFavoritesListener mCallback;

    /**
     * Stores the enum ordinal rather than the enum itself; for example, COMPETITION is stored as 1
     * and onCreate turns it back with Type.values()[1].
     */
    public static FavoritesFragment newInstance(Type type) {
        FavoritesFragment favoritesFragment = new FavoritesFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_TYPE, type.ordinal());

        favoritesFragment.setArguments(args);

        return favoritesFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails fast at attach time, and the rethrown exception names the context that
        // lacks the interface.
        try {
            mCallback = (OnFavoritesListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFavoritesListener");
        }

        this.context = context;

        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the screen falls back to TEAM. A stored int outside the enum range
        // would throw from the values() lookup.
        if (getArguments() != null) {
            type = Type.values()[getArguments().getInt(ARGS_TYPE)];
        } else {
            type = Type.TEAM;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);

        favoritesTitle = (GoalTextView) view.findViewById(R.id.fragment_favorites_title);
        add = (GoalTextView) view.findViewById(R.id.fragment_favorites_add);
        // The back icon id comes from a different module's R class, because the toolbar layout
        // that holds it lives there.
        back = (ImageView) view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon);
        sportSpinnerArrow = (ImageView) view.findViewById(R.id.fragment_favorites_dropdown_arrow);
        sportSelector = (RelativeLayout) view.findViewById(R.id.fragment_favorites_sport_selector);
        sportSpinner = (DynamicWidthSpinner) view.findViewById(R.id.fragment_favorites_spinner_sport);
        favoritesRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_favorites_recyclerview);
        spinner = (RelativeLayout) view.findViewById(R.id.fragment_favorites_spinner);
        errorCard = (RelativeLayout) view.findViewById(R.id.cardview_error);
        errorText = (GoalTextView) view.findViewById(R.id.cardview_error_text);

        appLogo = view.findViewById(R.id.toolbar_app_logo);
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo);
        medToolbarLogo = view.findViewById(R.id.toolbar_med_app_logo);

        // The player list has no add button and no sport selector. It also switches the toolbar
        // logo and sets its title here, while TEAM and COMPETITION get their titles in
        // onActivityCreated.
        if(type == Type.PLAYER){
            add.setVisibility(View.GONE);
            sportSelector.setVisibility(View.GONE);

            setupHeaderLogo();

            favoritesTitle.setText(languageHelper.getStrKey("players"));
        }

        return view;
    }

    /**
     * Shows the alternate toolbar logo in place of the app logo. It is called only for the PLAYER
     * type.
     */
    private void setupHeaderLogo() {
        medToolbarLogo.setVisibility(View.VISIBLE);
        appLogo.setVisibility(View.GONE);
    }

    /**
     * The order matters: initSportSpinner reads presenter.getSportFilter() before presenter.init
     * runs at the end of this method, and the adapter and touch helper are attached before init so
     * that data the presenter delivers has a list to land in.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Hides the spinner and its arrow, while initSportSpinner still fills and wires them.
        initFiltersSelector();
        initSportSpinner();

        // For Arabic the arrow goes in the left slot of setCompoundDrawablesWithIntrinsicBounds
        // (left, top, right, bottom), and otherwise in the right slot. The check uses the app's
        // chosen language, not the device locale used for the back icon below.
        if (languageHelper.getSelectedLanguageCode().equals("ar")) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.drawable_end_with_padding_ar);
            add.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.drawable_end_with_padding);
            add.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        switch (type) {
            case TEAM:
                add.setText(languageHelper.getStrKey("add_teams"));
                favoritesTitle.setText(languageHelper.getStrKey("favorite_teams"));

                // The add button opens the football or basketball picker according to the
                // presenter's current filter. Any other filter makes the tap do nothing.
                add.setOnClickListener(v -> {
                    if (presenter.getSportFilter() == SportFilter.FOOTBALL) {
                        if (mCallback != null) {
                            mCallback.onAddFootTeamsClicked(getFragmentManager());
                        }
                    } else if (presenter.getSportFilter() == SportFilter.BASKETBALL) {
                        if (mCallback != null) {
                            mCallback.onAddBasketTeamsClicked(getFragmentManager());
                        }
                    }
                });
                break;
            case COMPETITION:
                add.setText(languageHelper.getStrKey("add_competitions"));
                favoritesTitle.setText(languageHelper.getStrKey("favorite_competitions"));

                add.setOnClickListener(v -> {
                    if (presenter.getSportFilter() == SportFilter.FOOTBALL) {
                        if (mCallback != null) {
                            mCallback.onAddFootCompetitionsClicked(getFragmentManager());
                        }
                    } else if (presenter.getSportFilter() == SportFilter.BASKETBALL) {
                        if (mCallback != null) {
                            mCallback.onAddBasketCompetitionsClicked(getFragmentManager());
                        }
                    }
                });
                break;
            // PLAYER needs nothing here, because its add button was hidden in onCreateView.
            default:
                break;
        }

        // The back arrow direction follows the device default locale's text direction.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new);
        } else {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new);
        }

        // The error card starts hidden. Only showError reveals it, and initErrorBehavior hides it
        // again on retry.
        errorCard.setVisibility(View.GONE);

        initBackBehavior();
        initErrorBehavior();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        favoritesRecyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        favoritesRecyclerView.setItemAnimator(itemAnimator);

        // The fragment is passed as the FavoritesListener, so row taps, removals and drags come
        // back to the methods below.
        favoriteAdapter = new FavoriteAdapter(context, this, languageHelper);
        favoritesRecyclerView.setAdapter(favoriteAdapter);

        // Enables drag-to-reorder and swipe-to-remove on the favorites list
        FavoritesTouchHelper callback = new FavoritesTouchHelper(favoriteAdapter);
        // ItemTouchHelper routes the drag and swipe gestures on the RecyclerView through
        // FavoritesTouchHelper to the adapter.
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(favoritesRecyclerView);

        // Maps the fragment's Type to the presenter's Type one-to-one by name.
        switch (type) {
            case TEAM:
                presenter.init(FavoritesPresenter.Type.TEAM);
                break;
            case COMPETITION:
                presenter.init(FavoritesPresenter.Type.COMPETITION);
                break;
            case PLAYER:
                presenter.init(FavoritesPresenter.Type.PLAYER);
                break;
            default:
                break;
        }
    }

    /**
     * MvpFragment calls this when the fragment becomes visible, so the presenter resumes only
     * while the screen is shown.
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
     * Adds nothing beyond the superclass teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initBackBehavior() {
        back.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onBackPressed();
            }
        });
    }

    /**
     * Tapping the error card retries the load: it asks the presenter for favorites again, hides
     * the card and shows the loading spinner. The list itself comes back only when the presenter
     * calls hideError.
     */
    private void initErrorBehavior() {
        errorText.setText(languageHelper.getStrKey("no_network_available"));
        errorCard.setOnClickListener(v -> {
            presenter.getFavorites();

            errorCard.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
        });
    }

    protected void initFiltersSelector() {
        sportSpinner.setVisibility(View.GONE);
        sportSpinnerArrow.setVisibility(View.GONE);
    }

    /**
     * Builds the sport labels from the provider list, leaving out RUGBY, FORMULA_1 and
     * HORSE_RACING_MED for teams and FORMULA_1 and HORSE_RACING_MED for competitions. For example,
     * the list [FOOTBALL, BASKETBALL, RUGBY, VOLLEYBALL] gives three labels for TEAM and four for
     * COMPETITION.
     */
    protected void initSportSpinner() {
        List<String> items = new ArrayList<>();
        for (SportFilter sportFilter : sportFilterProvider.getDefaultAvailableSport()) {
            if(type == Type.TEAM) {
                if (sportFilter != SportFilter.RUGBY && sportFilter != SportFilter.FORMULA_1 && sportFilter != SportFilter.HORSE_RACING_MED)
                    items.add(languageHelper.getStrKey(sportFilter.getStringText()));
            } else if (type == Type.COMPETITION) {
                if (sportFilter != SportFilter.FORMULA_1 && sportFilter != SportFilter.HORSE_RACING_MED)
                    items.add(languageHelper.getStrKey(sportFilter.getStringText()));
            } else {
                items.add(languageHelper.getStrKey(sportFilter.getStringText()));
            }
        }

        // The adapter uses one layout for the closed spinner and another for the dropdown rows.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_sport, items);
        dataAdapter.setDropDownViewResource(R.layout.spinner_sport_dropdown);
        sportSpinner.setAdapter(dataAdapter);

        onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Only football and basketball are selectable; anything else falls back to football
                if (position == 0) {
                    presenter.setSportFilter(SportFilter.FOOTBALL);
                } else if (position == 1) {
                    presenter.setSportFilter(SportFilter.BASKETBALL);
                } else {
                    presenter.setSportFilter(SportFilter.FOOTBALL);
                }

                // Each selection logs a sport-selected event and a favourites screen entry for the
                // current type. The player branch also hides the add button again.
                if (type == Type.TEAM) {
                    eventsAnalyticsLogger.sportSelected(EventLocation.SETTINGS_FAVOURITES_TEAM);
                    settingsAnalyticsLogger.enterFavouritesScreen(PageType.TEAM);
                } else if (type == Type.COMPETITION) {
                    eventsAnalyticsLogger.sportSelected(EventLocation.SETTINGS_FAVOURITES_COMPETITIONS);
                    settingsAnalyticsLogger.enterFavouritesScreen(PageType.COMPETITION);
                } else {
                    add.setVisibility(View.GONE);
                    eventsAnalyticsLogger.sportSelected(EventLocation.SETTINGS_FAVOURITES_PLAYERS);
                    settingsAnalyticsLogger.enterFavouritesScreen(PageType.PLAYER);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

        // Sets the initial position before the listener is attached. For TEAM, a filter that is
        // not in its list maps to position 0, and in every other case the presenter computes the
        // position.
        if (type == Type.TEAM && (presenter.getSportFilter() == SportFilter.RUGBY || presenter.getSportFilter() == SportFilter.FORMULA_1 || presenter.getSportFilter() == SportFilter.HORSE_RACING_MED)) {
            sportSpinner.setSelection(0);
        } else {
            sportSpinner.setSelection(presenter.getCurrentAppSportFilterPosition(presenter.getSportFilter()));
        }
        sportSpinner.setOnItemSelectedListener(onItemSelectedListener);


        // Tapping the arrow opens the spinner dropdown as if the spinner itself had been tapped.
        sportSpinnerArrow.setOnClickListener(v -> sportSpinner.performClick());
    }

    /**
     * Clears the stored football team ids and then reloads, so the list and the stored ids agree
     * once the last item is gone. The other onAll...Removed methods follow the same pattern for
     * their own lists.
     */
    @Override
    public void onAllFootTeamRemoved() {
        presenter.updateFootTeamIds(Collections.emptyList());
        presenter.getFavorites();
    }

    @Override
    public void onAllFootCompetitionRemoved() {
        presenter.updateFootCompetitionIds(Collections.emptyList());
        presenter.getFavorites();
    }

    @Override
    public void onAllFootPlayerRemoved() {
        presenter.updateFootPlayerIds(Collections.emptyList());
        presenter.getFavorites();
    }

    @Override
    public void onAllBasketTeamRemoved() {
        presenter.updateBasketTeamIds(Collections.emptyList());
        presenter.getFavorites();
    }

    @Override
    public void onAllBasketCompetitionRemoved() {
        presenter.updateBasketCompetitionIds(Collections.emptyList());
        presenter.getFavorites();
    }


    /**
     * Forwards the request to the host together with this fragment's manager, which may be null.
     * The other add...Clicked methods do the same for their own pickers.
     */
    @Override
    public void addFootTeamsClicked() {
        if (mCallback != null) {
            mCallback.onAddFootTeamsClicked(getFragmentManager());
        }
    }

    public void addBasketTeamsClicked() {
        if (mCallback != null) {
            mCallback.onAddBasketTeamsClicked(getFragmentManager());
        }
    }

    @Override
    public void addFootCompetitionsClicked() {
        if (mCallback != null) {
            mCallback.onAddFootCompetitionsClicked(getFragmentManager());
        }
    }

    @Override
    public void addFootPlayerClicked() {
        if (mCallback != null) {
            mCallback.onAddFootPlayersClicked(getFragmentManager());
        }
    }


    public void addBasketCompetitionsClicked() {
        if (mCallback != null) {
            mCallback.onAddBasketCompetitionsClicked(getFragmentManager());
        }
    }

    /**
     * A null team or a missing host makes the tap do nothing, and the same guard applies to every
     * ...Clicked handler below.
     */
    @Override
    public void onFootTeamClicked(TeamContent teamContent) {
        if (mCallback != null && teamContent != null) {
            mCallback.onTeamClicked(teamContent, getFragmentManager());
        }
    }

    @Override
    public void onFootPlayerClicked(PlayerContent playerContent) {
        if (mCallback != null && playerContent != null) {
            mCallback.onPlayerClicked(playerContent, getFragmentManager());
        }
    }

    @Override
    public void onBasketTeamClicked(BasketTeamContent basketTeamContent) {
        if (mCallback != null && basketTeamContent != null) {
            mCallback.onBasketTeamClicked(basketTeamContent, getFragmentManager());
        }
    }

    @Override
    public void onFootCompetitionClicked(CompetitionContent competitionContent) {
        if (mCallback != null && competitionContent != null) {
            mCallback.onCompetitionClicked(competitionContent, getFragmentManager());
        }
    }

    @Override
    public void onVolleyCompetitionClicked(VolleyballCompetitionContent competitionContent) {
        if (mCallback != null && competitionContent != null) {
            mCallback.onVolleyballCompetitionClicked(competitionContent, getFragmentManager());
        }
    }

    @Override
    public void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent) {
        if (mCallback != null && basketCompetitionContent != null) {
            mCallback.onBasketCompetitionClicked(basketCompetitionContent, getFragmentManager());
        }
    }

    /**
     * Removal is delegated entirely to the presenter. The adapter is expected to have updated its
     * own rows already.
     */
    @Override
    public void removeFootFavoriteCompetition(CompetitionContent competitionContent) {
        presenter.removeFootFavoriteCompetition(competitionContent);
    }

    @Override
    public void removeFootFavoritePlayer(PlayerContent playerContent) {
        presenter.removeFootFavoritePlayer(playerContent);
    }

    @Override
    public void removeBasketFavoriteCompetition(BasketCompetitionContent basketCompetitionContent) {
        presenter.removeBasketFavoriteCompetition(basketCompetitionContent);
    }

    @Override
    public void removeVolleyFavoriteCompetition(VolleyballCompetitionContent volleyCompetitionContent) {
        presenter.removeVolleyFavoriteCompetition(volleyCompetitionContent);
    }

    /**
     * Both positions are indexes into the displayed list, as reported by the drag gesture, and the
     * presenter applies the same move to the stored order.
     */
    @Override
    public void swapFootCompetitionOrder(int fromPosition, int toPosition) {
        presenter.swapFootFavoriteCompetition(fromPosition, toPosition);
    }

    @Override
    public void swapFootPlayerOrder(int fromPosition, int toPosition) {
        presenter.swapFootFavoritePlayer(fromPosition, toPosition);
    }

    @Override
    public void swapBasketTeamOrder(int fromPosition, int toPosition) {
        presenter.swapBasketFavoriteTeam(fromPosition, toPosition);
    }

    @Override
    public void swapBasketCompetitionOrder(int fromPosition, int toPosition) {
        presenter.swapBasketFavoriteCompetition(fromPosition, toPosition);
    }

    @Override
    public void swapVolleyTeamOrder(int fromPosition, int toPosition) {
        presenter.swapVolleyFavoriteTeam(fromPosition, toPosition);
    }

    @Override
    public void swapVolleyCompetitionOrder(int fromPosition, int toPosition) {
        presenter.swapVolleyFavoriteCompetition(fromPosition, toPosition);
    }

    @Override
    public void removeFootFavoriteTeam(TeamContent teamContent) {
        presenter.removeFootFavoriteTeam(teamContent);
    }

    @Override
    public void removeBasketFavoriteTeam(BasketTeamContent basketTeamContent) {
        presenter.removeBasketFavoriteTeam(basketTeamContent);
    }

    @Override
    public void removeVolleyFavoriteTeam(VolleyBallTeamContent volleyTeamContent) {
        presenter.removeVolleyFavoriteTeam(volleyTeamContent);
    }

    @Override
    public void swapFootTeamOrder(int fromPosition, int toPosition) {
        presenter.swapFootFavoriteTeam(fromPosition, toPosition);
    }

    /**
     * showError and hideError switch between the error card and the list, so exactly one of them
     * is visible after either call.
     */
    @Override
    public void showError() {
        errorCard.setVisibility(View.VISIBLE);
        favoritesRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideError() {
        errorCard.setVisibility(View.GONE);
        favoritesRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the spinner in step with a filter chosen elsewhere, then narrows the presenter's
     * filter to football or basketball.
     */
    @Override
    public void updateSportFilterValue(SportFilter sportFilter) {
        // Detach the listener so that the programmatic selection does not trigger analytics
        sportSpinner.setOnItemSelectedListener(null);
        // RUGBY, FORMULA_1 and HORSE_RACING_MED are not in the TEAM list, so the spinner shows
        // position 0. The presenter's filter is left as it is.
        if (type == Type.TEAM && (sportFilter == SportFilter.RUGBY || sportFilter == SportFilter.FORMULA_1 || sportFilter == SportFilter.HORSE_RACING_MED)) {
            // The second argument asks the spinner to animate the change of selection.
            sportSpinner.setSelection(0, true);
        } else {
            // Worked through: a filter at provider index 2 becomes 1 after the decrement, so the
            // presenter gets BASKETBALL and the spinner shows position 1. For TEAM, VOLLEYBALL is
            // forced to 3, which becomes 2 and maps to FOOTBALL. Provider indexes 0 and 1 both end
            // up at 0.
            int index = sportFilterProvider.getDefaultAvailableSport().indexOf(sportFilter);
            if (type == Type.TEAM && sportFilter == SportFilter.VOLLEYBALL) index = 3;
            if (index != 0) --index;

            if (index == 0) {
                presenter.setSportFilter(SportFilter.FOOTBALL);
            } else if (index == 1) {
                presenter.setSportFilter(SportFilter.BASKETBALL);
            } else {
                presenter.setSportFilter(SportFilter.FOOTBALL);
            }
            sportSpinner.setSelection(index, true);
        }
        // Reattaches the listener only after the programmatic selection is finished, so later user
        // choices are handled again.
        sportSpinner.setOnItemSelectedListener(onItemSelectedListener);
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
     * Only redraws the list. The rows themselves must already have been handed to the adapter
     * through setData.
     */
    @Override
    public void showContent() {
        favoriteAdapter.notifyDataSetChanged();
    }

    /**
     * Records the throwable in Crashlytics as a non-fatal report, without showing anything to the
     * user.
     */
    @Override
    public void logError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * A null content is ignored and keeps the current rows. Any non-null value is cast to a raw
     * List, so passing another type throws ClassCastException.
     */
    @Override
    public void setData(Object content) {
        if (content != null) {
            favoriteAdapter.setData((List) content);
        }
    }

    public interface OnFavoritesListener {
        void onAddFootTeamsClicked(@Nullable FragmentManager fragmentManager);

        void onAddBasketTeamsClicked(@Nullable FragmentManager fragmentManager);

        void onAddFootCompetitionsClicked(@Nullable FragmentManager fragmentManager);

        void onAddBasketCompetitionsClicked(@Nullable FragmentManager fragmentManager);

        void onTeamClicked(TeamContent teamContent, @Nullable FragmentManager fragmentManager);

        void onPlayerClicked(PlayerContent playerContent, @Nullable FragmentManager fragmentManager);

        void onCompetitionClicked(CompetitionContent competitionContent, @Nullable FragmentManager fragmentManager);

        void onVolleyballCompetitionClicked(VolleyballCompetitionContent volleyballCompetitionContent, @Nullable FragmentManager fragmentManager);

        void onBasketTeamClicked(BasketTeamContent basketTeamContent, @Nullable FragmentManager fragmentManager);

        void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent, @Nullable FragmentManager fragmentManager);

        void onAddFootPlayersClicked(@Nullable FragmentManager fragmentManager);

        /**
         * Called when the toolbar back icon is tapped, as wired in initBackBehavior.
         */
        void onBackPressed();
    }
}
