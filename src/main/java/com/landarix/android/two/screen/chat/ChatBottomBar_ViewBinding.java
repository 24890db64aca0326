/*
 * Fills ChatBottomBar's view fields by looking up each id in a source view, and nulls them again
 * on unbind. Each lookup is required and fails with an error that names the field. unbind may run
 * only once per binding.
 */
package com.landarix.android.two.screen.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ChatBottomBar_ViewBinding implements Unbinder {
  private ChatBottomBar target;

  @UiThread
  public ChatBottomBar_ViewBinding(ChatBottomBar target) {
    // Uses the bar itself as the source view, so the ids are searched in the bar's own inflated
    // children.
    this(target, target);
  }

  @UiThread
  public ChatBottomBar_ViewBinding(ChatBottomBar target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent; the AsType variants also check the class, and
    // the quoted text names the field in the error.
    target.textSearchLayout = Utils.findRequiredView(source, R.id.text_search_container, "field 'textSearchLayout'");
    target.textSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'textSearch'", EditText.class);
    target.textSearchButton = Utils.findRequiredViewAsType(source, R.id.text_search_button, "field 'textSearchButton'", ImageView.class);
    target.searchControlContainer = Utils.findRequiredView(source, R.id.controls_container, "field 'searchControlContainer'");
    target.experiencesIcon = Utils.findRequiredViewAsType(source, R.id.experiences_toggle_icon, "field 'experiencesIcon'", ImageView.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.contextual_action, "field 'actionView'", ImageView.class);
    target.experiencesToggle = Utils.findRequiredView(source, R.id.shortcuts_toggle, "field 'experiencesToggle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatBottomBar target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSearchLayout = null;
    target.textSearch = null;
    target.textSearchButton = null;
    target.searchControlContainer = null;
    target.experiencesIcon = null;
    target.actionView = null;
    target.experiencesToggle = null;
  }
}
