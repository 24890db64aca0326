/*
 * Wraps one web link, parsed from back-end JSON into a java.net.URL up front so a bad address
 * fails at parse time rather than when the link is opened. The URL travels through a Parcel as a
 * Serializable, followed by the label.
 */
package com.landarix.android.vertical.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.voicesdk.json.ParseException;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A web link with its optional label; "URL" is required in JSON and must be a valid URL.
 */
public class Link implements Parcelable {
    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
    private URL url;
    private String label;

    private Link(Parcel in) {
        url = (URL) in.readSerializable();
        label = in.readString();
    }

    /**
     * A missing "URL" key throws JSONException from getString, while a present but unparsable
     * value, such as text with no scheme, surfaces as ParseException with the
     * MalformedURLException as its cause.
     */
    public Link(JSONObject json) throws JSONException, ParseException {
        try {
            url = new URL(json.getString("URL"));
        } catch (MalformedURLException ex) {
            throw new ParseException("Bad link URL", ex);
        }
        label = json.optString("Label", null);
    }

    public URL getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(url);
        out.writeString(label);
    }
}
