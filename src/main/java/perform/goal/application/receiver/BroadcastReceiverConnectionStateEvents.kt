/*
 * Relays connection-restored notifications: whoever calls connectionRestored pushes a NetworkInfo
 * through a PublishSubject, and subscribers get it from connectionRestoredEvent.
 */
package perform.goal.application.receiver

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BroadcastReceiverConnectionStateEvents(application: Application) : ConnectionStateEvents {
    private val networkInfoPublishSubject = PublishSubject.create<NetworkInfo>()
    private val connectionService: ConnectivityManager

    init {
        this.connectionService = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun connectionRestored(networkInfo: NetworkInfo) {
        networkInfoPublishSubject.onNext(networkInfo)
    }

    /**
     * A PublishSubject does not replay, so a subscriber sees only events passed after it
     * subscribes.
     */
    override fun connectionRestoredEvent(): Observable<NetworkInfo> {
        return networkInfoPublishSubject
    }
}
