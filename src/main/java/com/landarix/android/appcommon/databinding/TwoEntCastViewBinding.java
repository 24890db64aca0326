/*
 * Binds a layout whose root is itself a CastView. Bind casts the root and exposes it both through
 * getRoot and through the cast field. It also requires one RecyclerView below the root, and throws
 * a NullPointerException naming that id when it is missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.CastView;

public final class TwoEntCastViewBinding implements ViewBinding {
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

  @Override
  @NonNull
  public CastView getRoot() {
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
      // The cast field and the root are the same object. A root of any other class throws a
      // ClassCastException here, before the child lookup runs.
      CastView cast = (CastView) rootView;

      // This is the only lookup, so when the break fires, id still holds this value and the error
      // message names it.
      id = R.id.cast_recycler_view;
      RecyclerView castRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (castRecyclerView == null) {
        break missingId;
      }

      // The root is cast again for the constructor's typed parameter; the cast cannot fail, since
      // it already succeeded above.
      return new TwoEntCastViewBinding((CastView) rootView, cast, castRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
