/*
 * Turns a player's domestic league entries into list rows and hands them to the bound view. The
 * rows start with a translated title. A header row follows each time the team changes between
 * consecutive entries, and each entry adds one row. Nothing reaches the view when the list is null
 * or empty, or when no view is bound.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.domestic;

import android.content.Context;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerDomesticContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.row.BasketDomesticLeagueHeaderRow;
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.row.BasketDomesticLeagueRow;
import com.evtedor.livescores.presentation.ui.shared.player.row.PlayerTitleRow;

import java.util.ArrayList;
import java.util.List;

public class BasketDomesticPlayerPresenter extends BaseMvpPresenter<BasketDomesticPlayerContract.View> {

    private Context context;
    private LanguageHelper languageHelper;

    public BasketDomesticPlayerPresenter(Context context, LanguageHelper languageHelper) {
        this.context = context;
        this.languageHelper = languageHelper;
    }

    public void getDomesticData(List<BasketPlayerDomesticContent> basketPlayerDomesticContents) {
        if (basketPlayerDomesticContents != null && basketPlayerDomesticContents.size() > 0) {
            List<DisplayableItem> data = new ArrayList<>();

            data.add(new PlayerTitleRow(languageHelper.getStrKey("domestic_league")));

            // EMPTY_TEAM is the starting sentinel, so the first non-null team gets a header unless
            // it is EMPTY_TEAM itself.
            BasketTeamContent previousTeam = BasketTeamContent.EMPTY_TEAM;

            for (BasketPlayerDomesticContent basketPlayerDomesticContent : basketPlayerDomesticContents) {
                BasketTeamContent currentTeam = basketPlayerDomesticContent.teamContent;

                // Teams are compared by reference and only against the previous header. Entries
                // with teams A, A, B, A give header A and two rows, then header B and one row,
                // then header A and one row. An entry with a null team adds no header and leaves
                // previousTeam unchanged.
                if (currentTeam != null && currentTeam != previousTeam) {
                    BasketDomesticLeagueHeaderRow headerPoster = new BasketDomesticLeagueHeaderRow(basketPlayerDomesticContent.teamContent);
                    data.add(headerPoster);
                    previousTeam = currentTeam;
                }

                BasketDomesticLeagueRow newTeamPoster = new BasketDomesticLeagueRow(basketPlayerDomesticContent);
                data.add(newTeamPoster);
            }

            setData(data);
        }
    }

    private void setData(List<DisplayableItem> data) {
        if (isBoundToView()) {
            view.setData(data);
            view.showContent();
        }
    }
}
