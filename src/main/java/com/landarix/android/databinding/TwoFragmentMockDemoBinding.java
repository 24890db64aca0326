/*
 * Wraps the two_fragment_mock_demo layout, a FrameLayout root holding one required ImageView, so
 * callers get that image without a manual lookup. inflate builds the layout and defers to bind.
 * bind throws with the resource name if mock_demo_image is missing, and otherwise casts the root
 * to FrameLayout.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoFragmentMockDemoBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mockDemoImage;

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private TwoFragmentMockDemoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mockDemoImage) {
    this.rootView = rootView;
    this.mockDemoImage = mockDemoImage;
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentMockDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentMockDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; otherwise parent only influences
    // the root's layout params.
    View root = inflater.inflate(R.layout.two_fragment_mock_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentMockDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mock_demo_image;
      ImageView mockDemoImage = ViewBindings.findChildViewById(rootView, id);
      if (mockDemoImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after the
      // image has already been found.
      return new TwoFragmentMockDemoBinding((FrameLayout) rootView, mockDemoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
