/*
 * Wires a recipe aid activity's search overlay, search view and minimize button to its click
 * handlers, and stores the overlay and banner container in its fields. Each clickable view is also
 * kept in a private field so unbind can detach its listener; only the overlay is exposed to the
 * activity as well. unbind clears the activity's fields, removes the three listeners, and may run
 * only once.
 */
package com.landarix.android.domain.recipe.aid;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class RecipeAidActivity_ViewBinding implements Unbinder {
  private RecipeAidActivity target;

  /**
   * These views are held only so unbind can remove their listeners; the search view and minimize
   * button have no field on the activity.
   */
  private View searchOverlayView;

  private View searchView;

  private View minimizeButton;

  public RecipeAidActivity_ViewBinding(RecipeAidActivity target) {
    // With one argument the lookups start from the window's decor view, so the views must already
    // be inflated into the window or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RecipeAidActivity_ViewBinding(final RecipeAidActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_overlay, "field 'searchOverlay' and method 'onSearchOverlayClicked'");
    target.searchOverlay = view;
    searchOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchOverlayClicked();
      }
    });
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.search_view, "method 'onSearchViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.minimize_button, "method 'onMinimizeClicked'");
    minimizeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinimizeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecipeAidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchOverlay = null;
    target.bannerContainer = null;

    searchOverlayView.setOnClickListener(null);
    searchOverlayView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    minimizeButton.setOnClickListener(null);
    minimizeButton = null;
  }
}
