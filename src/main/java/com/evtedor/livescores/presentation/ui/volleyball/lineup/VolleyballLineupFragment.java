package com.evtedor.livescores.presentation.ui.volleyball.lineup;

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.data.CommonPageContent;
import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyballTeamPageContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.volleyball.VolleyTeamUpdatable;
import com.evtedor.livescores.utils.StickyHeaderItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Volleyball team squad page. The host activity must implement onVolleyballLineupListener, because
 * onAttach casts the context to that type.
 */
@AndroidEntryPoint(BaseMvpFragment.class)
public class VolleyballLineupFragment extends Hilt_VolleyballLineupFragment<VolleyballLineupContract.View, VolleyballTeamSquadPresenter> implements VolleyballLineupContract.View, VolleyballSquadListener, VolleyTeamUpdatable<VolleyballTeamPageContent> {

    public static final String TAG = "VolleyballLineupFragment";
    private VolleyballTeamSquadAdapter volleyballKadroAdapter;

    @Inject
    TeamAnalyticsLogger teamAnalyticsLogger;
    private onVolleyballLineupListener mCallback;
    @Inject
    LanguageHelper languageHelper;

    public VolleyballLineupFragment() {
    }

    /**
     * The team is stored under "volley_team", so any code that reads this argument must use the
     * same key.
     */
    public static VolleyballLineupFragment newInstance(VolleyBallTeamContent volleyBallTeamContent) {
        VolleyballLineupFragment volleyballKadroFragment = new VolleyballLineupFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("volley_team", volleyBallTeamContent);
        volleyballKadroFragment.setArguments(bundle);
        return volleyballKadroFragment;
    }

    /**
     * The adapter is built only when an activity is present. setData and showContent use the
     * adapter without a null check, so they rely on this having run.
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.getActivity() != null) {
            this.volleyballKadroAdapter = new VolleyballTeamSquadAdapter(this, languageHelper);
            this.recyclerView.setAdapter(this.volleyballKadroAdapter);
            // The decoration asks the section callback below which positions are headers and which
            // view to draw for them.
            StickyHeaderItemDecoration decoration = new StickyHeaderItemDecoration(this.getSectionCallback());
            this.recyclerView.addItemDecoration(decoration);
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement
        // onVolleyballLineupListener.
        this.mCallback = (onVolleyballLineupListener)context;
    }

    private StickyHeaderItemDecoration.SectionCallback getSectionCallback() {
        return new StickyHeaderItemDecoration.SectionCallback() {
            public boolean isHeader(int position) {
                // Returns false until the adapter exists, so the decoration can be queried safely
                // before onActivityCreated.
                return VolleyballLineupFragment.this.volleyballKadroAdapter != null && VolleyballLineupFragment.this.volleyballKadroAdapter.isHeader(position);
            }

            public View getHeaderLayoutView(RecyclerView list, int position) {
                // Yields null when no header row sits at or above the position.
                return VolleyballLineupFragment.this.volleyballKadroAdapter.getHeaderView(list, position, languageHelper) != null ? VolleyballLineupFragment.this.volleyballKadroAdapter.getHeaderView(list, position, languageHelper) : null;
            }
        };
    }

    @Override
    public void onPlayerClicked(VolleyballPlayerContent content) {

        // Passes the parent fragment manager along with the player, so the host decides how to
        // show the player.
        mCallback.onVolleyballPlayerClicked(content, getPaperParentFragmentManager());
    }

    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Team Squad", "Team_Squad");
    }

    /**
     * Presenter resume and pause follow page visibility. Both have empty bodies in
     * VolleyballTeamSquadPresenter.
     */
    protected void onDisplay() {
        super.onDisplay();
        this.presenter.resume();
    }

    protected void onHide() {
        super.onHide();
        this.presenter.pause();
    }

    public void setData(List<DisplayableItem> dataList) {
        Log.e("VolleyballKadroFragment", "setData");
        this.volleyballKadroAdapter.setData(dataList);
    }

    public void showContent() {
        Log.e("VolleyballKadroFragment", "showContent");
        this.volleyballKadroAdapter.notifyDataSetChanged();
    }

    protected void onScreenEnter() {
        // volleyballTeamContent comes from the base class and must be non-null when the screen is
        // entered.
        CommonPageContent content = new CommonPageContent(this.volleyballTeamContent.getUuid(), this.volleyballTeamContent.getName(), SportType.VOLLEYBALL.name());
        this.teamAnalyticsLogger.enterSquadPage(content);
    }

    public void updatePaper(VolleyballTeamPageContent teamPageContent) {
        Log.e("VolleyballKadroFragment", "updatePaper");
        // Ignores updates once detached, or when the page has no team. The presenter calls
        // getVolleyballTeam() without a null check.
        if (this.isAdded() && teamPageContent != null && teamPageContent.getVolleyballTeam() != null) {
            this.presenter.getSquadDetail(teamPageContent, this.context, languageHelper);
        }

    }

    public String getPageNameForAds() {
        return "livescores_paper_squad";
    }

    public boolean isFootballMatchPaper() {
        return false;
    }

    public boolean shouldHaveBottomBanner() {
        return true;
    }

    public interface onVolleyballLineupListener {
        void onVolleyballPlayerClicked(VolleyballPlayerContent player, FragmentManager manager);
    }
}
