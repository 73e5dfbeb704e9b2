package com.evtedor.livescores.preferences.tooltip;

/** Which one-time tooltips the user has already seen. */
public interface TooltipHelper {
    boolean isTooltipStar();

    default boolean getTooltipStar() {
        return isTooltipStar();
    }

    void setTooltipStar(boolean shown);

    void setTooltipMatchcast(boolean shown);

    boolean hasNewsBeenShown();

    void setTooltipNews(boolean shown);
}
