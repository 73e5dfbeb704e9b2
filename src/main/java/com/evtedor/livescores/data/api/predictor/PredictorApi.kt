package com.evtedor.livescores.data.api.predictor

/** Football's predictor calls; none is made yet by the code that holds it. */
interface PredictorApi
