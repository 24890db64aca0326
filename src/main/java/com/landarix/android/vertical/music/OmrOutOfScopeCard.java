/*
 * Keeps its OmrResponses in the fragment arguments in the same way as the sibling cards,
 * unwrapping them in onCreate for getResponses. Unlike them, its only button calls a MusicUtil
 * launcher with the host activity instead of reopening OmrActivity. It still inherits the result
 * handling, so a result routed here with OmrActivity's request code is processed as usual.
 */
package com.landarix.android.vertical.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.music.util.MusicUtil;
import com.landarix.core.model.music.OmrResponses;

/**
 * Card shown when the result's content type is neither "omr" nor "sing". Instead of retrying here,
 * it offers to open MideRio.
 */
public class OmrOutOfScopeCard extends OmrBaseStarterCard {

    private static final String EXTRA_RESPONSES = "responses";
    private OmrResponses responses;

    public static OmrOutOfScopeCard newInstance(OmrResponses responses) {
        OmrOutOfScopeCard card = new OmrOutOfScopeCard();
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
        View rootLayoutView = inflater.inflate(R.layout.v_music_omr_out_of_scope, container, false);
        rootLayoutView.findViewById(R.id.btn_open_miderio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is the host activity; a click can only come from this card's
                // inflated view.
                MusicUtil.launchMideRio(getActivity());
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
        // Returns the same sub type as OmrNoMatchCard, so both produce the same PackedCommandKind
        // in handleResult.
        return "Omr.NoResults";
    }
}
