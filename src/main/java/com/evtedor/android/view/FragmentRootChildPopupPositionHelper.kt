package com.evtedor.android.view

import com.evtedor.android.ui.PopupPositionHelper
import javax.inject.Inject

/** Positions popups over the child fragments of the root screen. */
class FragmentRootChildPopupPositionHelper @Inject constructor() : PopupPositionHelper
