package com.evtedor.livescores.presentation.ui.volleyball.player.career

/** Listener of the career list's category rows; they report no selection yet. */
interface VolleyballPlayerCareerCategoryListener
