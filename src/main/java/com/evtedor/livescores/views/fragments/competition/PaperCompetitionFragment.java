/*
 * Shows one competition in a tabbed pager, with a back icon and a retryable error card. The
 * competition id, name and season id come from the arguments. Once the views exist, a
 * FetchCompetitionUseCase is built from the stored token and handed to the presenter, which is
 * resumed in onDisplay and paused in onHide. The first setData builds a pager that has at most one
 * table page, reversed for right-to-left locales. Every setData call then passes the DTO to the
 * table pages. The host activity must implement OnPaperCompetitionListener, which receives back
 * and team taps.
 */
package com.evtedor.livescores.views.fragments.competition;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.crashlytics.android.Crashlytics;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.evtedor.livescores.capabilities.table.TableRowContent;
import com.evtedor.livescores.interactors.FetchCompetitionUseCase;
import com.evtedor.livescores.models.dto.competition.CompetitionTableDto;
import com.evtedor.livescores.models.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.mvp.base.MvpFragment;
import com.evtedor.livescores.mvp.presenter.PaperCompetitionPresenter;
import com.evtedor.livescores.mvp.view.PaperCompetitionView;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.rest.CompetitionRestRepository;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PaperCompetitionFragment extends MvpFragment<PaperCompetitionView, PaperCompetitionPresenter> implements PaperCompetitionView {
    private Context context;
    private String competitionId;
    private String competition;
    private RelativeLayout spinner;
    /**
     * Pages and their titles, kept as two parallel lists. The pager adapter holds these same list
     * objects, so index i of each list must describe the same page.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mFragmentsTitle = new ArrayList<>();
    private GoalTextView competitionName;
    private SmartTabLayout tabs;
    private Activity mActivity;
    private GoalTextView back;
    private ViewPager viewPager;
    OnPaperCompetitionListener mCallback;
    private CustomFragmentStatePagerAdapter adapter;
    /**
     * Cleared by the first setData, so the pager and its page are built only once. Later data only
     * refreshes the existing table pages.
     */
    private boolean firstLoad = true;
    private String seasonId;
    private RelativeLayout errorCard;
    private GoalTextView errorText;

    /**
     * Stores the three values under the keys that onCreate reads back. A null name only skips
     * setting the title text.
     */
    public static PaperCompetitionFragment newInstance(String competitionId, String competition, String seasonId) {
        PaperCompetitionFragment f = new PaperCompetitionFragment();
        Bundle b = new Bundle();
        b.putString("competitionId", competitionId);
        b.putString("competitionName", competition);
        b.putString("seasonId", seasonId);
        f.setArguments(b);
        return f;
    }

    /**
     * Fails fast with a ClassCastException naming the context when the host does not implement
     * OnPaperCompetitionListener. mActivity is set only if getActivity() is non-null at attach
     * time.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (OnPaperCompetitionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnPaperCompetitionListener");
        }
        this.context = context;
        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.competition = bundle.getString("competitionName");
            this.competitionId = bundle.getString("competitionId");
            this.seasonId = bundle.getString("seasonId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_paper_competition, container, false);
        viewPager = (ViewPager) layout.findViewById(R.id.activity_paper_competition_viewpager);
        competitionName = (GoalTextView) layout.findViewById(R.id.activity_paper_competition_name);
        back = (GoalTextView) layout.findViewById(R.id.activity_paper_competition_back);
        tabs = (SmartTabLayout) layout.findViewById(R.id.activity_paper_competition_tabs);
        spinner = (RelativeLayout) layout.findViewById(R.id.activity_paper_competition_spinner);
        errorCard = (RelativeLayout) layout.findViewById(R.id.cardview_error);
        errorText = (GoalTextView) layout.findViewById(R.id.cardview_error_text);
        return layout;
    }

    /**
     * Runs after onCreateView, so the views can be filled and wired before the presenter gets its
     * use case, built from the stored token, competition id and season id.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (competition != null) {
            competitionName.setText(competition.toUpperCase());
        }
        errorCard.setVisibility(View.GONE);
        initErrorBehavior();
        initBackBehavior();
        String token = RegisterToken.getToken(context);
        CompetitionRestRepository competitionRestRepository = new CompetitionRestRepository(token, context);
        presenter.setUseCase(new FetchCompetitionUseCase(competitionRestRepository, competitionId, seasonId), context);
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
     * Uses the right-to-left back icon string when the default locale is RTL. A tap is forwarded
     * to the host's onBackPressed.
     */
    private void initBackBehavior() {
        if (RTLUtils.isRTL(Locale.getDefault())) {
            back.setText(context.getString(R.string.ico_android_back_ar_24));
        } else {
            back.setText(context.getString(R.string.ico_android_back_24));
        }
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
     * Tapping the error card asks the presenter to fetch again, and hides the card and shows the
     * spinner straight away.
     */
    private void initErrorBehavior() {
        errorCard.setVisibility(View.GONE);
        errorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.fetchCompetition();
                errorCard.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected PaperCompetitionPresenter createPresenter() {
        return new PaperCompetitionPresenter();
    }

    /**
     * Adds a CompetitionTableFragment page only when both the DTO and its table list are non-null.
     * With a null DTO the pager gets an adapter with zero pages.
     */
    private void setupViewpager(PaperCompetitionDto paperCompetitionDto) {
        // The adapter is created before the page is added. This works because the adapter shares
        // the lists rather than copying them.
        adapter = new CustomFragmentStatePagerAdapter(getChildFragmentManager(), mFragments, mFragmentsTitle);
        if (paperCompetitionDto != null && paperCompetitionDto.competitionTableDtos != null) {
            mFragments.add(CompetitionTableFragment.newInstance());
            // Counts tables of type 0 to choose the title. Types 0, 0, 1 give nbComp 2 and the
            // plural string; a single type-0 table, or only type-1 tables, give the singular
            // string.
            int nbComp = 0;
            for (CompetitionTableDto competitionTableDto : paperCompetitionDto.competitionTableDtos) {
                if (competitionTableDto.type == 0) {
                    nbComp++;
                }
            }
            if (nbComp > 1) {
                mFragmentsTitle.add(context.getResources().getString(R.string.tables).toUpperCase());
            } else {
                mFragmentsTitle.add(context.getResources().getString(R.string.table).toUpperCase());
            }
        }
        // Both lists are reversed together, so each title stays at the same index as its page.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            Collections.reverse(mFragments);
            Collections.reverse(mFragmentsTitle);
        }
        // Pager setup is posted to the UI thread, and skipped when the activity is missing or
        // finishing.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewPager.setPageMargin(Utils.convertDpToPixel(10));
                    viewPager.setPageMarginDrawable(R.color.DesignColorSlateBlueHeader);
                    // Size minus one keeps every other page in memory instead of recreating it on
                    // each swipe.
                    viewPager.setOffscreenPageLimit(mFragments.size() - 1);
                    viewPager.setAdapter(adapter);
                    tabs.setViewPager(viewPager);
                }
            });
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

    @Override
    public void showContent() {

    }

    public void onTeamClicked(TableRowContent tableRowContent) {
        if (mCallback != null) {
            mCallback.onTeamClicked(tableRowContent, getFragmentManager());
        }
    }

    @Override
    public void logError(Throwable e) {
        Crashlytics.logException(e);
    }

    /**
     * The first call casts data to PaperCompetitionDto and builds the pager. Every call, including
     * the first, then pushes the DTO to each CompetitionTableFragment the child fragment manager
     * currently holds.
     */
    @Override
    public void setData(Object data) {
        if (firstLoad) {
            firstLoad = false;
            setupViewpager((PaperCompetitionDto) data);
        }
        // Null-checked because getFragments() may return null before any child fragment has been
        // added.
        if (getChildFragmentManager().getFragments() != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof CompetitionTableFragment) {
                    ((CompetitionTableFragment) fragment).updatePaper((PaperCompetitionDto) data);
                }
            }
        }

    }

    /**
     * Host contract checked in onAttach: team taps arrive along with the fragment manager to use,
     * and the back icon calls onBackPressed.
     */
    public interface OnPaperCompetitionListener {
        void onTeamClicked(TableRowContent tableRowContent, FragmentManager fragmentManager);

        void onBackPressed();
    }

    /**
     * Pager adapter over the fragment's own page and title lists. As an inner class it keeps a
     * reference to the enclosing fragment.
     */
    public class CustomFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> mFragments;
        private List<String> mFragmentsTitle = new ArrayList<>();


        public CustomFragmentStatePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> fragmentsTitle) {
            super(fm);
            this.mFragments = fragments;
            this.mFragmentsTitle = fragmentsTitle;

        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


        /**
         * Returns 0 for a null list. getPageTitle assumes the title list is at least as long as
         * the page list.
         */
        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentsTitle.get(position);
        }

    }
}
