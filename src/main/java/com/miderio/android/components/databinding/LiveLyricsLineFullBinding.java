/*
 * Binds the live_lyrics_line_full layout, whose root is a lone TextView. inflate produces it, bind
 * rejects null and casts it, and getRoot returns it.
 */
package com.miderio.android.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miderio.android.components.R;

public final class LiveLyricsLineFullBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public LiveLyricsLineFullBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LiveLyricsLineFullBinding bind(@NonNull View rootView) {
        // Throws with the parameter name as its message when called with null, despite the
        // @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LiveLyricsLineFullBinding((TextView) rootView);
    }

    @NonNull
    public static LiveLyricsLineFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveLyricsLineFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching happens after inflation,
        // so the returned root stays the TextView and bind can cast it.
        View root = inflater.inflate(R.layout.live_lyrics_line_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
