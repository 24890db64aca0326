/*
 * Declares the data-binding contract for R.layout.v_calendar_display_list_row_item: seven typed
 * view fields plus static factories. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those call into ViewDataBinding to inflate the layout or wrap an existing view. They return the
 * binding object the data-binding library supplies for this layout, cast to this type.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.calendar.view.StyledTime;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class VCalendarDisplayListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final HoundTextView createEventEventTitle;

  @NonNull
  public final HoundTextView displayListRowLocation;

  @NonNull
  public final HoundTextView durationLine2;

  @NonNull
  public final ConstraintLayout listItemMainEventInfo;

  @NonNull
  public final ImageButton navigateIcon;

  @NonNull
  public final ImageView recurringEventIcon;

  @NonNull
  public final StyledTime styledDate;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the view arguments are stored into
   * the final fields without checks, so each field is whatever view the subclass resolved.
   */
  protected VCalendarDisplayListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoundTextView createEventEventTitle, HoundTextView displayListRowLocation,
      HoundTextView durationLine2, ConstraintLayout listItemMainEventInfo,
      ImageButton navigateIcon, ImageView recurringEventIcon, StyledTime styledDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createEventEventTitle = createEventEventTitle;
    this.displayListRowLocation = displayListRowLocation;
    this.durationLine2 = durationLine2;
    this.listItemMainEventInfo = listItemMainEventInfo;
    this.navigateIcon = navigateIcon;
    this.recurringEventIcon = recurringEventIcon;
    this.styledDate = styledDate;
  }

  @NonNull
  public static VCalendarDisplayListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VCalendarDisplayListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<VCalendarDisplayListRowItemBinding>inflateInternal(inflater, R.layout.v_calendar_display_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static VCalendarDisplayListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VCalendarDisplayListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row's layout_ attributes are not turned into
    // LayoutParams and it must be added to a container before layout.
    return ViewDataBinding.<VCalendarDisplayListRowItemBinding>inflateInternal(inflater, R.layout.v_calendar_display_list_row_item, null, false, component);
  }

  public static VCalendarDisplayListRowItemBinding bind(@NonNull View view) {
    // Uses the same global default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VCalendarDisplayListRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout's ID through ViewDataBinding and casts the result down
    // to this type.
    return (VCalendarDisplayListRowItemBinding)bind(component, view, R.layout.v_calendar_display_list_row_item);
  }
}
