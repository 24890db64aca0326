/*
 * Binds the v_calendar_styled_date_day_content_large layout, a LinearLayout root with three text
 * views for the day, day of week and month. Both inflate methods inflate the root detached, attach
 * it to parent only on request, and pass it to bind. bind is also the entry point for a view
 * inflated elsewhere. It looks up the three children in order and throws a NullPointerException
 * naming the first absent id.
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

public final class VCalendarStyledDateDayContentLargeBinding implements ViewBinding {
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
    // Delegates with a null parent and no attach, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarStyledDateDayContentLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps one inflate path for both modes.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.v_calendar_styled_date_day_content_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarStyledDateDayContentLargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    // Each failed lookup stores its id and breaks out. Success returns inside the block, so the
    // code after it runs only when a child is missing.
    missingId: {
      // With several children absent, the earliest in this order wins: a layout lacking both day
      // and month reports v_calendar_styled_date_day.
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
      // The root is cast unchecked, so a non-LinearLayout root raises ClassCastException after all
      // three lookups succeed.
      return new VCalendarStyledDateDayContentLargeBinding((LinearLayout) rootView,
          vCalendarStyledDateDay, vCalendarStyledDateDayofweek, vCalendarStyledDateMonth);
    }
    // Converts the numeric id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
