/*
 * Carries one nullable interval for the ad-free pop-up.
 */
package com.evtedor.livescores.data.entities.shared

class AdFreePopUp(val interval: Int?)
