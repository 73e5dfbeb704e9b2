/*
 * Implements AdvertisingIdLoader by calling the provider on the io scheduler for each
 * subscription, with the application context; a null id becomes a NoSuchElementException error.
 */
package com.evtedor.livescores.preferences.advertising

import android.content.Context
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AndroidAdvertisingIdLoader @Inject constructor(
    private val infoProvider: AdvertisingInfoProvider
) : AdvertisingIdLoader {
    override fun loadId(context: Context): Observable<String> =
        Observable.fromCallable { infoProvider.getAdvertisingId(context.applicationContext) ?: throw NoSuchElementException("no advertising id") }
            .subscribeOn(Schedulers.io())
}
