package com.evtedor.android.adapter.info

/** Builds the info card shown when a competition has no data for a tab. */
interface NoDataInfoCardRowFactory
