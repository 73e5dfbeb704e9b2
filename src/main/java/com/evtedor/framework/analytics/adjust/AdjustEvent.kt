package com.evtedor.framework.analytics.adjust

/** An event tracked by Adjust; the sender finds its token by the event's class. */
interface AdjustEvent
