/*
 * Card shown when an in-scope search finds no track, or finds several tracks but has no
 * multi-track template. Like its sibling cards, it stores its OmrResponses in the fragment
 * arguments and unwraps them in onCreate. Its try-again button reopens OmrActivity for another
 * search, whose result returns through the inherited onActivityResult.
 */
package com.landarix.android.vertical.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.music.OmrResponses;

public class OmrNoMatchCard extends OmrBaseStarterCard {

    private static final String EXTRA_RESPONSES = "responses";
    private OmrResponses responses;

    public static OmrNoMatchCard newInstance(OmrResponses responses) {
        OmrNoMatchCard card = new OmrNoMatchCard();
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
        View rootLayoutView = inflater.inflate(R.layout.v_music_omr_no_match, container, false);
        // The button is wired as soon as the layout is inflated, inside onCreateCardView.
        rootLayoutView.findViewById(R.id.btn_try_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OmrActivity.show(OmrNoMatchCard.this);
            }
        });
        return rootLayoutView;
    }

    @Override
    public String getContentType() {
        return "MideRioNowCommand";
    }

    @Override
    public String getSubContentType() {
        // handleResult combines this value with the content type into the PackedCommandKind for
        // the next track card.
        return "Omr.NoResults";
    }

}
