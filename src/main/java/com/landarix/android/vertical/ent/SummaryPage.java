/*
 * Shows the text summary of a Description on a scrolling page whose toolbar title is blank.
 * newInstance wraps the Description with HoundParcels and stores it in the fragment arguments.
 * onCreate unwraps it into the description field. onViewCreated binds the layout's TextView and
 * fills it, so the arguments must be in place before the fragment is created.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.ent.Description;

public class SummaryPage extends ScrollViewVerticalPage {
    private static final String ARG_DESCRIPTION = "arg_description";

    @BindView(R.id.summary_text)
    TextView summaryTextView;

    private Description description;

    /**
     * The Description is kept in the argument Bundle rather than only in a field, so it is
     * restored when the fragment is recreated; it goes under ARG_DESCRIPTION, the key onCreate
     * reads.
     */
    public static SummaryPage newInstance(Description desc) {
        SummaryPage f = new SummaryPage();
        f.setArguments(new Bundle());
        f.getArguments().putParcelable(ARG_DESCRIPTION, HoundParcels.wrap(desc));
        return f;
    }


    @Override
    protected void onPrepareActionBar(final ActionBar actionBar, final Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // An empty string is set so no title text appears on this page's toolbar.
        actionBar.setTitle("");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Parcelable parcelable = getArguments().getParcelable(ARG_DESCRIPTION);
        description = (Description) HoundParcels.unwrap(parcelable);
    }

    @Override
    public View onCreateContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.two_ent_movie_summary_page, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to come before the text is set below, because summaryTextView is null until
        // then.
        ButterKnife.bind(this, view);

        // Prefer the plot synopsis, fall back to the generic description.
        if(description.getPlotSynopsis() != null) {
            summaryTextView.setText(description.getPlotSynopsis());
        } else if(description.getGenericDescription() != null) {
            // This branch is reached only when the synopsis is null; if the generic description is
            // null too, neither branch runs and the TextView keeps whatever text the layout gives
            // it.
            summaryTextView.setText(description.getGenericDescription());
        }
    }

    /**
     * Fixed labels returned to the base page; the subtype narrows the shared EntertainmentCommand
     * type to this summary.
     */
    @Override
    public String getContentType() {
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        return "Movies:Single:Summary";
    }
}
