/*
 * Wraps the two_cast_detailed layout, whose root is a ContentRootListView exposed both as the root
 * and as listView. bind performs no child lookups.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.vertical.common.view.ContentRootListView;

/**
 * This class wraps the root view and provides direct access to it.
 * You will be using this in your code if you specifically need
 * to access its properties.
 */
public final class TwoCastDetailedBinding implements ViewBinding {
  @NonNull
  private final ContentRootListView rootView;

  /**
   * Always the same object as rootView, because the private constructor is only called from bind
   * with one view for both.
   */
  @NonNull
  public final ContentRootListView listView;

  private TwoCastDetailedBinding(@NonNull final ContentRootListView rootView,
      @NonNull final ContentRootListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ContentRootListView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCastDetailedBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCastDetailedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Inflating with attachToRoot false and then adding manually keeps root_ as the list view
    // itself. An attachToRoot of true needs a non-null parent for addView.
    final View root_ = inflater.inflate(R.layout.two_cast_detailed, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static TwoCastDetailedBinding bind(@NonNull final View rootView) {
    // Checked explicitly because casting null succeeds in Java and would produce a binding whose
    // root and listView are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final ContentRootListView listView = (ContentRootListView) rootView;

    return new TwoCastDetailedBinding((ContentRootListView) rootView, listView);
  }
}
