/*
 * Marker type for events passed through FavOddSelectionMedManager; it declares no members.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav.event

interface MedEvent
