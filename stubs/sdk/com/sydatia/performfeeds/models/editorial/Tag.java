// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: an article's tag.
package com.sydatia.performfeeds.models.editorial;

public class Tag {
    public String id;
    public String type;
    public String sport;
    public String name;
    public String match_gsm_id;
    public String person_gsm_id;
}
