/*
 * Carries a developer message and its severity between components as a Parcelable, and turns it
 * into a coloured text card. Writing and reading must keep one order: writeToParcel puts the
 * string first and then the level's ordinal. The private Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.landarix.android.appcommon.dev;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message for developers shown as a card in the conversation (for example a vertical's parse
 * warning or "No results!"), with its severity.
 */
public class DebugMessage implements Parcelable {

    public enum Level {
        /**
         * Each colour is an opaque ARGB int passed straight to setBackgroundColor in inflateCard.
         */
        INFO(0xFF1E88E5),
        WARNING(0xFFF9A825),
        ERROR(0xFFE53935);

        final int color;

        Level(int color) {
            this.color = color;
        }
    }

    private final String message;
    private final Level level;

    public DebugMessage(String message) {
        // The one-argument form gives the level INFO.
        this(message, Level.INFO);
    }

    public DebugMessage(String message, Level level) {
        this.message = message;
        this.level = level;
    }

    private DebugMessage(Parcel in) {
        this.message = in.readString();
        // The ordinal indexes values(), so reordering the constants changes what an already
        // written parcel reads back as. For example, WARNING is written as 1.
        this.level = Level.values()[in.readInt()];
    }

    /**
     * A card for the message: the text on a background of the level's colour, laid out to fill the
     * parent's width.
     */
    public View inflateCard(LayoutInflater inflater, ViewGroup parent) {
        TextView card = new TextView(inflater.getContext());
        // 12 dp is converted to pixels for this display and truncated by the cast. For example, a
        // density of 2.0 gives 24 px on every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                inflater.getContext().getResources().getDisplayMetrics());
        card.setPadding(padding, padding, padding, padding);
        card.setBackgroundColor(level.color);
        card.setTextColor(Color.WHITE);
        // For example, "ERROR: No results!". A null message is concatenated as "null".
        card.setText(level.name() + ": " + message);
        card.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(level.ordinal());
    }

    public static final Creator<DebugMessage> CREATOR = new Creator<DebugMessage>() {
        @Override
        public DebugMessage createFromParcel(Parcel in) {
            return new DebugMessage(in);
        }

        @Override
        public DebugMessage[] newArray(int size) {
            return new DebugMessage[size];
        }
    };
}
