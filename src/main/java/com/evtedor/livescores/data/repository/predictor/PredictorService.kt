package com.evtedor.livescores.data.repository.predictor

import com.evtedor.livescores.data.api.predictor.PredictorApi
import javax.inject.Inject

class PredictorService @Inject constructor(private val predictorApi: PredictorApi)
