/*
 * Holds one nullable unit id for each ad slot, from home to transfer sponsor.
 */
package com.evtedor.livescores.data.entities.shared

class IronSourceUnitIds(
    val homeMpu: String?, val secondHome: String?, val topBanner: String?, val bottomBanner: String?,
    val overlay: String?, val transferSponsor: String?
)
