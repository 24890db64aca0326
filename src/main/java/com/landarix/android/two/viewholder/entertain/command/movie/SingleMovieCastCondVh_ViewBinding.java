/*
 * Binds the cast section of a SingleMovieCastCondVh: the constructor looks up R.id.cast as a
 * CastView and stores it in movieCast, and unbind releases it.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.CastView;

public class SingleMovieCastCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private SingleMovieCastCondVh target;

  public SingleMovieCastCondVh_ViewBinding(SingleMovieCastCondVh target, View source) {
    super(target, source);

    this.target = target;

    target.movieCast = Utils.findRequiredViewAsType(source, R.id.cast, "field 'movieCast'", CastView.class);
  }

  @Override
  public void unbind() {
    SingleMovieCastCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the holder's reference to the view, so an unbound holder no longer
    // points at it.
    target.movieCast = null;

    super.unbind();
  }
}
