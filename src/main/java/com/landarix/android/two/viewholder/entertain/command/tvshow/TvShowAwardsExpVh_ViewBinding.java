/*
 * Binds the awards view of an expanded TV show holder into its rowView field and clears it on
 * unbind, which may run only once.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.AwardsView;

public class TvShowAwardsExpVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowAwardsExpVh target;

  public TvShowAwardsExpVh_ViewBinding(TvShowAwardsExpVh target, View source) {
    super(target, source);

    this.target = target;

    // The field is named rowView but the id is awards_view; the lookup's error message uses the
    // field name.
    target.rowView = Utils.findRequiredViewAsType(source, R.id.awards_view, "field 'rowView'", AwardsView.class);
  }

  @Override
  public void unbind() {
    TvShowAwardsExpVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowView = null;

    super.unbind();
  }
}
