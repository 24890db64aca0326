/*
 * Model for the hints attached to a command result, built from three nested types: CommandHints
 * holds one Written, which holds an ordered list of Hint. Parsing runs top-down, with each level's
 * static parseJson passing the child JSON object to the next level's parseJson. A missing required
 * key at any level surfaces as a JSONException from the outermost call. Parcelling nests the same
 * way: each level writes its child with writeValue and reads it back with the child's class
 * loader, so the nested Parcelable can be recreated.
 */
package com.landarix.android.voicesdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Hints of a command result, parsed from:
 *
 *     "Hints": {
 *         "Written": {
 *             "Hints": [
 *                 { "Text": "text", "Priority": "...", "PlainText": "text" }
 *             ]
 *         }
 *     }
 *
 * Text: actual text hint; Priority and PlainText are optional.
 */
public class CommandHints implements Parcelable {

    /**
     * Stays null on an instance built with the no-arg constructor until setWritten is called;
     * parseJson always fills it.
     */
    private Written written;

    public CommandHints() {
    }

    public Written getWritten() {
        return written;
    }

    public void setWritten(Written written) {
        this.written = written;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private CommandHints(final Parcel parcel) {
        // Passing Written's class loader lets the parcel recreate the nested Written through its
        // CREATOR.
        written = (Written) parcel.readValue(Written.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(written);
    }

    public static final Parcelable.Creator<CommandHints> CREATOR = new Parcelable.Creator<CommandHints>() {
        public CommandHints createFromParcel(final Parcel in) {
            return new CommandHints(in);
        }

        public CommandHints[] newArray(final int size) {
            return new CommandHints[size];
        }
    };

    public static CommandHints parseJson(final JSONObject jsonObj) throws JSONException {
        final CommandHints baseResult = new CommandHints();
        // "Written" is required: getJSONObject throws JSONException when the key is absent or its
        // value is not an object.
        baseResult.setWritten(Written.parseJson(jsonObj.getJSONObject("Written")));
        return baseResult;
    }


    public static class Written implements Parcelable {

        /**
         * Initialized here so the Parcel constructor can addAll into it and parseJson can append
         * without a null check; there is no setter, so callers change hints through the returned
         * list.
         */
        private List<Hint> hints = new ArrayList<>();

        public Written() {
        }

        private Written(final Parcel parcel) {
            // Reads back the list that writeToParcel wrote as one value, using Hint's class loader
            // so each element is rebuilt through Hint.CREATOR, then copies it into the field's
            // list.
            hints.addAll((List<Hint>) parcel.readValue(Hint.class.getClassLoader()));
        }

        public List<Hint> getHints() {
            return hints;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            out.writeValue(hints);
        }

        public static final Parcelable.Creator<Written> CREATOR = new Parcelable.Creator<Written>() {
            public Written createFromParcel(final Parcel in) {
                return new Written(in);
            }

            public Written[] newArray(final int size) {
                return new Written[size];
            }
        };

        public static Written parseJson(final JSONObject jsonObj) throws JSONException {
            final Written written = new Written();
            // The "Hints" array is required and every element must be an object, or JSONException
            // is thrown; hints keep array order, so an array of two objects gives a list of size
            // two.
            final JSONArray jsonArray = jsonObj.getJSONArray("Hints");
            for (int i = 0; i < jsonArray.length(); i++) {
                written.getHints().add(Hint.parseJson(jsonArray.getJSONObject(i)));
            }
            return written;
        }

    }

    public static class Hint implements Parcelable {

        private String text;

        private String priority;

        private String plainText;


        public Hint() {
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getPlainText() {
            return plainText;
        }

        public void setPlainText(String plainText) {
            this.plainText = plainText;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        private Hint(final Parcel parcel) {
            text = (String) parcel.readValue(String.class.getClassLoader());
            // Must read in the same order that writeToParcel writes: text, priority, plainText.
            priority = (String) parcel.readValue(String.class.getClassLoader());
            plainText = (String) parcel.readValue(String.class.getClassLoader());
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            out.writeValue(text);
            out.writeValue(priority);
            out.writeValue(plainText);
        }

        public static final Parcelable.Creator<Hint> CREATOR = new Parcelable.Creator<Hint>() {
            public Hint createFromParcel(final Parcel in) {
                return new Hint(in);
            }

            public Hint[] newArray(final int size) {
                return new Hint[size];
            }
        };

        public static Hint parseJson(final JSONObject jsonObj) throws JSONException {
            final Hint hint = new Hint();
            hint.setText(jsonObj.getString("Text"));
            // Priority and PlainText fall back to null when absent, while Text is required and
            // throws JSONException if missing.
            hint.setPriority(jsonObj.optString("Priority", null));
            hint.setPlainText(jsonObj.optString("PlainText", null));
            return hint;
        }

    }
}
