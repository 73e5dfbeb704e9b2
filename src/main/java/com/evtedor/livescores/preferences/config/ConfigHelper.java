package com.evtedor.livescores.preferences.config;

import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.config.PreConfig;

/** The app config and pre-config last received from the server, kept across restarts. */
public interface ConfigHelper {
    void saveConfig(Config config);

    /** Config.EMPTY_CONFIG until a config has been saved. */
    Config getConfig();

    void savePreConfig(PreConfig preConfig);

    /** Null until a pre-config has been saved. */
    PreConfig getPreConfig();

    /** True when the config's betting partners include the Betty partner. */
    boolean isBetty();
}
