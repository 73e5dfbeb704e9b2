package com.evtedor.livescores.presentation.ui.football.competition.form.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The column header above each form table; it carries no state. */
class FormTablesHeaderRow : DisplayableItem
