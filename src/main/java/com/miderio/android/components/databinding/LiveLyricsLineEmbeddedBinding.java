/*
 * Binds the live_lyrics_line_embedded layout, whose root is a single TextView with no child
 * lookups. inflate creates that view and passes it to bind, which checks it is non-null and wraps
 * it, and getRoot returns it unchanged.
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

public final class LiveLyricsLineEmbeddedBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public LiveLyricsLineEmbeddedBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LiveLyricsLineEmbeddedBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView fails here with ClassCastException.
        return new LiveLyricsLineEmbeddedBinding((TextView) rootView);
    }

    @NonNull
    public static LiveLyricsLineEmbeddedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveLyricsLineEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new TextView rather than the parent, which is
        // the view bind needs. Passing true for attachToParent with a null parent then fails at
        // addView.
        View root = inflater.inflate(R.layout.live_lyrics_line_embedded, parent, false);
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
