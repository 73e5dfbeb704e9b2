package com.evtedor.matches.converter.resources;

/** Titles of the competition matches list's sections. */
public interface CompetitionMatchesResources {
    String getFavouriteTitle();

    String getTodayTitle();

    String getGameWeekPrefix();
}
