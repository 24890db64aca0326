/*
 * Holds the views of the activity_dev_settings layout: a CoordinatorLayout root, also exposed as
 * devRoot, and a FrameLayout child called devContent. inflate builds the tree and passes its root
 * to bind. bind requires dev_content and throws an exception naming it when it is missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class ActivityDevSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout devContent;

  /**
   * The same object as the root; bind sets it by a cast rather than by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout devRoot;

  private ActivityDevSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout devContent, @NonNull CoordinatorLayout devRoot) {
    this.rootView = rootView;
    this.devContent = devContent;
    this.devRoot = devRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps bind working on the layout root. A true flag with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_dev_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevSettingsBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds dev_content, which becomes the resource name in the exception.
    missingId: {
      id = R.id.dev_content;
      FrameLayout devContent = ViewBindings.findChildViewById(rootView, id);
      if (devContent == null) {
        break missingId;
      }

      // The root cast comes after the dev_content lookup, so a missing child is reported before a
      // wrong root type would fail the cast.
      CoordinatorLayout devRoot = (CoordinatorLayout) rootView;

      return new ActivityDevSettingsBinding((CoordinatorLayout) rootView, devContent, devRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
