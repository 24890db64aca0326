/*
 * Binds the two_cast_detailed layout, whose root is a ContentRootListView. bind needs no child
 * lookup because the root itself is exposed as listView, so getRoot and listView return the same
 * object.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.common.view.ContentRootListView;

public final class TwoCastDetailedBinding implements ViewBinding {
  @NonNull
  private final ContentRootListView rootView;

  @NonNull
  public final ContentRootListView listView;

  private TwoCastDetailedBinding(@NonNull ContentRootListView rootView,
      @NonNull ContentRootListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ContentRootListView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCastDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCastDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.two_cast_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCastDetailedBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list view itself; a root of another type fails with ClassCastException.
    ContentRootListView listView = (ContentRootListView) rootView;

    return new TwoCastDetailedBinding((ContentRootListView) rootView, listView);
  }
}
