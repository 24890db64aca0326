/*
 * Holds, for the whole process, the settings that voice search reads. The first get call creates
 * the one instance with that call's context, and later contexts are ignored. The chained setters
 * change the shared fields in place. The getters hand each search a fresh request info and audio
 * stream from the current factories, with defaults when none is set. Only get is synchronized; the
 * setters and the other getters are not.
 */
package com.landarix.android.fd;

import android.content.Context;

import com.landarix.android.sdk.VoiceSearch;
import com.landarix.android.sdk.VoiceSearchUIConfig;
import com.landarix.android.sdk.audio.SimpleAudioByteStreamSource;
import com.landarix.android.sdk.util.Exposed;
import com.landarix.android.sdk.util.RequestDeviceInfo;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.io.InputStream;

/**
 * The voice search screens' settings, one per process: the client id and key the app sets, how
 * request info and the audio stream are made, an optional hook on every voice search builder, and
 * the look of the search button.
 */
@Exposed
public class Houndify {

    /** Makes the request info of each search. */
    @Exposed
    public interface RequestInfoFactory {
        /**
         * The overload that getRequestInfo calls; the other one takes extra device info from the
         * caller.
         */
        HoundRequestInfo create();

        HoundRequestInfo create(RequestDeviceInfo additionalDeviceInfo);
    }

    /** Sees every voice search builder before it is built. */
    @Exposed
    public interface VoiceSearchBuilderInterceptor {
        void intercept(VoiceSearch.Builder builder);
    }

    /** Makes the audio stream of each search. */
    @Exposed
    public interface AudioInputStreamFactory {
        InputStream create();
    }

    private static Houndify instance;

    private final Context context;
    /**
     * clientId and clientKey stay null until their setters run; nothing here checks them.
     */
    private String clientId;
    private String clientKey;
    private RequestInfoFactory requestInfoFactory;
    private AudioInputStreamFactory audioInputStreamFactory;
    private VoiceSearchBuilderInterceptor voiceSearchBuilderInterceptor;
    /**
     * Starts as a default config, and the setter replaces null with a new default, so
     * getVoiceSearchUIConfig never returns null.
     */
    private VoiceSearchUIConfig voiceSearchUIConfig = new VoiceSearchUIConfig();

    private Houndify(Context context) {
        // Keeps the application context when there is one, so the process-wide instance holds no
        // activity; a null application context falls back to the given one.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A request info factory exists from construction, so getRequestInfo works before any
        // setter runs.
        this.requestInfoFactory = new DefaultRequestInfoFactory(this.context);
    }

    @Exposed
    public static synchronized Houndify get(Context context) {
        if (instance == null) {
            instance = new Houndify(context);
        }
        return instance;
    }

    public String getClientId() {
        return clientId;
    }

    @Exposed
    public Houndify setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public String getClientKey() {
        return clientKey;
    }

    @Exposed
    public Houndify setClientKey(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }

    /** A fresh request info for the next search. */
    public HoundRequestInfo getRequestInfo() {
        return requestInfoFactory.create();
    }

    public RequestInfoFactory getRequestInfoFactory() {
        return requestInfoFactory;
    }

    @Exposed
    public Houndify setRequestInfoFactory(RequestInfoFactory factory) {
        // Null restores the default factory, built on the stored context, instead of leaving the
        // field empty.
        this.requestInfoFactory = factory != null ? factory : new DefaultRequestInfoFactory(context);
        return this;
    }

    /** The audio of the next search: the factory's stream, else the microphone. */
    public InputStream getAudioInputStream() {
        // Each call makes a new stream, so each search gets its own source.
        return audioInputStreamFactory != null ? audioInputStreamFactory.create() : new SimpleAudioByteStreamSource();
    }

    @Exposed
    public Houndify setAudioInputStreamFactory(AudioInputStreamFactory factory) {
        this.audioInputStreamFactory = factory;
        return this;
    }

    /**
     * May be null, since no default interceptor is ever set.
     */
    public VoiceSearchBuilderInterceptor getVoiceSearchBuilderInterceptor() {
        return voiceSearchBuilderInterceptor;
    }

    @Exposed
    public Houndify setVoiceSearchBuilderInterceptor(VoiceSearchBuilderInterceptor interceptor) {
        this.voiceSearchBuilderInterceptor = interceptor;
        return this;
    }

    public VoiceSearchUIConfig getVoiceSearchUIConfig() {
        return voiceSearchUIConfig;
    }

    @Exposed
    public Houndify setVoiceSearchUIConfig(VoiceSearchUIConfig config) {
        this.voiceSearchUIConfig = config != null ? config : new VoiceSearchUIConfig();
        return this;
    }
}
