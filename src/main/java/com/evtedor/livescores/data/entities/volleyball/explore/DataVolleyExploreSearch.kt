package com.evtedor.livescores.data.entities.volleyball.explore

class DataVolleyExploreSearch
