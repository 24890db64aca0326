/*
 * Wraps the inflated v_calendar_simple_text layout, whose root is a CardView, and exposes its one
 * text child. Callers either use one of the two inflate methods, which both end in bind, or pass
 * an already inflated view straight to bind. bind looks up the child and, if it is absent, throws
 * a NullPointerException naming the missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarSimpleTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HoundTextView simpleText;

  private VCalendarSimpleTextBinding(@NonNull CardView rootView,
      @NonNull HoundTextView simpleText) {
    this.rootView = rootView;
    this.simpleText = simpleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and false keeps
    // addView from being called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand, so parent here only supplies
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.v_calendar_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarSimpleTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      HoundTextView simpleText = ViewBindings.findChildViewById(rootView, R.id.simple_text);
      if (simpleText == null) {
        id = R.id.simple_text;
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CardView fails here with
      // ClassCastException rather than with the missing-id message.
      return new VCalendarSimpleTextBinding((CardView) rootView, simpleText);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing simple_text
    // is reported with a name ending in id/simple_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
