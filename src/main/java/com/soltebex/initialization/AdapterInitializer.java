package com.soltebex.initialization;

import android.content.Context;

import com.soltebex.config.AdsConfig;
import com.soltebex.models.BlueStackAdapterStatus;

import kotlinx.coroutines.flow.Flow;

/**
 * Interface for initializing SDK adapters.
 */
public interface AdapterInitializer {
    /**
     * Initialize the adapters.
     *
     * @param context The application context
     * @param appIdJson The app configuration
     * @return Flow of adapter statuses
     */
    Flow<BlueStackAdapterStatus> initialize(Context context, AdsConfig appIdJson);
}
