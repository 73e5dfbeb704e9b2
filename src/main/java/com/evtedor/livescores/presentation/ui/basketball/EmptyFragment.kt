package com.evtedor.livescores.presentation.ui.basketball

import androidx.fragment.app.Fragment

/** A tab page that shows nothing. */
class EmptyFragment : Fragment()
