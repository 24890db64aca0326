/*
 * Inflates the player artists bottom sheet layout and keeps its handle view and recycler. Both
 * inflate overloads end in bind. bind requires both children and throws a NullPointerException
 * with the resource name of the first one missing, checking handle before recycler.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoBottomSheetPlayerArtistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View handle;

  @NonNull
  public final RecyclerView recycler;

  private TwoBottomSheetPlayerArtistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View handle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.handle = handle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoBottomSheetPlayerArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoBottomSheetPlayerArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params. The addView that follows
    // attaches the root when attachToParent is set.
    View root = inflater.inflate(R.layout.two_bottom_sheet_player_artists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoBottomSheetPlayerArtistsBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // If handle is missing, recycler is never searched and the error names handle even when both
      // are absent.
      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. This cast runs only after both children were
      // found, so a wrong root type shows up as ClassCastException rather than a missing-view
      // error.
      return new TwoBottomSheetPlayerArtistsBinding((ConstraintLayout) rootView, handle, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
