/*
 * Gives typed access to one text view inside an inflated layout. Both inflate overloads end in
 * bind, which looks the child up by id before the private constructor runs, so any instance it
 * returns holds a non-null view and the root it was found under.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Holds the views of two_music_miderio_cond_rv. Its root is a FrameLayout, unlike the other
 * music bindings, so bind casts to FrameLayout.
 */
public final class TwoMusicMiderioCondRvBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView btnOpenInMiderioText;

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private TwoMusicMiderioCondRvBinding(@NonNull FrameLayout rootView,
      @NonNull HoundTextView btnOpenInMiderioText) {
    this.rootView = rootView;
    this.btnOpenInMiderioText = btnOpenInMiderioText;
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoMusicMiderioCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicMiderioCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so a non-null parent only supplies layout params; attaching is
    // done below, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.two_music_miderio_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicMiderioCondRvBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.btn_open_in_miderio_text;
      HoundTextView btnOpenInMiderioText = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInMiderioText == null) {
        break missingId;
      }

      return new TwoMusicMiderioCondRvBinding((FrameLayout) rootView, btnOpenInMiderioText);
    }
    // getResourceName turns that numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
