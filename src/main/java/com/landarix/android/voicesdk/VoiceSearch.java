/*
 * Declares the controls of a voice query and the Builder that gathers its settings and creates the
 * concrete VoiceSearchHttp. RequestInfo wraps a JSONObject with chaining setters and typed getters
 * for the user and request ids. build requires the endpoint, audio source and listener, and fills
 * in an empty RequestInfo and a random request id when they are absent. It then hands the builder
 * itself to VoiceSearchHttp, which reads its package-private fields.
 */
package com.landarix.android.voicesdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.UUID;

/**
 * A voice query of the voice SDK: the audio is Speex-encoded and streamed to the endpoint,
 * partial transcripts and the response reach the {@link VoiceSearchListener} on the main thread.
 */
public abstract class VoiceSearch {

    public abstract void start();

    /** Ends recording; the response is awaited. */
    public abstract void stopRecording();

    public abstract void abort();

    public abstract VoiceSearchState getState();

    /** Loudness of the latest audio. */
    public abstract int getCurrentVolume();

    /**
     * The request info sent ahead of the audio, as JSON fields.
     */
    public static class RequestInfo {
        /**
         * The JSONObject given to the constructor is kept, not copied, so later puts also change
         * the caller's object and changes made through the caller's object show up here.
         */
        private final JSONObject fields;

        public RequestInfo() {
            this(new JSONObject());
        }

        public RequestInfo(JSONObject fields) {
            this.fields = fields;
        }

        /**
         * In org.json a null value removes the key, so setUserId(null) clears the id and getUserId
         * returns null again.
         */
        public RequestInfo put(String name, Object value) {
            try {
                fields.put(name, value);
            } catch (JSONException e) {
                // Turns the checked JSONException, which org.json raises for a non-finite double
                // such as Double.NaN, into an unchecked one, so the chaining setters need no
                // throws clause.
                throw new IllegalArgumentException("Bad request info field " + name, e);
            }
            return this;
        }

        public String getUserId() {
            return fields.optString("UserID", null);
        }

        public RequestInfo setUserId(String userId) {
            return put("UserID", userId);
        }

        public String getRequestId() {
            // The null fallback makes an absent key come back as null rather than as an empty
            // string; build relies on that to detect a missing RequestID.
            return fields.optString("RequestID", null);
        }

        public RequestInfo setRequestId(String requestId) {
            return put("RequestID", requestId);
        }

        /** A copy of the fields; changing it leaves this request info as it is. */
        public JSONObject snapshot() throws JSONException {
            // Writing to text and parsing back copies nested objects and arrays too, not just the
            // top level; the declared JSONException comes from the parse.
            return new JSONObject(fields.toString());
        }
    }

    /**
     * Collects settings in package-private fields that VoiceSearchHttp reads; each setter returns
     * this for chaining and checks nothing.
     */
    public static class Builder {
        URI endpoint;
        InputStream audioRecordSource;
        int vadFrameLength = 30;
        File outputFile;
        /**
         * 30 * 1000 is 30000 ms, so recording and searching each default to 30 seconds.
         */
        long recordingMaxDuration = 30 * 1000;
        long searchingMaxDuration = 30 * 1000;
        boolean partialTranscript = true;
        String clientId;
        String clientKey;
        VoiceSearchListener listener;
        RequestInfo requestInfo;
        boolean debug;

        public Builder setEndpoint(URI endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        /** 16 kHz 16-bit mono PCM. */
        public Builder setAudioSource(InputStream audioSource) {
            this.audioRecordSource = audioSource;
            return this;
        }

        /** Quiet frames after speech that end the recording; 0 turns local VAD off. */
        public Builder setVadFrameLength(int vadFrameLength) {
            this.vadFrameLength = vadFrameLength;
            return this;
        }

        /** Saves the recording as WAV. */
        public Builder setOutputFile(File outputFile) {
            this.outputFile = outputFile;
            return this;
        }

        public Builder setRecordingMaxDuration(long millis) {
            this.recordingMaxDuration = millis;
            return this;
        }

        public Builder setSearchingMaxDuration(long millis) {
            this.searchingMaxDuration = millis;
            return this;
        }

        public Builder setPartialTranscript(boolean partialTranscript) {
            this.partialTranscript = partialTranscript;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setClientKey(String clientKey) {
            this.clientKey = clientKey;
            return this;
        }

        public Builder setListener(VoiceSearchListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRequestInfo(RequestInfo requestInfo) {
            this.requestInfo = requestInfo;
            return this;
        }

        /** Also sends the request info in a header, for inspection. */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * @throws IllegalArgumentException when the endpoint, audio source or listener is missing
         */
        public VoiceSearch build() {
            // The checks run in this order, so with nothing set the error names the endpoint
            // first, and a throw leaves the builder unchanged.
            if (endpoint == null) {
                throw new IllegalArgumentException("You must set the endpoint");
            }
            if (audioRecordSource == null) {
                throw new IllegalArgumentException("You must set the audio source");
            }
            if (listener == null) {
                throw new IllegalArgumentException("You must set the listener");
            }
            if (requestInfo == null) {
                requestInfo = new RequestInfo();
            }
            // After the first build the id is already present, so building twice from one builder
            // gives both searches the same request id. A caller-supplied RequestInfo also gets the
            // generated id written into it in place.
            if (requestInfo.getRequestId() == null) {
                requestInfo.setRequestId(UUID.randomUUID().toString());
            }
            return new VoiceSearchHttp(this);
        }
    }
}
