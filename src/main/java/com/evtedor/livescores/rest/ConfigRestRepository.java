/*
 * Requests remote app configuration for an application name and device OS, then copies each field
 * of the returned DataConfig one-to-one into a Config through Config.Builder. When the wrapper or
 * its data is null, Config.EMPTY_CONFIG is emitted instead, so subscribers get a Config rather
 * than null. The config carries ad unit ids, socket, survey and Akamai settings, and betting
 * partner and banner settings.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.capabilities.config.Config;
import com.evtedor.livescores.models.entities.DataConfig;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.service.ConfigApi;

import rx.Observable;
import rx.functions.Func1;

public class ConfigRestRepository extends SportFeedsAPI<ConfigApi> {
    public ConfigRestRepository(String token, Context context) {
        super(token, ConfigApi.class, context);
    }

    /**
     * application and deviceOS go unchanged to ConfigApi; only the response mapping is done here.
     */
    public Observable<Config> getAppConfig(String application, String deviceOS){
        return restAdapter().getAppConfig(application, deviceOS).map(new Func1<ResponseWrapper<DataConfig>, Config>() {
            @Override
            public Config call(ResponseWrapper<DataConfig> dataConfig) {
                // Default for a missing payload. As a static field it is the same reference every
                // time, so a missing payload can be recognised by identity with
                // Config.EMPTY_CONFIG.
                Config config = Config.EMPTY_CONFIG;
                if(dataConfig != null && dataConfig.data != null) {
                    // Fields pass through without checks, so a null inside data reaches the
                    // builder as null. Most ad units come as a pair, one plain id and one DEBUG
                    // id; the table and paper fixed banners and the interstitial timeout have no
                    // DEBUG variant. A field added to DataConfig reaches Config only once a
                    // matching setter call is added to this chain.
                    config = new Config.Builder()
                            .setDfpInterstitialUnitId(dataConfig.data.DfpInterstitialUnitId)
                            .setDfpInterstitialUnitIdDEBUG(dataConfig.data.DfpInterstitialUnitIdDEBUG)

                            .setDfpHomeBannerUnitId(dataConfig.data.DfpHomeBannerUnitId)
                            .setDfpHomeBannerUnitIdDEBUG(dataConfig.data.DfpHomeBannerUnitIdDEBUG)

                            .setDfpHomeMpuUnitId(dataConfig.data.DfpHomeMpuUnitId)
                            .setDfpHomeMpuUnitIdDEBUG(dataConfig.data.DfpHomeMpuUnitIdDEBUG)

                            .setDfpMatchBannerUnitId(dataConfig.data.DfpMatchBannerUnitId)
                            .setDfpMatchBannerUnitIdDEBUG(dataConfig.data.DfpMatchBannerUnitIdDEBUG)

                            .setDfpMatchMpuUnitId(dataConfig.data.DfpMatchMpuUnitId)
                            .setDfpMatchMpuUnitIdDEBUG(dataConfig.data.DfpMatchMpuUnitIdDEBUG)

                            .setDfpEditorialMpu1UnitId(dataConfig.data.DfpEditorialMpu1UnitId)
                            .setDfpEditorialMpu1UnitIdDEBUG(dataConfig.data.DfpEditorialMpu1UnitIdDEBUG)

                            .setDfpEditorialMpu2UnitId(dataConfig.data.DfpEditorialMpu2UnitId)
                            .setDfpEditorialMpu2UnitIdDEBUG(dataConfig.data.DfpEditorialMpu2UnitIdDEBUG)

                            .setDfpEditorialMpu3UnitId(dataConfig.data.DfpEditorialMpu3UnitId)
                            .setDfpEditorialMpu3UnitIdDEBUG(dataConfig.data.DfpEditorialMpu3UnitIdDEBUG)

                            .setDfpOtherMpuUnitId(dataConfig.data.DfpOtherMpuUnitId)
                            .setDfpOtherMpuUnitIdDEBUG(dataConfig.data.DfpOtherMpuUnitIdDEBUG)

                            .setDfpInterstitialTimeout(dataConfig.data.DfpInterstitialTimeout)

                            .setDfpTableFixedBannerUnitId(dataConfig.data.DfpTableFixedBannerUnitId)

                            .setDfpPaperFixedBannerUnitId(dataConfig.data.DfpPaperFixedBannerUnitId)


                            .setSocketBannedCountries(dataConfig.data.socketBannedCountries)
                            .setRatingSurvey(dataConfig.data.ratingSurvey)
                            .setIsAkamai(dataConfig.data.akamai)
                            .setIsSocketSync(dataConfig.data.socketSync)

                            .setBettingPartner(dataConfig.data.bettingPartner)
                            .setBettingLink(dataConfig.data.bettingLink)
                            .setBettingText(dataConfig.data.bettingText)
                            .setBettingWarning(dataConfig.data.bettingWarning)

                            .setBettingBannerLink(dataConfig.data.bettingBannerLink)
                            .setBettingBannerTeam(dataConfig.data.bettingBannerTeam)
                            .setBettingBannerCompetition(dataConfig.data.bettingBannerCompetition)
                            .setBettingBannerOdds(dataConfig.data.bettingBannerOdds)
                            .setBettingBannerTables(dataConfig.data.bettingBannerTables)
                            .setBettingBannerMatch(dataConfig.data.bettingBannerMatch)
                            .setBettingBannerMatches(dataConfig.data.bettingBannerMatches)
                            .build();
                }

                // Either the built Config or EMPTY_CONFIG; this path never returns null.
                return config;
            }
        });
    }
}
