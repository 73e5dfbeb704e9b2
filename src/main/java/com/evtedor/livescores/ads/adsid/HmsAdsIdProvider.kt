package com.evtedor.livescores.ads.adsid

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HmsAdsIdProvider : AdsIdProvider {
    // No advertising id is fetched here; the block only receives null on error
    override fun getId(context: Context, block: (id: String?) -> Unit) {
        // The callable returns Unit. The success handler ignores it and never calls the block.
        Observable.fromCallable {
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                           }, { block.invoke(null) })
    }
}
