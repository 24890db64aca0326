/*
 * Assigns TranslationEmptyVh's two language labels from the source view by id after the parent
 * binding runs. unbind nulls them and throws if it is called a second time.
 */
package com.landarix.android.two.viewholder.translate;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.miderio.android.utils.view.font.HoundTextView;

public class TranslationEmptyVh_ViewBinding extends ResponseVh_ViewBinding {
  private TranslationEmptyVh target;

  @UiThread
  public TranslationEmptyVh_ViewBinding(TranslationEmptyVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the id is missing or the view is not a HoundTextView.
    target.tvSrcLang = Utils.findRequiredViewAsType(source, R.id.tv_src_lang, "field 'tvSrcLang'", HoundTextView.class);
    target.tvDestLang = Utils.findRequiredViewAsType(source, R.id.tv_dest_lang, "field 'tvDestLang'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    TranslationEmptyVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSrcLang = null;
    target.tvDestLang = null;

    super.unbind();
  }
}
