package com.evtedor.livescores.data.entities.volleyball.team

class VolleyballTeam
