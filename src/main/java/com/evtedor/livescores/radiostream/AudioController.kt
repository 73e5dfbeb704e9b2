package com.evtedor.livescores.radiostream

/**
 * The radio controller without audio ads. Match radio runs through AdAudioController, so none is
 * ever running and self() answers null.
 */
class AudioController private constructor() {
    companion object {
        private var audioController: AudioController? = null

        fun self(): AudioController? = audioController
    }
}
