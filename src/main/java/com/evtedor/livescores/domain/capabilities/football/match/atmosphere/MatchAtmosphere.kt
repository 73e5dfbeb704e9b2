package com.evtedor.livescores.domain.capabilities.football.match.atmosphere

import androidx.lifecycle.MutableLiveData

/** A fan's post on the match's atmosphere wall. */
class MatchAtmosphere(
    val id: String?,
    val userName: String?,
    val headline: String?,
    val likeCount: MutableLiveData<Int>,
    val date: String,
    val isInteractable: Boolean,
    val mediaList: MutableList<MatchAtmosphereMedia>?
)
