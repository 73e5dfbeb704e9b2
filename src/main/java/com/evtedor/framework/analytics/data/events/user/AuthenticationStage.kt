package com.evtedor.framework.analytics.data.events.user

/**
 * Each stage's string is sent as the stage parameter.
 */
enum class AuthenticationStage(val stage: String) {
    BEGIN("Begin"),
    SUCCESSFUL_REGISTRATION("Successful_Registration")
}
