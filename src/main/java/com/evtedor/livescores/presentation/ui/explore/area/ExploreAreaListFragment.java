/*
 * Shows the area list for one explore or add flow. onCreate reads the search argument into
 * isBasket and type. onViewCreated wires the title, back, retry and row taps, creates the adapter
 * and then calls presenter.init; after that the presenter drives loading, errors, the index and
 * the data through the view methods. A tap on an area of type 0 or 1 goes to the host activity
 * with the flow's type.
 */
package com.evtedor.livescores.presentation.ui.explore.area;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.activaweb.matchendirect.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.dto.explore.ExploreAreaDto;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import com.evtedor.livescores.utils.RTLUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import perform.goal.android.ui.main.GoalTextView;

/**
 * Alphabetical areas of the explore and add flows. The "search" argument picks the sport, the
 * title and the type the competition list opens with (0/1 teams, 2/5 competitions, 3 basketball
 * competitions).
 */
@AndroidEntryPoint(MvpFragment.class)
public class ExploreAreaListFragment extends Hilt_ExploreAreaListFragment<ExploreAreaContract.View, ExploreAreaPresenter>
        implements ExploreAreaContract.View {

    private static final String TAG_SEARCH = "search";

    @Inject
    LanguageHelper languageHelper;

    private ListView listView;
    private ExploreAreaAdapter adapter;
    private View spinner;
    private View errorCard;
    private ImageView back;
    private GoalTextView title;
    /**
     * Stays empty when the argument is missing, which gives type 0, isBasket false and the
     * explore_competitions title.
     */
    private String search = "";
    private int type;
    private boolean isBasket;
    private OnExploreListener mCallback;

    /**
     * The host activity implements this; onAttach throws otherwise.
     */
    public interface OnExploreListener {
        void onExploreAreaClicked(int type, AreaContent areaContent, FragmentManager fragmentManager);

        void onBackPressed();
    }

    public static ExploreAreaListFragment newInstance(String search) {
        ExploreAreaListFragment fragment = new ExploreAreaListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TAG_SEARCH, search);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not a listener fails here at once, with its own name in the message.
            mCallback = (OnExploreListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnExploreListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getString(TAG_SEARCH) != null) {
            search = getArguments().getString(TAG_SEARCH);
        }
        // For example, "basket_teams" and "addBasketCompetitions" count as basketball, while
        // "foot_competitions" does not.
        isBasket = search.startsWith("basket") || search.startsWith("addBasket");
        // Any other search, a missing one included, falls to type 0, which also makes
        // withInternational false in init.
        switch (search) {
            case "basket_teams":
            case "addBasketTeams":
                type = 1;
                break;
            case "foot_competitions":
                type = 2;
                break;
            case "basket_competitions":
            case "addBasketCompetitions":
                type = 3;
                break;
            case "addFootCompetitions":
                type = 5;
                break;
            default:
                type = 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore_area_list, container, false);
        listView = view.findViewById(R.id.fragment_explore_area_listview);
        spinner = view.findViewById(R.id.fragment_explore_area_spinner);
        title = view.findViewById(R.id.fragment_explore_area_title);
        back = view.findViewById(R.id.navigation_icon);
        errorCard = view.findViewById(R.id.cardview_error);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(languageHelper.getStrKey(titleKey()));
        // Right-to-left locales get the right-pointing back icon.
        back.setImageResource(RTLUtils.isRTL(Locale.getDefault())
                ? perform.goal.ads.base.R.drawable.ic_back_right_icon_new : perform.goal.ads.base.R.drawable.ic_back_icon_new);
        back.setOnClickListener(v -> {
            if (mCallback != null) mCallback.onBackPressed();
        });
        // Tapping the title scrolls back to the top of the list.
        title.setOnClickListener(v -> listView.smoothScrollToPosition(0));
        if (errorCard != null) {
            // Retry hides the card, shows the spinner and asks the presenter for the areas again.
            errorCard.setOnClickListener(v -> {
                hideError();
                showLoading();
                presenter.getAreas();
            });
        }
        adapter = new ExploreAreaAdapter();
        listView.setAdapter(adapter);
        // A tap opens the next screen only for a dto of type 0 or 1 that has an area; other rows
        // ignore it.
        listView.setOnItemClickListener((parent, row, position, id) -> {
            ExploreAreaDto area = adapter.getItem(position);
            if (mCallback != null && area.areaContent != null && (area.type == 0 || area.type == 1)) {
                mCallback.onExploreAreaClicked(type, area.areaContent, getParentFragmentManager());
            }
        });
        // The adapter is created before this call because setIndexer, setData and showContent use
        // it; types 2, 3 and 5 pass true as withInternational.
        presenter.init(type >= 2, isBasket);
    }

    /**
     * In add flows, a search ending in "Players" gives add_players, one ending in "Teams" (as in
     * "addBasketTeams") gives add_teams, and anything else gives add_competitions. Other flows
     * give explore_teams for a lowercase "teams" ending, as in "basket_teams", and
     * explore_competitions otherwise.
     */
    private String titleKey() {
        if (search.startsWith("add")) {
            if (search.endsWith("Players")) return "add_players";
            return search.endsWith("Teams") ? "add_teams" : "add_competitions";
        }
        return search.endsWith("teams") ? "explore_teams" : "explore_competitions";
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
        // The presenter resumes and pauses with the fragment's display and hide callbacks.
        presenter.resume();
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
    }

    @Override
    public void setIndexer(String indexer) {
        adapter.setIndexer(indexer);
    }

    @Override
    public void showError() {
        // The null checks cover a layout without the error card; retry is then unavailable too.
        if (errorCard != null) errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        if (errorCard != null) errorCard.setVisibility(View.GONE);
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
        adapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable throwable) {
        // Errors go to Crashlytics only; the error card is shown separately through showError.
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void setData(List<ExploreAreaDto> data) {
        // adapter.setData already notifies the list, so the rows appear even before showContent.
        adapter.setData(data);
    }
}
