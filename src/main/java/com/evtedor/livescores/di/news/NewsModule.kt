/*
 * Supplies the news API client, the editorial navigator, the image loader and a tab-switching
 * channel. One singleton PublishSubject is handed out twice: as a Subject to code that picks a
 * tab, and as a plain Observable to code that listens. Both ends therefore share one stream.
 */
package com.evtedor.livescores.di.news

import com.evtedor.editorial.model.EditorialTopTab
import com.evtedor.editorial.navigation.EditorialNavigator
import com.evtedor.livescores.android.ui.news.EditorialDetailNavigator
import com.evtedor.livescores.data.api.news.NewsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Named
import javax.inject.Singleton
import perform.goal.android.ui.shared.DefaultImageLoader
import perform.goal.android.ui.shared.ImageLoader
import perform.goal.content.news.capabilities.BrowserState
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NewsModule {

    /**
     * The Retrofit proxy is created once, from the instance qualified "sportfeedsRetrofit", so
     * NewsApi uses that instance's base URL and converters.
     */
    @Provides
    @Singleton
    fun provideNewsApi(@Named("sportfeedsRetrofit") retrofit: Retrofit): NewsApi = retrofit.create(NewsApi::class.java)

    @Provides
    fun provideEditorialNavigator(navigator: EditorialDetailNavigator): EditorialNavigator<BrowserState> = navigator

    @Provides
    fun provideImageLoader(imageLoader: DefaultImageLoader): ImageLoader = imageLoader

    /** Asks the news screen to show its news or its video tab. */
    @Provides
    @Singleton
    fun provideEditorialTabPublisher(): Subject<EditorialTopTab> = PublishSubject.create()

    /**
     * The binding is unscoped, but it returns the singleton subject. A PublishSubject does not
     * replay, so a tab pushed before anyone subscribes is lost.
     */
    @Provides
    fun provideEditorialTab(publisher: Subject<EditorialTopTab>): Observable<EditorialTopTab> = publisher
}
