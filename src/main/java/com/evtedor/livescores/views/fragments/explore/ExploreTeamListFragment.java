/*
 * Shows the teams of one competition, or an area's national teams when the competition has no id,
 * in a list with a back button, a title that scrolls the list to the top, a loading spinner and an
 * error card that retries on tap. newInstance stores the competition as an argument, and onCreate
 * reads it back. onActivityCreated then uses it to pick the title and the fetch use case that it
 * hands to the presenter. The fragment implements ExploreTeamView, whose methods toggle the
 * spinner and error card and feed the adapter. setData has to run before showContent for new rows
 * to appear. Back and team taps go to the host, and onAttach requires the host to implement
 * OnExploreListener.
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
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.interactors.FetchExploreNationalTeamsUseCase;
import com.evtedor.livescores.interactors.FetchExploreTeamsUseCase;
import com.evtedor.livescores.models.dto.explore.ExploreTeamDto;
import com.evtedor.livescores.mvp.base.MvpFragment;
import com.evtedor.livescores.mvp.presenter.ExploreTeamPresenter;
import com.evtedor.livescores.mvp.view.ExploreTeamView;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.rest.ExploreRestRepository;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.views.adapters.explore.ExploreTeamAdapter;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.List;
import java.util.Locale;

public class ExploreTeamListFragment extends MvpFragment<ExploreTeamView, ExploreTeamPresenter> implements
        AdapterView.OnItemClickListener, ExploreTeamView {
    
    /**
     * Set in onAttach and used by onActivityCreated for strings, the adapter and the token, so it
     * is only non-null once the fragment is attached.
     */
    private Context context;
    private Activity mActivity;

    private GoalTextView back;
    private GoalTextView title;
    private ListView exploreTeamListView;
    private ExploreTeamAdapter exploreTeamAdapter;

    private RelativeLayout spinner;
    private RelativeLayout errorCard;
    private GoalTextView errorText;

    private CompetitionContent competitionContent;

    /**
     * The host context, cast in onAttach; the click handlers still check it for null before
     * calling it.
     */
    OnExploreListener mCallback;

    public interface OnExploreListener {
        void onBackPressed();
        void onTeamClicked(TeamContent teamContent, FragmentManager fragmentManager);
    }

    public static ExploreTeamListFragment newInstance(CompetitionContent competitionContent) {
        ExploreTeamListFragment fragment = new ExploreTeamListFragment();
        Bundle args = new Bundle();
        // The competition is stored under the key "AREA_ID", which onCreate reads back, so both
        // places must use the same key.
        args.putParcelable("AREA_ID", competitionContent);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, competitionContent stays null and onActivityCreated returns before
        // configuring any view.
        if (getArguments() != null) {
            competitionContent = getArguments().getParcelable("AREA_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore_team_list,
                container, false);

        exploreTeamListView = (ListView) view.findViewById(R.id.fragment_explore_team_list_listview);

        back = (GoalTextView) view.findViewById(R.id.fragment_explore_team_list_back);
        title = (GoalTextView) view.findViewById(R.id.fragment_explore_team_list_title);

        spinner = (RelativeLayout) view.findViewById(R.id.fragment_explore_team_list_spinner);
        errorCard = (RelativeLayout) view.findViewById(R.id.cardview_error);
        errorText = (GoalTextView) view.findViewById(R.id.cardview_error_text);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When this returns early, the adapter, the click listeners and the presenter's use case
        // are all left unset.
        if (getActivity() == null || competitionContent == null)
            return;

        // Right-to-left locales get the mirrored back icon string.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            back.setText(context.getString(R.string.ico_android_back_ar_24));
        } else {
            back.setText(context.getString(R.string.ico_android_back_24));
        }

        // Title choice: name "Cup" with seasonName "S1" gives "Cup (S1)"; a name without a season
        // gives "Cup"; with neither, the national-teams string is used.
        if (StringUtils.isNotNullOrEmpty(competitionContent.seasonName)) {
            this.title.setText(competitionContent.name + " (" + competitionContent.seasonName + ")");
        } else if (StringUtils.isNotNullOrEmpty(competitionContent.name)) {
            this.title.setText(competitionContent.name);
        } else {
            this.title.setText(getString(R.string.national_teams));
        }

        this.errorCard.setVisibility(View.GONE);

        initBackBehavior();
        initErrorBehavior();

        // competitionContent.areaContent is dereferenced here and for both use cases without a
        // null check, so callers must supply it.
        exploreTeamAdapter = new ExploreTeamAdapter(context, competitionContent.areaContent.id);
        exploreTeamListView.setOnItemClickListener(this);
        exploreTeamListView.setAdapter(exploreTeamAdapter);

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exploreTeamListView.smoothScrollToPosition(0);
            }
        });

        String token = RegisterToken.getToken(context);
        ExploreRestRepository exploreRestRepository = new ExploreRestRepository(token, context);

        // A non-empty competition id selects the per-competition team fetch; a null or empty id
        // selects the area's national teams.
        if(StringUtils.isNotNullOrEmpty(competitionContent.id)) {
            presenter.setTeamUseCase(new FetchExploreTeamsUseCase(exploreRestRepository,
                    competitionContent.areaContent.id, competitionContent.id));
        } else {
            presenter.setNationalUseCase(new FetchExploreNationalTeamsUseCase(exploreRestRepository,
                    competitionContent.areaContent.id));
        }
    }

    private void initBackBehavior(){
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCallback != null) {
                    mCallback.onBackPressed();
                }
            }
        });
    }

    /**
     * Retry asks the presenter to fetch again, then swaps the error card for the spinner until a
     * view callback hides it.
     */
    private void initErrorBehavior() {
        errorCard.setOnClickListener(new View.OnClickListener() {// Click on the error message.
            @Override
            public void onClick(View view) {
                presenter.fetchTeam();
                errorCard.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDisplay() {
        presenter.resume();
    }

    @Override
    protected void onHide() {
        presenter.pause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails for hosts that do not implement OnExploreListener; the rethrow only
            // adds the host's description to the message.
            mCallback = (OnExploreListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnExploreListener");
        }
        this.context = context;
        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Each adapter item is cast to ExploreTeamDto; rows without teamContent are ignored on
        // tap.
        ExploreTeamDto exploreItem = (ExploreTeamDto) parent.getItemAtPosition(position);

        if(exploreItem.teamContent != null && mCallback != null) {
            // The team is forwarded together with this fragment's own FragmentManager.
            mCallback.onTeamClicked(exploreItem.teamContent, getFragmentManager());
        }
    }

    @Override
    protected ExploreTeamPresenter createPresenter() {
        return new ExploreTeamPresenter();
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

    @Override
    public void showContent() {
        // This only refreshes the list; the rows themselves come from an earlier setData call.
        exploreTeamAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable throwable) {
        Crashlytics.logException(throwable);
    }

    @Override
    public void setData(Object data) {
        // This is a raw cast, so data must be a List or it throws ClassCastException.
        exploreTeamAdapter.setData((List) data);
    }
}
