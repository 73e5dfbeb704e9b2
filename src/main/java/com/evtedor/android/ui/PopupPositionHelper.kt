package com.evtedor.android.ui

/** Places popups relative to the screen they are shown over. */
interface PopupPositionHelper
