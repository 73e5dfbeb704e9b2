package com.evtedor.livescores.data.entities.volleyball.player.profile

class PlayerData
