/*
 * Holds one parsed voice search response: a format header, server identifiers, status strings, a
 * result count, an optional Disambiguation and the list of CommandResult entries. It is filled
 * through setters, as HoundResponseParser does, or rebuilt from a Parcel. writeToParcel and the
 * private Parcel constructor must walk the fields in the same order, because each value is read
 * back by position only.
 */
package com.landarix.android.voicesdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class HoundResponse implements Parcelable {

    private String format;
    private String formatVersion;
    private URL urlHead;
    private String serverId;
    private String serverGeneratedId;
    private String status;
    private String speechStatus;
    private String confidenceString;
    private int numToReturn;

    private Disambiguation disambiguation;

    /**
     * Starts as an empty list, so getResults is non-null on a new instance. setResults replaces
     * the list reference itself.
     */
    private List<CommandResult> results = new ArrayList<CommandResult>();

    public HoundResponse() {
    }

    /**
     * Each readValue call consumes the next value written by writeToParcel, so these reads must
     * follow that method's order exactly. A null class loader serves for strings and boxed
     * integers, while Disambiguation and CommandResult are given their own class's loader so their
     * types can be resolved.
     */
    private HoundResponse(Parcel in) {
        status = (String) in.readValue(null);
        speechStatus = (String) in.readValue(null);
        format = (String) in.readValue(null);
        formatVersion = (String) in.readValue(null);
        // numToReturn was written as a boxed Integer and is unboxed here, so this slot must hold a
        // non-null Integer.
        numToReturn = (Integer) in.readValue(null);
        confidenceString = (String) in.readValue(null);
        try {
            urlHead = new URL((String) in.readValue(null));
        } catch (MalformedURLException e) {
            // a missing or invalid URL leaves urlHead unset
        }
        serverId = (String) in.readValue(null);
        serverGeneratedId = (String) in.readValue(null);
        disambiguation = (Disambiguation) in.
                readValue(Disambiguation.class.getClassLoader());
        // readList appends into the existing results list, which the field initializer has already
        // made empty.
        in.readList(results, CommandResult.class.getClassLoader());
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFormatVersion() {
        return formatVersion;
    }

    public void setFormatVersion(String formatVersion) {
        this.formatVersion = formatVersion;
    }

    public URL getUrlHead() {
        return urlHead;
    }

    public void setUrlHead(URL url) {
        this.urlHead = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSpeechStatus() {
        return speechStatus;
    }

    public void setSpeechStatus(String speechStatus) {
        this.speechStatus = speechStatus;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerGeneratedId() {
        return serverGeneratedId;
    }

    public void setServerGeneratedId(String serverGeneratedId) {
        this.serverGeneratedId = serverGeneratedId;
    }

    public String getConfidenceString() {
        return confidenceString;
    }

    public int getNumToReturn() {
        return numToReturn;
    }

    public void setNumToReturn(int numToReturn) {
        this.numToReturn = numToReturn;
    }

    public void setConfidenceString(String confidenceString) {
        this.confidenceString = confidenceString;
    }

    public Disambiguation getDisambiguation() {
        return disambiguation;
    }

    public void setDisambiguation(Disambiguation disambiguation) {
        this.disambiguation = disambiguation;
    }

    public List<CommandResult> getResults() {
        return results;
    }

    public void setResults(List<CommandResult> results) {
        this.results = results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(status);
        out.writeValue(speechStatus);
        out.writeValue(format);
        out.writeValue(formatVersion);
        out.writeValue(numToReturn);
        out.writeValue(confidenceString);
        // The URL goes out as its external form string, or as null when unset, and the constructor
        // parses it back into a URL.
        out.writeValue(urlHead != null ? urlHead.toExternalForm() : null);
        out.writeValue(serverId);
        out.writeValue(serverGeneratedId);
        out.writeValue(disambiguation);
        // The results list is written last, matching the readList at the end of the constructor.
        out.writeList(results);
    }

    public static final Parcelable.Creator<HoundResponse> CREATOR
            = new Parcelable.Creator<HoundResponse>() {
        @Override
        public HoundResponse createFromParcel(Parcel in) {
            return new HoundResponse(in);
        }

        @Override
        public HoundResponse[] newArray(int size) {
            return new HoundResponse[size];
        }
    };
}
