package com.evtedor.livescores.data.entities.volleyball.team.standings

class VolleyballStandings
