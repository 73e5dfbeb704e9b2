/*
 * Switches the team's matches between ordering by competition and by date.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches;

public interface TeamFilterListener {
    void sortByCompetition();

    void sortByDate();
}
