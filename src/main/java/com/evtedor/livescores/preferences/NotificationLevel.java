/*
 * Mutable holder for eight event switches, all false on construction. FavoriteTeam.setFavorite
 * reads them to fill one team's event lists, and setDefaultFavorite reads them to store the
 * defaults for teams added later.
 */
package com.evtedor.livescores.preferences;

public class NotificationLevel {

    /**
     * Each flag maps to one "Team_*_Favorite" list and one "Team_Default_*_Favorite" key in
     * FavoriteTeam.
     */
    private boolean goal;
    private boolean halfTime;
    private boolean kickOff;
    private boolean lineups;
    private boolean penalties;
    private boolean redcard;
    private boolean reminder;
    private boolean result;

    public boolean isGoal() {
        return goal;
    }

    public void setGoal(boolean goal) {
        this.goal = goal;
    }

    public boolean isHalfTime() {
        return halfTime;
    }

    public void setHalfTime(boolean halfTime) {
        this.halfTime = halfTime;
    }

    public boolean isKickOff() {
        return kickOff;
    }

    public void setKickOff(boolean kickOff) {
        this.kickOff = kickOff;
    }

    public boolean isLineups() {
        return lineups;
    }

    public void setLineups(boolean lineups) {
        this.lineups = lineups;
    }

    public boolean isPenalties() {
        return penalties;
    }

    public void setPenalties(boolean penalties) {
        this.penalties = penalties;
    }

    public boolean isRedcard() {
        return redcard;
    }

    public void setRedcard(boolean redcard) {
        this.redcard = redcard;
    }

    public boolean isReminder() {
        return reminder;
    }

    public void setReminder(boolean reminder) {
        this.reminder = reminder;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * True only when all eight flags are true, so a fresh instance returns false.
     */
    public boolean isAllSet() {
        return isReminder() && isLineups() && isKickOff() && isHalfTime() && isResult() && isGoal() && isPenalties() && isRedcard();
    }
}
