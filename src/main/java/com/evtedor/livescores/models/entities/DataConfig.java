/*
 * Receives configuration JSON parsed by Gson, which matches each key named in @SerializedName to
 * its field. Keys missing from the JSON leave booleans false and strings null, so an absent flag
 * reads as off. The fields fall into socket, betting and Dfp ad-unit groups, most unit ids paired
 * with a DEBUG variant.
 */
package com.evtedor.livescores.models.entities;

import com.google.gson.annotations.SerializedName;

public class DataConfig {

        @SerializedName("SocketSync")
        public boolean socketSync;

        /**
         * One String, not a list; any splitting into countries is left to the caller.
         */
        @SerializedName("SocketBannedCountries")
        public String socketBannedCountries;

        @SerializedName("Akamai")
        public boolean akamai;

        @SerializedName("RatingSurvey")
        public String ratingSurvey;

        // BETTING
        @SerializedName("BettingLink")
        public String bettingLink;

        @SerializedName("BettingPartner")
        public String bettingPartner;

        /**
         * The JSON key spells Catchprase and differs from the field name; renaming the field is
         * fine, but changing the annotation string would stop the value from loading.
         */
        @SerializedName("BettingCatchprase")
        public String bettingText;

        @SerializedName("BettingWarning")
        public String bettingWarning;

        /**
         * The six BettingBanner flags are separate switches; each is false when its key is absent.
         */
        @SerializedName("BettingBannerBettingOdds")
        public boolean bettingBannerOdds;

        @SerializedName("BettingBannerMatches")
        public boolean bettingBannerMatches;

        @SerializedName("BettingBannerCompetition")
        public boolean bettingBannerCompetition;

        @SerializedName("BettingBannerTables")
        public boolean bettingBannerTables;

        @SerializedName("BettingBannerMatch")
        public boolean bettingBannerMatch;

        @SerializedName("BettingBannerTeam")
        public boolean bettingBannerTeam;

        @SerializedName("BettingBannerLink")
        public String bettingBannerLink;

        // DFP
        @SerializedName("DfpEditorialMpu1UnitId")
        public String DfpEditorialMpu1UnitId;

        /**
         * DEBUG keys hold a second unit id beside each release one; choosing between them happens
         * outside this class.
         */
        @SerializedName("DfpEditorialMpu1UnitIdDEBUG")
        public String DfpEditorialMpu1UnitIdDEBUG;

        @SerializedName("DfpEditorialMpu2UnitId")
        public String DfpEditorialMpu2UnitId;

        @SerializedName("DfpEditorialMpu2UnitIdDEBUG")
        public String DfpEditorialMpu2UnitIdDEBUG;

        @SerializedName("DfpEditorialMpu3UnitId")
        public String DfpEditorialMpu3UnitId;

        @SerializedName("DfpEditorialMpu3UnitIdDEBUG")
        public String DfpEditorialMpu3UnitIdDEBUG;

        @SerializedName("DfpHomeBannerUnitId")
        public String DfpHomeBannerUnitId;

        @SerializedName("DfpHomeBannerUnitIdDEBUG")
        public String DfpHomeBannerUnitIdDEBUG;

        @SerializedName("DfpHomeMpuUnitId")
        public String DfpHomeMpuUnitId;

        @SerializedName("DfpHomeMpuUnitIdDEBUG")
        public String DfpHomeMpuUnitIdDEBUG;

        /**
         * Held as a String although it names a timeout, so callers must parse it and handle null
         * or non-numeric text.
         */
        @SerializedName("DfpInterstitialTimeout")
        public String DfpInterstitialTimeout;

        @SerializedName("DfpInterstitialUnitId")
        public String DfpInterstitialUnitId;

        @SerializedName("DfpInterstitialUnitIdDEBUG")
        public String DfpInterstitialUnitIdDEBUG;

        @SerializedName("DfpMatchBannerUnitId")
        public String DfpMatchBannerUnitId;

        @SerializedName("DfpMatchBannerUnitIdDEBUG")
        public String DfpMatchBannerUnitIdDEBUG;

        @SerializedName("DfpMatchMpuUnitId")
        public String DfpMatchMpuUnitId;

        @SerializedName("DfpMatchMpuUnitIdDEBUG")
        public String DfpMatchMpuUnitIdDEBUG;

        @SerializedName("DfpOtherMpuUnitId")
        public String DfpOtherMpuUnitId;

        @SerializedName("DfpOtherMpuUnitIdDEBUG")
        public String DfpOtherMpuUnitIdDEBUG;

        /**
         * These last two unit ids have no DEBUG counterpart.
         */
        @SerializedName("DfpTableFixedBannerUnitId")
        public String DfpTableFixedBannerUnitId;

        @SerializedName("DfpPaperFixedBannerUnitId")
        public String DfpPaperFixedBannerUnitId;

    }
