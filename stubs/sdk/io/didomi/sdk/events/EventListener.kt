// Stand-in for the Didomi consent SDK (io.didomi.sdk): event callbacks.
package io.didomi.sdk.events

open class EventListener {
    open fun consentChanged(event: ConsentChangedEvent) {}
}

class ConsentChangedEvent
