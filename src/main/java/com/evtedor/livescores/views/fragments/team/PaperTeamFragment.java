/*
 * Shows one team's page: a header with the team name and a back button, a loading spinner, a retry
 * card, and a swipeable tab strip whose pages are built from the first data the presenter
 * delivers. Arguments from newInstance are read in onCreate, views are bound in onCreateView, and
 * onActivityCreated wires the presenter to a team fetch use case, so these steps must run before
 * data arrives. setData builds the pager once, adding a tab for each section of the team data that
 * is non-null, then forwards every update to the child tab fragments. Back, team and match clicks
 * go to the hosting activity through OnPaperTeamListener.
 */
package com.evtedor.livescores.views.fragments.team;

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
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.table.TableRowContent;
import com.evtedor.livescores.interactors.FetchTeamUseCase;
import com.evtedor.livescores.models.dto.team.PaperTeamDto;
import com.evtedor.livescores.models.dto.team.TeamTableDto;
import com.evtedor.livescores.mvp.base.MvpFragment;
import com.evtedor.livescores.mvp.presenter.PaperTeamPresenter;
import com.evtedor.livescores.mvp.view.PaperTeamView;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.rest.TeamRestRepository;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PaperTeamFragment extends MvpFragment<PaperTeamView, PaperTeamPresenter>  implements PaperTeamView {
    /**
     * Host activity, set in onAttach; every forward to it checks for null first.
     */
    OnPaperTeamListener mCallback;
    private Context context;
    private Activity mActivity;
    private String teamId;
    private String teamDisplayName;
    private GoalTextView teamName;
    private GoalTextView back;
    private ViewPager viewPager;
    private SmartTabLayout tabs;
    /**
     * Parallel lists: the title at each index labels the page at the same index, and the pager
     * adapter reads these same list objects.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mFragmentsTitle = new ArrayList<>();
    private RelativeLayout spinner;
    private RelativeLayout errorCard;
    private GoalTextView errorText;
    /**
     * Requested starting tab code from the arguments; getCurrentItem maps 3, 5 and 7 to the
     * matches, table and form tabs.
     */
    private int type;
    private int currentItem = 0;
    /**
     * Lets setData build the pager only from the first delivered data; later deliveries only
     * refresh the existing pages.
     */
    private boolean firstLoad = true;

    /**
     * Packs the tab code, team id and display name into the arguments bundle, which onCreate reads
     * back under the same keys.
     */
    public static PaperTeamFragment newInstance(int tab, final String teamId, final String teamName) {
        PaperTeamFragment paperTeamFragment = new PaperTeamFragment();
        Bundle args = new Bundle();
        args.putInt("type", tab);
        args.putString("teamId", teamId);
        args.putString("teamName", teamName);
        paperTeamFragment.setArguments(args);
        return paperTeamFragment;
    }

    public interface OnPaperTeamListener {
        void onBackPressed();

        void onTeamClicked(TableRowContent tableRowContent, FragmentManager fragmentManager);

        void onMatchClicked(MatchContent matchContent, FragmentManager fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement OnPaperTeamListener; otherwise attaching fails with a
        // ClassCastException naming the context.
        try {
            mCallback = (OnPaperTeamListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnPaperTeamListener");
        }
        this.context = context;
        // mActivity is kept only when an activity is already available; setupViewpager later uses
        // it to post work to the UI thread.
        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();

        // Without arguments the tab code stays 0 and the id and name stay null, and the name
        // header is then left unset.
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            teamId = bundle.getString("teamId");
            teamDisplayName = bundle.getString("teamName");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.fragment_paper_team, container, false);

        viewPager = (ViewPager) layout.findViewById(R.id.activity_paper_team_viewpager);
        teamName = (GoalTextView) layout.findViewById(R.id.activity_paper_team_name);
        back = (GoalTextView) layout.findViewById(R.id.activity_paper_competition_back);
        tabs = (SmartTabLayout) layout.findViewById(R.id.activity_paper_team_tabs);
        spinner = (RelativeLayout) layout.findViewById(R.id.activity_paper_team_spinner);
        errorCard = (RelativeLayout) layout.findViewById(R.id.cardview_error);
        errorText = (GoalTextView) layout.findViewById(R.id.cardview_error_text);

        return layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (teamDisplayName != null)
            teamName.setText(teamDisplayName.toUpperCase());

        initBackBehavior();

        errorCard.setVisibility(View.GONE);
        initErrorBehavior();

        // The use case fetches this team through a repository holding the stored token; the
        // presenter receives it here, after the views it drives have been bound.
        String token = RegisterToken.getToken(context);
        TeamRestRepository teamRestRepository = new TeamRestRepository(token, context);
        presenter.setUseCase(new FetchTeamUseCase(teamRestRepository, String.valueOf(teamId)), context);
    }

    @Override
    protected void onDisplay() {
        presenter.resume();
    }

    @Override
    protected void onHide() {
        presenter.pause();
    }

    private void initBackBehavior() {
        // Right-to-left locales get the mirrored back icon string so the arrow points the right
        // way.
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

    private void initErrorBehavior() {
        errorCard.setVisibility(View.GONE);
        // Tapping the error card retries the fetch and swaps the card for the spinner at once,
        // before any result comes back.
        errorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.fetchTeam();
                errorCard.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setupViewpager(final PaperTeamDto paperTeamDto) {
        // The adapter keeps references to mFragments and mFragmentsTitle, so clearing and
        // refilling them below decides what it will show.
        final MyFragmentStatePagerAdapter adapter = new MyFragmentStatePagerAdapter(getChildFragmentManager(), mFragments, mFragmentsTitle, context);

        if (mFragments != null) {
            mFragments.clear();
        }

        if (mFragmentsTitle != null) {
            mFragmentsTitle.clear();
        }

        // Tabs are added in the order matches, table, form, one for each section that is non-null;
        // an empty but non-null list still gets its tab.
        if (paperTeamDto != null) {
            if (paperTeamDto.teamMatchesDtos != null) {
                mFragments.add(TeamMatchesFragment.newInstance(teamId));
                mFragmentsTitle.add(context.getResources().getString(R.string.matches).toUpperCase());
            }

            if (paperTeamDto.teamTableDtos != null) {
                mFragments.add(TeamTableFragment.newInstance(teamId));
                // Counts table entries of type 0 to choose the title: two or more such entries
                // give the plural tables title, one or none gives table.
                int nbComp = 0;
                for (TeamTableDto teamTableDto : paperTeamDto.teamTableDtos) {
                    if (teamTableDto.type == 0) {
                        nbComp++;
                    }
                }
                if (nbComp > 1) {
                    mFragmentsTitle.add(context.getResources().getString(R.string.tables).toUpperCase());
                } else {
                    mFragmentsTitle.add(context.getResources().getString(R.string.table).toUpperCase());
                }
            }

            if (paperTeamDto.teamFormDtos != null) {
                mFragments.add(TeamFormFragment.newInstance(teamId));
                mFragmentsTitle.add(context.getResources().getString(R.string.form).toUpperCase());
            }
        }

        // Both lists are reversed together so titles stay matched to their pages while the first
        // tab appears on the right.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            Collections.reverse(mFragments);
            Collections.reverse(mFragmentsTitle);
        }

        // Pager setup is skipped if the activity is finishing; otherwise it runs on the UI thread,
        // whichever thread delivered the data.
        if (!mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    viewPager.setPageMargin(Utils.convertDpToPixel(10));
                    viewPager.setPageMarginDrawable(R.color.DesignColorSlateBlueHeader);
                    // Keeps every other page alive, so with three tabs the limit is 2 and no tab
                    // is torn down while swiping.
                    viewPager.setOffscreenPageLimit(mFragments.size() - 1);
                    viewPager.setAdapter(adapter);

                    tabs.setViewPager(viewPager);

                    currentItem = getCurrentItem(type, paperTeamDto);
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        // currentItem is a position in the unreversed order, so it is mirrored:
                        // with three tabs, position 0 becomes 3 - 1 - 0 = 2.
                        viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1 - currentItem);
                    } else {
                        viewPager.setCurrentItem(currentItem);
                    }
                }
            });
        }
    }

    /**
     * Returns the tab position for the requested code by counting only the sections present, in
     * the same order setupViewpager adds them. Example: matches null, table and form present, type
     * 7: table does not match so i becomes 1, then form matches and 1 is returned. An unknown
     * code, or a code whose section is absent, gives 0.
     */
    private int getCurrentItem(int type, final PaperTeamDto paperTeamDto) {
        int i = 0;
        if (paperTeamDto != null) {
            if (paperTeamDto.teamMatchesDtos != null) {
                if (type == 3)
                    return i;
                else
                    i++;
            }
            if (paperTeamDto.teamTableDtos != null) {
                if (type == 5)
                    return i;
                else
                    i++;
            }
            if (paperTeamDto.teamFormDtos != null) {
                if (type == 7)
                    return i;
                else
                    i++;
            }
        }
        return 0;
    }

    @Override
    protected PaperTeamPresenter createPresenter() {
        return new PaperTeamPresenter();
    }

    /**
     * These show and hide toggles are driven by the presenter; the retry click also toggles the
     * card and spinner directly.
     */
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

    @Override
    public void logError(Throwable e) {
        // Sends the throwable to Crashlytics as a non-fatal report.
        Crashlytics.logException(e);
    }

    @Override
    public void setData(final Object o) {
        if (firstLoad) {
            firstLoad = false;
            setupViewpager((PaperTeamDto) o);
        }
        // The null check covers a child manager that has no fragment list yet.
        if (this.getChildFragmentManager().getFragments() != null) {
            for (Fragment frg : this.getChildFragmentManager().getFragments()) {
                if (frg instanceof TeamMatchesFragment) {
                    ((TeamMatchesFragment) frg).updatePaper((PaperTeamDto) o);
                } else if (frg instanceof TeamTableFragment) {
                    ((TeamTableFragment) frg).updatePaper((PaperTeamDto) o);
                } else if (frg instanceof TeamFormFragment) {
                    ((TeamFormFragment) frg).updatePaper((PaperTeamDto) o);
                }
            }
        }
    }

    /**
     * Serves pages and titles straight from the fragment's shared lists by index;
     * FragmentStatePagerAdapter creates page fragments on demand and saves the state of those it
     * removes.
     */
    public class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> mFragments;
        private List<String> mFragmentsTitle = new ArrayList<>();
        private Context context;

        public MyFragmentStatePagerAdapter(FragmentManager fm,
                                    ArrayList<Fragment> mFragments,
                                    ArrayList<String> mFragmentsTitle,
                                    Context context) {
            super(fm);
            this.mFragments = mFragments;
            this.mFragmentsTitle = mFragmentsTitle;
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentsTitle.get(position);
        }


    }

    /**
     * Forwards a table row tap to the host along with this fragment's own fragment manager;
     * nothing happens when mCallback is null.
     */
    public void onTeamClicked(TableRowContent tableRowContent) {
        if (mCallback != null) {
            mCallback.onTeamClicked(tableRowContent, getFragmentManager());
        }
    }

    /**
     * Same forwarding for a match tap, again skipped when mCallback is null.
     */
    public void onMatchClicked(MatchContent matchContent) {
        if (mCallback != null) {
            mCallback.onMatchClicked(matchContent, getFragmentManager());
        }
    }
}
