/*
 * Maps a nullable Player onto PlayerContent through its Builder, field by field.
 */
package com.evtedor.livescores.domain.factory.football.player

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.player.Player
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import javax.inject.Inject

class PlayerConverter @Inject constructor() : Converter<Player, PlayerContent> {

    override fun convert(player: Player?): PlayerContent {
        return PlayerContent.Builder()
                .setId(player?.id.toString())
                .setMid(player?.mid)
                .setUuid(player?.uuid)
                .setName(player?.name)
                .setFirstName(player?.firstName)
                .setLastName(player?.lastName)
                .build()
    }
}
