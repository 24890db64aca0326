/*
 * Binds the v_email_no_email_app layout, a CardView root holding one FrameLayout child,
 * btnOpenPlayStore. Both inflate overloads delegate to bind, which finds that child by id and then
 * casts the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class VEmailNoEmailAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout btnOpenPlayStore;

  private VEmailNoEmailAppBinding(@NonNull CardView rootView,
      @NonNull FrameLayout btnOpenPlayStore) {
    this.rootView = rootView;
    this.btnOpenPlayStore = btnOpenPlayStore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VEmailNoEmailAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEmailNoEmailAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the card itself. The addView that follows does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.v_email_no_email_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEmailNoEmailAppBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    missingId: {
      // This is the only required id, so any failure message names btn_open_play_store.
      id = R.id.btn_open_play_store;
      FrameLayout btnOpenPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPlayStore == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup. A missing child therefore raises a
      // NullPointerException first, and a wrong root type raises a ClassCastException.
      return new VEmailNoEmailAppBinding((CardView) rootView, btnOpenPlayStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
