/*
 * Runs the explore search screen: a list of explore content plus a search bar whose drop-down
 * suggests football, basketball and volleyball teams, competitions, players and matches. Typed
 * text, spoken queries and picked suggestions all end in a call on the host activity, which must
 * implement OnExploreListener and is reached through mCallback. Favourite toggles are passed to
 * the presenter, which reports back through the show…Toast, loading, error and setData/showContent
 * methods. The last three picked suggestions are kept as JSON in the "LIVESCORES_APP" preferences.
 * A window-insets listener on the decor view tracks the keyboard so the drop-down height can be
 * capped to the space above it.
 */
package com.evtedor.livescores.presentation.ui.explore.home;

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.reflect.TypeToken;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.adjust.event.FavTeamAdjustEvent;
import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.framework.analytics.data.events.FavouriteCompetitionEvent;
import com.evtedor.framework.analytics.data.events.FavouriteTeamEvent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.explore.ExploreAnalyticsLogger;
import com.evtedor.framework.mobile.service.MobileServiceProvider;
import com.evtedor.framework.mobile.service.MobileServiceType;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchDropDownUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchExploreSearchDropDownUseCase;
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballExploreUseCase;
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper;
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteAdapter;
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteListener;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.ScreenUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.utils.ViewUtil;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.shared.Scrollable;

@AndroidEntryPoint(BaseMvpFragment.class)
public class ExploreFragment
        extends Hilt_ExploreFragment<ExploreContract.View, ExploreContract.Presenter>
        implements ExploreContract.View, ExploreListener, Scrollable, AutoCompleteListener {

    /**
     * Preference key under which the recent-search list is stored as a JSON string.
     */
    static final String PREVIOUS_SEARCH = "Previous_Search";
    private LinearLayout searchClickHelper;
    private RecyclerView exploreRecyclerView;
    private ExploreAdapter exploreAdapter;
    private RelativeLayout spinner;
    private ExploreAutoCompleteTextView search;
    private GoalTextView cancelBtn;
    /**
     * Recent picks, newest first, trimmed by addPreviousSearch to at most three entries.
     */
    private ArrayList<ExploreSearchDto> searchDtos;
    private ImageView backBtn;
    private RelativeLayout errorCard;
    private GoalTextView errorText;
    private View rootView;
    private RelativeLayout searchLayout;
    /**
     * Request code sent with the speech intent; onActivityResult only acts on results that carry
     * this code.
     */
    private final int REQ_CODE_SPEECH_INPUT = 1001;
    private ImageView voiceSearch;
    private Activity mActivity;
    private Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    @Inject
    VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper;
    @Inject
    FavoriteCompetitionHelper favoriteCompetitionHelper;
    @Inject
    BasketCompetitionFavoriteHandler basketCompetitionFavoriteHandler;
    @Inject
    BasketTeamFavoriteHandler basketTeamFavoriteHandler;
    @Inject
    FavoriteTeamHelper favoriteTeamHelper;
    @Inject
    ExploreAdapterFactory adapterFactory;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    LocaleHelper localeHelper;
    @Inject
    FetchExploreSearchDropDownUseCase fetchExploreSearchDropDownUseCase;
    @Inject
    FetchBasketExploreSearchDropDownUseCase fetchBasketExploreSearchDropDownUseCase;
    @Inject
    FetchVolleyballExploreUseCase fetchVolleyballExploreUseCase;
    @Inject
    AdjustSender adjustSender;
    @Inject
    BackBehaviourProvider backBehaviourProvider;
    @Inject
    MobileServiceProvider defaultMobileServiceProvider;
    /**
     * Written by the insets listener and read by onSearchResultItemSizeChanged; the drop-down is
     * only resized while the keyboard is shown.
     */
    private boolean isKeyboardVisible;
    /**
     * Pixel space left for the drop-down between the search bar and the keyboard, recomputed on
     * every insets pass while the keyboard is visible.
     */
    private int maxAutoCompleteTextviewHeight;

    @Inject
    EventsAnalyticsLogger eventsAnalyticsLogger;

    @Inject
    ExploreAnalyticsLogger exploreAnalyticsLogger;
    private AutoCompleteAdapter autoCompleteAdapter;
    @Inject
    ScreenUtils screenUtils;

    public static ExploreFragment newInstance() {
        return new ExploreFragment();
    }

    public interface OnExploreListener {
        void onExploreAllFootTeamsClicked(FragmentManager fragmentManager);

        void onExploreAllBasketTeamsClicked(FragmentManager fragmentManager);

        void onExploreAllFootCompetitionsClicked(FragmentManager fragmentManager);

        void onExploreAllBasketCompetitionsClicked(FragmentManager fragmentManager);

        void onExploreSearchSent(String query, FragmentManager fragmentManager);

        void onTeamClicked(TeamContent teamContent, FragmentManager fragmentManager);

        void onBasketTeamClicked(BasketTeamContent teamContent, FragmentManager fragmentManager);

        void onCompetitionClicked(CompetitionContent competitionContent, FragmentManager fragmentManager);

        void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent, FragmentManager fragmentManager);

        void onVolleyballCompetitionClicked(VolleyballCompetitionContent volleyballCompetitionContent, FragmentManager fragmentManager);

        void onPlayerClicked(PlayerContent playerContent, FragmentManager fragmentManager);

        void onBasketPlayerClicked(BasketPlayerContent basketPlayerContent, FragmentManager fragmentManager);

        void onMatchClicked(MatchContent matchContent, FragmentManager fragmentManager);

        void onBasketMatchClicked(BasketMatchContent basketMatchContent, FragmentManager fragmentManager);

        void onBackPressed();

        void onVolleyballTeamClicked(VolleyBallTeamContent teamContent, FragmentManager fragmentManager);

        void onVolleyballPlayerClicked(VolleyballPlayerContent volleyballPlayerContent, FragmentManager fragmentManager);
    }

    /**
     * The host activity, set in onAttach; every navigation call checks it for null before use.
     */
    OnExploreListener mCallback;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallback = (OnExploreListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnExploreListener");
        }
        this.context = activity;
        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    /**
     * Guards the decor-view insets listener so it is installed at most once and only cleared when
     * it is in place.
     */
    private boolean isListenerActive = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.activaweb.matchendirect.R.layout.fragment_explore, container, false);

        backBtn = rootView.findViewById(com.activaweb.matchendirect.R.id.fragment_explore_back);
        cancelBtn = rootView.findViewById(com.activaweb.matchendirect.R.id.explore_cancel_button);
        searchClickHelper = rootView.findViewById(com.activaweb.matchendirect.R.id.searchClickHelper);
        exploreRecyclerView = rootView.findViewById(com.activaweb.matchendirect.R.id.fragment_explore_recyclerview);
        spinner = rootView.findViewById(com.activaweb.matchendirect.R.id.fragment_explore_spinner);
        errorCard = rootView.findViewById(com.activaweb.matchendirect.R.id.cardview_error);
        errorText = rootView.findViewById(com.activaweb.matchendirect.R.id.cardview_error_text);
        search = rootView.findViewById(com.activaweb.matchendirect.R.id.explore_search_bar);
        voiceSearch = rootView.findViewById(com.activaweb.matchendirect.R.id.explore_mic);
        searchLayout = rootView.findViewById(com.activaweb.matchendirect.R.id.search_layout);

        // A tap outside the search area drops focus, which also removes the insets listener, then
        // asks the host to go back and closes the keyboard.
        searchClickHelper.setOnClickListener((v) -> {
            search.clearFocus();

            if (mCallback != null) {
                mCallback.onBackPressed();
            }
            ViewUtil.hideKeyboard(mActivity);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        exploreRecyclerView.setLayoutManager(layoutManager);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        exploreRecyclerView.setItemAnimator(itemAnimator);

        this.exploreAdapter = adapterFactory.create(this, languageHelper);
        exploreRecyclerView.setAdapter(exploreAdapter);

        // Reads the stored recent searches; the result is empty when nothing is stored or the JSON
        // cannot be parsed.
        searchDtos = getSearchHistory(getActivity());

        cancelBtn.setText(languageHelper.getStrKey("return"));

        initSearchView();
        adjustUiForLanguage();
        setKeyboardListenerForSearch();
        search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    setKeyboardListenerForSearch();
                } else {
                    deactivateInsetsListener();
                }
            }
        });

        return rootView;
    }

    /**
     * Installs the listener on the window's decor view because the keyboard insets are reported
     * there. Example: root height 2400, keyboard 900, status bar 80, and a 46 dp bar that converts
     * to 138 gives 2400 − (980 + 138) = 1282 px as the drop-down limit.
     */
    private void setKeyboardListenerForSearch() {
        if (!isListenerActive) {
            View decorView = getActivity().getWindow().getDecorView();
            if (decorView != null) {
                ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, insets) -> {

                    isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
                    int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                    int rootHeight = rootView.getRootView().getHeight();

                    int topOffsetForSearch = screenUtils.getStatusBarHeight();
                    int finalOffset = imeHeight + topOffsetForSearch;
                    if (isKeyboardVisible) {
                        int searchBarHeight = Utils.convertDpToPixel(46);
                        int contentHeight = rootHeight - (finalOffset + searchBarHeight);
                        maxAutoCompleteTextviewHeight = contentHeight;
                    } else {
                        // With the keyboard hidden the drop-down goes back to wrapping its rows,
                        // since there is no keyboard to avoid.
                        search.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    }

                    // Returning CONSUMED marks the insets as used, so they are not dispatched
                    // further down the decor view's hierarchy while this listener is set.
                    return WindowInsetsCompat.CONSUMED;
                });
            }
            isListenerActive = true;
        }
    }

    /**
     * The flag is reset only when the listener was really cleared, so a later
     * setKeyboardListenerForSearch can install it again.
     */
    private void deactivateInsetsListener() {
        if (isListenerActive) {
            View decorView = getActivity().getWindow().getDecorView();
            if (decorView != null) {
                ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
                isListenerActive = false;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the decor-view listener before the views go away, because the lambda holds
        // rootView and search.
        deactivateInsetsListener();
        super.onDestroyView();
    }

    @Override
    public void onSearchResultItemSizeChanged(int itemCount) {
        if (isKeyboardVisible) {
            int itemHeight = Utils.convertDpToPixel(44);
            int contentHeight = itemCount * itemHeight;
            int maxHeight = maxAutoCompleteTextviewHeight;
            if (contentHeight > maxHeight) {
                search.setDropDownHeight(maxHeight);
            } else {
                search.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void adjustUiForLanguage() {
        // For right-to-left locales the back arrow is turned half a turn so it points toward the
        // start edge, and the search text and layout are switched to RTL.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            backBtn.setRotation(180);
            search.setTextDirection(View.TEXT_DIRECTION_RTL);
            search.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            backBtn.setRotation(0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() == null) {
            return;
        }

        errorCard.setVisibility(View.GONE);
        initErrorBehavior();

        sharedPreferences = getActivity().getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
        // Only the two favourites keys trigger a refresh, so the list can redraw its favourite
        // markers. The refresh is posted to the UI thread and skipped while the activity is
        // finishing.
        prefListener = (preferences, key) -> {
            if (key.equals("Favorite_Team") || key.equals("Competition_Favorite")) {
                if ((mActivity != null) && (!mActivity.isFinishing())) {
                    mActivity.runOnUiThread(
                            () -> {
                                exploreAdapter.notifyDataSetChanged();
                                ViewUtil.hideKeyboard(mActivity);
                            }
                    );
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (data != null) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    String voiceResult = result.get(0);
                    //speech input
                    if (StringUtils.isNotNullOrEmpty(voiceResult)) {
                        search.setText(voiceResult);
                    }
                }
                break;
            }

        }
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
        presenter.resume();
        sharedPreferences.registerOnSharedPreferenceChangeListener(prefListener);
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(prefListener);
    }

    @Override
    public void scrollToTop() {
        // The null check covers a call made before onCreateView has bound the list.
        if (exploreRecyclerView != null) {
            exploreRecyclerView.scrollToPosition(0);
        }
    }

    private void initErrorBehavior() {
        errorText.setText(languageHelper.getStrKey("no_network_available"));
        // Tapping the error card retries the default popular-items load and shows the spinner in
        // place of the error.
        errorCard.setOnClickListener(
                (v) -> {
                    presenter.getDefaultPopulerItems();
                    errorCard.setVisibility(View.GONE);
                    spinner.setVisibility(View.VISIBLE);
                });
    }


    /**
     * this method contain all the stuff of search view like adding watcher ,text listener and item listener .
     */
    private void initSearchView() {
        search.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));
        // The adapter gets the locale, the three sport fetch use cases and the current favourite
        // ids and uuids of each sport. These are read once here, so the ids are those present when
        // the view was created.
        autoCompleteAdapter = new AutoCompleteAdapter(localeHelper.getLanguage(), localeHelper.getCountry(), this, getContext(), languageHelper);
        autoCompleteAdapter.setFetchExploreSearchDropDownUseCase(fetchExploreSearchDropDownUseCase);
        autoCompleteAdapter.setFetchBasketExploreSearchDropDownUseCase(fetchBasketExploreSearchDropDownUseCase);
        autoCompleteAdapter.setFetchVolleyExploreSearchDropDownUseCase(fetchVolleyballExploreUseCase);
        autoCompleteAdapter.setFavoriteCompetitionsIds(favoriteCompetitionHelper.getCompetitionFavoritesIds());
        autoCompleteAdapter.setFavoriteTeamIds(favoriteTeamHelper.getTeamFavoritesIds());
        autoCompleteAdapter.setBasketFavoriteCompetitionsUuids(basketCompetitionFavoriteHandler.getBasketCompetitionFavoritesUuids());
        autoCompleteAdapter.setBasketFavoriteTeamUuids(basketTeamFavoriteHandler.getBasketTeamFavoritesUuids());
        autoCompleteAdapter.setVolleyFavoriteTeamUuids(volleyballFavoriteManagerHelper.getVolleyTeamFavoritesUuids());
        autoCompleteAdapter.setVolleyFavoriteCompetitionsUuids(volleyballFavoriteManagerHelper.getVolleyCompetitionFavoritesUuids());
        search.setThreshold(0);
        search.setAdapter(autoCompleteAdapter);
        search.setHint(languageHelper.getStrKey("search_sentence"));

        cancelBtn.setOnClickListener(view -> {
            search.setText("");
            ViewUtil.hideKeyboard(requireActivity());
        });

        // A picked suggestion clears the field, closes the keyboard and is stored in history
        // before it is routed. Each listed type goes to its matching click handler, which forwards
        // to the host. The drop-down is dismissed at the end in every case.
        search.setOnItemClickListener((adapterView, view, position, l) -> {
            search.setText("");
            ViewUtil.hideKeyboard(requireActivity());
            ExploreSearchDto exploreSearchDto = (ExploreSearchDto) adapterView.getItemAtPosition(position);
            addPreviousSearch(exploreSearchDto);
            if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.FOOT_TEAMS)) {
                onTeamClicked(exploreSearchDto.getTeamContent());
                search.dismissDropDown();
            } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.FOOT_COMPETITIONS)) {
                onCompetitionClicked(exploreSearchDto.getCompetitionContent());
            } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.FOOT_PLAYERS)) {
                onPlayerClicked(exploreSearchDto.getPlayerContent());
            } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.FOOT_MATCHES)) {
                onMatchClicked(exploreSearchDto.getMatchContent());
            } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.BASKET_TEAMS)) {
                onBasketTeamClicked(exploreSearchDto.getBasketTeamContent());
            } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.BASKET_COMPETITIONS)) {
                onBasketCompetitionClicked(exploreSearchDto.getBasketCompetitionContent());
            } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.BASKET_PLAYERS)) {
                onBasketPlayerClicked(exploreSearchDto.getBasketPlayerContent());
            } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.VOLLEY_TEAMS)) {
                onVolleyTeamClicked(exploreSearchDto.getVolleyTeamContent());
            } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.VOLLEY_COMPETITIONS)) {
                onVolleyCompetitionClicked(exploreSearchDto.getVolleyCompetitionContent());
            } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.VOLLEY_PLAYERS)) {
                onVolleyPlayerClicked(exploreSearchDto.getVolleyPlayerContent());
            }
            search.dismissDropDown();
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel button is visible only while the field holds text; clearing it
                // through cancelBtn or a pick hides it again.
                if (s.length() > 0) {
                    cancelBtn.setVisibility(View.VISIBLE);
                } else {
                    cancelBtn.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Done on the keyboard or a hardware Enter submits the typed query; empty text is ignored.
        // Returning false leaves the event unconsumed, so the default editor handling still runs.
        search.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (search.getText().length() > 0) {
                    onSearchSent(search.getText().toString());
                    search.dismissDropDown();
                    ViewUtil.hideKeyboard(requireActivity());
                }
            }
            return false;
        });


        // On devices reporting Huawei services the mic is hidden and given zero width, because
        // INVISIBLE alone would still reserve its space. Elsewhere the mic starts speech input,
        // prompting with the "explore" text.
        if (defaultMobileServiceProvider.provideAvailableService() == MobileServiceType.HUAWEI_SERVICES) {
            voiceSearch.setVisibility(View.INVISIBLE);
            voiceSearch.getLayoutParams().width = 0;
            voiceSearch.requestLayout();
        } else {
            voiceSearch.setVisibility(View.VISIBLE);
            voiceSearch.setOnClickListener(view -> {
                promptSpeechInput(getActivity(), REQ_CODE_SPEECH_INPUT, languageHelper.getStrKey("explore"));
            });
        }
    }

    /**
     * Starts the speech recognizer; does nothing if no speech recognition activity is available on the device.
     */
    public void promptSpeechInput(Activity activity, int requestCode, String promptMsg) {

        // Requests free-form recognition in the app's own locale. For example, language "fr" and
        // country "FR" give the tag "fr-FR". The result comes back with requestCode, which is
        // REQ_CODE_SPEECH_INPUT when called from the mic button.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, new Locale(localeHelper.getLanguage(), localeHelper.getCountry()).toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, promptMsg);
        try {
            safedk_Activity_startActivityForResult(activity, intent, requestCode);
        } catch (ActivityNotFoundException a) {
            // Speech popup not found on user device
        }
    }


    /**
     * At the time of if user clicked on any item on search list you need to store that into local list.
     *
     * @param exploreSearchDto this object pass to function and store on local list and saved that on sharedpref.
     */
    private void addPreviousSearch(ExploreSearchDto exploreSearchDto) {
        // The first flag is cleared before storing; duplicates, matched by contains, leave the
        // list and preferences untouched.
        if (searchDtos == null) {
            searchDtos = new ArrayList<>();
        }

        exploreSearchDto.setFirst(false);
        if (!contains(searchDtos, exploreSearchDto)) {
            // size is taken before the insert, so the trim works on the grown list. Example: with
            // 3 stored items the new one goes to index 0, giving 4, and index 3, the oldest, is
            // removed to leave 3. With 0–2 items nothing is removed.
            int size = searchDtos.size();
            searchDtos.add(0, exploreSearchDto);
            if (size >= 3) {
                searchDtos.remove(3);
            }
            saveSearchHistory(getActivity(), searchDtos);
        }
    }

    /**
     * this function check weather this given object present on list or not.
     *
     * @param list            local list which have all search object
     * @param exploreSearchDto this object have searched item deatils and type of that.
     * @return return true if given object present on given list otherwise false .
     */
    private boolean contains(List<ExploreSearchDto> list, ExploreSearchDto exploreSearchDto) {
        // Two entries match only when their types are equal and their per-type keys are equal.
        // Football teams, competitions and players use id; matches use runningBallId; basketball
        // uses uuid; volleyball teams and players use getUuid and competitions use
        // getCompetitionId. A type missing from the switch never counts as present.
        boolean contains = false;

        for (ExploreSearchDto found : list) {
            if (found.getType() == exploreSearchDto.getType()) {
                switch (exploreSearchDto.getType()) {
                    case FOOT_TEAMS:
                        contains = found.getTeamContent().id.equals(exploreSearchDto.getTeamContent().id);
                        break;
                    case FOOT_COMPETITIONS:
                        contains = found.getCompetitionContent().id.equals(exploreSearchDto.getCompetitionContent().id);
                        break;
                    case FOOT_PLAYERS:
                        contains = found.getPlayerContent().id.equals(exploreSearchDto.getPlayerContent().id);
                        break;
                    case FOOT_MATCHES:
                        contains = found.getMatchContent().runningBallId.equals(exploreSearchDto.getMatchContent().runningBallId);
                        break;
                    case BASKET_TEAMS:
                        contains = found.getBasketTeamContent().uuid.equals(exploreSearchDto.getBasketTeamContent().uuid);
                        break;
                    case BASKET_COMPETITIONS:
                        contains = found.getBasketCompetitionContent().uuid.equals(exploreSearchDto.getBasketCompetitionContent().uuid);
                        break;
                    case BASKET_PLAYERS:
                        contains = found.getBasketPlayerContent().uuid.equals(exploreSearchDto.getBasketPlayerContent().uuid);
                        break;
                    case BASKET_MATCHES:
                        contains = found.getBasketMatchContent().runningBallId.equals(exploreSearchDto.getBasketMatchContent().runningBallId);
                        break;
                    case VOLLEY_TEAMS:
                        contains = found.getVolleyTeamContent().getUuid().equals(exploreSearchDto.getVolleyTeamContent().getUuid());
                        break;
                    case VOLLEY_COMPETITIONS:
                        contains = found.getVolleyCompetitionContent().getCompetitionId().equals(exploreSearchDto.getVolleyCompetitionContent().getCompetitionId());
                        break;
                    case VOLLEY_PLAYERS:
                        contains = found.getVolleyPlayerContent().getUuid().equals(exploreSearchDto.getVolleyPlayerContent().getUuid());
                        break;
                    default:
                        break;
                }

                // Stops at the first match; otherwise a later entry of the same type could reset
                // contains to false.
                if (contains) {
                    break;
                }
            }
        }

        return contains;
    }

    /**
     * this function simply saved list on search list object on shared preference
     *
     * @param mContext    context used to access the shared preferences.
     * @param searchDtos2 this is list of previous searched data.
     */
    private void saveSearchHistory(Context mContext, List<ExploreSearchDto> searchDtos2) {
        // Serialises the whole list with Gson and writes it under PREVIOUS_SEARCH. apply() saves
        // asynchronously; a null context skips the save.
        if (mContext != null) {
            SharedPreferences.Editor prefsEditor = mContext.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(searchDtos2);
            prefsEditor.putString(PREVIOUS_SEARCH, json);
            prefsEditor.apply();
        }
    }

    /**
     * this function fetch all previously stored search list.
     *
     * @param mContext this is your context for fetching context to retrive shared pref values
     * @return return all previous saved list of seached item.
     */
    private ArrayList<ExploreSearchDto> getSearchHistory(Context mContext) {
        // Starts from an empty list, so a null context, a missing key or a RuntimeException from
        // Gson all return it unchanged.
        ArrayList<ExploreSearchDto> previousSearch = new ArrayList<>();
        if (mContext != null) {
            SharedPreferences pref = mContext.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            if (pref != null) {
                if (pref.contains(PREVIOUS_SEARCH)) {
                    String json = pref.getString(PREVIOUS_SEARCH, "");
                    try {
                        // The anonymous TypeToken subclass captures the generic type
                        // ArrayList<ExploreSearchDto>, so Gson builds ExploreSearchDto elements
                        // rather than untyped maps.
                        previousSearch = new Gson().fromJson(json, new TypeToken<ArrayList<ExploreSearchDto>>() {
                        }.getType());
                    } catch (RuntimeException ignored) {
                    }
                }
            }

        }
        return previousSearch;
    }

    @Override
    public void onFootballCompetitionFavoriteChanged(CompetitionContent competitionContent) {
        onFootCompetitionFavoriteChanged(competitionContent);
        search.dismissDropDown();
        ViewUtil.hideKeyboard(requireActivity());
    }

    @Override
    public void onVolleyballCompetitionFavoriteChanged(VolleyballCompetitionContent volleyballCompetitionContent) {
        onVolleyCompetitionFavoriteChanged(volleyballCompetitionContent);
        search.dismissDropDown();
        ViewUtil.hideKeyboard(requireActivity());
    }

    @Override
    public void onFootballTeamFavoriteChanged(TeamContent teamContent) {
        onFootTeamFavoriteChanged(teamContent);
        search.dismissDropDown();
        ViewUtil.hideKeyboard(requireActivity());
    }

    @Override
    public void onVolleyballTeamFavoriteChanged(VolleyBallTeamContent volleyBallTeamContent) {
        onVolleyTeamFavoriteChanged(volleyBallTeamContent);
        search.dismissDropDown();
        ViewUtil.hideKeyboard(requireActivity());
    }

    @Override
    public void onFootballMatchFavoriteChanged(MatchContent matchContent) {
        onFootMatchFavoriteChanged(matchContent);
        search.dismissDropDown();
        ViewUtil.hideKeyboard(requireActivity());
    }

    @Override
    public void onMoreFootTeamsClicked() {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onExploreAllFootTeamsClicked(getFragmentManager());
        }
    }

    @Override
    public void onMoreBasketTeamsClicked() {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onExploreAllBasketTeamsClicked(getFragmentManager());
        }
    }

    @Override
    public void onMoreFootCompetitionClicked() {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onExploreAllFootCompetitionsClicked(getFragmentManager());
        }
    }

    @Override
    public void onMoreBasketCompetitionClicked() {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onExploreAllBasketCompetitionsClicked(getFragmentManager());
        }
    }


    @Override
    public void onSearchSent(String query) {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onExploreSearchSent(query, getFragmentManager());
        }
        analyticsLogger.logEvent("Search", "Search", query, false);
    }

    @Override
    public void onTeamClicked(TeamContent teamContent) {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onTeamClicked(teamContent, getFragmentManager());
        }
    }


    @Override
    public void onBasketTeamClicked(BasketTeamContent teamContent) {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onBasketTeamClicked(teamContent, getFragmentManager());
        }
    }

    @Override
    public void onVolleyTeamClicked(VolleyBallTeamContent volleyBallTeamContent) {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onVolleyballTeamClicked(volleyBallTeamContent, getFragmentManager());
        }
    }

    @Override
    public void onCompetitionClicked(CompetitionContent competitionContent) {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onCompetitionClicked(competitionContent, getFragmentManager());
        }
    }

    @Override
    public void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent) {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onBasketCompetitionClicked(basketCompetitionContent, getFragmentManager());
        }
    }

    @Override
    public void onVolleyCompetitionClicked(VolleyballCompetitionContent volleyballCompetitionContent) {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onVolleyballCompetitionClicked(volleyballCompetitionContent, getFragmentManager());
        }
    }

    @Override
    public void onPlayerClicked(PlayerContent playerContent) {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onPlayerClicked(playerContent, getFragmentManager());
        }
    }

    @Override
    public void onVolleyPlayerClicked(VolleyballPlayerContent volleyballPlayerContent) {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onVolleyballPlayerClicked(volleyballPlayerContent, getFragmentManager());
        }
    }

    @Override
    public void onBasketPlayerClicked(BasketPlayerContent content) {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onBasketPlayerClicked(content, getFragmentManager());
        }
    }

    @Override
    public void onMatchClicked(MatchContent matchContent) {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onMatchClicked(matchContent, getFragmentManager());
        }
    }

    @Override
    public void onBasketMatchClicked(BasketMatchContent basketMatchContent) {
        if (mCallback != null) {
            ViewUtil.hideKeyboard(mActivity);
            mCallback.onBasketMatchClicked(basketMatchContent, getFragmentManager());
        }
    }

    @Override
    public void onFootCompetitionFavoriteChanged(CompetitionContent competitionContent) {
        presenter.changeCompetitionFavouritesStatus(competitionContent);
    }

    @Override
    public void onVolleyCompetitionFavoriteChanged(VolleyballCompetitionContent volleyballCompetitionContent) {
        presenter.changeVolleyCompetitionFavouritesStatus(volleyballCompetitionContent);
    }

    @Override
    public void onBasketCompetitionFavoriteChanged(BasketCompetitionContent basketCompetitionContent) {
        presenter.changeBasketCompetitionFavouritesStatus(basketCompetitionContent);
    }

    @Override
    public void onFootTeamFavoriteChanged(TeamContent teamContent) {
        presenter.changeTeamFavouritesStatus(teamContent);
    }

    @Override
    public void onVolleyTeamFavoriteChanged(VolleyBallTeamContent volleyBallTeamContent) {
        presenter.changeVolleyTeamFavouritesStatus(volleyBallTeamContent);
    }

    @Override
    public void onFootMatchFavoriteChanged(MatchContent matchContent) {
        presenter.changeMatchFavoriteStatus(matchContent);
    }

    @Override
    public void onBasketTeamFavoriteChanged(BasketTeamContent basketTeamContent) {
        presenter.changeBasketTeamFavouritesStatus(basketTeamContent);
    }

    @Override
    public void onBasketMatchFavoriteChanged(BasketMatchContent basketMatchContent) {
        presenter.changeBasketMatchFavoriteStatus(basketMatchContent);
    }

    @Override
    public void onPlayerFavoriteChanged(PlayerContent playerContent) {
        presenter.changePlayerFavouritesStatus(playerContent.id, playerContent.name);
        search.dismissDropDown();
        ViewUtil.hideKeyboard(requireActivity());
    }

    @Override
    public void onBasketPlayerFavoriteChanged(BasketPlayerContent basketPlayerContent) {
        presenter.changePlayerFavouritesStatus(basketPlayerContent.uuid, basketPlayerContent.name);
        search.dismissDropDown();
        ViewUtil.hideKeyboard(requireActivity());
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
    public void showAddFavoriteCompetitionSuccessToast(String s, String competitionId, AreaContent area) {
        Utils.showToast(context, languageHelper.getStrKey("competition_added"));

        FavouriteCompetitionEvent event = FavouriteCompetitionEvent.Companion.invoke(competitionId, s, EventLocation.SEARCH, area.uuid, area.name);
        eventsAnalyticsLogger.favouriteCompetition(event);
    }

    @Override
    public void showAddFavoriteCompetitionFailedToast() {
        Utils.showToast(context, languageHelper.getStrKey("max_favorite_competitions"));
    }

    @Override
    public void showRemoveFavoriteCompetitionToast() {
        Utils.showToast(context, languageHelper.getStrKey("competition_removed"));
    }

    @Override
    public void showAddFavoriteTeamSuccessToast(String teamName, String teamId) {
        Utils.showToast(context, languageHelper.getStrKey("team_added"));

        FavouriteTeamEvent favouriteTeamEvent = FavouriteTeamEvent.Companion.invoke(teamId, teamName, EventLocation.SEARCH);
        eventsAnalyticsLogger.favoriteTeam(favouriteTeamEvent);

        adjustSender.sent(new FavTeamAdjustEvent(teamId));
    }

    @Override
    public void showAddFavoriteTeamFailedToast() {
        Utils.showToast(context, languageHelper.getStrKey("max_favorite_teams"));
    }

    @Override
    public void showRemoveFavoriteTeamToast() {
        Utils.showToast(context, languageHelper.getStrKey("team_removed"));
    }

    @Override
    public void showAddFavoriteMatchToast() {
        Utils.showToast(context, languageHelper.getStrKey("match_added"));
    }

    @Override
    public void showRemoveFavoriteMatchToast() {
        Utils.showToast(context, languageHelper.getStrKey("match_removed"));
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
        exploreAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    @Override
    public void setData(Object data) {
        exploreAdapter.setItems((List) data);
    }

    @Override
    protected void onScreenEnter() {
        exploreAnalyticsLogger.enterSearch();
    }

    @Override
    public void showAddFavoritePlayerToast() {
        Utils.showToast(context, languageHelper.getStrKey("player_added"));
    }

    @Override
    public void showRemoveFavoritePlayerToast() {
        Utils.showToast(context, languageHelper.getStrKey("player_removed"));
    }

    /**
     * Logs the call, skips it when the intent is null, and otherwise starts the activity for a
     * result on the given Activity with the given request code.
     */
    public static void safedk_Activity_startActivityForResult(Activity p0, Intent p1,
            int p2) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (p1 == null) {
            return;
        }
        p0.startActivityForResult(p1, p2);
    }
}
