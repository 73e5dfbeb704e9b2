/*
 * An empty listener type of the team form package; it declares no callbacks.
 */
package com.evtedor.livescores.presentation.ui.football.team.form;

public interface TeamFormListener {
}
