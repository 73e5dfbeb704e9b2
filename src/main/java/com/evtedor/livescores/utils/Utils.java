/*
 * Static helpers with no shared state, built on a few private pieces. convertZone does both
 * directions of the conversion between UTC and the device zone for the API's date strings, and
 * getMatchHour reformats its result. parseVersionPart feeds checkForUpdate, convertDpToPixel feeds
 * the popup height, and image() builds most picture addresses from a base, a per-kind path and an
 * id. Screen metrics and dp conversion read the system display metrics rather than a context.
 */
package com.evtedor.livescores.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import perform.goal.android.font.TypeFaceUtil;

/**
 * Shared helpers: fonts, screen metrics, the API's UTC date strings, image URLs and toasts.
 * Dates from the API are UTC in yyyy-MM-dd HH:mm:ss.
 */
public final class Utils {
    /**
     * Base for image(); the path and id are appended directly, so each path passed in ends with a
     * slash.
     */
    private static final String IMAGES = "https://images.sportsdata.example/";
    private static final String BETTING_IMAGES = "https://www.sportsdata.example/ad-img/betting-provider/";
    /**
     * The API's date pattern, parsed and written with Locale.US so digits do not follow the device
     * language.
     */
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private Utils() {
    }

    /** The font asset named by a font_* string; a missing asset gives the default typeface. */
    public static Typeface getFont(Context context, String name) {
        // A null context skips the lookup; it, like a lookup that finds nothing, gives the default
        // typeface.
        Typeface typeface = context == null ? null : TypeFaceUtil.selectCustomTypeface(context, name);
        return typeface == null ? Typeface.DEFAULT : typeface;
    }

    public static int convertDpToPixel(float dp) {
        // Uses the system display density rather than a context's. For example, 40dp at density
        // 2.75 is 110px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int convertPixelsToDp(float px) {
        // Rounds to the nearest dp: 100px at density 3 gives 33.
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWitdh() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's status bar dimension by name and gives 0 when no such resource
        // exists.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** A spinner popup tall enough for itemCount rows of 40dp, at most half the screen. */
    public static int getPowerSpinnerPopupHeight(int itemCount) {
        // Example: 5 rows at density 3 need 5 × 120 = 600px; on an 1800px-high screen the cap is
        // 900, so 600 is used.
        return Math.min(itemCount * convertDpToPixel(40f), getScreenHeight() / 2);
    }

    public static void showToast(Context context, String message) {
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastRed(Context context, String message) {
        if (context == null) return;
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        // getView can be null for plain text toasts on newer platforms; the toast is then shown
        // without the red tint.
        View view = toast.getView();
        if (view != null && view.getBackground() != null) {
            view.getBackground().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        }
        toast.show();
    }

    public static String getTextOrHyphen(String text) {
        // Text made only of whitespace also gives "-"; any other text is returned untrimmed.
        return text == null || text.trim().isEmpty() ? "-" : text;
    }

    /** The pieces of value between separators, trimmed; a missing value gives an empty list. */
    public static List<String> stringToArray(String value, String separator) {
        List<String> result = new ArrayList<>();
        if (value == null || value.isEmpty()) return result;
        // The separator is quoted, so "." or "|" splits literally rather than as a regex. Blank
        // pieces are dropped, so "a,,b " split on "," gives [a, b].
        for (String piece : value.split(java.util.regex.Pattern.quote(separator))) {
            if (!piece.trim().isEmpty()) result.add(piece.trim());
        }
        return result;
    }

    /** A UTC yyyy-MM-dd HH:mm:ss date in the device's zone, same pattern; unparseable text is returned as it is. */
    public static String utcToLocalTime(String date) {
        return convertZone(date, TimeZone.getTimeZone("UTC"), TimeZone.getDefault());
    }

    /** The reverse of utcToLocalTime. */
    public static String localTimeToUtc(String date) {
        return convertZone(date, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"));
    }

    private static String convertZone(String date, TimeZone from, TimeZone to) {
        // A null date gives an empty string, while unparseable text is returned unchanged.
        if (date == null) return "";
        try {
            SimpleDateFormat input = new SimpleDateFormat(DATE_TIME, Locale.US);
            input.setTimeZone(from);
            // Parsing in the source zone and formatting in the target zone shifts the clock time:
            // 12:00 UTC becomes 14:00 in a UTC+2 zone, and the day changes when the shift crosses
            // midnight.
            Date parsed = input.parse(date);
            SimpleDateFormat output = new SimpleDateFormat(DATE_TIME, Locale.US);
            output.setTimeZone(to);
            return output.format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** The local time of a match, HH:mm, from its UTC yyyy-MM-dd HH:mm:ss date. */
    public static String getMatchHour(String date) {
        // On failure, utcToLocalTime returns its input, so the parse below fails too and the same
        // text comes back; a null date becomes "", which also fails to parse and gives "".
        String local = utcToLocalTime(date);
        try {
            Date parsed = new SimpleDateFormat(DATE_TIME, Locale.US).parse(local);
            return new SimpleDateFormat("HH:mm", Locale.US).format(parsed);
        } catch (ParseException e) {
            return local;
        }
    }

    /** Now in the device's zone, yyyy-MM-dd HH:mm:ss. */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_TIME, Locale.US).format(new Date());
    }

    /** Today in the device's zone, yyyy-MM-dd. */
    public static String getCurrentDateDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Hours from earlierDate to date, both yyyy-MM-dd HH:mm:ss. If either cannot be read, the gap
     * counts as unbounded.
     */
    public static double getHourDifferenceBetweenDates(String date, String earlierDate) {
        try {
            // No zone is set, so both dates are read in the same zone and only the gap between
            // them counts. For example, 10:00:00 and 13:30:00 on one day give 3.5.
            SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.US);
            // A null date makes parse throw NullPointerException, which is caught below; an
            // earlierDate that is later than date gives a negative value.
            return (format.parse(date).getTime() - format.parse(earlierDate).getTime()) / 3_600_000.0;
        } catch (ParseException | NullPointerException e) {
            // With Double.MAX_VALUE, any "more than N hours" check is true for a date that cannot
            // be read.
            return Double.MAX_VALUE;
        }
    }

    /** True when the ISO 8601 date is later than the ISO 8601 reference. */
    public static boolean getDifferenceBetweenDatesISOFormat(String date, String reference) {
        try {
            DateTime first = ISODateTimeFormat.dateTimeParser().parseDateTime(date);
            DateTime second = ISODateTimeFormat.dateTimeParser().parseDateTime(reference);
            // isAfter compares instants, so differing offsets do not matter, and equal instants
            // give false.
            return first.isAfter(second);
        } catch (IllegalArgumentException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Seconds left of a polling period that started at lastRequestDate: 0 when nothing was
     * requested yet or the period has passed.
     */
    public static int getRequestDelay(Date lastRequestDate, int periodSeconds) {
        if (lastRequestDate == null) return 0;
        // Whole seconds, truncated: 29.9 seconds count as 29.
        long elapsed = (System.currentTimeMillis() - lastRequestDate.getTime()) / 1000;
        // A request time in the future also gives 0. Otherwise, for example, a period of 30 with
        // 12 seconds elapsed leaves 18.
        if (elapsed < 0 || elapsed >= periodSeconds) return 0;
        return (int) (periodSeconds - elapsed);
    }

    /** A countdown, HH:mm:ss. */
    public static String getTimeFormatted(long millis) {
        // Negative values show as 00:00:00, and hours do not wrap at 24: 90,061,000 ms gives
        // 25:01:01.
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /** True when version is a later dotted version than currentVersion (e.g. 6.7 after 6.6.6). */
    public static boolean checkForUpdate(String currentVersion, String version) {
        if (currentVersion == null || version == null) return false;
        String[] current = currentVersion.trim().split("\\.");
        String[] other = version.trim().split("\\.");
        // Missing parts count as 0, so 6.6 and 6.6.0 are equal and give false. The first unequal
        // part decides, numerically, so 6.10 is later than 6.9.
        for (int i = 0; i < Math.max(current.length, other.length); i++) {
            int a = i < current.length ? parseVersionPart(current[i]) : 0;
            int b = i < other.length ? parseVersionPart(other[i]) : 0;
            if (a != b) return b > a;
        }
        return false;
    }

    private static int parseVersionPart(String part) {
        try {
            // Non-digits are stripped first, so "3-beta" reads as 3; a part with no digits, or one
            // too large for an int, gives 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String image(String path, String id) {
        // A null or empty id gives an empty string rather than the bare base address.
        if (id == null || id.isEmpty()) return "";
        // An id that is already a full http or https address is used unchanged, with no base or
        // path added.
        if (id.startsWith("http://") || id.startsWith("https://")) return id;
        return IMAGES + path + id;
    }

    public static String getCrestUrl(String id, Context context) {
        return image("football/teams/", id);
    }

    public static String getCrestLogoUrl(String id, Context context) {
        return image("football/teams/logo/", id);
    }

    public static String getTeamHeaderBackgroundUrl(String id, Context context) {
        return image("football/teams/header/", id);
    }

    /**
     * Players and coaches share the people path, so getPlayerPicUrl and getCoachFootUrl give the
     * same address for the same id.
     */
    public static String getPlayerPicUrl(String id, Context context) {
        return image("football/people/", id);
    }

    public static String getCoachFootUrl(String id, Context context) {
        return image("football/people/", id);
    }

    public static String getReportPlayerUrl(String id, Context context) {
        return image("rugby/people/", id);
    }

    public static String getBasketCrestUrl(String id, Context context) {
        return image("basketball/teams/", id);
    }

    public static String getBasketPlayerPicUrl(String id, Context context) {
        return image("basketball/people/", id);
    }

    public static String getCoachBasketUrl(String id, Context context) {
        return image("basketball/people/", id);
    }

    public static String getVolleyCrestUrl(String id, Context context) {
        return image("volleyball/teams/", id);
    }

    public static String getVolleyFlagUrl(String id, Context context) {
        return image("volleyball/areas/", id);
    }

    public static String getTennisPlayerPicUrl(String id, Context context) {
        return image("tennis/people/", id);
    }

    public static String getFlagUrl(String id, Context context) {
        return image("areas/", id);
    }

    public static String getFlagUrlForCircular(String id, Context context) {
        return image("areas/round/", id);
    }

    public static String getCountryFlagUrlForCircular(String id, Context context) {
        return image("countries/round/", id);
    }

    /** The flag of an app language, e.g. "en". */
    public static String generateCountryFlagUrl(String languageCode) {
        return image("languages/", languageCode);
    }

    public static String getSportsPicUrl(String sport) {
        // Lowercased with Locale.US, so the path does not change with the device language.
        return image("sports/", sport == null ? null : sport.toLowerCase(Locale.US));
    }

    public static String getWeatherIconUrl(String weatherConditionId) {
        return image("weather/", weatherConditionId);
    }

    public static String getRectangularBettingPicUrl(String providerId) {
        if (providerId == null || providerId.isEmpty()) return "";
        if (providerId.startsWith("http://") || providerId.startsWith("https://")) return providerId;
        // Follows the same empty and full-address rules as image(), but uses the betting base and
        // appends a _rectangular.png suffix.
        return BETTING_IMAGES + providerId + "_rectangular.png";
    }

    public static String getMyTeamLineupUrl(Context context, String language) {
        return image("my-lineup/", language);
    }

    public static String getMatchHeatMapPicUrl(String matchId, String teamId, String period) {
        // The ids are joined with slashes before image(), so the address nests the period under
        // the team under the match.
        return image("football/heatmaps/", matchId + "/" + teamId + "/" + period);
    }

    public static String getPlayerHeatMapPicUrl(String matchId, String playerId) {
        return image("football/heatmaps/", matchId + "/players/" + playerId);
    }
}
