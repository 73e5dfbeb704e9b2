/*
 * Holds a push alert's optional text and title; @Keep protects it from code shrinking.
 */
package com.evtedor.livescores.deeplinking.wonderpush.model

import androidx.annotation.Keep

@Keep
data class Alert(val text:String?, val title:String?)
