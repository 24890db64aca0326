/*
 * Binds the two MovieAwardsPage views by ID into the page's fields and nulls them again on unbind.
 */
package com.landarix.android.vertical.ent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieAwardsPage_ViewBinding implements Unbinder {
  private MovieAwardsPage target;

  public MovieAwardsPage_ViewBinding(MovieAwardsPage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type, and the quoted field name appears in that error.
    target.awardsContainer = Utils.findRequiredViewAsType(source, R.id.awards_list, "field 'awardsContainer'", ViewGroup.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MovieAwardsPage target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.awardsContainer = null;
    target.detailsTitle = null;
  }
}
