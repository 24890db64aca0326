/*
 * Binds the fragment_timers layout to typed fields: a ScrollView root holding a controls
 * LinearLayout, an AppTimerListView and two HoundTextView controls. inflate creates the tree and
 * bind resolves the four children by ID, throwing NullPointerException on the first one missing,
 * so callers never see a partly bound object.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.timer.view.AppTimerListView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FragmentTimersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout controlsContainer;

  @NonNull
  public final AppTimerListView listView;

  @NonNull
  public final HoundTextView timerPageAddTime;

  @NonNull
  public final HoundTextView timerPageSettings;

  /**
   * Private: instances come only from bind, after every child has been checked non-null.
   */
  private FragmentTimersBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout controlsContainer, @NonNull AppTimerListView listView,
      @NonNull HoundTextView timerPageAddTime, @NonNull HoundTextView timerPageSettings) {
    this.rootView = rootView;
    this.controlsContainer = controlsContainer;
    this.listView = listView;
    this.timerPageAddTime = timerPageAddTime;
    this.timerPageSettings = timerPageSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // parent. Attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.fragment_timers, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimersBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break leaves id at the first missing view,
    // in the order controls_container, list_view, timer_page_add_time, then timer_page_settings.
    missingId: {
      id = R.id.controls_container;
      LinearLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.list_view;
      AppTimerListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.timer_page_add_time;
      HoundTextView timerPageAddTime = ViewBindings.findChildViewById(rootView, id);
      if (timerPageAddTime == null) {
        break missingId;
      }

      id = R.id.timer_page_settings;
      HoundTextView timerPageSettings = ViewBindings.findChildViewById(rootView, id);
      if (timerPageSettings == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentTimersBinding((ScrollView) rootView, controlsContainer, listView,
          timerPageAddTime, timerPageSettings);
    }
    // The resource name makes the message readable; a missing timer list gives a message ending in
    // id/list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
