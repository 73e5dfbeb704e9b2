/*
 * Carries one nullable enable flag for the Hippisme home page.
 */
package com.evtedor.livescores.data.entities.shared

class HomePageHippisme(val enable: Boolean?)
