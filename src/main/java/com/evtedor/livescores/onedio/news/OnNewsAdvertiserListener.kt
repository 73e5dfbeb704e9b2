package com.evtedor.livescores.onedio.news

interface OnNewsAdvertiserListener {
    /** actionLocation names the list the advertiser was tapped in. */
    fun onAdvertiserIconClicked(actionLocation: String)
}
