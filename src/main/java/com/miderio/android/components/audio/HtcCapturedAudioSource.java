/*
 * Captures playback audio on HTC devices by polling a PCM file under /data/audio, downmixing it to
 * mono 16-bit samples and resampling them to 16 kHz for the streamer. Static detectors lazily load
 * /system/build.prop into the shared PROPERTIES and classify the device from the miderio property
 * or from the sample-rate and fm48k keys. They and the FM toggles read the static ctx, so init
 * must run before any of them. start sends a start parameter, allocates buffers and reads the
 * capture format; each getBytes call then waits for new bytes, converts one read, carries any
 * partial frame forward and returns a pooled buffer. stop and stopRecording end the stream through
 * volatile flags.
 */
package com.miderio.android.components.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.util.Log;

import com.miderio.android.audiostreamer.AudioByteStreamSource;
import com.miderio.android.audiostreamer.ByteStreamException;
import com.miderio.android.components.logging.Logging;
import com.miderio.android.libspeex.SpeexResampler;
import com.miderio.java.bufferpool.BufferPool;
import com.miderio.java.bufferpool.BufferPoolBuffer;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.Properties;

public class HtcCapturedAudioSource implements AudioByteStreamSource {
    public static final String LOG_TAG = Logging.makeLogTag(HtcCapturedAudioSource.class);

    /**
     * Loaded once by whichever detector runs first and then shared by isAvailable and start, which
     * read it without loading it themselves, so a detector must have run before them.
     */
    public static Properties PROPERTIES = null;

    /**
     * Set only by stop; it is the one flag that breaks the waiting loops inside getBytes.
     */
    public volatile boolean stopped;
    /**
     * Set by stopRecording; getBytes checks it only on entry, returning null before any wait.
     */
    public volatile boolean stopRecording;

    public ByteBuffer inputBuffer;
    public ByteBuffer resampleInputBuffer;
    public ShortBuffer resampleInputBufferShort;
    /**
     * Shares its backing array with inputBuffer, so bytes read here are seen through inputBuffer's
     * short and int views.
     */
    public byte[] pcm_in_buf;
    public volatile int volumeAverage;

    public final BufferPool bufferPool;
    public final AudioManager audioManager;

    public int bitSize;
    public int channels;

    public SpeexResampler resampler;

    public static Context ctx = null;

    public File file;
    public BufferedInputStream bis;
    /**
     * Count of file bytes consumed so far; getBytes compares it with the file length to detect new
     * data and skips to it after reopening.
     */
    public int totalBytes; // TODO: might need to be a long???

    /**
     * True when the previous read ended with a partial frame whose bytes are stored in extra_bytes
     * and copied to the front of pcm_in_buf.
     */
    public boolean has_extra_byte;
    public byte[] extra_bytes;

    public HtcCapturedAudioSource(Context context, BufferPool bufferPool) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.bufferPool = bufferPool;
    }

    /**
     * Must be called before any static method here, since they all dereference ctx.
     */
    public static void init(Context context) {
        ctx = context;
    }

    public static void enableRecordingForFmRadio() {
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setParameters("active_ap=miderio,micstart"); // Enable the recording
    }

    public static void disableRecordingForFmRadio() {
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setParameters("active_ap=miderio,micstop"); // Disable the recording
    }

    /**
     * True only on a qualifying device with music playing, FM radio off, the miderio property
     * not equal to 2, and output going to a wired headset or A2DP.
     */
    public static boolean isAvailable() {
        // The isHtcDevice call below also loads PROPERTIES, so it must come before the property
        // lookup further down.
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        if (!isHtcDevice()) {
            return false;
        }

        if (!audioManager.isMusicActive()) {
            return false;
        }

        String fm = audioManager.getParameters("isFMActive");
        if (fm != null && fm.equals("true")) { // FM radio playing means this option
            // cannot be used.
            return false;
        }

        // The value is parsed as an integer, so a non-numeric property would throw
        // NumberFormatException.
        String audio_ap = PROPERTIES.getProperty("persist.htc.audio.miderio");
        if (audio_ap != null) {
            int value = Integer.parseInt(audio_ap);
            if (value == 2) {
                return false;
            }
        }

        return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn();

    }

    public static boolean isHtcDeviceAndFmRadioOn(){
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        return isHtcDevice() && "true".equals(audioManager.getParameters("isFMActive")) ;
    }

    public static boolean isHtcDevice() {
        // PROPERTIES is assigned before loading, so after a read failure it stays non-null and
        // later calls skip the file and see only what was loaded before the failure.
        if (PROPERTIES == null) {
            PROPERTIES = new Properties();
            InputStream is = null;
            try {
                is = new FileInputStream("/system/build.prop");
                PROPERTIES.load(is);
            } catch (IOException e) {
                Log.e(LOG_TAG, "Can't read /system/build.prop");
                return false;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
        boolean ret = false;
        String audio_ap = PROPERTIES.getProperty("persist.htc.audio.miderio");
        if (audio_ap != null) {
            int value = Integer.parseInt(audio_ap);
            // True when either low bit is set, so 1, 2 and 3 qualify while 0 and 4 do not.
            ret = ((value & 1) != 0) || ((value & 2) != 0) ;
        } else if (PROPERTIES.containsKey("persist.htc.audio.fm48k") || PROPERTIES.containsKey("persist.htc.audio.pcm.samplerate")) {
            ret = true;
        }
        return ret;
    }

    public static boolean isHtcDeviceV1AndFmRadioOn(){
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        return isHtcDeviceV1() && "true".equals(audioManager.getParameters("isFMActive")) ;
    }

    /**
     * V1 means bit 1 set and bit 2 clear, so 1 is V1 but 3 is not; without the miderio
     * property, the samplerate key alone without fm48k marks V1.
     */
    public static boolean isHtcDeviceV1() {
        // Same lazy load as isHtcDevice; whichever detector runs first fills the shared
        // PROPERTIES.
        if (PROPERTIES == null) {
            PROPERTIES = new Properties();
            InputStream is = null;
            try {
                is = new FileInputStream("/system/build.prop");
                PROPERTIES.load(is);
            } catch (IOException e) {
                Log.e(LOG_TAG, "Can't read /system/build.prop");
                return false;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
        boolean ret = false;
        String audio_ap = PROPERTIES.getProperty("persist.htc.audio.miderio");
        if (audio_ap != null) {
            int value = Integer.parseInt(audio_ap);
            ret = ((value & 1) != 0) && ((value & 2) == 0) ;
        } else if (PROPERTIES.containsKey("persist.htc.audio.pcm.samplerate") ) {
            ret = !PROPERTIES.containsKey("persist.htc.audio.fm48k");
        }
        return ret;
    }

    public static boolean isHtcDeviceV2AndFmRadioOn(){
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        return isHtcDeviceV2() && "true".equals(audioManager.getParameters("isFMActive")) ;
    }

    /**
     * V2 means bit 2 set, e.g. 2 or 3; without the miderio property, fm48k must equal exactly
     * "1".
     */
    public static boolean isHtcDeviceV2() {
        if (PROPERTIES == null) {
            PROPERTIES = new Properties();
            InputStream is = null;
            try {
                is = new FileInputStream("/system/build.prop");
                PROPERTIES.load(is);
            } catch (IOException e) {
                Log.e(LOG_TAG, "Can't read /system/build.prop");
                return false;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
        boolean ret = false;
        String audio_ap = PROPERTIES.getProperty("persist.htc.audio.miderio");
        if (audio_ap != null) {
            int value = Integer.parseInt(audio_ap);
            ret = (value & 2) != 0;
        } else if (PROPERTIES.containsKey("persist.htc.audio.fm48k")) {
            String fm48k = PROPERTIES.getProperty("persist.htc.audio.fm48k");
            // compareTo equal to zero means an exact string match, so "01" or "1 " does not count.
            ret = fm48k.compareTo("1") == 0;
        }
        return ret;
    }

    @Override
    public void start() throws ByteStreamException {
        audioManager.setParameters("active_ap=miderio,start");
        // recordSampleRate is reset below from the capture format; the other three values fix the
        // resampler at mono, 16000 Hz output and quality 4.
        int recordSampleRate = 44100, resamplerSampleRate = 16000, resamplerChannels = 1, resamplerQuality = 4;

        file = new File("/data/audio/audioplay.pcm");

        inputBuffer = ByteBuffer.allocate(8192);
        ByteBuffer outputBuffer = ByteBuffer.allocate(8192);
        // Byte order must be set before the asShortBuffer and asIntBuffer views are made, because
        // a view takes the order of its buffer when created.
        inputBuffer.order(ByteOrder.LITTLE_ENDIAN);
        outputBuffer.order(ByteOrder.LITTLE_ENDIAN);

        pcm_in_buf = inputBuffer.array();

        resampleInputBuffer = ByteBuffer.allocate(8192);
        resampleInputBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // A little-endian view over resampleInputBuffer; the absolute puts in getBytes write
        // samples into the byte array that is handed to the resampler.
        resampleInputBufferShort = resampleInputBuffer.asShortBuffer();

        has_extra_byte = false;
        totalBytes = 0;

        // wait before reading the capture format files
        SystemClock.sleep(500);

        String sampleRateStr = null;
        // Each format value is taken first from the first line of a file under /data/audio, then
        // from the same key in PROPERTIES, then from a default.
        File sampleFile = new File("/data/audio/persist.htc.audio.pcm.samplerate");
        if ( sampleFile.exists() && sampleFile.canRead()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(sampleFile));
                // An empty file makes readLine return null, which leaves the value unset so the
                // fallback applies.
                String line = reader.readLine();
                sampleRateStr = line != null ? line.trim() : null;
            } catch (IOException e) {
                Log.e(LOG_TAG, "Can't read /data/audio/persist.htc.audio.pcm.samplerate");
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
        if (sampleRateStr == null) {
            // Relies on PROPERTIES having been loaded by an earlier detector call.
            sampleRateStr = PROPERTIES.getProperty("persist.htc.audio.pcm.samplerate");
        }
        recordSampleRate = 44100;
        if (sampleRateStr != null) {
            recordSampleRate = Integer.parseInt(sampleRateStr);
        }

        String bitsizeStr = null;
        File bitsizeFile = new File("/data/audio/persist.htc.audio.pcm.bitsize");
        if ( bitsizeFile.exists() && bitsizeFile.canRead()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(bitsizeFile));
                String line = reader.readLine();
                bitsizeStr = line != null ? line.trim() : null;
            } catch (IOException e) {
                Log.e(LOG_TAG, "Can't read /data/audio/persist.htc.audio.pcm.bitsize");
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
        if (bitsizeStr == null) {
            bitsizeStr = PROPERTIES.getProperty("persist.htc.audio.pcm.bitsize");
        }
        bitSize = 16;
        if (bitsizeStr != null) {
            // Only 32 is treated as 32-bit in getBytes; any other value is read as 16-bit shorts.
            bitSize = Integer.parseInt(bitsizeStr);
        }

        String channelsStr = null;
        File channelsFile = new File("/data/audio/persist.htc.audio.pcm.channels");
        if ( channelsFile.exists() && channelsFile.canRead()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(channelsFile));
                String line = reader.readLine();
                channelsStr = line != null ? line.trim() : null;
            } catch (IOException e) {
                Log.e(LOG_TAG, "Can't read /data/audio/persist.htc.audio.pcm.channels");
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
        if (channelsStr == null) {
            channelsStr = PROPERTIES.getProperty("persist.htc.audio.pcm.channels");
        }
        channels = 2;
        if (channelsStr != null) {
            channels = Integer.parseInt(channelsStr);
        }

        // Input is downmixed to one channel before resampling, so the resampler is built for one
        // channel whatever the capture channel count.
        this.resampler = new SpeexResampler(resamplerChannels, recordSampleRate, resamplerSampleRate, resamplerQuality);

        this.bis = null;
        // Fixed at 100 here and returned as is by getVolumeAverage.
        this.volumeAverage = 100;

    }

    @Override
    public BufferPoolBuffer getBytes() throws ByteStreamException {

        if (stopped || stopRecording) {
            return null;
        }

        // The capture file is opened lazily on the first call, polling every 500 ms until it
        // exists; only stop, not stopRecording, ends that wait.
        if (bis == null) {
            while (!file.exists()) {
                if (stopped) {
                    return null;
                }
                SystemClock.sleep(500);
            }

            try {
                FileInputStream fis = new FileInputStream(file);
                bis = new BufferedInputStream(fis);
            } catch (FileNotFoundException e) {
                throw new ByteStreamException(e);
            }
        }

        boolean sleptForData = false;
        // Equal counts mean every written byte has been consumed, so the call blocks in 500 ms
        // steps until the file grows or stop is called.
        while (totalBytes == file.length()) {
            if (stopped) {
                return null;
            }
            sleptForData = true;
            SystemClock.sleep(500);
        }

        // After a wait the stream is rebuilt on a fresh FileInputStream and skipped forward by
        // totalBytes, so reading resumes at the first unconsumed byte.
        if (sleptForData) {
            try {
                FileInputStream fis = new FileInputStream(file);
                if (bis != null) {
                    bis.close();
                }
                bis = new BufferedInputStream(fis);
                bis.skip(totalBytes);
            } catch (IOException e) {
                throw new ByteStreamException(e);
            }
        }

        int cnt_read = 0;
        for (;;) {
            try {
                // When bytes are carried over, reading starts just after them so the carried bytes
                // stay at the front.
                cnt_read = bis.read(pcm_in_buf, has_extra_byte ? extra_bytes.length :0, has_extra_byte ? 8192 - extra_bytes.length : 8192);
                break;
            } catch (IOException e) {
                throw new ByteStreamException(e);
            }
        }
        // Counts only bytes read from the file; carried bytes were already counted on the previous
        // call.
        totalBytes += cnt_read;

        BufferPoolBuffer outbuf = null;
        // A read of zero or less bytes returns a null buffer with no conversion.
        if (cnt_read > 0) {

            // The carried bytes sit at the front of pcm_in_buf, so they join this read's total,
            // e.g. 3 carried plus 8189 read gives 8192.
            cnt_read += (has_extra_byte ? extra_bytes.length : 0);

            int frameSizeBytes = cnt_read;
            // Trailing bytes that do not make a whole frame are held back for the
            // next call, e.g. 8191 bytes of 16-bit stereo leaves 3.
            int extra = cnt_read % (channels * (bitSize/16*2));
            if (extra > 0) {
                has_extra_byte = true;
                int remainder_bytes = extra;
                int whole_bytes = cnt_read - remainder_bytes;
                extra_bytes = new byte[remainder_bytes];
                // Copies the last remainder bytes in order, e.g. with 3 left,
                // pcm_in_buf[cnt-3..cnt-1] goes to extra_bytes[0..2].
                for(int i = 1; i <  1 + remainder_bytes; i++) {
                    extra_bytes[remainder_bytes - i] = pcm_in_buf[cnt_read - i];
                }
                frameSizeBytes = whole_bytes;
            } else {
                has_extra_byte = false;
                frameSizeBytes = cnt_read;
            }


            // Bytes divided by bytes per sample and by channels, e.g. 8192 bytes of 16-bit stereo
            // give 8192 / 2 / 2 = 2048 frames.
            int frameSize = frameSizeBytes / (bitSize/16*2) / channels;
            if (bitSize == 32) {
                // A fresh view each call starts at the front of the array, so carried bytes are
                // read first.
                IntBuffer ib = inputBuffer.asIntBuffer();
                for (int i = 0; i < frameSize; i++) {
                    long sum = 0;
                    for (int j = 0; j < channels; j++) {
                        int value = ib.get();
                        sum += value;
                    }
                    // Channels are summed in a long so 32-bit values cannot overflow before
                    // averaging, and the mean is scaled into 16-bit range, e.g. 1073741823 gives a
                    // ratio near 0.5 and a sample of 16383.
                    int final_value = (int)(sum / channels);
                    double final_value_double = (double)final_value;
                    double max_value_double = (double)Integer.MAX_VALUE;
                    double ratio = final_value_double / max_value_double;
                    double output_value_double = ratio * 32767.0;
                    int output_value = (int)output_value_double;

                    resampleInputBufferShort.put(i, (short)(output_value));
                }
            } else {
                ShortBuffer input = inputBuffer.asShortBuffer();
                for (int i = 0; i < frameSize; i++) {
                    int sum = 0;
                    for (int j = 0; j < channels; j++) {
                        sum += input.get();
                    }
                    // Averages the channel samples into one mono sample, e.g. stereo 1000 and
                    // -2000 give -500.
                    short avg = (short)(sum / channels);

                    resampleInputBufferShort.put(i, avg);
                }
            }


            // Sized for frameSize 16-bit samples, the same count as the resampler input.
            outbuf = bufferPool.getBuffer(frameSize*2);
            resampler.processInt(resampleInputBuffer.array(), frameSize, outbuf.buf, frameSize);
            // The used length comes from the resampler's written count times two bytes, not from
            // frameSize.
            outbuf.setUsed(resampler.getNumSamplesWritten() * 2);
            // Moves the held-back partial frame to the front of pcm_in_buf after conversion, so
            // the next read lands just after it.
            if (has_extra_byte && extra >= 0) System.arraycopy(extra_bytes, 0, pcm_in_buf, 0, extra);
        }

        return outbuf;
    }

    @Override
    public void stopRecording() {
        stopRecording = true;
        // Also sends the stop parameter to AudioManager; the file stream stays open until stop.
        audioManager.setParameters("active_ap=miderio,stop");
    }

    @Override
    public int getVolumeAverage() {
        return volumeAverage;
    }

    @Override
    public int getSampleRate() {
        // Matches the resampler's fixed output rate set in start.
        return 16000;
    }

    @Override
    public void stop() throws  ByteStreamException {
        this.stopped = true;
        // Sets both flags so getBytes returns null whether or not it is blocked in a wait loop.
        stopRecording();
        try {
            if (bis != null) {
                bis.close();
            }
        } catch (IOException e) {}

    }

}
