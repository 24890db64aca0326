/*
 * Binds the place-search dialog's text field and search button, and routes button clicks to the
 * activity's onSearchClicked through a debouncing listener. The button is stored both on the
 * target and in this binding, so unbind can still detach the listener after the target's fields
 * are cleared.
 */
package com.landarix.android.two.place.entry;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class HoundifyPlaceEntryDialogActivity_ViewBinding implements Unbinder {
  private HoundifyPlaceEntryDialogActivity target;

  /**
   * Kept here because the target's copy is nulled during unbind, yet the listener still has to be
   * removed from this view.
   */
  private View searchBtnView;

  public HoundifyPlaceEntryDialogActivity_ViewBinding(HoundifyPlaceEntryDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HoundifyPlaceEntryDialogActivity_ViewBinding(final HoundifyPlaceEntryDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchText = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'searchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_search_button, "field 'searchBtn' and method 'onSearchClicked'");
    target.searchBtn = view;
    searchBtnView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so rapid taps
    // call onSearchClicked once rather than repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HoundifyPlaceEntryDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;
    target.searchBtn = null;

    // Removing the listener releases the anonymous class, which holds the activity as its target.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
