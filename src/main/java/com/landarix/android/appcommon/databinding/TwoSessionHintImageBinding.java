/*
 * Wraps the two_session_hint_image layout, whose root view is itself the only bound view. inflate
 * builds the tree, attaches it to a parent only on request, and passes it to bind, which returns a
 * binding where getRoot and basicView are the same BasicView.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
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
    View root = inflater.inflate(R.layout.two_session_hint_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintImageBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup follows that would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the BasicView, so a layout with any other root type fails this cast.
    BasicView basicView = (BasicView) rootView;

    return new TwoSessionHintImageBinding((BasicView) rootView, basicView);
  }
}
