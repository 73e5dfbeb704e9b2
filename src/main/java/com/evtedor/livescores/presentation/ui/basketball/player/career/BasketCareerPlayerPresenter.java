/*
 * Turns a player's career entries into the flat list of display rows for the career screen, then
 * pushes it to the bound view. getCareerData starts with a header row and one career row per
 * entry. getClubData then adds up to two sections, one for non-international entries and one for
 * international ones. Each section has its own header, its rows and an explanation row whose text
 * comes from a LanguageHelper key. The rows reach the view through setData only while a view is
 * bound.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.career;

import android.content.Context;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerCareerContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.basketball.player.career.row.BasketCareerHeaderRow;
import com.evtedor.livescores.presentation.ui.basketball.player.career.row.BasketCareerRow;
import com.evtedor.livescores.presentation.ui.basketball.player.club.row.BasketClubLeagueHeaderRow;
import com.evtedor.livescores.presentation.ui.basketball.player.club.row.BasketClubLeagueRow;
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsExplanationRow;

import java.util.ArrayList;
import java.util.List;

public class BasketCareerPlayerPresenter extends BaseMvpPresenter<BasketCareerPlayerContract.View> {

    private Context context;
    private LanguageHelper languageHelper;

    public BasketCareerPlayerPresenter(Context context,
            LanguageHelper languageHelper) {
        this.context = context;
        this.languageHelper = languageHelper;
    }

    /**
     * Null or empty input returns without touching the view, so whatever rows the view already
     * shows stay in place.
     */
    public void getCareerData(List<BasketPlayerCareerContent> playerCareerContents) {
        if (playerCareerContents != null && playerCareerContents.size() > 0) {
            List<DisplayableItem> items = new ArrayList<>();
            items.add(new BasketCareerHeaderRow());
            for (int i = 0; i < playerCareerContents.size(); i++) {
                BasketPlayerCareerContent playerCareerContent = playerCareerContents.get(i);
                // The second flag is true only for the last entry; with three entries, indexes 0
                // and 1 get false and index 2 gets true.
                items.add(new BasketCareerRow(playerCareerContent, false, i == playerCareerContents.size() - 1));
            }
            items.addAll(getClubData(playerCareerContents));
            setData(items);
        }
    }

    /**
     * With entries [club A, international B, club C], this returns header, A, C, club explanation,
     * header, B, international explanation, which is seven items. getCareerData adds its header
     * and three career rows in front, for eleven rows in all.
     */
    private List<DisplayableItem> getClubData(List<BasketPlayerCareerContent> playerCareerContents) {
        if (playerCareerContents != null && !playerCareerContents.isEmpty()) {
            List<DisplayableItem> clubItems = new ArrayList<>();
            for (BasketPlayerCareerContent playerCareerContent : playerCareerContents) {
                // The first non-international entry found starts the club section, and the inner
                // loop then adds every non-international entry. The break makes sure the section
                // is built only once.
                if (!playerCareerContent.international) {
                    clubItems.add(new BasketClubLeagueHeaderRow());
                    for (BasketPlayerCareerContent playerCareerContentRepeat : playerCareerContents) {
                        if (!playerCareerContentRepeat.international) {
                            clubItems.add(new BasketClubLeagueRow(playerCareerContentRepeat));
                        }
                    }
                    String str = languageHelper.getStrKey("club_career_stat");
                    clubItems.add(new PlayerClubsExplanationRow(str));
                    break;
                }
            }
            // Same pattern for international entries. Returning at once keeps this section single,
            // and if no entry is international, the club items are returned unchanged.
            for (BasketPlayerCareerContent playerCareerContent : playerCareerContents) {
                if (playerCareerContent.international) {
                    clubItems.add(new BasketClubLeagueHeaderRow());
                    for (BasketPlayerCareerContent playerCareerContentRepeat : playerCareerContents) {
                        if (playerCareerContentRepeat.international) {
                            clubItems.add(new BasketClubLeagueRow(playerCareerContentRepeat));
                        }
                    }
                    String str = languageHelper.getStrKey("international_career_stat");
                    clubItems.add(new PlayerClubsExplanationRow(str));
                    return clubItems;
                }
            }
            return clubItems;
        } else {
            return new ArrayList<>();
        }

    }

    /**
     * If no view is bound, the rows are dropped rather than stored, so a later bind shows nothing
     * until getCareerData is called again.
     */
    private void setData(List<DisplayableItem> items) {
        if (isBoundToView()) {
            view.setData(items);
            view.showContent();
        }
    }
}
