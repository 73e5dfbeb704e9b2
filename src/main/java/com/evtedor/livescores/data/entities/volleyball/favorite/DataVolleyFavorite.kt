package com.evtedor.livescores.data.entities.volleyball.favorite

class DataVolleyFavorite
