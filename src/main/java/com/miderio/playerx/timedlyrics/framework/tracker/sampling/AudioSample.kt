/*
 * Holds captured audio bytes with their start and end calendar times.
 */
package com.miderio.playerx.timedlyrics.framework.tracker.sampling

import java.util.Calendar

class AudioSample(val start: Calendar, val end: Calendar, val audioBytes: ByteArray)
