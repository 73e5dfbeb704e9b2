package com.evtedor.livescores.domain.capabilities.config

/** The store pages of the Socios app. */
class SociosUrls(val sociosGooglePlayUrl: String?, val sociosAppGalleryUrl: String?)
