package com.evtedor.livescores.presentation.mvp.base

/**
 * Marks the view side of a screen; each contract's View adds what its presenter calls.
 */
interface MvpView
