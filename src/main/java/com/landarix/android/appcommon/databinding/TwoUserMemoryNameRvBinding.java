/*
 * Binds the memory name row, whose root is a ConstraintLayout. bind requires a name text view, a
 * speaker image and a tap-to-edit text view beneath the root, and exposes them as final fields.
 * Both inflate overloads inflate the layout detached and finish in bind, so every binding holds
 * all three views.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUserMemoryNameRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView name;

  @NonNull
  public final ImageView nameSpeaker;

  @NonNull
  public final HoundTextView tapToEdit;

  private TwoUserMemoryNameRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView name, @NonNull ImageView nameSpeaker,
      @NonNull HoundTextView tapToEdit) {
    this.rootView = rootView;
    this.name = name;
    this.nameSpeaker = nameSpeaker;
    this.tapToEdit = tapToEdit;
  }

  /**
   * This returns a ConstraintLayout rather than the LinearLayout the other row bindings return,
   * matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUserMemoryNameRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUserMemoryNameRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root. Attaching, when
    // asked for, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_user_memory_name_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUserMemoryNameRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups stop at the first null. If name is present but name_speaker is absent, the error
    // names name_speaker and tap_to_edit is never searched.
    missingId: {
      id = R.id.name;
      HoundTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_speaker;
      ImageView nameSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (nameSpeaker == null) {
        break missingId;
      }

      id = R.id.tap_to_edit;
      HoundTextView tapToEdit = ViewBindings.findChildViewById(rootView, id);
      if (tapToEdit == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // three lookups pass.
      return new TwoUserMemoryNameRvBinding((ConstraintLayout) rootView, name, nameSpeaker,
          tapToEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
