package com.evtedor.livescores.domain.capabilities

/** A dynamic link into the DAZN app, opened from the match videos tab. */
class DaznDynamicLinkContent
