/*
 * Holds a UV index number and its describing text, built from a JSON object or from a parcel, and
 * formats both through one resource string.
 */
package com.landarix.android.vertical.weather.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.model.FormattableValue;

import org.json.JSONException;
import org.json.JSONObject;

public class UVData implements Parcelable, FormattableValue {

    private String text;
    private int index;

    public UVData() {}

    /**
     * getString and getInt throw JSONException when Text or Value is missing, so a partial object
     * fails construction instead of leaving defaults.
     */
    public UVData(JSONObject jsonObj) throws JSONException {
        text = jsonObj.getString("Text");
        index = jsonObj.getInt("Value");
    }

    @Override
    public String toFormattedString(Resources res) {
        return res.getString(R.string.weather_format_uv_index_uv_text, index, text);
    }

    /**
     * Checks only whether the given object has a UVIndex key; it parses nothing.
     */
    public static boolean existInJson(JSONObject jsonObj) {
        return jsonObj.has("UVIndex");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes text, then index, the same order UVData(Parcel) reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(index);
    }

    public static final Parcelable.Creator<UVData> CREATOR = new Parcelable.Creator<UVData>() {
        @Override
        public UVData createFromParcel(Parcel in) {
            return new UVData(in);
        }

        @Override
        public UVData[] newArray(int size) {
            return new UVData[size];
        }
    };

    protected UVData(Parcel in) {
        text = in.readString();
        index = in.readInt();
    }
}
