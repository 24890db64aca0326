/*
 * Binds the picker activity's views to its fields by id and wires two events. A debounced click on
 * the clear button calls onClickCancelButton, and afterTextChanged on the text field calls
 * afterTextSearchTextChanged. The view2131296511 and view2131296782 fields keep the listened views
 * so unbind can detach the listeners later. unbind nulls every bound field and listener and may
 * run only once; a second call throws IllegalStateException.
 */
package com.landarix.android.two.resolver.appnative.uber.activity;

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

  private View view2131296511;

  private View view2131296782;

  private TextWatcher view2131296782TextWatcher;

  public ActivityPlacePicker_ViewBinding(ActivityPlacePicker target) {
    // Searches from the window's decor view, so every bound id must already be in the content view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityPlacePicker_ViewBinding(final ActivityPlacePicker target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing, naming the field in the message.
    target.voiceSearchButton = Utils.findRequiredView(source, R.id.btn_voice_search, "field 'voiceSearchButton'");
    view = Utils.findRequiredView(source, R.id.btn_clear_text, "field 'clearTextButton' and method 'onClickCancelButton'");
    target.clearTextButton = view;
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_text_search, "field 'textField' and method 'afterTextSearchTextChanged'");
    // castView checks that the view really is an EditText before assigning it.
    target.textField = Utils.castView(view, R.id.et_text_search, "field 'textField'", EditText.class);
    view2131296782 = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are empty.
    view2131296782TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextSearchTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296782TextWatcher);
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

    // The listeners are removed so the views no longer call into the activity after unbinding.
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    ((TextView) view2131296782).removeTextChangedListener(view2131296782TextWatcher);
    view2131296782TextWatcher = null;
    view2131296782 = null;
  }
}
