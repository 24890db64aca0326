/*
 * Shows one translation result as a card: the source and destination phrases, each with its
 * language name, plus an attribution line that opens a translation website when tapped.
 * newInstance puts the model into the fragment arguments as a Parcelable wrapper, and onCreate
 * unwraps it into a field. Because arguments outlive fragment recreation, the model can be
 * restored from them. onCreateCardView then reads that field to fill the inflated layout, so it
 * relies on onCreate having run first. The content type and subcontent type are fixed strings that
 * identify this kind of card.
 */
package com.landarix.android.vertical.translation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.translation.model.GetTranslation;
import com.miderio.android.utils.view.ViewUtil;

public class GetTranslationCard extends ResponseVerticalPage {

    //model
    private static final String EXTRA_MODEL = "model";

    /**
     * Stays null until onCreate unwraps it from the arguments; onCreateCardView reads it without a
     * null check.
     */
    private GetTranslation model;

    //==============================================================================================
    //
    //  Lifecycle
    //
    //==============================================================================================

    public static GetTranslationCard newInstance(GetTranslation model) {
        GetTranslationCard page = new GetTranslationCard();
        // The arguments bundle must exist before the wrapped model is put into it; getArguments
        // returns the bundle set here.
        page.setArguments(new Bundle());
        page.getArguments().putParcelable(EXTRA_MODEL, HoundParcels.wrap(model));
        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key must match the one used in newInstance, otherwise the model comes back null and
        // building the view fails.
        model = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.v_translation_get_translation_card, container, false);

        // Each text view is filled from a getter on the model; the layout ids and these calls must
        // stay in step.
        ViewUtil.setTextViewText(root, R.id.tv_dest_phrase, model.getDestinationPhrase());
        ViewUtil.setTextViewText(root, R.id.tv_dest_lang, model.getDestinationLanguageName());

        ViewUtil.setTextViewText(root, R.id.tv_src_phrase, model.getSourcePhrase());
        ViewUtil.setTextViewText(root, R.id.tv_src_lang, model.getSourceLanguageName());

        root.findViewById(R.id.tv_attribution).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires a generic view intent for the web address, so any installed app that
                // handles web links can open it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://translate.google.com")));
            }
        });

        return root;
    }
    
    @Override
    public String getContentType() {
        // Returns a constant that, together with the subcontent type below, labels this card's
        // kind.
        return "TranslateCommand";
    }

    @Override
    public String getSubContentType() {
        return "GetTranslation";
    }
}
