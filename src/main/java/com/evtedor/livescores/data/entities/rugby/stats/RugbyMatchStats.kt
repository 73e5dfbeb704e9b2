package com.evtedor.livescores.data.entities.rugby.stats

class RugbyMatchStats
