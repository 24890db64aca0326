/*
 * Gives typed access to the two_music_detailed layout's content container and card. The inflate
 * overloads inflate the layout, optionally add it to a parent, and delegate to bind. bind looks up
 * content_container and then the card, stops at the first id that is absent, and throws a
 * NullPointerException with that id's resource name, so callers either get both views or get an
 * exception.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

/**
 * Binding for the detailed music layout: a LinearLayout root with a content_container and a
 * CardView with id miderio.
 */
public final class TwoMusicDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CardView miderio;

  private TwoMusicDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull CardView miderio) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.miderio = miderio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; the branch below adds it and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.two_music_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicDetailedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // content_container is checked first, so if both views are missing, the exception names
      // content_container.
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.miderio;
      // Typed as CardView, so the view with this id in the layout must be a CardView, because the
      // lookup returns it under this type.
      CardView miderio = ViewBindings.findChildViewById(rootView, id);
      if (miderio == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new TwoMusicDetailedBinding((LinearLayout) rootView, contentContainer, miderio);
    }
    // Reached only after a break, with id set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
