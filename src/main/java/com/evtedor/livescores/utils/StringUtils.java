package com.evtedor.livescores.utils;

import java.util.regex.Pattern;

public final class StringUtils {
    /** A 20-plus character alphanumeric feed uuid, or a canonical hyphenated uuid. */
    private static final Pattern UUID = Pattern.compile(
            "[0-9a-zA-Z]{20,}|[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}");

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotNullOrEmpty(CharSequence text) {
        return !isNullOrEmpty(text);
    }

    /** True for uuid identifiers; numeric ids (the older id form) are not uuids. */
    public static boolean isUuid(String identifier) {
        return identifier != null && UUID.matcher(identifier).matches() && !identifier.matches("\\d+");
    }
}
