/*
 * Turns a player's report tab response into display rows and pushes them to the bound view.
 * getProfileReportData adds up to three rows in a fixed order: a header from topImage and
 * topImageUrl, an image, then the body text. Each row is added only when its source string is
 * non-empty, and a null response gives an empty list. The list always goes through setData, which
 * drops it when no view is bound.
 */
package com.evtedor.livescores.presentation.ui.football.player.report;

import android.text.TextUtils;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerReportTabResponse;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.player.report.row.ReportDescRow;
import com.evtedor.livescores.presentation.ui.football.player.report.row.ReportImageRow;
import com.evtedor.livescores.presentation.ui.report.row.ReportHeaderRow;

import java.util.ArrayList;
import java.util.List;

public class ProfilePlayerReportPresenter extends BaseMvpPresenter<ProfilePlayerReportContract.View> {

    public void getProfileReportData(PlayerReportTabResponse playerReportTabResponse) {
        List<DisplayableItem> items = new ArrayList<>();

        if (playerReportTabResponse != null) {
            // A null or empty topImage skips the header row. topImageUrl itself is not checked
            // before being passed on.
            if (playerReportTabResponse.topImage != null && !TextUtils.isEmpty(playerReportTabResponse.topImage))
                items.add(new ReportHeaderRow(playerReportTabResponse.topImage, playerReportTabResponse.topImageUrl));

            if (playerReportTabResponse.image != null && !TextUtils.isEmpty(playerReportTabResponse.image))
                items.add(new ReportImageRow(playerReportTabResponse.image));

            if (playerReportTabResponse.body != null && !TextUtils.isEmpty(playerReportTabResponse.body))
                items.add(new ReportDescRow(playerReportTabResponse.body));

        }

        // Sent even when the list is empty, so the view gets this call on every request.
        setData(items);
    }

    private void setData(List<DisplayableItem> items) {
        // Without a bound view the rows are discarded; nothing keeps them for a later bind.
        if (isBoundToView()) {
            view.setData(items);
        }
    }
}
