/*
 * Reads the stream-audio live station for a command identity out of a command result, using
 * HoundifyMapper's readCached.
 */
package com.landarix.android.domain.streamaudio

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.streamaudio.StreamAudioLiveStation

fun HoundCommandResult.getStreamAudioLiveStation(identity: CommandIdentity): StreamAudioLiveStation?
        = HoundifyMapper.get().readCached(this, identity, StreamAudioLiveStation::class.java)
