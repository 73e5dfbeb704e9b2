/*
 * Turns a team page content into the rows of the squad screen. The rows are an empty row at the
 * top, a header when column names exist, one row per player, and a coach header and row when a
 * coach is present. The list is pushed to the view through setData and then showContent, and only
 * while a view is bound. pause and resume do nothing.
 */
package com.evtedor.livescores.presentation.ui.volleyball.lineup;

import android.content.Context;

import com.evtedor.livescores.data.entities.volleyball.team.Player;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyballTeamPageContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate.VolleyballPlayerContent;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate.VolleyballSquadPlayer;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.row.VolleyballSquadHeaderRow;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.row.VolleyballSquadRow;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.row.VolleyballStaffHeaderRow;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.row.VolleyballStaffRow;

import java.util.ArrayList;
import java.util.List;

public class VolleyballTeamSquadPresenter extends BaseMvpPresenter<VolleyballLineupContract.View> {
    public VolleyballTeamSquadPresenter() {
    }

    public void getSquadDetail(VolleyballTeamPageContent pageContent, Context context, LanguageHelper languageHelper) {
        List<DisplayableItem> items = new ArrayList();
        // The empty row always comes first, even when the team has no players and no coach.
        items.add(new EmptyRow());
        if (pageContent.getVolleyballTeam().getColumnNames() != null) {
            items.add(new VolleyballSquadHeaderRow(pageContent.getVolleyballTeam().getColumnNames()));
        }

        // With a null or empty player list no squad rows are added and the coach section follows
        // directly.
        if (pageContent.getVolleyballTeam() != null && pageContent.getVolleyballTeam().getPlayers() != null) {
            List<Player> players = pageContent.getVolleyballTeam().getPlayers();
            int size = players.size();
            // isOdd starts false and flips after each player, so indexes 0, 2 and 4 get false and
            // 1 and 3 get true, which alternates the row styling.
            boolean isOdd = false;

            for(int i = 0; i < size; ++i) {
                Player player = players.get(i);
                // Only the final player is marked last, for example index 2 when there are 3
                // players.
                boolean isLast = i == size - 1;
                // Player columns are read by fixed index: columns 1 and 0 build the player
                // content, then columns 0, 2, 3, 4, 6 and 5 are passed in that order. Each player
                // must have at least seven columns, or get throws.
                VolleyballSquadPlayer squadPlayer = new VolleyballSquadPlayer(new VolleyballPlayerContent(player.getId(), (String) player.getColumns().get(1), (String) player.getColumns().get(0)), (String) player.getColumns().get(0), (String) player.getColumns().get(2), (String) player.getColumns().get(3), (String) player.getColumns().get(4), (String) player.getColumns().get(6), (String) player.getColumns().get(5), player.getNationalityId());
                items.add(new VolleyballSquadRow(squadPlayer, isOdd, isLast));
                isOdd = !isOdd;
            }
        }

        // The coach section adds a translated "volleyball_coach" title row followed by one staff
        // row with the coach's id, name and nationality.
        if (pageContent.getVolleyballTeam().getCoach() != null) {
            items.add(new VolleyballStaffHeaderRow(languageHelper.getStrKey("volleyball_coach")));
            items.add(new VolleyballStaffRow(pageContent.getVolleyballTeam().getCoach().getId(), pageContent.getVolleyballTeam().getCoach().getName(), pageContent.getVolleyballTeam().getCoach().getNationalityId()));
        }

        this.setData(items);
    }

    private void setData(List<DisplayableItem> items) {
        // When no view is bound the rows are discarded; nothing is kept, so a later call must
        // build them again.
        if (this.isBoundToView()) {
            this.view.setData(items);
            this.view.showContent();
        }

    }

    /**
     * Empty, so the fragment's onDisplay and onHide calls have no effect on this presenter.
     */
    public void pause() {
    }

    public void resume() {
    }
}
