/*
 * Holds one search session's pipeline parts, which LiveMusicSearchDefault fills stage by stage, so
 * fields stay null until their stage runs. audioBuffer and queueAudioBufferDest are set only when
 * prebuffering. Object identity also serves as the session token that the response and error
 * listeners compare.
 */
package com.miderio.android.components.search;

import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.android.audiostreamer.BytePump;
import com.landarix.android.audiostreamer.EncoderByteStreamDestination;
import com.landarix.android.audiostreamer.impl.LiveRecordOutputStreamByteStreamDestination;
import com.landarix.android.audiostreamer.impl.QueueByteStreamDestination;
import com.miderio.android.audiostreamer.impl.MideRioSearchByteStreamDestination;
import com.landarix.java.io.FileBackedCircularBuffer;

import java.io.ByteArrayOutputStream;

public final class PumpContext {
	public FileBackedCircularBuffer audioBuffer;
	public ByteArrayOutputStream byteArrayOutputStream;
	public AudioByteStreamSource audioRecordSource;
	public BytePump audioPump;
	public EncoderByteStreamDestination encoderDest;
	public QueueByteStreamDestination queueAudioBufferDest;
	public QueueByteStreamDestination queueMideRioDest;
	public LiveRecordOutputStreamByteStreamDestination retryDataOutputStreamDestination;
	public MideRioSearchByteStreamDestination mideRioDest;
}
