package com.evtedor.livescores.di

import androidx.fragment.app.Fragment
import dagger.MapKey
import kotlin.reflect.KClass

/** Keys a page tab's title by the tab's fragment class, for the titles map the pagers read. */
@MapKey
annotation class FragmentKey(val value: KClass<out Fragment>)
