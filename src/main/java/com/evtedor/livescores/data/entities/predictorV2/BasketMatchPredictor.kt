/*
 * Reuses MatchPoll unchanged; the subclass only gives these polls a distinct type.
 */
package com.evtedor.livescores.data.entities.predictorV2

class BasketMatchPredictor : MatchPoll()
