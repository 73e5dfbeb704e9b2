/*
 * Pairs an int type tag with an optional article; title is set by no constructor and starts null.
 */
package com.evtedor.livescores.models.dto;

public class GoalNewsDto {

    public int type;
    public String title;
    public ArticleDto articleDto;

    public GoalNewsDto(int type) {
        this.type = type;
    }

    public GoalNewsDto(int type, ArticleDto articleDto) {
        this.type = type;
        this.articleDto = articleDto;
    }
}
