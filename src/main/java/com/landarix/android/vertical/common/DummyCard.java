/*
 * Placeholder response page that inflates one fixed layout as its card view and reports empty
 * strings for both its content type and its sub-content type. It adds no state or behaviour beyond
 * what the base page provides.
 */
package com.landarix.android.vertical.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;

/**
 * A dummy object to fill in spaces we may have transactional space for
 **/
public class DummyCard extends ResponseVerticalPage {

    public static final String EXTRA_TRANSCRIPTION = "response_vertical_card_transcription";

    public DummyCard() {
    }

    public static DummyCard newInstance() {
        return new DummyCard();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot returns the inflated view unattached, so the caller adds
        // it to the container itself.
        return inflater.inflate(R.layout.v_dummy_card, container, false);
    }


    @Override
    public String getContentType() {
        return "";
    }

    @Override
    public String getSubContentType() {
        return "";
    }
}
