/*
 * Reports that the network has been restored and exposes those restore events as a stream.
 */
package perform.goal.application.receiver

import android.net.NetworkInfo
import io.reactivex.Observable

interface ConnectionStateEvents {
    fun connectionRestored(networkInfo: NetworkInfo)
    fun connectionRestoredEvent(): Observable<NetworkInfo>
}
