package com.evtedor.livescores.presentation.ui.base

/** The editorial video a main fragment was opened for, if any. */
interface EditorialDataProvider {
    fun provideVideoURL(): String?
    fun provideVideoUuId(): String?
}
