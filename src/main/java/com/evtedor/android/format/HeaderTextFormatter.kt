package com.evtedor.android.format

import java.util.Locale
import javax.inject.Inject

/** Section headers are shown in capitals, in the device's locale. */
class HeaderTextFormatter @Inject constructor() {
    fun format(text: String): String = text.uppercase(Locale.getDefault())
}
