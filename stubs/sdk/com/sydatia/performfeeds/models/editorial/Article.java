// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: an article.
package com.sydatia.performfeeds.models.editorial;

import com.sydatia.performfeeds.models.Link;

import java.util.List;

public class Article {
    public String id;
    public String headline;
    public String shortHeadline;
    public String teaser;
    public String body;
    public String headerImage;
    public String headerVideo;
    public String ePlayerEmbedCode;
    public String publishedAt;
    public String lastUpdateTime;
    public String externalUrl;
    public String articleTypeId;
    public String seoPageUrl;
    public List<Link> links;
    public List<Entity> teams;
    public List<Entity> competitions;
    public List<Author> authors;
    public List<RelatedArticle> relatedArticles;
    public List<Tag> tags;
}
