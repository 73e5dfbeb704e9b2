package com.evtedor.livescores.io

/** An assets file could not be read; the message is the cause's description. */
class AssetsTextFileException(message: String) : Exception(message)
