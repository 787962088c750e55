package com.torrerix.page_step.data

/** What a reward was earned for, so that the screen goes on with it: a hint, the next song, or nothing. */
enum class ActionTypeData {
    NULL,
    AUDIO_TIPS,
    AUDIO_NEXT,
}
