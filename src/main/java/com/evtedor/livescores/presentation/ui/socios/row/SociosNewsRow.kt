/*
 * One fan token article, drawn by SociosNewsAdapter, which passes imageUrl and teamLogoLink to its
 * listener on taps.
 */
package com.evtedor.livescores.presentation.ui.socios.row

data class SociosNewsRow(
    val id: String,
    val shortHeadline: String,
    val headerImage: String,
    val body: String,
    val articleTypeName: String,
    val publishedAt: String,
    val imageUrl: String,
    val teamName: String,
    val tokenName: String,
    val teamLogoUrl: String,
    val teamLogoLink: String
)
