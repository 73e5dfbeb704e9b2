/*
 * Turns a volleyball profile into the rows for the profile screen and pushes them to a bound view.
 * getProfile builds at most one row, and setData calls the view's setData before showContent.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.profile;

import com.evtedor.livescores.data.entities.volleyball.player.profile.VolleyballProfile;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.volleyball.player.profile.row.VolleyballPlayerProfileRow;

import java.util.ArrayList;
import java.util.List;

public class VolleyballProfilePlayerPresenter extends BaseMvpPresenter<VolleyballProfilePlayerContract.View> {

    public void getProfile(VolleyballProfile profile) {

        List<DisplayableItem> items = new ArrayList<>();
        // A null profile yields an empty list, which the view still receives.
        if (profile != null){
            items.add(new VolleyballPlayerProfileRow(profile));
        }

        setData(items);
    }

    private void setData(List<DisplayableItem> items) {
        // With no bound view the rows are dropped, and nothing is retried.
        if (isBoundToView()) {
            view.setData(items);
            view.showContent();
        }
    }

}
