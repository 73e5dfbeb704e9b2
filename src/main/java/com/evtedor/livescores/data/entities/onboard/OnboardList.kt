package com.evtedor.livescores.data.entities.onboard

/** The onboarding answer: the teams of the country's league to pick from. */
class OnboardList(val teams: List<OnboardTeam>?)
