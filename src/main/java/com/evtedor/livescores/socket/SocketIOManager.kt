/*
 * Keeps one socket.io connection and the set of joined rooms, and turns incoming messages into
 * typed values on the injected subjects. connect builds the socket and registers every listener
 * before opening it. joinRoom and leaveRoom change the room set and tell the server only while
 * connected, and each connect event joins the whole set again. Every method that touches socket,
 * url or rooms holds the instance lock, and the connect callback takes the same lock while it
 * reads the rooms.
 */
package com.evtedor.livescores.socket

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.basketball.match.BasketMatch
import com.evtedor.livescores.data.entities.football.match.Event
import com.evtedor.livescores.data.entities.football.match.Match
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatch
import com.evtedor.livescores.data.entities.tennis.TennisMatch
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballMatch
import com.evtedor.livescores.domain.capabilities.basketball.event.BasketEventContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.factory.basketball.match.BasketEventConverter
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchConverterKt
import com.evtedor.livescores.domain.factory.football.event.EventConverter
import com.evtedor.livescores.domain.factory.football.match.MatchConverter
import com.google.gson.Gson
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.util.Hashtable
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject

/**
 * The socket.io connection. A sport's room sends that sport's changed matches under the room's
 * name and its new events as "<room>-event"; a match's betting room sends "odds". Each is converted
 * and handed to its subject. Joined rooms are joined again after a reconnection.
 */
@Singleton
class SocketIOManager @Inject constructor(
    private val gson: Gson,
    private val connectionStatePublisher: PublishSubject<SocketConnectionState>,
    private val matchesPublisher: PublishSubject<List<MatchContent>>,
    private val basketMatchesPublisher: PublishSubject<List<BasketMatchContent>>,
    private val tennisMatchesPublisher: PublishSubject<List<TennisMatchContent>>,
    private val volleyballMatchesPublisher: PublishSubject<List<VolleyballMatchContent>>,
    private val rugbyMatchesPublisher: PublishSubject<List<RugbyMatchContent>>,
    private val matchEventPublisher: PublishSubject<EventContent>,
    private val basketMatchEventPublisher: PublishSubject<BasketEventContent>,
    private val bettingOddsPublisher: PublishSubject<Hashtable<String, OddContentV2>>,
    private val matchConverter: MatchConverter,
    private val basketMatchConverter: BasketMatchConverterKt,
    private val eventConverter: EventConverter,
    private val basketEventConverter: BasketEventConverter,
    private val bettingOddsConverter: Converter<JSONArray, Hashtable<String, OddContentV2>>
) : SocketService {

    /**
     * Null before the first connect and after disconnect; replaced, not reused, when the url
     * changes.
     */
    private var socket: Socket? = null
    /**
     * Url of the current socket, compared in connect to decide between reopening it and building a
     * new one.
     */
    private var url: String? = null
    /**
     * Rooms to be in. The LinkedHashSet ignores duplicates and keeps join order, which is also the
     * order of rejoining. disconnect leaves it intact, so rooms carry over to a socket built for a
     * new url.
     */
    private val rooms = LinkedHashSet<String>()

    /**
     * False whenever there is no socket.
     */
    override val isConnected: Boolean
        get() = socket?.connected() == true

    @Synchronized
    override fun connect(url: String?) {
        // A null url leaves any current socket as it is.
        if (url == null) return
        // Same url and a socket already built: it is only reopened if it has dropped, and its
        // listeners and rooms stay.
        if (url == this.url && socket != null) {
            socket?.takeUnless { it.connected() }?.connect()
            return
        }
        // The old socket is torn down first, so only the new one feeds the subjects afterwards.
        disconnect()
        this.url = url
        // forceNew gives this socket its own manager instead of a shared cached one. With
        // reconnection on, the client reconnects by itself and raises EVENT_CONNECT again each
        // time.
        socket = IO.socket(url, IO.Options().apply { forceNew = true; reconnection = true }).apply {
            on(Socket.EVENT_CONNECT) {
                // Runs on the socket's thread, so it takes the manager's lock to read rooms while
                // joinRoom or leaveRoom may be changing them. Rooms added while offline are sent
                // here.
                synchronized(this@SocketIOManager) { rooms.forEach { emit(JOIN, it) } }
                connectionStatePublisher.onNext(SocketConnectionState.CONNECTED)
            }
            on(Socket.EVENT_DISCONNECT) { connectionStatePublisher.onNext(SocketConnectionState.DISCONNECTED) }
            // The converter's other arguments are passed as null for socket updates.
            on(SOCCER, matches(matchesPublisher) { list: Array<Match> -> list.map { matchConverter.convert(it, null, null, null, null, null) } })
            on(BASKETBALL, matches(basketMatchesPublisher) { list: Array<BasketMatch> -> list.map(basketMatchConverter::convert) })
            on(TENNIS, matches(tennisMatchesPublisher) { list: Array<TennisMatch> -> list.map(::TennisMatchContent) })
            on(VOLLEYBALL, matches(volleyballMatchesPublisher) { list: Array<VolleyballMatch> -> list.map(::VolleyballMatchContent) })
            on(RUGBY, matches(rugbyMatchesPublisher) { list: Array<RugbyMatch> -> list.map(::RugbyMatchContent) })
            on("$SOCCER-event", events { event: Event -> matchEventPublisher.onNext(eventConverter.convert(event)) })
            on("$BASKETBALL-event", events { event: Event -> basketMatchEventPublisher.onNext(basketEventConverter.convert(event)) })
            // Odds arrive as an array or as a single object. An object is wrapped into a
            // one-element array, and anything else is dropped.
            on(ODDS) { args ->
                (args.firstOrNull() as? JSONArray ?: (args.firstOrNull() as? JSONObject)?.let { JSONArray().put(it) })?.let {
                    bettingOddsPublisher.onNext(bettingOddsConverter.convert(it))
                }
            }
            // Opened only after every listener is registered, so the first messages already have
            // handlers.
            connect()
        }
    }

    @Synchronized
    override fun disconnect() {
        socket?.run {
            // Listeners are removed before disconnecting, so a deliberate disconnect publishes no
            // DISCONNECTED state and no late message reaches a subject.
            off()
            disconnect()
        }
        socket = null
        // Clearing url makes the next connect build a new socket, even for the same address.
        url = null
    }

    @Synchronized
    override fun joinRoom(room: String) {
        // A room already in the set sends nothing again. While offline only the set changes, and
        // the connect listener sends the join later.
        if (rooms.add(room)) socket?.takeIf { it.connected() }?.emit(JOIN, room)
    }

    @Synchronized
    override fun leaveRoom(room: String) {
        // Only a room in the set is left. Once removed, it is not rejoined on reconnect, even if
        // the leave could not be sent while offline.
        if (rooms.remove(room)) socket?.takeIf { it.connected() }?.emit(LEAVE, room)
    }

    /** An update carries one match or a list of them. */
    private inline fun <reified T, C> matches(publisher: PublishSubject<List<C>>, crossinline convert: (Array<T>) -> List<C>): Emitter.Listener {
        // Array<T>::class would be Object[] once inlined into the listener; the element class makes the array class.
        @Suppress("UNCHECKED_CAST")
        val type = java.lang.reflect.Array.newInstance(T::class.java, 0).javaClass as Class<Array<T>>
        // With T = Match, type is Match[].class, and a single object {…} is wrapped as [{…}], so
        // Gson always parses an array. A message with no arguments is ignored.
        return Emitter.Listener { args ->
            val json = args.firstOrNull() ?: return@Listener
            val array = if (json is JSONArray) json else JSONArray().put(json)
            publisher.onNext(convert(gson.fromJson(array.toString(), type)))
        }
    }

    /**
     * Parses the first argument's text as one T and hands it on, doing nothing when there is none.
     * Both event listeners parse the football Event type.
     */
    private inline fun <reified T> events(crossinline publish: (T) -> Unit) = Emitter.Listener { args ->
        args.firstOrNull()?.let { publish(gson.fromJson(it.toString(), T::class.java)) }
    }

    /**
     * Event names this socket listens for or emits.
     */
    private companion object {
        const val JOIN = "join"
        const val LEAVE = "leave"
        const val ODDS = "odds"
        const val SOCCER = "soccer"
        const val BASKETBALL = "basketball"
        const val TENNIS = "tennis"
        const val VOLLEYBALL = "volleyball"
        const val RUGBY = "rugby"
    }
}
