/*
 * Binds a layout whose only view is a HoundTextView root, so the binding's root and its
 * writtenResponse field are the same object. bind does no child lookup: it checks the view for
 * null, casts it and stores it twice. inflate creates the view and, if asked, adds it to the
 * parent first.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoQueryResponseRvBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView writtenResponse;

  private TwoQueryResponseRvBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView writtenResponse) {
    this.rootView = rootView;
    this.writtenResponse = writtenResponse;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoQueryResponseRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoQueryResponseRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_query_response_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoQueryResponseRvBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would produce a binding
    // whose @NonNull fields are null; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a HoundTextView.
    HoundTextView writtenResponse = (HoundTextView) rootView;

    return new TwoQueryResponseRvBinding((HoundTextView) rootView, writtenResponse);
  }
}
