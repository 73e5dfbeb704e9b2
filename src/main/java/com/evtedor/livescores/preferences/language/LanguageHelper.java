/*
 * Contract for the app's language and a few start-up facts kept with it: the selected language
 * code and its LanguageItem, texts looked up by key through getStrKey, the locale and competition
 * sort tied to the language, and flags for interstitial ads, login and a VPN connection.
 * saveSelectedLanguageCode also takes a Context and a reset flag.
 */
package com.evtedor.livescores.preferences.language;

import android.content.Context;

import com.evtedor.livescores.data.entities.shared.LanguageItem;
import com.evtedor.livescores.data.entities.shared.LanguageKeyValue;

import java.util.Locale;

/** The app's language: the selected code, its downloaded texts and the start-up facts that choose it. */
public interface LanguageHelper {
    String getSelectedLanguageCode();

    void setSelectedLanguageCode(String languageCode);

    LanguageItem getSelectedLanguageInfo();

    void saveSelectedLanguageCode(String languageCode, boolean resetBoolean, Context context);

    void saveSelectedLanguageInfo(LanguageItem languageItem);

    void saveSelectedLanguage(LanguageKeyValue languageKeyValue);

    boolean newVersionControl();

    String getStrKey(String key);

    String getAppNameAndSplash();

    void setNewSelectedLanguage(boolean value);

    boolean isTurkishFirst();

    Locale getLocaleByLanguage();

    String getMainCompetitionsSort();

    void setDeviceLanguageAndRealCountry(String realCountry, String deviceLanguage);

    void setInterstitialOpen(boolean isInterstitialOpen);

    void setLoginUser(boolean isLoginUser);

    boolean isInterstitialOpen();

    boolean isLoginUser();

    void setVpnConnection(boolean isVpnConnection);
}
