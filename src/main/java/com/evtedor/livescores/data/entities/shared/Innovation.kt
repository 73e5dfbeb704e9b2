package com.evtedor.livescores.data.entities.shared

class Innovation(val headline: String?, val text: String?, val imageUrl: String?, val videoUrl: String?, val version: Int?)
