// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: a link of an article, e.g. an image.
package com.sydatia.performfeeds.models;

public class Link {
    public String rel;
    public String href;
    public String title;
}
