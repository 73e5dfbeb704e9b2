package com.evtedor.livescores.presentation.ui.football.competition.form.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The column labels above a form table. */
class FormTablesHeaderRow : DisplayableItem
