// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: a team or competition an article is about.
package com.sydatia.performfeeds.models.editorial;

public class Entity {
    public String id;
    public String type;
    public String name;
}
