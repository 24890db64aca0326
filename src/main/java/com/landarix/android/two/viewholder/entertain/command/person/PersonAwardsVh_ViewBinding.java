/*
 * Wires PersonAwardsVh's awardsView to the view with id awards_view, the same id
 * SingleMovieAwardsCondVh_ViewBinding uses, but here the view must be a PersonAwardsView.
 */
package com.landarix.android.two.viewholder.entertain.command.person;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.entertainment.person.view.PersonAwardsView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class PersonAwardsVh_ViewBinding extends ResponseVh_ViewBinding {
  private PersonAwardsVh target;

  public PersonAwardsVh_ViewBinding(PersonAwardsVh target, View source) {
    super(target, source);

    this.target = target;

    target.awardsView = Utils.findRequiredViewAsType(source, R.id.awards_view, "field 'awardsView'", PersonAwardsView.class);
  }

  @Override
  public void unbind() {
    PersonAwardsVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the holder drop its reference to the awards view once it is unbound.
    target.awardsView = null;

    super.unbind();
  }
}
