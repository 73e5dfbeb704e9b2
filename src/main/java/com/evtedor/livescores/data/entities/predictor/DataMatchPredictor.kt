package com.evtedor.livescores.data.entities.predictor

class DataMatchPredictor
