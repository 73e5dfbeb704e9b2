package com.evtedor.user.data

/** A favourite stored with the account; ocId is the feed's id of the team, competition or player. */
data class Favourite(val type: FavouriteType?, val ocId: String?, val uuid: String?, val name: String?)
