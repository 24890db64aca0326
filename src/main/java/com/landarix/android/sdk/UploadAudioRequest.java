/*
 * Builds audio-upload requests on the shared voice-search builder. The constructor sets defaults:
 * vadEnabled off, request info sent in the HTTP header, and searchingMaxDuration of 30 * 1000. The
 * setters collect an upload type, an audio format and extra upload fields, and preBuildCheck
 * rejects a missing upload type or input language. buildWithThis then writes the upload type and a
 * data-header object into requestInfo's extra fields, maps the format onto the compressAudio and
 * rawInputStream flags, and passes the builder to UploadAudioRequestImpl.
 */
package com.landarix.android.sdk;

import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.sdk.util.Exposed;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

@Exposed
public interface UploadAudioRequest extends BaseVoiceSearch {

    public static final String DEFAULT_ENDPOINT = "https://upload.houndify.com/v1/fileupload";

    /**
     * A listener that receives parsed responses from the server.
     */
    @Exposed
    interface HoundResponseListener extends Listener, BaseListener, BaseSearch.ParsedResponseReceiver { }

    /**
     * A listener that receives raw JSON responses from the server.
     * Most clients should just use HoundResponseListener.
     */
    @Exposed
    interface RawResponseListener extends Listener, BaseListener, BaseSearch.RawResponseReceiver { }

    interface BaseListener extends BaseVoiceSearch.BaseListener { }

    interface Listener extends BaseVoiceSearch.Listener { }

    /**
     * The builder class to build a UploadAudioRequest.
     */
    class Builder extends BaseVoiceSearch.Builder<Builder, UploadAudioRequest, Listener> {
        /**
         * upload type sent as an extra field of the request info
         */
        private String uploadType;

        /**
         * extra fields merged into the upload data header
         */
        private ObjectNode extraUploadData;

        /**
         * wav, speex, pcm
         */
        private String audioFormat;

        /**
         * Lists only http and https, where the generic Request builder also lists ws and wss.
         */
        private static final List<String> SUPPORTED_SCHEMES = Arrays.asList("http", "https");

        @Override
        protected URI getDefaultEndpoint() {
            return URI.create(DEFAULT_ENDPOINT);
        }

        @Override
        protected List<String> getSupportedSchemes() {
            return SUPPORTED_SCHEMES;
        }

        /**
         * These defaults are set before any setter runs. Callers can override vadEnabled and
         * searchingMaxDuration later, but sendRequestInfoInHttpHeader cannot be made false because
         * the override below throws.
         */
        public Builder(){
            this.vadEnabled = false;
            this.sendRequestInfoInHttpHeader = true; // for Upload Audio requests request info must be in header
            this.searchingMaxDuration = 30 * 1000; // 30 seconds
        }

        @Override
        @Exposed
        public Builder setListener(Listener listener) {
            return super.setListener(listener);
        }

        /**
         * Required: preBuildCheck throws while this is null, and buildWithThis stores it in
         * requestInfo under the UploadType extra field.
         */
        @Exposed
        public Builder setUploadType(String uploadType) {
            this.uploadType = uploadType;
            return getThis();
        }

        
        /**
         * Goes into the data header's Format field; only wav, speex and pcm also change the
         * compression and raw-stream flags at build time.
         */
        @Exposed
        public Builder setAudioFormat(String audioFormat) {
            this.audioFormat = audioFormat;
            return getThis();
        }

        /**
         * Creates the object node on first use, and setting the same key again replaces its value.
         * These entries are merged over the default header, so a key such as UserID overrides the
         * default.
         */
        @Exposed
        public Builder setExtraUploadData(String key, JsonNode value) {
            if (this.extraUploadData == null) {
                this.extraUploadData = JsonNodeFactory.instance.objectNode();
            }

            this.extraUploadData.set(key, value);

            return getThis();
        }

        @Exposed
        public Builder setExtraUploadData(String key, String value) {
            return setExtraUploadData(key, JsonNodeFactory.instance.textNode(value));
        }

        private static final String KEY_DATA_HEADER = "Hound-Upload-Data";
        private static final String KEY_UPLOAD_TYPE = "UploadType";

        private static final String KEY_DATA_HEADER_USER_ID = "UserID";
        private static final String KEY_DATA_HEADER_DEVICE_ID = "DeviceID";
        private static final String KEY_DATA_HEADER_FORMAT = "Format";

        /**
         * Builds a new node on each call from requestInfo's user and device IDs, and adds Format
         * only when a format was set. With format pcm, the result holds UserID, DeviceID and
         * Format.
         */
        private ObjectNode populateDefaultDataHeader() {
            ObjectNode dataHeader = JsonNodeFactory.instance.objectNode();

            dataHeader.put(KEY_DATA_HEADER_USER_ID, requestInfo.getUserId());
            dataHeader.put(KEY_DATA_HEADER_DEVICE_ID, requestInfo.getDeviceId());

            if (audioFormat != null) {
                dataHeader.put(KEY_DATA_HEADER_FORMAT, audioFormat);
            }

            return dataHeader;
        }

        /**
         * The super call stores the value first; passing false then throws
         * IllegalArgumentException, and passing true just chains.
         */
        @Override
        public Builder setSendRequestInfoInHttpHeader(boolean sendRequestInfoInHttpHeader) {
            super.setSendRequestInfoInHttpHeader(sendRequestInfoInHttpHeader);
            if (!this.sendRequestInfoInHttpHeader) {
                throw new IllegalArgumentException("Request Info must be in HTTP header for UploadAudioRequest");
            }
            return getThis();
        }

        /**
         * The base checks run first. After them, an upload type is required, plus at least one of
         * the IETF tag or the English name of the input language.
         */
        @Override
        protected void preBuildCheck() {
            super.preBuildCheck();
            if (this.uploadType == null) {
                throw new IllegalArgumentException("You must set the uploadType");
            }

            if ((this.inputLanguageIetfTag == null) &&
                    (this.inputLanguageEnglishName == null)) {
                throw new IllegalArgumentException("You must set the input language IETF tag or English name");
            }
        }

        @Override
        protected UploadAudioRequest buildWithThis() {
            Log.i("Houndify", "Building an Upload Audio session");
            requestInfo.setExtraField(KEY_UPLOAD_TYPE, this.uploadType);

            ObjectNode dataHeader = populateDefaultDataHeader();
            // setAll runs after the defaults are filled, so extra keys win over UserID, DeviceID
            // or Format when they collide.
            if (this.extraUploadData != null) {
                dataHeader.setAll(this.extraUploadData);
            }

            requestInfo.setExtraField(KEY_DATA_HEADER, dataHeader);

            // wav clears both flags, speex sets only compressAudio, and pcm sets only
            // rawInputStream. A null or other format leaves both flags as they were. The flags are
            // set before the builder is passed to the implementation.
            if (this.audioFormat != null) {
                if ("wav".equals(audioFormat)) {
                    this.compressAudio = false;
                    this.rawInputStream = false;
                } else if ("speex".equals(audioFormat)) {
                    this.compressAudio = true;
                    this.rawInputStream = false;
                } else if ("pcm".equals(audioFormat)) {
                    this.compressAudio = false;
                    this.rawInputStream = true;
                }
            }

            return new UploadAudioRequestImpl(this);
        }

        /**
         * Appends to the base output, one setting per line ending in " \n". Extra upload data
         * shows only its size, for example "[set]; 2 field(s)" for two keys.
         */
        @Override
        public String toString() {
            StringBuilder value = new StringBuilder();
            value.append(super.toString());

            value.append("uploadType = ").append(this.uploadType).append(" \n");

            value.append("extraUploadData = ");
            if (null == this.extraUploadData) {
                value.append("[not set]");
            } else {
                value.append("[set]; ")
                        .append(this.extraUploadData.size()).append(" field(s)");
            }
            value.append(" \n");

            value.append("audioFormat = ").append(this.audioFormat).append(" \n");
            return value.toString();
        }

        @Override
        protected Builder getThis() {
            return this;
        }
    }
}
