/*
 * Stores one boolean flag per in-app tooltip in the app-private SharedPreferences file
 * "LIVESCORES_APP", so the app can tell across restarts whether a tooltip was already shown. Each
 * tooltip has a setter that writes its key and a has...Shown reader that reads the same key. The
 * two sides share nothing but that string literal, so they must change together. Every call
 * reopens the preferences by name and keeps no state of its own. A null Context makes a setter do
 * nothing and a reader return false.
 */
package com.evtedor.livescores.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds only static methods and all state lives in the preferences file, so values persist until
 * they are overwritten or the app data is cleared.
 */
public class TooltipPreferences {

    // Notification
    public static void setTooltipNotification(Context con, Boolean checked){
        // Without a Context there is no file to write to, so the call silently keeps whatever
        // value was stored before.
        if (con != null) {
            // Within one process getSharedPreferences returns the same object for the same name,
            // so the reader below sees this write at once.
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            // Passing false resets the flag, after which hasTooltipNotificationBeenShown reports
            // false again.
            mEditor.putBoolean("messageId_10", checked);
            // commit writes to disk synchronously on the calling thread, and its boolean success
            // result is discarded here.
            mEditor.commit();
        }
    }
    /**
     * Returns true only if the key exists and holds true. A first run (key absent), a stored false
     * or a null Context all give false; e.g. absent → false, then setTooltipNotification(con,
     * true) → later calls return true.
     */
    public static Boolean hasTooltipNotificationBeenShown(Context con) {
        // Starts at false so every path that skips the lookup returns false, never null.
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_10")) {
                // getBoolean throws ClassCastException if this key was ever stored with a
                // non-boolean type, so the key must only be written through the setter above.
                shown = mPrefs.getBoolean("messageId_10", false);
            }
        }

        return shown;
    }

    // Bell
    public static void setTooltipBell(Context con, Boolean checked){
        // Writes "messageId_11_16_19", the only key hasBellNotificationBeenShown reads; a null
        // Context skips the write.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_11_16_19", checked);
            mEditor.commit();
        }
    }
    /**
     * True only when the Bell key exists with value true; otherwise false, including for a null
     * Context.
     */
    public static Boolean hasBellNotificationBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_11_16_19")) {
                shown = mPrefs.getBoolean("messageId_11_16_19", false);
            }
        }

        return shown;
    }

    // My Goal
    public static void setTooltipMyGoal(Context con, Boolean checked){
        // Same write path as the notification setter, keyed "messageId_26"; passing false makes
        // hasMyGoalBeenShown report false again.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_26", checked);
            mEditor.commit();
        }
    }
    /**
     * Reads "messageId_26"; an absent key or a null Context gives false.
     */
    public static Boolean hasMyGoalBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_26")) {
                shown = mPrefs.getBoolean("messageId_26", false);
            }
        }

        return shown;
    }

    // Team Crest
    public static void setTooltipTeamCrest(Context con, Boolean checked){
        // Key "messageId_12" is shared only with hasCrestBeenShown, so both sides change together.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_12", checked);
            mEditor.commit();
        }
    }
    /**
     * False unless setTooltipTeamCrest has stored true under "messageId_12".
     */
    public static Boolean hasCrestBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_12")) {
                shown = mPrefs.getBoolean("messageId_12", false);
            }
        }

        return shown;
    }

    // Competition Logo
    public static void setTooltipCompetition(Context con, Boolean checked){
        // Writes "messageId_7"; commit returns only once the value has been written.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_7", checked);
            mEditor.commit();
        }
    }
    /**
     * False until setTooltipCompetition stores true; a null Context also gives false.
     */
    public static Boolean hasCompetitionBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_7")) {
                shown = mPrefs.getBoolean("messageId_7", false);
            }
        }

        return shown;
    }

    // Matchcast
    public static void setTooltipMatchcast(Context con, Boolean checked){
        // Matchcast flag under "messageId_13"; a null Context leaves the stored value unchanged.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_13", checked);
            mEditor.commit();
        }
    }
    /**
     * Reads "messageId_13"; a missing key counts as not shown.
     */
    public static Boolean hasMatchcastBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_13")) {
                shown = mPrefs.getBoolean("messageId_13", false);
            }
        }

        return shown;
    }


    // Calendar
    public static void setTooltipCalendar(Context con, Boolean checked){
        // Calendar flag under "messageId_9"; passing false resets it.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_9", checked);
            mEditor.commit();
        }
    }
    /**
     * True only after setTooltipCalendar has stored true in the same file.
     */
    public static Boolean hasCalendarBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_9")) {
                shown = mPrefs.getBoolean("messageId_9", false);
            }
        }

        return shown;
    }

    // Competition Dropdown
    public static void setTooltipCompetitionDropdown(Context con, Boolean checked){
        // Writes "messageId_17", which only hasCompetitionDropdownBeenShown reads back.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_17", checked);
            mEditor.commit();
        }
    }
    /**
     * An absent "messageId_17" or a null Context yields false, so the dropdown tooltip counts as
     * not shown.
     */
    public static Boolean hasCompetitionDropdownBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_17")) {
                shown = mPrefs.getBoolean("messageId_17", false);
            }
        }

        return shown;
    }

    // Swipe
    public static void setTooltipSwipe(Context con, Boolean checked){
        // Swipe flag under "messageId_14"; commit runs synchronously on the caller's thread.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_14", checked);
            mEditor.commit();
        }
    }
    /**
     * Reads "messageId_14"; false until setTooltipSwipe has stored true.
     */
    public static Boolean hasSwipeBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_14")) {
                shown = mPrefs.getBoolean("messageId_14", false);
            }
        }

        return shown;
    }

    // Live
    public static void setTooltipLive(Context con, Boolean checked){
        // Live flag under "messageId_4"; a null Context skips the write.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_4", checked);
            mEditor.commit();
        }
    }
    /**
     * False unless "messageId_4" holds true.
     */
    public static Boolean hasLiveBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_4")) {
                shown = mPrefs.getBoolean("messageId_4", false);
            }
        }

        return shown;
    }

    // Today
    public static void setTooltipToday(Context con, Boolean checked){
        // Today flag under "messageId_5"; passing false clears it.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_5", checked);
            mEditor.commit();
        }
    }
    /**
     * Reads "messageId_5"; a missing key means not shown.
     */
    public static Boolean hasTodayBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_5")) {
                shown = mPrefs.getBoolean("messageId_5", false);
            }
        }

        return shown;
    }

    // Top
    public static void setTooltipTop(Context con, Boolean checked){
        // Top flag under "messageId_6"; a null Context leaves it untouched.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_6", checked);
            mEditor.commit();
        }
    }
    /**
     * True only once setTooltipTop has stored true.
     */
    public static Boolean hasTopBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_6")) {
                shown = mPrefs.getBoolean("messageId_6", false);
            }
        }

        return shown;
    }

    // Star
    public static void setTooltipStar(Context con, Boolean checked){
        // Writes "messageId_15_18", the key hasStarBeenShown reads.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_15_18", checked);
            mEditor.commit();
        }
    }
    /**
     * An absent "messageId_15_18" or a null Context gives false.
     */
    public static Boolean hasStarBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_15_18")) {
                shown = mPrefs.getBoolean("messageId_15_18", false);
            }
        }

        return shown;
    }

    // Favorite Matches
    public static void setTooltipFavMatch(Context con, Boolean checked){
        // Favorite-match flag under "messageId_3"; passing false makes hasFavMatchBeenShown report
        // false again.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_3", checked);
            mEditor.commit();
        }
    }
    /**
     * Reads "messageId_3"; false until the setter stores true.
     */
    public static Boolean hasFavMatchBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_3")) {
                shown = mPrefs.getBoolean("messageId_3", false);
            }
        }

        return shown;
    }

    // Area Selector
    public static void setTooltipAreaSelector(Context con, Boolean checked){
        // Area-selector flag under "messageId_2"; a null Context skips the write.
        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            mEditor.putBoolean("messageId_2", checked);
            mEditor.commit();
        }
    }
    /**
     * Returns false on a first run, when "messageId_2" is absent.
     */
    public static Boolean hasAreaSelectorBeenShown(Context con) {
        Boolean shown = false;

        if (con != null) {
            SharedPreferences mPrefs = con.getSharedPreferences(
                    "LIVESCORES_APP", Context.MODE_PRIVATE);
            if (mPrefs.contains("messageId_2")) {
                shown = mPrefs.getBoolean("messageId_2", false);
            }
        }

        return shown;
    }

}
