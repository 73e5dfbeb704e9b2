/*
 * Looks up the advertising id off the main thread and passes it, or null on failure, to the block
 * on the main thread.
 */
package com.evtedor.livescores.ads.adsid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GmsAdsIdProvider : AdsIdProvider {
    override fun getId(context: Context, block: (id: String?) -> Unit) {
        // A null id also makes RxJava 2's fromCallable emit an error, so the block then gets null.
        Observable.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).id }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ block.invoke(it) }, { block.invoke(null) })
    }
}
