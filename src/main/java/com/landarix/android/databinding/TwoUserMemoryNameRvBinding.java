/*
 * Wraps a name row laid out in a ConstraintLayout, giving typed access to the name text, a speaker
 * icon and a tap-to-edit label. bind searches the root for each of the three ids in order and
 * builds the object only when all are present. Otherwise it throws a NullPointerException with the
 * first missing id's resource name. getRoot returns the ConstraintLayout so callers can add it to
 * a container.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

@SuppressWarnings("all")
public final class TwoUserMemoryNameRvBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted rows, this root must be a ConstraintLayout, to match the cast
   * in bind.
   */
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUserMemoryNameRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: with no parent, the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUserMemoryNameRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_user_memory_name_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUserMemoryNameRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in field order: name, name_speaker, then tap_to_edit. If name_speaker is
    // missing, the name view already found is dropped and id stays R.id.name_speaker.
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

      return new TwoUserMemoryNameRvBinding((ConstraintLayout) rootView, name, nameSpeaker,
          tapToEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id fails here, at bind time, rather than later on first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
