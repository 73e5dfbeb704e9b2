/*
 * Pairs both teams' identities with their home-side and away-side form summaries. All fields are
 * final and set once by the constructor, which stores exactly what it is given, null included.
 */
package com.evtedor.livescores.domain.capabilities.basketball.match;

/** Both teams' forms before a match. */
public class BasketMatchFormContent {

    /**
     * Default whose strings are all "" and whose form parts are the shared empty forms.
     */
    public static final BasketMatchFormContent EMPTY_FORM =
            new BasketMatchFormContent("", "", "", "", BasketFormHomeContent.EMPTY_FORM, BasketFormAwayContent.EMPTY_FORM);

    public final String homeUuid;
    public final String awayUuid;
    public final String homeName;
    public final String awayName;
    public final BasketFormHomeContent formHomeContent;
    public final BasketFormAwayContent formAwayContent;

    public BasketMatchFormContent(String homeUuid, String awayUuid, String homeName, String awayName,
                                  BasketFormHomeContent formHomeContent, BasketFormAwayContent formAwayContent) {
        this.homeUuid = homeUuid;
        this.awayUuid = awayUuid;
        this.homeName = homeName;
        this.awayName = awayName;
        this.formHomeContent = formHomeContent;
        this.formAwayContent = formAwayContent;
    }
}
