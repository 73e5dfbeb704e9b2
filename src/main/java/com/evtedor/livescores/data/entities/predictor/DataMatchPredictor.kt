/*
 * Adds nothing to MatchPoll; this poll shape gets its own type.
 */
package com.evtedor.livescores.data.entities.predictor

import com.evtedor.livescores.data.entities.predictorV2.MatchPoll

class DataMatchPredictor : MatchPoll()
