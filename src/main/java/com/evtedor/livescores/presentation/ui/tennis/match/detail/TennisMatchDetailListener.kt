package com.evtedor.livescores.presentation.ui.tennis.match.detail

import com.evtedor.android.adapter.AdapterClickListener

/** Told when a row of the tennis summary, such as the scoreboard, is tapped. */
interface TennisMatchDetailListener : AdapterClickListener
