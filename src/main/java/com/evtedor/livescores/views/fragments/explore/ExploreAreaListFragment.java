/*
 * Lists areas in a fast-scroll indexed list for one of four modes passed as the "search" argument.
 * The mode sets the title and a numeric type: 0 for the team modes, 1 for the competition modes.
 * The type chooses the flag given to FetchExploreAreasUseCase. The presenter is resumed in
 * onDisplay and paused in onHide. setData and setIndexer fill the adapter, and showContent
 * attaches it to the list. Row taps go to the host's OnExploreListener together with the type; a
 * title tap scrolls to the top, and the error card retries.
 */
package com.evtedor.livescores.views.fragments.explore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.capabilities.area.AreaContent;
import com.evtedor.livescores.interactors.FetchExploreAreasUseCase;
import com.evtedor.livescores.models.dto.explore.ExploreAreaDto;
import com.evtedor.livescores.mvp.base.MvpFragment;
import com.evtedor.livescores.mvp.presenter.ExploreAreaPresenter;
import com.evtedor.livescores.mvp.view.ExploreAreaView;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.rest.ExploreRestRepository;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.views.adapters.explore.ExploreAreaAdapter;
import com.evtedor.livescores.views.widget.GoalTextView;
import com.evtedor.livescores.views.widget.IndexableListview;

import java.util.List;
import java.util.Locale;

public class ExploreAreaListFragment extends MvpFragment<ExploreAreaView, ExploreAreaPresenter> implements AdapterView.OnItemClickListener, ExploreAreaView {
    private IndexableListview exploreAreaListview;
    private ExploreAreaAdapter exploreAreaAdapter;
    OnExploreListener mCallback;
    private RelativeLayout spinner;
    private RelativeLayout errorCard;
    private GoalTextView errorText;
    /**
     * Mode string from the arguments, one of teams, competitions, addTeams or addCompetitions. It
     * drives both setTitle and setType.
     */
    private String search;
    /**
     * 0 for the two team modes and 1 for the two competition modes. A mode that matches neither
     * leaves the default 0.
     */
    private int type;
    private View rootView;
    private GoalTextView back;
    private GoalTextView title;
    private Activity mActivity;
    private Context context;

    /**
     * The parameter is stored under the key "search", which onCreate reads back.
     */
    public static ExploreAreaListFragment newInstance(String type) {
        ExploreAreaListFragment f = new ExploreAreaListFragment();
        Bundle args = new Bundle();
        args.putString("search", type);
        f.setArguments(args);
        return f;
    }

    /**
     * Throws a ClassCastException naming the context when the host does not implement
     * OnExploreListener. mActivity is set only if getActivity() is non-null at attach time.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mCallback = (OnExploreListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnExploreListener");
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
            search = getArguments().getString("search");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_explore_area_list, container, false);
        exploreAreaListview = (IndexableListview) rootView.findViewById(R.id.fragment_explore_area_listview);
        back = (GoalTextView) rootView.findViewById(R.id.fragment_explore_area_back);
        title = (GoalTextView) rootView.findViewById(R.id.fragment_explore_area_title);
        spinner = (RelativeLayout) rootView.findViewById(R.id.fragment_explore_area_spinner);
        errorCard = (RelativeLayout) rootView.findViewById(R.id.cardview_error);
        errorText = (GoalTextView) rootView.findViewById(R.id.cardview_error_text);
        return rootView;
    }

    /**
     * All setup is skipped when there is no activity. Otherwise setTitle and setType must run
     * before the use case is built, because its flag depends on type.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            if (RTLUtils.isRTL(Locale.getDefault())) {
                back.setText(context.getString(R.string.ico_android_back_ar_24));
            } else {
                back.setText(context.getString(R.string.ico_android_back_24));
            }
            errorCard.setVisibility(View.GONE);
            setTitle();
            setType();
            initBackBehavior();
            initErrorBehavior();
            exploreAreaAdapter = new ExploreAreaAdapter(context);
            exploreAreaListview.setFastScrollEnabled(true);
            exploreAreaListview.setOnItemClickListener(this);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exploreAreaListview.smoothScrollToPosition(0);
                }
            });
            String token = RegisterToken.getToken(context);
            ExploreRestRepository exploreRestRepository = new ExploreRestRepository(token, context);
            // Competition modes (type 1) pass true to the use case; team modes pass false.
            if (type == 1) {
                presenter.setUseCase(new FetchExploreAreasUseCase(exploreRestRepository, true));
            } else {
                presenter.setUseCase(new FetchExploreAreasUseCase(exploreRestRepository, false));
            }
        }
    }

    @Override
    protected void onDisplay() {
        presenter.resume();
    }

    @Override
    protected void onHide() {
        presenter.pause();
    }

    /**
     * A mode outside the four cases leaves the title text unchanged.
     */
    private void setTitle() {
        switch (search) {
            case "teams":
                title.setText(context.getResources().getString(R.string.explore_teams));
                break;
            case "competitions":
                title.setText(context.getResources().getString(R.string.explore_competitions));
                break;
            case "addTeams":
                title.setText(context.getResources().getString(R.string.add_teams));
                break;
            case "addCompetitions":
                title.setText(context.getResources().getString(R.string.add_competitions));
                break;
        }
    }

    private void setType() {
        if (search.equals("teams") || search.equals("addTeams")) {
            type = 0;
        } else if (search.equals("competitions") || search.equals("addCompetitions")) {
            type = 1;
        }
    }

    private void initBackBehavior() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onBackPressed();
                }
            }
        });
    }

    /**
     * Tapping the error card retries through presenter.fetchArea, and hides the card and shows the
     * spinner straight away.
     */
    private void initErrorBehavior() {
        errorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.fetchArea();
                errorCard.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Forwards only rows with a non-null areaContent whose own type is 0 or 1. The fragment's type
     * is passed on, not the row's, so any row in a competitions list reports 1.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ExploreAreaDto exploreAreaDto = (ExploreAreaDto) parent.getItemAtPosition(position);
        if (mCallback != null) {
            if (exploreAreaDto.areaContent != null) {
                if (exploreAreaDto.type == 1 || exploreAreaDto.type == 0)
                    mCallback.onExploreAreaClicked(type, exploreAreaDto.areaContent, getFragmentManager());
            }
        }
    }

    @Override
    protected ExploreAreaPresenter createPresenter() {
        return new ExploreAreaPresenter();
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
     * The list gets its adapter only here, so rows passed in earlier through setData are not shown
     * until this call.
     */
    @Override
    public void showContent() {
        exploreAreaListview.setAdapter(exploreAreaAdapter);
    }

    @Override
    public void logError(Throwable throwable) {
        Crashlytics.logException(throwable);
    }

    /**
     * Raw cast to List. The adapter is created in onActivityCreated, so this must not be called
     * before that setup.
     */
    @Override
    public void setData(Object data) {
        exploreAreaAdapter.setData((List) data);
    }

    /**
     * Section string for the fast-scroll index, passed to the adapter.
     */
    @Override
    public void setIndexer(String s) {
        exploreAreaAdapter.setmSections(s);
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
     * Host contract checked in onAttach. onExploreAreaClicked receives 0 for teams or 1 for
     * competitions, with the tapped area and the fragment manager.
     */
    public interface OnExploreListener {
        void onExploreAreaClicked(int type, AreaContent item, FragmentManager fragmentManager);

        void onBackPressed();
    }
}
