package com.evtedor.livescores.data.entities.rugby.competition

class RugbyCompetitionStandingsResponse
