/*
 * Configures a request that uploads recorded audio to a file-upload endpoint. The builder's
 * constructor sets upload defaults, and its setters collect the upload type, audio format and
 * extra fields. preBuildCheck throws unless uploadType and an input language are set.
 * buildWithThis packs these values into requestInfo, sets the audio flags from the format and
 * wraps the builder in UploadAudioRequestImpl.
 */
package com.miderio.sdk.extra;

import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.sdk.BaseSearch;
import com.landarix.android.sdk.BaseVoiceSearch;
import com.landarix.android.sdk.util.Exposed;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

@Exposed
public interface UploadAudioRequest extends BaseVoiceSearch {
  String DEFAULT_ENDPOINT = "https://upload.houndify.com/v1/fileupload";

  class Builder extends BaseVoiceSearch.Builder<UploadAudioRequest.Builder, UploadAudioRequest, UploadAudioRequest.Listener> {

    /**
     * Only HTTP and HTTPS are listed; unlike Request.Builder, WebSocket schemes are not accepted
     * here.
     */
    public static final List SUPPORTED_SCHEMES = Arrays.asList("http", "https");
    public String audioFormat;
    public ObjectNode extraUploadData;
    public String uploadType;

    /**
     * These defaults apply before any setter runs, so callers can still change them, but the
     * header setting cannot be turned off through its overridden setter.
     */
    public Builder() {
      //VAD does not make sense for uploading a file
      this.vadEnabled = false;
      //request info has to go in http header for uploading a file
      this.sendRequestInfoInHttpHeader = true;
      //watchdog for 30 secs
      this.searchingMaxDuration = 30000;
    }

    @Override
    public URI getDefaultEndpoint() {
      return URI.create(DEFAULT_ENDPOINT);
    }

    @Override
    public List<String> getSupportedSchemes() {
      return SUPPORTED_SCHEMES;
    }

    @Override
    public UploadAudioRequest.Builder getThis() {
      return this;
    }

    @Override
    public void preBuildCheck() {
      // The superclass checks run first. Then uploadType must be non-null and at least one
      // language form must be set, otherwise an IllegalArgumentException is thrown.
      super.preBuildCheck();
      if (this.uploadType == null) {
        throw new IllegalArgumentException("You must set the uploadType");
      }

      if ((this.inputLanguageIetfTag == null) && (this.inputLanguageEnglishName == null)) {
        throw new IllegalArgumentException("You must set the input language IETF tag or English name");
      }
    }

    @Exposed
    @Override
    public UploadAudioRequest.Builder setListener(UploadAudioRequest.Listener newListener) {
      return super.setListener(newListener);
    }

    @Exposed
    public UploadAudioRequest.Builder setAudioFormat(String format) {
      this.audioFormat = format;
      return getThis();
    }

    @Exposed
    public UploadAudioRequest.Builder setExtraUploadData(String key, String value) {
      // Wraps the string as a JSON text node and delegates to the JsonNode overload.
      return setExtraUploadData(key, JsonNodeFactory.instance.textNode(value));
    }

    @Override
    public UploadAudioRequest.Builder setSendRequestInfoInHttpHeader(boolean sendRequestInfoInHttpHeader) {
      // The check reads the field after the superclass setter has run, so a false value stored
      // there leads to an IllegalArgumentException.
      super.setSendRequestInfoInHttpHeader(sendRequestInfoInHttpHeader);
      if (!this.sendRequestInfoInHttpHeader) {
        throw new IllegalArgumentException("Request Info must be in HTTP header for UploadAudioRequest");
      }
      return getThis();
    }

    @Exposed
    public UploadAudioRequest.Builder setExtraUploadData(String key, JsonNode value) {
      // The object node is created on first use; a repeated key replaces the earlier value, as
      // ObjectNode.set does.
      if (extraUploadData == null)
        extraUploadData = JsonNodeFactory.instance.objectNode();

      extraUploadData.set(key, value);

      return getThis();
    }

    @Exposed
    public Builder setUploadType(String type) {
      this.uploadType = type;
      return getThis();
    }

    @Override
    public String toString() {
      // Appends the upload fields after the superclass description; extras are summarized by
      // count, for example two extras print "[set]; 2 field(s)".
      StringBuilder sb = new StringBuilder();
      sb.append(super.toString());

      sb.append("uploadType = ");
      sb.append(uploadType);

      sb.append(" \nextraUploadData = ");
      if (extraUploadData == null) {
        sb.append("[not set]");
      } else {
        sb.append("[set]; ");
        sb.append(extraUploadData.size());
        sb.append(" field(s)");
      }

      sb.append(" \naudioFormat = ");
      sb.append(audioFormat);

      sb.append(" \n");
      return sb.toString();
    }

    @Override
    public UploadAudioRequest buildWithThis() {
      Log.i("Houndify", "Building an Upload Audio session");

      ObjectNode uploadInfo;

      //upload type goes into the request info
      this.requestInfo.setExtraField("UploadType", this.uploadType);

      //HOUND-UPLOAD-DATA request header

      uploadInfo = JsonNodeFactory.instance.objectNode();
      // UserID and DeviceID are copied from requestInfo at build time, so later changes to
      // requestInfo are not reflected here.
      uploadInfo.put("UserID", this.requestInfo.getUserId());
      uploadInfo.put("DeviceID", this.requestInfo.getDeviceId());

      // Format is added only when set; setAll then merges the extras, so an extra named UserID,
      // DeviceID or Format overrides the value put above.
      if (this.audioFormat != null)
        uploadInfo.put("Format", this.audioFormat);

      //add the extras
      if (this.extraUploadData != null)
        uploadInfo.setAll(extraUploadData);

      this.requestInfo.setExtraField("Hound-Upload-Data", uploadInfo);

      //SDK internal - sanity check for audio format
      if (this.audioFormat != null) {
        // wav and pcm are sent uncompressed and speex compressed; only pcm sets rawInputStream.
        // Any other format string, or none, leaves both flags unchanged.
        if ("wav".equals(this.audioFormat)) {
          this.compressAudio = false;
          this.rawInputStream = false;
        } else if ("speex".equals(this.audioFormat)) {
          this.compressAudio = true;
          this.rawInputStream = false;
        } else if ("pcm".equals(this.audioFormat)) {
          this.compressAudio = false;
          this.rawInputStream = true;
        }
      }

      return new UploadAudioRequestImpl(this);
    }
  }

  interface Listener extends BaseVoiceSearch.Listener {
  }

  interface BaseListener extends BaseVoiceSearch.BaseListener {
  }

  @Exposed
  interface RawResponseListener extends Listener, BaseListener, BaseSearch.RawResponseReceiver {
  }

  @Exposed
  interface HoundResponseListener extends Listener, BaseListener, BaseSearch.ParsedResponseReceiver {
  }
}
