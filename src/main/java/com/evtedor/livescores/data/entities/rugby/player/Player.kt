package com.evtedor.livescores.data.entities.rugby.player

class Player
