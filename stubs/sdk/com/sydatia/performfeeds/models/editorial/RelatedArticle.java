// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: an article's related article.
package com.sydatia.performfeeds.models.editorial;

public class RelatedArticle {
    public String id;
    public String shortHeadline;
    public String deeplink;
}
