package com.evtedor.livescores.domain.capabilities.shared.predicator

/** The poll as it stands after a prediction was sent. */
class PredictorContent(val poll: PollContent)
