/*
 * Wires the activity's search field and search button from a root view when constructed, and
 * routes button clicks to onSearchClicked. unbind reverses every step. The object is meant to be
 * unbound exactly once after construction.
 */
package com.landarix.android.two.address;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

/**
 * ButterKnife's binding for {@link AddressEntryDialogActivity}: its two @BindView fields and the
 * search button's @OnClick.
 */
public class AddressEntryDialogActivity_ViewBinding implements Unbinder {
  private AddressEntryDialogActivity target;

  private View textSearchButtonView;

  public AddressEntryDialogActivity_ViewBinding(AddressEntryDialogActivity target) {
    // Binds against the whole window's decor view. The required lookups below throw if the content
    // view holding these ids has not been set yet.
    this(target, target.getWindow().getDecorView());
  }

  public AddressEntryDialogActivity_ViewBinding(final AddressEntryDialogActivity target, View source) {
    this.target = target;

    View view;
    target.searchText = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'searchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_search_button, "field 'searchBtn' and method 'onSearchClicked'");
    target.searchBtn = view;
    // The button is also kept here so that unbind can detach its listener after the activity's
    // field is cleared.
    textSearchButtonView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // onSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddressEntryDialogActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;
    target.searchBtn = null;

    // Clearing the listener drops the anonymous listener's reference to the activity, so the
    // button no longer keeps it reachable.
    textSearchButtonView.setOnClickListener(null);
    textSearchButtonView = null;
  }
}
