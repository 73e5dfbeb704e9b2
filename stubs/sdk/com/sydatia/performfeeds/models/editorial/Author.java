// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: an article's author.
package com.sydatia.performfeeds.models.editorial;

public class Author {
    public String authorId;
    public String name;
}
