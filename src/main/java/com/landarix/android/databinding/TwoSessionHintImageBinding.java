/*
 * Wraps a layout whose root is itself a BasicView, so bind needs no child lookup. inflate creates
 * the view and bind casts it, leaving rootView and basicView pointing at the same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.session.view.BasicView;

public final class TwoSessionHintImageBinding implements ViewBinding {
  @NonNull
  private final BasicView rootView;

  @NonNull
  public final BasicView basicView;

  private TwoSessionHintImageBinding(@NonNull BasicView rootView, @NonNull BasicView basicView) {
    this.rootView = rootView;
    this.basicView = basicView;
  }

  @Override
  @NonNull
  public BasicView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSessionHintImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the view is added here, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.two_session_hint_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // basicView is the root itself, not a child; a root of another type throws ClassCastException.
    BasicView basicView = (BasicView) rootView;

    return new TwoSessionHintImageBinding((BasicView) rootView, basicView);
  }
}
