package com.evtedor.livescores.presentation.ui.socios.row

/** A line between two news rows. */
class SociosDividerRow
