// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: sort directions.
package com.sydatia.performfeeds.query;

public enum SortType {
    DESCENDING("desc");

    private final String value;

    SortType(String value) { this.value = value; }

    @Override
    public String toString() { return value; }
}
