package com.evtedor.livescores.data.entities.onboard

/** A team offered for favouriting during onboarding. */
class OnboardTeam(val id: Int, val uuid: String?, val name: String?)
