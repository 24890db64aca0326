/*
 * Card shown after a search is cancelled. newInstance wraps its OmrResponses into the fragment
 * arguments and onCreate unwraps them, so they survive recreation and getResponses can hand them
 * to the inherited result handling. Its button relaunches OmrActivity, and the new result comes
 * back through the inherited onActivityResult.
 */
package com.landarix.android.vertical.music;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.music.OmrResponses;

public class OmrCancelCard extends OmrBaseStarterCard {

    private static final String EXTRA_RESPONSES = "responses";
    private OmrResponses responses;

    public static OmrCancelCard newInstance(OmrResponses responses) {
        OmrCancelCard card = new OmrCancelCard();
        card.setArguments(new Bundle());
        card.getArguments().putParcelable(EXTRA_RESPONSES, HoundParcels.wrap(responses));
        return card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments that newInstance sets.
        responses = (OmrResponses) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_RESPONSES));
    }

    @Override
    public OmrResponses getResponses() {
        return responses;
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_music_omr_start, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is wired in onViewCreated, after onCreateCardView has inflated the layout
        // that holds the button.
        view.findViewById(R.id.btn_miderio_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OmrActivity.show(OmrCancelCard.this);
            }
        });
    }

    @Override
    public String getContentType() {
        return "MideRioNowCommand";
    }

    @Override
    public String getSubContentType() {
        // handleResult packs this value with the content type into the PackedCommandKind that it
        // hands to track cards.
        return "Omr.Cancel";
    }
}
