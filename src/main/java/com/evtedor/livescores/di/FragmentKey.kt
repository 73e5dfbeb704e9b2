package com.evtedor.livescores.di

import androidx.fragment.app.Fragment
import dagger.MapKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.reflect.KClass

/**
 * Keys a page tab's title by the tab's fragment class, for the titles map the pagers read.
 * The key takes any class: kapt type-checks `X::class` before Hilt has written X's Hilt_X base,
 * so a `KClass<out Fragment>` key stops every processor; [FragmentTitlesModule] hands the map on
 * under the fragment-keyed type the pagers ask for.
 */
@MapKey
annotation class FragmentKey(val value: KClass<*>)

@Module
@InstallIn(SingletonComponent::class)
class FragmentTitlesModule {
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun provideFragmentTitles(titles: Map<Class<*>, @JvmSuppressWildcards String>): Map<Class<out Fragment>, @JvmSuppressWildcards String> =
        titles as Map<Class<out Fragment>, String>
}
