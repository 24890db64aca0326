/*
 * Turns raw PCM chunks into an Ogg Opus byte stream by pairing an Opus packet encoder with an Ogg
 * page builder. The first encode call emits the OpusHead and OpusTags header pages. After that,
 * each call encodes one chunk as one packet, advances the granule position and returns any pages
 * that are ready. flush(true) appends an end-of-stream packet and drains the rest; after it,
 * encode and another EOS flush throw. release then frees both native encoders. All public encoding
 * methods are synchronized, so the counters stay consistent across threads.
 */
package com.miderio.android.oggopus;

import android.util.Log;

import com.miderio.android.ogg.OggEncoder;
import com.miderio.android.opus.Opus;
import com.miderio.android.opus.OpusEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Ogg Opus Encoder
 */
public class OggOpusEncoder {

	private static final String LOG_TAG = "OggOpusEncoder";
	/**
	 * Static, so setLogDebug switches verbose logging for every instance at once.
	 */
	private static boolean LOG_DEBUG = false;

	public static void setLogDebug(boolean logDebug) {
		LOG_DEBUG = logDebug;
	}

	private final OggEncoder oggEncoder;
	private final OpusEncoder opusEncoder;
	private final int sampleRate;
	private final int channels;

	private long packetSeqNumber = 0;
	private long granulePosition = 0;
	private long pageCount = 0;
	private long inBytes = 0;
	private long outBytes = 0;
	/**
	 * Packets added since the last page was written; it is compared against pageFillPackets and
	 * reset to zero for each page emitted in encode.
	 */
	private long packetInPageCount = 0;
	private boolean headersSent = false;
	private boolean eosSent = false;
	
	/**
	 * A null value means no limit of that kind; together the two fields choose how the loop in
	 * encode pulls pages out.
	 */
	private Integer pageFillPackets;
	private Integer pageFillBytes;
	
	public OggOpusEncoder(int sampleRate, int channels, Opus.Application application) {
		super();

		this.sampleRate = sampleRate;
		this.channels = channels;

		this.oggEncoder = new OggEncoder();
		this.opusEncoder = new OpusEncoder(sampleRate, channels, application);

		Log.i(LOG_TAG, "initialized: sampleRate=" + sampleRate + ", channels=" + channels + ", application="
				+ application);
	}
	
	public OggEncoder getOggEncoder() {
		return oggEncoder;
	}
	
	public OpusEncoder getOpusEncoder() {
		return opusEncoder;
	}
	
	public void setPageFillBytes(Integer pageFillBytes) {
		this.pageFillBytes = pageFillBytes;
	}
	
	public void setPageFillPackets(Integer pageFillPackets) {
		this.pageFillPackets = pageFillPackets;
	}

	/**
	 * Encode bytes from the input; flush any complete pages from the ogg encoder.
	 */
	public synchronized byte[] encode(byte[] input, int size) throws IOException {

		if (eosSent) {
			throw new IllegalStateException("not allowed after END_OF_STREAM is sent; call release() to finish");
		}

		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

		if (!headersSent) {

			if (LOG_DEBUG) {
				Log.d(LOG_TAG, "processing opus id header");
			}

			byte[] idHeader = Opus.getIdHeader(channels, sampleRate);
			// The id header opens the stream (beginOfStream true) and is flushed at once so it
			// sits alone on the first page; the comment header gets the second page the same way.
			oggEncoder.packetin(idHeader, idHeader.length, true, false, 0, packetSeqNumber++);

			byte[] page = oggEncoder.flush();
			outBytes += page.length;
			byteStream.write(page);
			pageCount++;

			if (LOG_DEBUG) {
				Log.d(LOG_TAG, "processing opus comment header");
			}

			byte[] commentHeader = Opus.getCommentHeader();
			oggEncoder.packetin(commentHeader, commentHeader.length, false, false, 0, packetSeqNumber++);

			page = oggEncoder.flush();
			outBytes += page.length;
			byteStream.write(page);
			pageCount++;

			headersSent = true;
		}

		byte[] encoded = new byte[size];

		// size / 2 treats the input as 16-bit samples; for example, 640 bytes gives a frameSize of
		// 320.
		int numEncoded = opusEncoder.encode(input, size / 2, encoded, encoded.length);

		if (LOG_DEBUG) {
			Log.v(LOG_TAG, "opus encoded " + size + " bytes to " + numEncoded + " bytes");
		}

		// Ogg Opus granules always count 48 kHz per-channel samples; e.g. 640 bytes of mono at
		// 16000 Hz gives 320*48000/16000 = 960.
		granulePosition += size / 2 / channels * 48000 / sampleRate;
		inBytes += size;
		packetInPageCount++;

		if (LOG_DEBUG) {
			Log.v(LOG_TAG, "encoding packet: size=" + numEncoded);
		}

		oggEncoder.packetin(encoded, numEncoded, false, false, granulePosition, packetSeqNumber++);

		byte[] page;
		
		// With no limits set, pageout leaves the decision to the Ogg layer. With only a byte
		// limit, flush(pageFillBytes) is called. With a packet limit, pages are forced only once
		// that many packets have been added; until then page stays null and the loop ends.
		while (true) {
			page=null;
			if (pageFillPackets == null) {
				if (pageFillBytes == null) {
					page = oggEncoder.pageout();
				}
				else {
					page = oggEncoder.flush(pageFillBytes);
				}
			}
			else if (packetInPageCount >= pageFillPackets) {
				if (pageFillBytes == null) {
					page = oggEncoder.flush();
				}
				else {
					page = oggEncoder.flush(pageFillBytes);
				}
			}
			if (page == null) {
				break;
			}

			if (LOG_DEBUG) {
				Log.v(LOG_TAG, "pageout: size=" + page.length);
			}

			outBytes += page.length;
			byteStream.write(page);
			pageCount++;
			packetInPageCount = 0;
		}

		// Returns null rather than an empty array when this chunk completed no page yet.
		if (byteStream.size() == 0) {
			return null;
		}
		else {
			return byteStream.toByteArray();
		}
	}

	/**
	 * Finish the input stream and return any remaining bytes.
	 * 
	 * Calls flush(true).
	 */
	public synchronized byte[] flush() {
		return flush(true);
	}

	/**
	 * Flush any remaining output pages from the ogg encoder.
	 * 
	 * @param endOfStream
	 *            if true, sends EOS.
	 */
	public synchronized byte[] flush(boolean endOfStream) {

		if (endOfStream) {
			if (eosSent) {
				throw new IllegalStateException("not allowed after END_OF_STREAM is sent; call release() to finish");
			}

			// A two-byte zero packet flagged endOfStream carries the final granule position and
			// marks the stream's last page.
			oggEncoder.packetin(new byte[] { 0x00, 0x00 }, 2, false, true, granulePosition, packetSeqNumber++);
			eosSent = true;
		}

		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

		while (true) {

			byte[] output = oggEncoder.flush();

			// Stops on null or an empty array, so all buffered pages are returned together in one
			// result.
			if (output == null || output.length == 0) {
				break;
			}

			try {
				byteStream.write(output);
				outBytes += output.length;
				pageCount++;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (byteStream.size() == 0) {
			return null;
		}
		else {
			return byteStream.toByteArray();
		}
	}

	public synchronized void release() {

		// Both encoders are still freed without EOS; the warning only notes that the output may
		// lack its end.
		if (!eosSent) {
			Log.w(LOG_TAG, "END_OF_STREAM not sent; output stream may be incomplete.");
		}

		Log.i(LOG_TAG, "encoding finished; inBytes=" + inBytes + ", outBytes=" + outBytes + ", pageCount=" + pageCount);

		oggEncoder.release();
		opusEncoder.release();
	}
}
