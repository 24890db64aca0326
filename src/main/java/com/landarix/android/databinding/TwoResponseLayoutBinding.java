/*
 * Wraps an inflated two_response_layout tree in typed references to its root LinearLayout and
 * three required children, so callers skip repeated id lookups. Both inflate overloads end in
 * bind, which can also take a tree inflated elsewhere. bind checks every child before building the
 * object, so a returned binding never holds a null field.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoResponseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout top;

  private TwoResponseLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull FrameLayout contentContainer, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.contentContainer = contentContainer;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoResponseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoResponseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root, not the parent;
    // bind needs that root. A non-null parent here only supplies layout parameters, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.two_response_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoResponseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // absent; lookups run bottom, content_container, top, and the first missing one is reported.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new TwoResponseLayoutBinding((LinearLayout) rootView, bottom, contentContainer, top);
    }
    // Reached only through a break; e.g. if top is missing, id still holds R.id.top and the
    // message ends with its full resource name in package:id/top form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
