package com.evtedor.livescores.data.entities.volleyball.competition

class VolleyBallFixtureResponse
