/*
 * Shows one block of summary text on a scrollable page. The text travels in the arguments as a
 * plain string, onCreate reads it back, and onCreateContent sets it on the inflated TextView.
 */
package com.landarix.android.two.detail.entertainment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.resolver.identity.ResultIdentity;

public class SummaryDetailed extends DetailScrollableConvoPage {
    private static final String ARG_MODEL = "ARG_MODEL";

    private String summaryText;

    TextView summaryTextView;

    public static SummaryDetailed newInstance(String model, ResultIdentity resultIdentity) {
        SummaryDetailed summaryDetailed = new SummaryDetailed();

        Bundle args = summaryDetailed.getArgs(resultIdentity);
        // A String can go straight into the Bundle, so it needs no HoundParcels wrapping.
        args.putString(ARG_MODEL, model);
        summaryDetailed.setArguments(args);

        return summaryDetailed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Null if the factory was given null; TextView.setText then shows empty text.
        summaryText = args.getString(ARG_MODEL);
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.two_ent_movie_summary_page, container, false);

        summaryTextView = view.findViewById(R.id.summary_text);
        summaryTextView.setText(summaryText);

        return view;
    }
}
