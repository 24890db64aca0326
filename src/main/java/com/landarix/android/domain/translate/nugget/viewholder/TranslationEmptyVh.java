/*
 * Shows only the source and destination language names of a Translation bound to a command
 * identity. The constructor looks up both text views once, and reset clears them for reuse. bind
 * fills each view from the model and falls back to a string resource when a name is null or empty.
 */
package com.landarix.android.domain.translate.nugget.viewholder;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.translate.Translation;
import com.miderio.android.utils.view.font.HoundTextView;

public class TranslationEmptyVh extends ResponseVh<Translation, CommandIdentity> {
    HoundTextView tvSrcLang;
    HoundTextView tvDestLang;

    public TranslationEmptyVh(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
        tvSrcLang = itemView.findViewById(R.id.tv_src_lang);
        tvDestLang = itemView.findViewById(R.id.tv_dest_lang);
    }

    @Override
    public void reset() {
        super.reset();
        tvSrcLang.setText("");
        tvDestLang.setText("");
    }

    @Override
    public void bind(Translation model, CommandIdentity identity) {
        // The model must be non-null, because both getters below are called on it without a check.
        super.bind(model, identity);
        tvSrcLang.setText(getLanguageNameSafe(model.getSourceLanguageName(),true));
        tvDestLang.setText(getLanguageNameSafe(model.getDestinationLanguageName(),false));
    }

    private String getLanguageNameSafe(String value, boolean isSource) {
        if (!TextUtils.isEmpty(value)) return value;

        // The source falls back to translation_english and the destination to
        // translation_dest_language.
        return itemView.getContext().getString(isSource ? R.string.translation_english : R.string.translation_dest_language);
    }
}
