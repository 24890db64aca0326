/*
 * Binds a PersonAwardsVh to its layout, storing the PersonAwardsView found under awards_view in
 * awardsView and clearing it again in unbind.
 */
package com.landarix.android.domain.entertainment.person.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.entertainment.person.view.PersonAwardsView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class PersonAwardsVh_ViewBinding extends ResponseVh_ViewBinding {
  private PersonAwardsVh target;

  public PersonAwardsVh_ViewBinding(PersonAwardsVh target, View source) {
    super(target, source);

    this.target = target;

    target.awardsView = Utils.findRequiredViewAsType(source, R.id.awards_view, "field 'awardsView'", PersonAwardsView.class);
  }

  @Override
  public void unbind() {
    PersonAwardsVh target = this.target;
    // A second unbind throws here because the first one set target to null; this field is cleared
    // before super.unbind clears the base class's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.awardsView = null;

    super.unbind();
  }
}
