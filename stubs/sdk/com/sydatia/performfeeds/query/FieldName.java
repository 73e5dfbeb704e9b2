// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: an API field name written from its constant, e.g. PUBLISHED_TIME → publishedTime.
package com.sydatia.performfeeds.query;

public final class FieldName {
    private FieldName() {}

    public static String of(Enum<?> field) {
        StringBuilder sb = new StringBuilder();
        for (String part : field.name().toLowerCase().split("_")) {
            if (sb.length() == 0) sb.append(part);
            else if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
