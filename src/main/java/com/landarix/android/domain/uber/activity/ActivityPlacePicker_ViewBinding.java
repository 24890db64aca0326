/*
 * Wires ActivityPlacePicker to its layout: seven views are stored on the activity, clear-button
 * clicks go to onClickCancelButton, and each edit of the search field ends in
 * afterTextSearchTextChanged. The two views that carry listeners are also held here, so unbind can
 * detach the click listener and the text watcher after nulling the activity's fields. unbind
 * throws if called twice.
 */
package com.landarix.android.domain.uber.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ActivityPlacePicker_ViewBinding implements Unbinder {
  private ActivityPlacePicker target;

  /**
   * Kept so unbind can remove the click listener after the activity's own clearTextButton field
   * has already been nulled.
   */
  private View clearTextButtonView;

  /**
   * The same watcher instance that was added, because removeTextChangedListener only removes the
   * instance it is given.
   */
  private TextWatcher textFieldWatcher;

  private View textFieldView;

  public ActivityPlacePicker_ViewBinding(ActivityPlacePicker target) {
    // Searches the window's decor view, so every id below must exist somewhere in the activity's
    // window; the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityPlacePicker_ViewBinding(final ActivityPlacePicker target, View source) {
    this.target = target;

    View view;
    target.voiceSearchButton = Utils.findRequiredView(source, R.id.btn_voice_search, "field 'voiceSearchButton'");
    view = Utils.findRequiredView(source, R.id.btn_clear_text, "field 'clearTextButton' and method 'onClickCancelButton'");
    target.clearTextButton = view;
    clearTextButtonView = view;
    // The debouncing listener drops repeat clicks that arrive before the current one has been
    // handled, so a quick double tap calls onClickCancelButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_text_search, "field 'textField' and method 'afterTextSearchTextChanged'");
    // castView throws if the view under this id is not an EditText; the uncast view is kept for
    // attaching and later removing the watcher.
    target.textField = Utils.castView(view, R.id.et_text_search, "field 'textField'", EditText.class);
    textFieldView = view;
    textFieldWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextSearchTextChanged(p0);
      }

      // Only the after-change callback is forwarded; the before-change and on-change callbacks do
      // nothing.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(textFieldWatcher);
    target.textFieldContainer = Utils.findRequiredView(source, R.id.text_field_container, "field 'textFieldContainer'");
    target.searchesContainer = Utils.findRequiredViewAsType(source, R.id.recent_searches_container, "field 'searchesContainer'", ViewGroup.class);
    target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
    target.loadingIcon = Utils.findRequiredView(source, R.id.iv_loading_icon, "field 'loadingIcon'");
  }

  @Override
  public void unbind() {
    ActivityPlacePicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceSearchButton = null;
    target.clearTextButton = null;
    target.textField = null;
    target.textFieldContainer = null;
    target.searchesContainer = null;
    target.loadingContainer = null;
    target.loadingIcon = null;

    clearTextButtonView.setOnClickListener(null);
    clearTextButtonView = null;

    ((TextView) textFieldView).removeTextChangedListener(textFieldWatcher);
    textFieldWatcher = null;
    textFieldView = null;
  }
}
