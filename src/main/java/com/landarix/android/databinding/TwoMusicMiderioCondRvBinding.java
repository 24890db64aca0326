/*
 * Wraps the inflated two_music_miderio_cond_rv layout so callers reach its text view through a
 * typed field instead of repeated id lookups. Both inflate overloads funnel into bind, the one
 * place that resolves the child and fails fast when it is absent; getRoot then returns the
 * FrameLayout that bind was given.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Binds two_music_miderio_cond_rv, a FrameLayout root holding one required text view.
 */
public final class TwoMusicMiderioCondRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView btnOpenInMiderioText;

  private TwoMusicMiderioCondRvBinding(@NonNull FrameLayout rootView,
      @NonNull HoundTextView btnOpenInMiderioText) {
    this.rootView = rootView;
    this.btnOpenInMiderioText = btnOpenInMiderioText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicMiderioCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicMiderioCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view, so bind always receives the layout's own root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.two_music_miderio_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicMiderioCondRvBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // With only one required child, reaching the throw always means btn_open_in_miderio_text is
    // missing.
    missingId: {
      id = R.id.btn_open_in_miderio_text;
      HoundTextView btnOpenInMiderioText = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInMiderioText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new TwoMusicMiderioCondRvBinding((FrameLayout) rootView, btnOpenInMiderioText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
