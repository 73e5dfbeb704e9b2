/*
 * Persists the app config and pre-config as JSON strings in SharedPreferences via Gson, reads them
 * back fresh on each get, and reports whether a partner named betty is configured.
 */
package com.evtedor.livescores.preferences.config;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtedor.livescores.domain.capabilities.config.BettingPartner;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.config.PreConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigManager implements ConfigHelper {

    private final SharedPreferences mPrefs;

    @Inject
    public ConfigManager(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    Config config = Config.EMPTY_CONFIG;

    @Override
    public void saveConfig(Config mConfig) {
        Gson gson = new Gson();
        String savedConfig = gson.toJson(mConfig); // serialization

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getConfig already sees this value.
        mPrefs.edit().putString("app_config", savedConfig).apply();
    }

    @Override
    public Config getConfig() {
        // Each call builds a new Config from the JSON, so edits to the returned object are kept
        // only if they are passed back to saveConfig.
        if (mPrefs.contains("app_config")) {
            String configToget = mPrefs.getString("app_config", null);
            return new Gson().fromJson(configToget, Config.class);
        } else {
            return Config.EMPTY_CONFIG;
        }
    }

   @Override
   public void savePreConfig(PreConfig preConfig) {
      Gson gson = new Gson();
      String savedPreConfig = gson.toJson(preConfig); // serialization

      mPrefs.edit().putString("app_pre_config", savedPreConfig).apply();
   }

   @Override
   public PreConfig getPreConfig() {
      if(mPrefs.contains("app_pre_config")){
         String savedPreConfig = mPrefs.getString("app_pre_config", null);
         return new Gson().fromJson(savedPreConfig, PreConfig.class);
      }else {
         // A missing pre-config gives null, whereas getConfig gives EMPTY_CONFIG.
         return null;
      }
   }

   @Override
   public boolean isBetty() {
      Config current = getConfig();
      // Matching is case-insensitive and skips null entries; an empty or null list gives false.
      if (current == null || current.bettingPartnerList == null) return false;
      for (BettingPartner partner : current.bettingPartnerList) {
         if (partner != null && "betty".equalsIgnoreCase(partner.name)) return true;
      }
      return false;
   }
}
