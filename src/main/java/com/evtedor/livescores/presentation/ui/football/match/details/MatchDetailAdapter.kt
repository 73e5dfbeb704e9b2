/*
 * Open ListDelegateAdapter subclass that adds no delegates or behaviour of its own.
 */
package com.evtedor.livescores.presentation.ui.football.match.details

import com.evtedor.android.adapter.ListDelegateAdapter

open class MatchDetailAdapter : ListDelegateAdapter()
