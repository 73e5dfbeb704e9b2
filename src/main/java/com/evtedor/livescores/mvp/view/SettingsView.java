/*
 * Settings screen view. It receives the settings list and is asked to open Twitter or Facebook for
 * a given id.
 */
package com.evtedor.livescores.mvp.view;

import com.evtedor.livescores.models.dto.settings.SettingsDto;
import com.evtedor.livescores.mvp.base.MvpView;

import java.util.List;

public interface SettingsView extends MvpView {

    void setData(List<SettingsDto> data);
    void openTwitter(String id);
    void openFacebook(String id);
}
