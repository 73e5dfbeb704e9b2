package com.evtedor.livescores.data.entities.rugby.match.headToHead

class RugbyHeadToHead
