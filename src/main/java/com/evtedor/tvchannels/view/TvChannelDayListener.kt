/*
 * Receives the chosen day filter as an EnumTvDayFilter value.
 */
package com.evtedor.tvchannels.view

import com.evtedor.tvchannels.view.dayfilter.TvChannelDayFilterDelegate

interface TvChannelDayListener {
    fun updateDay(enumFilter: TvChannelDayFilterDelegate.EnumTvDayFilter)
}
