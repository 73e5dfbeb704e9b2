/*
 * Supplies colours and a message key for no-data info cards. Both colours are resolved from the
 * context once, when the factory is built.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic.row

import android.content.Context
import android.content.res.Resources

import androidx.core.content.ContextCompat

import com.evtedor.android.adapter.info.NoDataInfoCardRowFactory
import com.evtedor.livescores.ads.R

import javax.inject.Inject

class NoDataInfoCardRowFactoryImpl @Inject constructor(context: Context,resources: Resources) : NoDataInfoCardRowFactory {
    /**
     * Holds the message's resource name as plain text, not as a resource id.
     */
    private val emptyString = "error_message_no_competition_data"

    private val textColor: Int = ContextCompat.getColor(context, R.color.DesignColorBlack)

    private val backgroundColor: Int = ContextCompat.getColor(context, R.color.DesignColorWhite)
}
