package com.evtedor.livescores.presentation.ui.volleyball.headtohead

/** Listener of the head-to-head category tabs; the tabs report no selection yet. */
interface VolleyBallMatchHeadToHeadCategoryListener
