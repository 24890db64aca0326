/*
 * Binds live_lyrics_line_full, a layout made of a single TextView that is both the root and the
 * only bound view, so bind needs no id lookups.
 */
package com.miderio.playerx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miderio.playerx.ui.R;

public final class LiveLyricsLineFullBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LiveLyricsLineFullBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLyricsLineFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached line view; the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLyricsLineFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_lyrics_line_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLyricsLineFullBinding bind(@NonNull View rootView) {
    // With no child ids to find, the only checks are this null test, which throws a
    // NullPointerException named rootView, and the TextView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveLyricsLineFullBinding((TextView) rootView);
  }
}
