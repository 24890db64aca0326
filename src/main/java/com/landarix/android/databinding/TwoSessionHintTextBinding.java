/*
 * Wraps a layout whose root is itself a BulletPointsView, so bind needs no child lookup. inflate
 * creates the view and bind casts it, so rootView and bullets are the same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only on request; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.two_session_hint_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bullets is the root cast, not a child; any other root type throws ClassCastException here.
    BulletPointsView bullets = (BulletPointsView) rootView;

    return new TwoSessionHintTextBinding((BulletPointsView) rootView, bullets);
  }
}
