/*
 * Builds a fixed list of settings rows each time the presenter resumes with a view bound, and
 * hands that list to the view. It also passes fixed social identifiers to the view. setContext
 * must be called before resume, because the row labels are read from string resources through that
 * context.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.models.dto.settings.SettingsDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.SettingsView;

import java.util.ArrayList;
import java.util.List;

public class SettingsPresenter extends BaseMvpPresenter<SettingsView> {
 	private Context context;

	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void resume() {
		if (isBoundToView()) {
	    	setupSettings();
	    }
	}

	@Override
	public void pause() {
    		
	}
	
	/**
	 * Rows are added in display order. Rows built with a second argument get a localized label
	 * from resources, while the others carry only their number. The same number may appear more
	 * than once, as 13 does here.
	 */
	private void setupSettings() {
		List<SettingsDto> settingsDtos = new ArrayList<>();
		settingsDtos.add(new SettingsDto(1, context.getString(R.string.notifications)));
		settingsDtos.add(new SettingsDto(2));
		settingsDtos.add(new SettingsDto(1, context.getString(R.string.favorites)));
		settingsDtos.add(new SettingsDto(3));
		settingsDtos.add(new SettingsDto(4));
		settingsDtos.add(new SettingsDto(1, context.getString(R.string.contact_us)));
		settingsDtos.add(new SettingsDto(5));
		settingsDtos.add(new SettingsDto(6));
		settingsDtos.add(new SettingsDto(1, context.getString(R.string.follow_us)));
		settingsDtos.add(new SettingsDto(7));
		settingsDtos.add(new SettingsDto(13));
		settingsDtos.add(new SettingsDto(8));
        settingsDtos.add(new SettingsDto(12));
		settingsDtos.add(new SettingsDto(9));
		settingsDtos.add(new SettingsDto(10));
		settingsDtos.add(new SettingsDto(11));
		settingsDtos.add(new SettingsDto(13));

		setData(settingsDtos);
	}

	private void setData(List<SettingsDto> data) {
		if (isBoundToView()) {
			view.setData(data);
        }
	}
	
	/**
	 * Calls the view with no isBoundToView check, so this must only run while a view is attached.
	 */
	public void getTwitterId(){
		view.openTwitter("ExampleScoresApp");
	}

	public void getFacebookId(){
		view.openFacebook("FACEBOOK_PAGE_ID");
	}
}
