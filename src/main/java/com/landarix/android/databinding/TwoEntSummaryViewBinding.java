/*
 * Binds the summary layout, which is inflated straight into a caller's parent, to its summary_text
 * and summary_title text views. inflate adds the layout's views to parent and then binds parent,
 * so parent is the root that getRoot returns. bind searches for summary_text first and
 * summary_title second, stopping at the first one it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntSummaryViewBinding {
    private final View rootView;

    @NonNull
    public final HoundTextView summaryText;

    @NonNull
    public final HoundTextView summaryTitle;

    private TwoEntSummaryViewBinding(@NonNull View rootView, @NonNull HoundTextView summaryText,
            @NonNull HoundTextView summaryTitle) {
        this.rootView = rootView;
        this.summaryText = summaryText;
        this.summaryTitle = summaryTitle;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * null is refused because parent both receives the inflated views and becomes the root.
     */
    @NonNull
    public static TwoEntSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.two_ent_summary_view, parent);
        return bind(parent);
    }

    /**
     * Each lookup sets id first, so a break leaves id naming the missing view; with both absent,
     * only summary_text appears in the message.
     */
    @NonNull
    public static TwoEntSummaryViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.summary_text;
            HoundTextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.summary_title;
            HoundTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (summaryTitle == null) {
                break missingId;
            }

            return new TwoEntSummaryViewBinding(rootView, summaryText, summaryTitle);
        }
        // getResourceName converts the id to its name and throws Resources.NotFoundException if
        // the id has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
