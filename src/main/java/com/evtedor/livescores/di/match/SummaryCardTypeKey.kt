/*
 * A Dagger map key that lets multibindings key entries by SummaryCardType.
 */
package com.evtedor.livescores.di.match

import com.evtedor.livescores.presentation.match.summary.SummaryCardType
import dagger.MapKey

@MapKey
annotation class SummaryCardTypeKey(val value: SummaryCardType)
