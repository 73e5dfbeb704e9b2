package com.evtedor.livescores.deeplinking.analytics

/** Receives what happens to the app's push notifications. */
interface PushEventsListener
