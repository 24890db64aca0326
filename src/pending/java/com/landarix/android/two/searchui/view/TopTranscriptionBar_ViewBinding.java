/*
 * Binds the transcription bar's text, back button, text search field and search button, searching
 * the bar's own children, and nulls them in unbind. Typed lookups fail in the constructor if a
 * widget has the wrong class.
 */
package com.landarix.android.two.searchui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundEditText;

public class TopTranscriptionBar_ViewBinding implements Unbinder {
    private TopTranscriptionBar target;

    public TopTranscriptionBar_ViewBinding(TopTranscriptionBar target) {
        // The bar is its own root, so it must already contain its inflated children.
        this(target, target);
    }

    public TopTranscriptionBar_ViewBinding(TopTranscriptionBar target, View source) {
        this.target = target;

        target.transcriptionView = Utils.findRequiredViewAsType(source, R.id.transcription_view, "field 'transcriptionView'", TextView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
        target.textSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'textSearch'", HoundEditText.class);
        // Untyped, so any view class may sit under text_search_button.
        target.textSearchButton = Utils.findRequiredView(source, R.id.text_search_button, "field 'textSearchButton'");
    }

    @Override
    public void unbind() {
        TopTranscriptionBar target = this.target;
        if (target == null) {
            // Throws if bindings were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.transcriptionView = null;
        target.backButton = null;
        target.textSearch = null;
        target.textSearchButton = null;
    }
}
