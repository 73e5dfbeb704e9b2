package com.evtedor.livescores.io

/** An assets text file that could not be read. */
class AssetsTextFileException(message: String) : Exception(message)
