package com.evtedor.livescores.presentation.ui.volleyball.player.profile.row

import com.evtedor.livescores.data.entities.volleyball.player.profile.VolleyballProfile
import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyballPlayerProfileRow(val playerVolleyballProfileContent: VolleyballProfile) : DisplayableItem
