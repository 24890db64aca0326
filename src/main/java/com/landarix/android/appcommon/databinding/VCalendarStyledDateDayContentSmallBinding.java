/*
 * Binds the v_calendar_styled_date_day_content_small layout, a LinearLayout root whose three text
 * views hold day, day of week and month. It uses the same three ids as
 * VCalendarStyledDateDayContentLargeBinding, and differs only in which layout resource inflate
 * loads. inflate inflates detached, attaches on request, and ends in bind. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first missing id.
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

public final class VCalendarStyledDateDayContentSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView vCalendarStyledDateDay;

  @NonNull
  public final HoundTextView vCalendarStyledDateDayofweek;

  @NonNull
  public final HoundTextView vCalendarStyledDateMonth;

  private VCalendarStyledDateDayContentSmallBinding(@NonNull LinearLayout rootView,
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
  public static VCalendarStyledDateDayContentSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarStyledDateDayContentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying only layout params. The explicit addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v_calendar_styled_date_day_content_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarStyledDateDayContentSmallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    // A missing child sets id and breaks out. Every success returns inside the block, so the lines
    // after it are the failure path only.
    missingId: {
      // Check order decides the reported id: if all three are absent, the message names
      // v_calendar_styled_date_day.
      HoundTextView vCalendarStyledDateDay = ViewBindings.findChildViewById(rootView, R.id.v_calendar_styled_date_day);
      if (vCalendarStyledDateDay == null) {
        id = R.id.v_calendar_styled_date_day;
        break missingId;
      }
      HoundTextView vCalendarStyledDateDayofweek = ViewBindings.findChildViewById(rootView, R.id.v_calendar_styled_date_dayofweek);
      if (vCalendarStyledDateDayofweek == null) {
        id = R.id.v_calendar_styled_date_dayofweek;
        break missingId;
      }
      HoundTextView vCalendarStyledDateMonth = ViewBindings.findChildViewById(rootView, R.id.v_calendar_styled_date_month);
      if (vCalendarStyledDateMonth == null) {
        id = R.id.v_calendar_styled_date_month;
        break missingId;
      }
      // The unchecked root cast throws ClassCastException for a non-LinearLayout root, only after
      // all three lookups pass.
      return new VCalendarStyledDateDayContentSmallBinding((LinearLayout) rootView,
          vCalendarStyledDateDay, vCalendarStyledDateDayofweek, vCalendarStyledDateMonth);
    }
    // getResourceName gives the package:id/entry form, so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
