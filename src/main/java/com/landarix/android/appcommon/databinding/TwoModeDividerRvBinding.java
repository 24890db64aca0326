/*
 * Binds the two_mode_divider_rv layout: a LinearLayout root with a single HoundTextView child,
 * modeDividerText. inflate builds the view tree and passes it to bind, which finds that child by
 * id. bind throws a NullPointerException naming the id if the child is missing, or a
 * ClassCastException if the root is not a LinearLayout.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoModeDividerRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView modeDividerText;

  /**
   * Private, so the only way to get an instance is through bind after modeDividerText is found.
   */
  private TwoModeDividerRvBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView modeDividerText) {
    this.rootView = rootView;
    this.modeDividerText = modeDividerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoModeDividerRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoModeDividerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens only via addView, which throws if parent is
    // null and attachToParent is true.
    View root = inflater.inflate(R.layout.two_mode_divider_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoModeDividerRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // With a single lookup, this is the only id the exception below can ever name.
      id = R.id.mode_divider_text;
      HoundTextView modeDividerText = ViewBindings.findChildViewById(rootView, id);
      if (modeDividerText == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new TwoModeDividerRvBinding((LinearLayout) rootView, modeDividerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
