package com.evtedor.user.favourite

/** The account's favourites on the server. */
interface FavouriteAPI
