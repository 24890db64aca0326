/*
 * Wraps the two_mode_divider_rv layout so callers get its LinearLayout root and the HoundTextView
 * mode_divider_text as typed fields instead of doing their own lookups. Both inflate overloads end
 * in bind, which is the only place the child is looked up, and bind can also be called directly on
 * a view inflated elsewhere.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoModeDividerRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView modeDividerText;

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
    // The layout is inflated against parent with attachToRoot false, so parent can supply layout
    // params without the view being added; attaching happens explicitly below. When attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.two_mode_divider_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoModeDividerRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mode_divider_text;
      HoundTextView modeDividerText = ViewBindings.findChildViewById(rootView, id);
      // If mode_divider_text is not among rootView's descendants, the break skips the return, and
      // the code after the block names the id in the exception.
      if (modeDividerText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new TwoModeDividerRvBinding((LinearLayout) rootView, modeDividerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
