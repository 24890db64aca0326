/*
 * Binds the two_fragment_mock_demo layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind, which looks up the one required ImageView and wraps it together
 * with the FrameLayout root. The constructor is private, so a binding can only come from these
 * static methods, and each instance holds a view that was actually found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoFragmentMockDemoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mockDemoImage;

  private TwoFragmentMockDemoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mockDemoImage) {
    this.rootView = rootView;
    this.mockDemoImage = mockDemoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentMockDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentMockDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params; the
    // view is added by hand only when asked, so the same root is returned either way.
    View root = inflater.inflate(R.layout.two_fragment_mock_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentMockDemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mock_demo_image;
      ImageView mockDemoImage = ViewBindings.findChildViewById(rootView, id);
      if (mockDemoImage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout here, or the cast throws ClassCastException.
      return new TwoFragmentMockDemoBinding((FrameLayout) rootView, mockDemoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
