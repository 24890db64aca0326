/*
 * Binds an event description layout whose root is a single HoundTextView. The same view is exposed
 * both by getRoot and as the description text field. bind checks for null and casts, so no child
 * lookup takes place.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarEventDescriptionTextBinding implements ViewBinding {
  private final HoundTextView rootView;

  public final HoundTextView eventDescriptionText;

  private VCalendarEventDescriptionTextBinding(HoundTextView rootView,
      HoundTextView eventDescriptionText) {
    this.rootView = rootView;
    this.eventDescriptionText = eventDescriptionText;
  }

  @Override
  public HoundTextView getRoot() {
    return rootView;
  }

  public static VCalendarEventDescriptionTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VCalendarEventDescriptionTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the flag below controls attaching. A true flag with a
    // null parent cannot be attached.
    View root = inflater.inflate(R.layout.v_calendar_event_description_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VCalendarEventDescriptionTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The description field is the root view itself rather than a child. The cast throws
    // ClassCastException if the root is not a HoundTextView.
    HoundTextView eventDescriptionText = (HoundTextView) rootView;

    return new VCalendarEventDescriptionTextBinding((HoundTextView) rootView, eventDescriptionText);
  }
}
