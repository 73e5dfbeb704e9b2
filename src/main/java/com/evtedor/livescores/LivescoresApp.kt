package com.evtedor.livescores

import android.content.Context

/** Variant-specific start-up work, run from the Application's onCreate. */
interface LivescoresApp {
    fun onCreate(context: Context)
}
