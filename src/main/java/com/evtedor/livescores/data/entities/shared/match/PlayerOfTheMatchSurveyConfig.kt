/*
 * Holds three nullable urls; not a data class, so equals compares identity.
 */
package com.evtedor.livescores.data.entities.shared.match

class PlayerOfTheMatchSurveyConfig(val playerPhotoBaseUrl: String?, val headerBgImageUrl: String?, val sponsorHeaderBgImageUrl: String?)
