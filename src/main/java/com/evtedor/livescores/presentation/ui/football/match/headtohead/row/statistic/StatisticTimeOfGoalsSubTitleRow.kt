/*
 * Marker row with no data, placed under the time-of-goals subtitle.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic

import com.evtedor.livescores.presentation.ui.DisplayableItem

class StatisticTimeOfGoalsSubTitleRow : DisplayableItem
