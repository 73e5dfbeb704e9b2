/*
 * Turns a failure into a red error card row with white text. Both colours are resolved once, when
 * the object is built, and each create call picks the message from the exception's type and
 * attaches the caller's tap action unchanged.
 */
package com.evtedor.matches.presentation.factory

import android.content.Context
import android.content.res.Resources

import androidx.core.content.ContextCompat

import com.evtedor.android.adapter.info.ErrorInfoCardRowFactory
import com.evtedor.livescores.presentation.ui.home.row.InfoCardRow
import com.evtedor.matches.R

import java.net.UnknownHostException

import javax.inject.Inject

class DefaultErrorInfoCardRowFactory @Inject constructor(
    private val resources: Resources,
    context: Context
) : ErrorInfoCardRowFactory {

    private val textColor: Int = ContextCompat.getColor(context, R.color.DesignColorWhite)
    private val backgroundColor: Int = ContextCompat.getColor(context, R.color.DesignColorRed)

    override fun create(throwable: Throwable, action: () -> Unit): InfoCardRow {
        return InfoCardRow(
            message = provideMessage(throwable),
            textColor = textColor,
            backgroundColor = backgroundColor,
            actionOnTap = action
        )
    }

    private fun provideMessage(e: Throwable): String {
        // An UnknownHostException, which Java raises when a host name can't be resolved, gives the
        // no-connection text. Every other throwable gives the generic load-failure text.
        val messageRes = if (e is UnknownHostException) {
            R.string.error_message_no_connection
        } else {
            R.string.error_message_cant_load_data
        }

        return resources.getString(messageRes)
    }
}
