/*
 * Binding for the greeting holder. The constructor lets the base binding fill its fields, then
 * looks up the written-response TextView. unbind clears that field and then the base fields, and
 * works only once per binding.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class NewSessionGreetingVh_ViewBinding extends ResponseVh_ViewBinding {
  private NewSessionGreetingVh target;

  public NewSessionGreetingVh_ViewBinding(NewSessionGreetingVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or is not a TextView, and the quoted text names the field in that
    // error.
    target.writtenResponse = Utils.findRequiredViewAsType(source, R.id.written_response, "field 'writtenResponse'", TextView.class);
  }

  @Override
  public void unbind() {
    NewSessionGreetingVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.writtenResponse = null;

    super.unbind();
  }
}
