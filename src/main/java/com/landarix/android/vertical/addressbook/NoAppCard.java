/*
 * Shows a card page with the no-email-app layout, whose button opens the Play Store web address
 * through an ACTION_VIEW intent. The content type and sub-content type given to newInstance travel
 * in the arguments bundle. onCreate reads them back, so the getters return null until onCreate has
 * run.
 */
package com.landarix.android.vertical.addressbook;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.vertical.common.ResponseVerticalPage;

/**
 * Presented when there is no email app, offering a way to the Play Store.
 */
public class NoAppCard extends ResponseVerticalPage {

    /**
     * Bundle keys under which newInstance stores the two type strings for onCreate to read back.
     */
    private static final String EXTRA_CONTENT_TYPE = "extra_content_type";
    private static final String EXTRA_SUB_CONTENT_TYPE = "extra_sub_content_type";
    private static final Uri MARKET_URI = Uri.parse("https://play.google.com");

    private String contentType;
    private String subContentType;

    /**
     * Create the card through this method, not the constructor. onCreate calls
     * getArguments().getString, which needs the bundle set here.
     */
    public static NoAppCard newInstance(String contentType, String subContentType) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT_TYPE, contentType);
        args.putString(EXTRA_SUB_CONTENT_TYPE, subContentType);

        NoAppCard card = new NoAppCard();
        card.setArguments(args);
        return card;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public String getSubContentType() {
        return subContentType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentType = getArguments().getString(EXTRA_CONTENT_TYPE);
        subContentType = getArguments().getString(EXTRA_SUB_CONTENT_TYPE);
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v_email_no_email_app, container, false);

        // set up the 'take me to play store' button
        view.findViewById(R.id.btn_open_play_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on an https address hands it to whichever app handles web links.
                Intent intent = new Intent(Intent.ACTION_VIEW, MARKET_URI);
                startActivity(intent);
            }
        });

        return view;
    }
}
