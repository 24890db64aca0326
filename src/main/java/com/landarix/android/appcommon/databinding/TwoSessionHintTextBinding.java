/*
 * Wraps the two_session_hint_text layout, whose root is a BulletPointsView and the only bound
 * view. inflate creates the tree, attaches it to a parent only on request, and passes it to bind,
 * so getRoot and bullets refer to the same object.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.session.view.BulletPointsView;

public final class TwoSessionHintTextBinding implements ViewBinding {
  @NonNull
  private final BulletPointsView rootView;

  @NonNull
  public final BulletPointsView bullets;

  private TwoSessionHintTextBinding(@NonNull BulletPointsView rootView,
      @NonNull BulletPointsView bullets) {
    this.rootView = rootView;
    this.bullets = bullets;
  }

  @Override
  @NonNull
  public BulletPointsView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSessionHintTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_session_hint_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintTextBinding bind(@NonNull View rootView) {
    // Explicit check, since bind performs no lookup that would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the bullet view itself; a layout with any other root type fails this cast.
    BulletPointsView bullets = (BulletPointsView) rootView;

    return new TwoSessionHintTextBinding((BulletPointsView) rootView, bullets);
  }
}
