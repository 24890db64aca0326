/*
 * Binds the large day-content layout, a LinearLayout root with three text views for the day, the
 * day of week and the month. Both inflate overloads inflate
 * v_calendar_styled_date_day_content_large and hand the root to bind, which finds the three views
 * once by id and throws naming the first one absent. Its ids and fields are the same as in the
 * small variant, so code that fills them can treat either binding alike apart from the class.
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

public final class VCalendarStyledDateDayContentLargeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind sets it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView vCalendarStyledDateDay;

  @NonNull
  public final HoundTextView vCalendarStyledDateDayofweek;

  @NonNull
  public final HoundTextView vCalendarStyledDateMonth;

  private VCalendarStyledDateDayContentLargeBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView vCalendarStyledDateDay,
      @NonNull HoundTextView vCalendarStyledDateDayofweek,
      @NonNull HoundTextView vCalendarStyledDateMonth) {
    this.rootView = rootView;
    this.vCalendarStyledDateDay = vCalendarStyledDateDay;
    this.vCalendarStyledDateDayofweek = vCalendarStyledDateDayofweek;
    this.vCalendarStyledDateMonth = vCalendarStyledDateMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarStyledDateDayContentLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarStyledDateDayContentLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when asked, attaching is done after inflation, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.v_calendar_styled_date_day_content_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarStyledDateDayContentLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a missing view, control breaks out with id set to it; lookups run day, day of week,
    // month, so that is the order of precedence for the reported id.
    missingId: {
      id = R.id.v_calendar_styled_date_day;
      HoundTextView vCalendarStyledDateDay = ViewBindings.findChildViewById(rootView, id);
      if (vCalendarStyledDateDay == null) {
        break missingId;
      }

      id = R.id.v_calendar_styled_date_dayofweek;
      HoundTextView vCalendarStyledDateDayofweek = ViewBindings.findChildViewById(rootView, id);
      if (vCalendarStyledDateDayofweek == null) {
        break missingId;
      }

      id = R.id.v_calendar_styled_date_month;
      HoundTextView vCalendarStyledDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (vCalendarStyledDateMonth == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the layout's root is some other type.
      return new VCalendarStyledDateDayContentLargeBinding((LinearLayout) rootView,
          vCalendarStyledDateDay, vCalendarStyledDateDayofweek, vCalendarStyledDateMonth);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
