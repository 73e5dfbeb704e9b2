/*
 * Chooses and stores the current betting partner from the partner list in the saved config, and
 * looks up odds styling for it. A partner id comes either from storage or, on first load, from
 * which betting apps are installed. changeCurrentPartner matches that id against the configured
 * list and saves both the id and the partner object through DataManager. initBettingPartner runs
 * this resolve-and-save path in one call.
 */
package com.evtedor.livescores.preferences.betting;

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingOddStyle;
import com.evtedor.livescores.domain.capabilities.config.BettingPartner;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class BettingManager implements BettingHelper {
    private DataManager dataManager;
    private ConfigHelper configHelper;
    private LocaleHelper localeHelper;

    @Inject
    public BettingManager(DataManager dataManager, ConfigHelper configHelper, LocaleHelper localeHelper) {
        this.dataManager = dataManager;
        this.configHelper = configHelper;
        this.localeHelper = localeHelper;

    }

    @Override
    public BettingPartner getCurrentBettingPartner() {
        return dataManager.getCurrentBettingPartner();
    }

    @Override
    public void changeCurrentPartner(Integer newPartnerId) {
        // getConfig parses the stored JSON on every call; when no list is configured, nothing is
        // saved and the stored partner stays as it was.
        List<BettingPartner> bookmakersList =  configHelper.getConfig().bettingPartnerList;

        if (bookmakersList !=null) {
            for (BettingPartner book : bookmakersList) {
                if (book.id == newPartnerId) {
                    saveNewBettingPartnerId(newPartnerId);
                    dataManager.saveBettingPartner(book);
                    return;
                }
            }

            // unknown partner id: fall back to the first configured partner
            if(!bookmakersList.isEmpty() && bookmakersList.get(0)!=null) {
                // Example: asking for id 7 when the list holds partners 4 and 20 saves partner 4
                // and id 4; a null first entry or an empty list saves nothing.
                dataManager.saveBettingPartner(bookmakersList.get(0));
                saveNewBettingPartnerId(bookmakersList.get(0).id);

            }

        }
    }

    @Override
    public Integer getCurrentBettingPartnerId() {
        // The first-load path only computes an id and stores nothing, so the stored id is not
        // updated until changeCurrentPartner saves one.
        if( dataManager.isMedBettingPartnerFirstLoad() )
            return setMedBettingPartner();
        else
            return dataManager.getCurrentBettingPartnerId();
    }

    @Override
    public void initBettingPartner() {
        changeCurrentPartner(getCurrentBettingPartnerId());
    }

    @Override
    public List<String> getBookmakersIds() {
        List<BettingPartner> bookmakersList = configHelper.getConfig().bettingPartnerList;
        List<String> listIds = new ArrayList<>();
        // A missing list yields an empty list rather than null, unlike getBettingPartners, which
        // returns the config field as it is.
        if (bookmakersList == null) {
            return listIds;
        }
        for (BettingPartner book : bookmakersList) {
            listIds.add(String.valueOf(book.id));
        }
        return listIds;
    }

    @Override
    public List<BettingPartner> getBettingPartners() {
        return configHelper.getConfig().bettingPartnerList;
    }

    @Nullable
    @Override
    public BettingOddStyle getBettingOddStyle() {
        if(configHelper.getConfig().bettingOddStyle!=null) {
            // Example: for country string C and partner 20, the key is C-20; the partner id is
            // resolved again here, so the first-load rules apply to it too.
            String countryPartnerKey = (localeHelper.getCountry()) + "-" + (getCurrentBettingPartnerId().toString());
            BettingOddStyle bettingOddStyle =  configHelper.getConfig().bettingOddStyle.get(countryPartnerKey);
            if (bettingOddStyle == null) {  // no country-specific style: fall back to the partner id alone
                // Falls back to the key 20 alone; if that key is absent too, the method returns
                // null.
                bettingOddStyle = configHelper.getConfig().bettingOddStyle.get(getCurrentBettingPartnerId().toString());
            }
            return bettingOddStyle;
        }else{
            return null;
        }
    }

    //-------------------------------------PRIVATE

    private void saveNewBettingPartnerId(int newPartnerId){
        dataManager.saveCurrentBettingPartnerId(newPartnerId);
    }

    private Integer setMedBettingPartner() {

        boolean hasBettingApp = (dataManager.isHasBettingAppEnlingne() == 1);
        boolean hasBettingAppParions = (dataManager.isHasBettingAppParions() == 1);
        int configPartnerId;

        // An app counts as installed only when its flag reads exactly 1. Enligne installed, with
        // or without Parions, gives 4, and so does neither app; only Parions installed gives 20.
        if ( ( hasBettingApp && hasBettingAppParions) ||
                ( hasBettingApp && !hasBettingAppParions) ||
                ( !hasBettingApp && !hasBettingAppParions ) ) {
            configPartnerId = 4;
        } else if ( !hasBettingApp && hasBettingAppParions) {
            // only the Parions app is installed
            configPartnerId = 20;
        } else {
            configPartnerId = 0;
        }

        return configPartnerId;
    }
}
