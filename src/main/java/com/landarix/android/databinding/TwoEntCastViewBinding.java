/*
 * Binds a layout whose root is a CastView containing a RecyclerView. bind casts the root into the
 * cast field, so rootView and cast are the same object, then looks up the RecyclerView as a child
 * by ID. inflate reaches the same bind after creating the layout.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.CastView;

public final class TwoEntCastViewBinding {
  @NonNull
  private final CastView rootView;

  @NonNull
  public final CastView cast;

  @NonNull
  public final RecyclerView castRecyclerView;

  private TwoEntCastViewBinding(@NonNull CastView rootView, @NonNull CastView cast,
      @NonNull RecyclerView castRecyclerView) {
    this.rootView = rootView;
    this.cast = cast;
    this.castRecyclerView = castRecyclerView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CastView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoEntCastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntCastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_ent_cast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntCastViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup and outside the break path, so a root of the wrong type
      // throws ClassCastException instead of the missing-ID error.
      CastView cast = (CastView) rootView;

      // This is the only lookup that can fail, so a break always reports cast_recycler_view.
      id = R.id.cast_recycler_view;
      RecyclerView castRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (castRecyclerView == null) {
        break missingId;
      }

      return new TwoEntCastViewBinding((CastView) rootView, cast, castRecyclerView);
    }
    // The root's resources map the failed ID to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
