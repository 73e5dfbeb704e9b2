package com.evtedor.livescores.presentation.ui.football.match.headtohead;

/** The category tabs of the head-to-head tab. */
public interface HeadToHeadCategoryListener {
    void onHeadToHeadCategoryListener(int categoryId);

    default void onCategoryClicked(int position) {
        onHeadToHeadCategoryListener(position);
    }
}
