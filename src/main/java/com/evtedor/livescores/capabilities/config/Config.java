/*
 * Holds one immutable set of app settings: ad unit ids with paired debug ids, an interstitial
 * timeout, socket and survey values, and betting texts and banner flags. Callers create a Builder,
 * chain setters in any order, then call build(), which passes every builder field by position into
 * the Config constructor. Builder fields start at "" or false, so a setter that is never called,
 * or that rejects its argument, leaves that default in the result. String setters for ad units,
 * the timeout, banned countries and the survey filter their input through StringUtils, betting
 * strings are stored as given, and betting banner flags also depend on the device country read
 * when each setter runs.
 */
package com.evtedor.livescores.capabilities.config;

import com.evtedor.livescores.utils.LocaleUtils;
import com.evtedor.livescores.utils.StringUtils;

/**
 * Every field is public and final, so a Config cannot change after construction; a different
 * setting needs a new instance built from a Builder or the constructor.
 */
public class Config {

    /**
     * Built from a Builder on which no setter was called, so every string field here is "" and
     * every boolean is false, which gives a Config that can be read before any real values are
     * known.
     */
    public final static Config EMPTY_CONFIG = new Builder().build();

    /**
     * Ad unit ids come in pairs of a plain id and a DEBUG id; each member of a pair has its own
     * setter, so setting one never fills the other.
     */
    public final String DfpInterstitialUnitId;
    public final String DfpInterstitialUnitIdDEBUG;

    public final String DfpHomeBannerUnitId;
    public final String DfpHomeBannerUnitIdDEBUG;

    public final String DfpHomeMpuUnitId;
    public final String DfpHomeMpuUnitIdDEBUG;

    public final String DfpMatchBannerUnitId;
    public final String DfpMatchBannerUnitIdDEBUG;

    public final String DfpMatchMpuUnitId;
    public final String DfpMatchMpuUnitIdDEBUG;

    public final String DfpEditorialMpu1UnitId;
    public final String DfpEditorialMpu1UnitIdDEBUG;

    public final String DfpEditorialMpu2UnitId;
    public final String DfpEditorialMpu2UnitIdDEBUG;

    public final String DfpEditorialMpu3UnitId;
    public final String DfpEditorialMpu3UnitIdDEBUG;

    public final String DfpOtherMpuUnitId;
    public final String DfpOtherMpuUnitIdDEBUG;

    /**
     * Unlike the other ad unit ids, these two fixed banner ids have no DEBUG counterpart in this
     * class.
     */
    public final String DfpTableFixedBannerUnitId;
    public final String DfpPaperFixedBannerUnitId;

    /**
     * Kept as text; nothing here parses it or checks that it holds a number, so code that reads it
     * must convert it and handle text that does not parse.
     */
    public final String DfpInterstitialTimeout;

    /**
     * Stored as a single string exactly as received; this class does not split it into separate
     * entries.
     */
    public final String socketBannedCountries;

    public final String ratingSurvey;

    public final boolean isAkamai;
    public final boolean isSocketSync;
    /**
     * The betting strings can hold null or "" after a build, because their setters store whatever
     * argument they get without a check.
     */
    public final String bettingPartner;
    public final String bettingLink;
    public final String bettingText;
    public final String bettingWarning;
    public final String bettingBannerLink;
    /**
     * In a Config made by Builder, these six flags can be true only if LocaleUtils.getCountry()
     * equalled "fr" at the moment the matching setter ran.
     */
    public final boolean bettingBannerTeam;
    public final boolean bettingBannerCompetition;
    public final boolean bettingBannerOdds;
    public final boolean bettingBannerTables;
    public final boolean bettingBannerMatch;
    public final boolean bettingBannerMatches;

    /**
     * Stores each argument as given, without the empty-value filtering or the country check that
     * Builder applies. Calling it directly can therefore produce null ad unit ids, or betting
     * banner flags that are true whatever the country.
     */
    public Config(String dfpInterstitialUnitId, String dfpInterstitialUnitIdDEBUG, String dfpHomeBannerUnitId, String dfpHomeBannerUnitIdDEBUG, String dfpHomeMpuUnitId, String dfpHomeMpuUnitIdDEBUG, String dfpMatchBannerUnitId, String dfpMatchBannerUnitIdDEBUG, String dfpMatchMpuUnitId, String dfpMatchMpuUnitIdDEBUG, String dfpEditorialMpu1UnitId, String dfpEditorialMpu1UnitIdDEBUG, String dfpEditorialMpu2UnitId, String dfpEditorialMpu2UnitIdDEBUG, String dfpEditorialMpu3UnitId, String dfpEditorialMpu3UnitIdDEBUG, String dfpOtherMpuUnitId, String dfpOtherMpuUnitIdDEBUG, String dfpTableFixedBannerUnitId, String dfpPaperFixedBannerUnitId, String dfpInterstitialTimeout, String socketBannedCountries, String ratingSurvey, boolean isAkamai, boolean isSocketSync, String bettingPartner, String bettingLink, String bettingText, String bettingWarning, String bettingBannerLink, boolean bettingBannerTeam, boolean bettingBannerCompetition, boolean bettingBannerOdds, boolean bettingBannerTables, boolean bettingBannerMatch, boolean bettingBannerMatches) {

        this.DfpInterstitialUnitId = dfpInterstitialUnitId;
        this.DfpInterstitialUnitIdDEBUG = dfpInterstitialUnitIdDEBUG;

        this.DfpHomeBannerUnitId = dfpHomeBannerUnitId;
        this.DfpHomeBannerUnitIdDEBUG = dfpHomeBannerUnitIdDEBUG;

        this.DfpHomeMpuUnitId = dfpHomeMpuUnitId;
        this.DfpHomeMpuUnitIdDEBUG = dfpHomeMpuUnitIdDEBUG;

        this.DfpMatchBannerUnitId = dfpMatchBannerUnitId;
        this.DfpMatchBannerUnitIdDEBUG = dfpMatchBannerUnitIdDEBUG;

        this.DfpMatchMpuUnitId = dfpMatchMpuUnitId;
        this.DfpMatchMpuUnitIdDEBUG = dfpMatchMpuUnitIdDEBUG;

        this.DfpEditorialMpu1UnitId = dfpEditorialMpu1UnitId;
        this.DfpEditorialMpu1UnitIdDEBUG = dfpEditorialMpu1UnitIdDEBUG;

        this.DfpEditorialMpu2UnitId = dfpEditorialMpu2UnitId;
        this.DfpEditorialMpu2UnitIdDEBUG = dfpEditorialMpu2UnitIdDEBUG;

        this.DfpEditorialMpu3UnitId = dfpEditorialMpu3UnitId;
        this.DfpEditorialMpu3UnitIdDEBUG = dfpEditorialMpu3UnitIdDEBUG;

        this.DfpOtherMpuUnitId = dfpOtherMpuUnitId;
        this.DfpOtherMpuUnitIdDEBUG = dfpOtherMpuUnitIdDEBUG;

        this.DfpTableFixedBannerUnitId = dfpTableFixedBannerUnitId;
        this.DfpPaperFixedBannerUnitId = dfpPaperFixedBannerUnitId;

        this.DfpInterstitialTimeout = dfpInterstitialTimeout;

        this.socketBannedCountries = socketBannedCountries;
        this.ratingSurvey =ratingSurvey;

        this.isAkamai = isAkamai;
        this.isSocketSync = isSocketSync;
        this.bettingPartner = bettingPartner;
        this.bettingLink = bettingLink;
        this.bettingText = bettingText;
        this.bettingWarning = bettingWarning;
        this.bettingBannerLink = bettingBannerLink;
        this.bettingBannerTeam = bettingBannerTeam;
        this.bettingBannerCompetition = bettingBannerCompetition;
        this.bettingBannerOdds = bettingBannerOdds;
        this.bettingBannerTables = bettingBannerTables;
        this.bettingBannerMatch = bettingBannerMatch;
        this.bettingBannerMatches = bettingBannerMatches;
    }

    /**
     * Collects values in mutable fields. Each setter changes this builder and returns the same
     * instance, so calls can be chained, and a later call to a setter replaces the earlier value
     * unless that setter ignores its argument.
     */
    public static class Builder {
        /**
         * Each of these strings keeps its "" default unless its setter accepts a value.
         */
        private String DfpInterstitialUnitId = "";
        private String DfpInterstitialUnitIdDEBUG = "";

        private String DfpHomeBannerUnitId = "";
        private String DfpHomeBannerUnitIdDEBUG = "";

        private String DfpHomeMpuUnitId = "";
        private String DfpHomeMpuUnitIdDEBUG = "";

        private String DfpMatchBannerUnitId = "";
        private String DfpMatchBannerUnitIdDEBUG = "";

        private String DfpMatchMpuUnitId = "";
        private String DfpMatchMpuUnitIdDEBUG = "";

        private String DfpEditorialMpu1UnitId = "";
        private String DfpEditorialMpu1UnitIdDEBUG = "";

        private String DfpEditorialMpu2UnitId = "";
        private String DfpEditorialMpu2UnitIdDEBUG = "";

        private String DfpEditorialMpu3UnitId = "";
        private String DfpEditorialMpu3UnitIdDEBUG = "";

        private String DfpOtherMpuUnitId = "";
        private String DfpOtherMpuUnitIdDEBUG = "";

        private String DfpTableFixedBannerUnitId = "";
        private String DfpPaperFixedBannerUnitId = "";

        private String DfpInterstitialTimeout = "";

        private String socketBannedCountries = "";
        private String ratingSurvey = "";

        /**
         * Booleans default to false, so a flag whose setter is never called is false in the built
         * Config.
         */
        private boolean isAkamai = false;
        private boolean isSocketSync = false;
        private String bettingPartner = "";
        private String bettingLink = "";
        private String bettingText = "";
        private String bettingWarning = "";
        private String bettingBannerLink = "";
        private boolean bettingBannerTeam = false;
        private boolean bettingBannerCompetition = false;
        private boolean bettingBannerOdds = false;
        private boolean bettingBannerTables = false;
        private boolean bettingBannerMatch = false;
        private boolean bettingBannerMatches = false;

        /**
         * Assigns only when StringUtils.isNotNullOrEmpty accepts the argument; otherwise the field
         * keeps its earlier value, which is "" if nothing was accepted before. A rejected value
         * therefore cannot clear an id once one was set: a call with an accepted "x" followed by a
         * call the check rejects still leaves "x".
         */
        public Builder setDfpInterstitialUnitId(String dfpInterstitialUnitId) {
            if (StringUtils.isNotNullOrEmpty(dfpInterstitialUnitId)) {
                DfpInterstitialUnitId = dfpInterstitialUnitId;
            }
            return this;
        }

        public Builder setDfpHomeBannerUnitId(String dfpHomeBannerUnitId) {
            if (StringUtils.isNotNullOrEmpty(dfpHomeBannerUnitId)) {
                DfpHomeBannerUnitId = dfpHomeBannerUnitId;
            }
            return this;
        }

        public Builder setDfpHomeMpuUnitId(String dfpHomeMpuUnitId) {
            if (StringUtils.isNotNullOrEmpty(dfpHomeMpuUnitId)) {
                DfpHomeMpuUnitId = dfpHomeMpuUnitId;
            }
            return this;
        }

        public Builder setDfpMatchBannerUnitId(String dfpMatchBannerUnitId) {
            if (StringUtils.isNotNullOrEmpty(dfpMatchBannerUnitId)) {
                DfpMatchBannerUnitId = dfpMatchBannerUnitId;
            }
            return this;
        }

        public Builder setDfpMatchMpuUnitId(String dfpMatchMpuUnitId) {
            if (StringUtils.isNotNullOrEmpty(dfpMatchMpuUnitId)) {
                DfpMatchMpuUnitId = dfpMatchMpuUnitId;
            }
            return this;
        }

        public Builder setDfpEditorialMpu1UnitId(String dfpEditorialMpu1UnitId) {
            if (StringUtils.isNotNullOrEmpty(dfpEditorialMpu1UnitId)) {
                DfpEditorialMpu1UnitId = dfpEditorialMpu1UnitId;
            }
            return this;
        }

        public Builder setDfpEditorialMpu2UnitId(String dfpEditorialMpu2UnitId) {
            if (StringUtils.isNotNullOrEmpty(dfpEditorialMpu2UnitId)) {
                DfpEditorialMpu2UnitId = dfpEditorialMpu2UnitId;
            }
            return this;
        }

        public Builder setDfpEditorialMpu3UnitId(String dfpEditorialMpu3UnitId) {
            if (StringUtils.isNotNullOrEmpty(dfpEditorialMpu3UnitId)) {
                DfpEditorialMpu3UnitId = dfpEditorialMpu3UnitId;
            }
            return this;
        }

        public Builder setDfpOtherMpuUnitId(String dfpOtherMpuUnitId) {
            if (StringUtils.isNotNullOrEmpty(dfpOtherMpuUnitId)) {
                DfpOtherMpuUnitId = dfpOtherMpuUnitId;
            }
            return this;
        }

        /**
         * Follows the same accept-or-keep rule as the plain id setters. The parameter has the same
         * name as the field, so the assignment must go through this; without it, the parameter
         * would be assigned to itself.
         */
        public Builder setDfpInterstitialUnitIdDEBUG(String DfpInterstitialUnitIdDEBUG) {
            if (StringUtils.isNotNullOrEmpty(DfpInterstitialUnitIdDEBUG)) {
                this.DfpInterstitialUnitIdDEBUG = DfpInterstitialUnitIdDEBUG;
            }
            return this;
        }

        public Builder setDfpHomeBannerUnitIdDEBUG(String DfpHomeBannerUnitIdDEBUG) {
            if (StringUtils.isNotNullOrEmpty(DfpHomeBannerUnitIdDEBUG)) {
                this.DfpHomeBannerUnitIdDEBUG = DfpHomeBannerUnitIdDEBUG;
            }
            return this;
        }

        public Builder setDfpHomeMpuUnitIdDEBUG(String DfpHomeMpuUnitIdDEBUG) {
            if (StringUtils.isNotNullOrEmpty(DfpHomeMpuUnitIdDEBUG)) {
                this.DfpHomeMpuUnitIdDEBUG = DfpHomeMpuUnitIdDEBUG;
            }
            return this;
        }

        public Builder setDfpMatchBannerUnitIdDEBUG(String DfpMatchBannerUnitIdDEBUG) {
            if (StringUtils.isNotNullOrEmpty(DfpMatchBannerUnitIdDEBUG)) {
                this.DfpMatchBannerUnitIdDEBUG = DfpMatchBannerUnitIdDEBUG;
            }
            return this;
        }

        public Builder setDfpMatchMpuUnitIdDEBUG(String DfpMatchMpuUnitIdDEBUG) {
            if (StringUtils.isNotNullOrEmpty(DfpMatchMpuUnitIdDEBUG)) {
                this.DfpMatchMpuUnitIdDEBUG = DfpMatchMpuUnitIdDEBUG;
            }
            return this;
        }

        public Builder setDfpEditorialMpu1UnitIdDEBUG(String DfpEditorialMpu1UnitIdDEBUG) {
            if (StringUtils.isNotNullOrEmpty(DfpEditorialMpu1UnitIdDEBUG)) {
                this.DfpEditorialMpu1UnitIdDEBUG = DfpEditorialMpu1UnitIdDEBUG;
            }
            return this;
        }

        public Builder setDfpEditorialMpu2UnitIdDEBUG(String DfpEditorialMpu2UnitIdDEBUG) {
            if (StringUtils.isNotNullOrEmpty(DfpEditorialMpu2UnitIdDEBUG)) {
                this.DfpEditorialMpu2UnitIdDEBUG = DfpEditorialMpu2UnitIdDEBUG;
            }
            return this;
        }

        public Builder setDfpEditorialMpu3UnitIdDEBUG(String DfpEditorialMpu3UnitIdDEBUG) {
            if (StringUtils.isNotNullOrEmpty(DfpEditorialMpu3UnitIdDEBUG)) {
                this.DfpEditorialMpu3UnitIdDEBUG = DfpEditorialMpu3UnitIdDEBUG;
            }
            return this;
        }

        public Builder setDfpOtherMpuUnitIdDEBUG(String DfpOtherMpuUnitIdDEBUG) {
            if (StringUtils.isNotNullOrEmpty(DfpOtherMpuUnitIdDEBUG)) {
                this.DfpOtherMpuUnitIdDEBUG = DfpOtherMpuUnitIdDEBUG;
            }
            return this;
        }

        /**
         * The fixed banner ids follow the same accept-or-keep rule, with no DEBUG variant to set.
         */
        public Builder setDfpTableFixedBannerUnitId(String DfpTableFixedBannerUnitId) {
            if (StringUtils.isNotNullOrEmpty(DfpTableFixedBannerUnitId)) {
                this.DfpTableFixedBannerUnitId = DfpTableFixedBannerUnitId;
            }
            return this;
        }

        public Builder setDfpPaperFixedBannerUnitId(String DfpPaperFixedBannerUnitId) {
            if (StringUtils.isNotNullOrEmpty(DfpPaperFixedBannerUnitId)) {
                this.DfpPaperFixedBannerUnitId = DfpPaperFixedBannerUnitId;
            }
            return this;
        }

        /**
         * Any text the StringUtils check accepts is stored, numeric or not, so a timeout such as
         * "abc" reaches the built Config unchanged.
         */
        public Builder setDfpInterstitialTimeout(String DfpInterstitialTimeout) {
            if (StringUtils.isNotNullOrEmpty(DfpInterstitialTimeout)) {
                this.DfpInterstitialTimeout = DfpInterstitialTimeout;
            }
            return this;
        }

        /**
         * Same accept-or-keep rule; the value is stored whole, with no parsing of the country
         * list.
         */
        public Builder setSocketBannedCountries(String banned) {
            if (StringUtils.isNotNullOrEmpty(banned)) {
                this.socketBannedCountries = banned;
            }
            return this;
        }

        /**
         * Same accept-or-keep rule; the argument is not checked for any URL format.
         */
        public Builder setRatingSurvey(String url) {
            if (StringUtils.isNotNullOrEmpty(url)) {
                this.ratingSurvey = url;
            }
            return this;
        }

        /**
         * Boolean setters assign the argument directly with no filtering, so the last call before
         * build() decides the value.
         */
        public Builder setIsAkamai(boolean isAkamai) {
            this.isAkamai = isAkamai;
            return this;
        }

        public Builder setIsSocketSync(boolean isSocketSync) {
            this.isSocketSync = isSocketSync;
            return this;
        }

        /**
         * Unlike the ad unit setters, betting string setters assign without any check. A later ""
         * replaces an earlier real value, and a null argument goes into the built Config as null.
         */
        public Builder setBettingPartner(String partner) {
            this.bettingPartner = partner;
            return this;
        }

        public Builder setBettingLink(String link) {
            this.bettingLink = link;
            return this;
        }

        public Builder setBettingText(String text) {
            this.bettingText = text;
            return this;
        }

        public Builder setBettingWarning(String warning) {
            this.bettingWarning = warning;
            return this;
        }

        public Builder setBettingBannerLink(String link) {
            this.bettingBannerLink = link;
            return this;
        }

        /**
         * The stored flag is true only when LocaleUtils.getCountry() equals "fr" and the argument
         * is true. For example, true with country "fr" stores true, true with any other country
         * stores false, and false always stores false. The country is read when this setter runs,
         * not in build(), so a locale change between the two is not seen.
         */
        public Builder setBettingBannerTeam(boolean showBannerTeam) {
            this.bettingBannerTeam = LocaleUtils.getCountry().equals("fr") && showBannerTeam;
            return this;
        }

        /**
         * Gated the same way as the team banner flag: passing true on a device whose country is
         * not "fr" stores false.
         */
        public Builder setBettingBannerCompetition(boolean showBannerCompetition) {
            this.bettingBannerCompetition = LocaleUtils.getCountry().equals("fr") && showBannerCompetition;
            return this;
        }

        /**
         * Country-gated like the other banner flags; the odds flag cannot become true unless the
         * country read at this call is "fr".
         */
        public Builder setBettingBannerOdds(boolean showBannerOdds) {
            this.bettingBannerOdds = LocaleUtils.getCountry().equals("fr") && showBannerOdds;
            return this;
        }

        /**
         * Same gate: the result is the argument combined by && with the "fr" country check made at
         * call time.
         */
        public Builder setBettingBannerTables(boolean showBannerTables) {
            this.bettingBannerTables = LocaleUtils.getCountry().equals("fr") && showBannerTables;
            return this;
        }

        /**
         * Same country gate for the single match banner flag; a later call re-reads the country
         * and overwrites the earlier result.
         */
        public Builder setBettingBannerMatch(boolean showBannerMatch) {
            this.bettingBannerMatch = LocaleUtils.getCountry().equals("fr") && showBannerMatch;
            return this;
        }

        /**
         * Same country gate for the matches list banner flag. It is the last of the six gated
         * setters, and each one reads the country separately.
         */
        public Builder setBettingBannerMatches(boolean showBannerMatches) {
            this.bettingBannerMatches = LocaleUtils.getCountry().equals("fr") && showBannerMatches;
            return this;
        }

        /**
         * Each call creates a new Config from the builder's current values. The builder stays
         * usable, so more setter calls and a second build() give another Config while the first
         * keeps its own final fields.
         */
        public Config build() {
            // Arguments must follow the constructor's parameter order one for one. Because many
            // neighbouring parameters share the type String or boolean, a misplaced argument still
            // compiles but silently lands in the wrong field.
            return new Config(
                    this.DfpInterstitialUnitId,
                    this.DfpInterstitialUnitIdDEBUG,
                    this.DfpHomeBannerUnitId,
                    this.DfpHomeBannerUnitIdDEBUG,
                    this.DfpHomeMpuUnitId,
                    this.DfpHomeMpuUnitIdDEBUG,
                    this.DfpMatchBannerUnitId,
                    this.DfpMatchBannerUnitIdDEBUG,
                    this.DfpMatchMpuUnitId,
                    this.DfpMatchMpuUnitIdDEBUG,
                    this.DfpEditorialMpu1UnitId,
                    this.DfpEditorialMpu1UnitIdDEBUG,
                    this.DfpEditorialMpu2UnitId,
                    this.DfpEditorialMpu2UnitIdDEBUG,
                    this.DfpEditorialMpu3UnitId,
                    this.DfpEditorialMpu3UnitIdDEBUG,
                    this.DfpOtherMpuUnitId,
                    this.DfpOtherMpuUnitIdDEBUG,
                    this.DfpTableFixedBannerUnitId,
                    this.DfpPaperFixedBannerUnitId,
                    this.DfpInterstitialTimeout,
                    this.socketBannedCountries,
                    this.ratingSurvey,
                    this.isAkamai,
                    this.isSocketSync,
                    this.bettingPartner,
                    this.bettingLink,
                    this.bettingText,
                    this.bettingWarning,
                    this.bettingBannerLink,
                    this.bettingBannerTeam,
                    this.bettingBannerCompetition,
                    this.bettingBannerOdds,
                    this.bettingBannerTables,
                    this.bettingBannerMatch,
                    this.bettingBannerMatches
            );
        }
    }
}
