package com.landarix.android.two.playerx.radio.iheart

import com.landarix.android.two.resolver.identity.ResultIdentity

/**
 * Sealed root for radio track kinds, each exposing a result identity that subclasses may override.
 */
sealed class RadioTrack(open val resultIdentity: ResultIdentity)
