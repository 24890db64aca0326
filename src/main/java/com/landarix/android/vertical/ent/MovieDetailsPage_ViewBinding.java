/*
 * Binds and clears MovieDetailsPage's single view field. The constructor looks up
 * details_container in the source view and assigns it as a ViewGroup; unbind nulls both that field
 * and the stored target.
 */
package com.landarix.android.vertical.ent;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieDetailsPage_ViewBinding implements Unbinder {
  private MovieDetailsPage target;

  @UiThread
  public MovieDetailsPage_ViewBinding(MovieDetailsPage target, View source) {
    this.target = target;

    // Fails when the view is missing or is not a ViewGroup; the quoted field name identifies it in
    // that error.
    target.detailsContainer = Utils.findRequiredViewAsType(source, R.id.details_container, "field 'detailsContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailsPage target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsContainer = null;
  }
}
