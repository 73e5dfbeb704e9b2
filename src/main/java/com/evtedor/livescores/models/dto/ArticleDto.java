/*
 * Plain holder of one article's text fields; every value, the date included, is a String.
 */
package com.evtedor.livescores.models.dto;

public class ArticleDto {

    public String id;
    public String date;
    public String pic;
    public String title;
    public String category;
    public String url;
    public String teaser;

}
