// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: query values sent as one comma-separated parameter.
package com.sydatia.performfeeds.query;

import android.text.TextUtils;

import java.util.ArrayList;

public class JoinedQuery<T> extends ArrayList<T> {
    public String getQuery() { return TextUtils.join(",", this); }

    @Override
    public String toString() { return getQuery(); }
}
