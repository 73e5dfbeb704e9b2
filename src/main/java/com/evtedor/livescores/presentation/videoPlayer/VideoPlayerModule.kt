package com.evtedor.livescores.presentation.videoPlayer

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import perform.goal.android.NewsNavigator

@Module
@InstallIn(SingletonComponent::class)
object VideoPlayerModule {
    @Provides
    fun provideNewsNavigator(navigator: VideoPlayerNewsNavigator): NewsNavigator = navigator
}
