package com.evtedor.livescores.preferences.locale;

import java.util.HashMap;

/**
 * The language and countries the app asks its content for. The real country is where the user
 * is, as the location service reports it; the country is the app's own edition.
 */
public interface LocaleHelper {
    String getLanguage();

    String getCountry();

    String getDefaultCountryCode();

    String getDeviceLanguage();

    /** The saved real country, or the default country code until one is saved. */
    String getRealCountry();

    boolean hasRealCountry();

    /** Ignored while a forced real country is in place. */
    void saveRealCountry(String countryCode);

    /** Pins the real country (test builds); location answers no longer change it. */
    void forceRealCountry(String countryCode);

    boolean realCountryForced();

    /** Consent per ad network, keyed by upper-case network name (ADMOST, FACEBOOK, ...). */
    void setCustomVendorsConsent(HashMap<String, Boolean> consents);
}
