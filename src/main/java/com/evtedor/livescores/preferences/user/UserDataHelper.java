package com.evtedor.livescores.preferences.user;

/** Screen choices kept for the next visit: whether the live table button was left on. */
public interface UserDataHelper {
    boolean isOpenCompetitionLiveButton();

    default boolean getOpenCompetitionLiveButton() {
        return isOpenCompetitionLiveButton();
    }

    void setOpenCompetitionLiveButton(boolean open);

    boolean isOpenMatchLiveButton();

    default boolean getOpenMatchLiveButton() {
        return isOpenMatchLiveButton();
    }

    void setOpenMatchLiveButton(boolean open);
}
