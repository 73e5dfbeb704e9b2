package com.evtedor.livescores.data.api

/** The AdMost hit endpoint, served by its own Retrofit ("admostRetrofit"). */
interface AdmostHitApi
