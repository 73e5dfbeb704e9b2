package com.evtedor.livescores.data.entities.football.betting

import com.evtedor.livescores.domain.capabilities.config.BettingPartner

/** A betting partner as the config answer lists it. */
class BettingPartners : BettingPartner()
