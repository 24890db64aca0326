/*
 * Binds the summary TextView into the summary view and clears it on unbind, which can run only
 * once.
 */
package com.landarix.android.two.detail.entertainment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class SummaryDetailed_ViewBinding implements Unbinder {
    private SummaryDetailed target;

    public SummaryDetailed_ViewBinding(SummaryDetailed target, View source) {
        this.target = target;

        // The lookup throws if summary_text is missing or is not a TextView.
        target.summaryTextView = Utils.findRequiredViewAsType(source, R.id.summary_text, "field 'summaryTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SummaryDetailed target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.summaryTextView = null;
    }
}
