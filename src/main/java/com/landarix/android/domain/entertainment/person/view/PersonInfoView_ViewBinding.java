/*
 * Binds a PersonInfoView's full-name and birthday text views and its image view, then nulls them
 * on unbind.
 */
package com.landarix.android.domain.entertainment.person.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class PersonInfoView_ViewBinding implements Unbinder {
  private PersonInfoView target;

  public PersonInfoView_ViewBinding(PersonInfoView target) {
    // Uses the view as its own source, so the three ids are looked up among the view's own
    // descendants.
    this(target, target);
  }

  public PersonInfoView_ViewBinding(PersonInfoView target, View source) {
    this.target = target;

    target.actorFullName = Utils.findRequiredViewAsType(source, R.id.actor_full_name, "field 'actorFullName'", TextView.class);
    target.actorBirthday = Utils.findRequiredViewAsType(source, R.id.actor_birthday, "field 'actorBirthday'", TextView.class);
    target.actorImage = Utils.findRequiredViewAsType(source, R.id.actor_image, "field 'actorImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonInfoView target = this.target;
    // Checking and nulling the target first makes unbind single-use: a second call throws
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actorFullName = null;
    target.actorBirthday = null;
    target.actorImage = null;
  }
}
