/*
 * Holds one on/off switch for each match or transfer event type in a notification choice, with a
 * getter and a setter for each. A new instance starts with every switch off, since Java boolean
 * fields default to false. Two checks report whether a fixed group of switches are all on: an
 * eight-switch group, and a ten-switch group that adds highlights and injury time.
 */
package com.evtedor.livescores.preferences.favourite;

/*
    The purpose of this class is to control the notification behaviour towards certain events:
        - goal
        - redcard
        - half time
        - kick off
        - penalties
        - transfer
        - first eleven
        - reminder
        - result
        - lineups
        - injury time
        - substitution
        - assist
        - highlights
 */

public class NotificationLevel {

    // Match Event Section.
    private boolean
            goal,
            redcard,
            halfTime,
            kickOff,
            penalties,
            reminder,
            lineups,
            injuryTime,
            result,
            firstEleven,
            substitution,
            assist,
            highlights,
            transfer;

    public boolean isGoal() {
        return goal;
    }

    public void setGoal(boolean goal) {
        this.goal = goal;
    }

    public boolean isRedcard() {
        return redcard;
    }

    public void setRedcard(boolean redcard) {
        this.redcard = redcard;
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

    public boolean isPenalties() {
        return penalties;
    }

    public void setPenalties(boolean penalties) {
        this.penalties = penalties;
    }

    /**
     * Not checked by isAllSet or isAllSetWithoutVideo, so this switch never changes their result.
     */
    public boolean isTransfer() {
        return transfer;
    }

    public void setTransfer(boolean transfer) {
        this.transfer = transfer;
    }

    /**
     * Like transfer, this switch is left out of both all-set checks.
     */
    public boolean isFirstEleven() {
        return firstEleven;
    }

    public void setFirstEleven(boolean firstEleven) {
        this.firstEleven = firstEleven;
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

    public boolean isLineups() {
        return lineups;
    }

    public void setLineups(boolean lineups) {
        this.lineups = lineups;
    }

    /**
     * Highlights count toward isAllSet but not toward isAllSetWithoutVideo.
     */
    public boolean isHighlights() {
        return highlights;
    }

    public void setHighlights(boolean highlights) {
        this.highlights = highlights;
    }
    /**
     * Injury time, like highlights, is required by isAllSet only.
     */
    public boolean isInjuryTime() {
        return injuryTime;
    }

    public void setInjuryTime(boolean injuryTime) {
        this.injuryTime = injuryTime;
    }

    /**
     * Assist and substitution are outside both all-set checks.
     */
    public boolean isAssist() {
        return assist;
    }

    public void setAssist(boolean assist) {
        this.assist = assist;
    }

    public boolean isSubstitution() {
        return substitution;
    }

    public void setSubstitution(boolean substitution) {
        this.substitution = substitution;
    }

    /**
     * True only when goal, half time, kick-off, lineups, penalties, red card, reminder and result
     * are all on; the other six switches are ignored. Example: those eight on with highlights off
     * gives true here but false from isAllSet.
     */
    public boolean isAllSetWithoutVideo() {
        return (
                goal &&
                        halfTime &&
                        kickOff &&
                        lineups &&
                        penalties &&
                        redcard &&
                        reminder &&
                        result );
    }

    /**
     * Adds highlights and injury time to the eight switches above, so a true result here means
     * isAllSetWithoutVideo is also true; transfer, first eleven, substitution and assist still do
     * not count.
     */
    public boolean isAllSet() {
        return (
                goal &&
                        halfTime &&
                        kickOff &&
                        lineups &&
                        penalties &&
                        redcard &&
                        reminder &&
                        result &&
                        highlights &&
                        injuryTime);
    }
}
