/*
 * Shows a unit-converter response as a card. newInstance parses the response JSON into a
 * UnitConverter and stores it, wrapped as a parcelable, in the fragment arguments. onCreate
 * restores the model from saved state or else from those arguments. onCreateCardView builds one
 * UnitConversionView per conversion, with a spacer between neighbours. The model is saved again
 * under the same key, so after recreation onCreate reads that saved copy.
 */
package com.landarix.android.vertical.ucon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ucon.view.UnitConversionView;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.ucon.Conversion;
import com.landarix.core.model.ucon.UnitConverter;

public class UnitConverterCard extends ResponseVerticalPage {
    /**
     * Same key for the fragment argument and the saved-state entry.
     */
    private static final String EXTRA_MODEL = "model";

    private UnitConverter baseModel;

    public static UnitConverterCard newInstance(JsonNode responseJson) throws ParseException {
        final UnitConverterCard frag = new UnitConverterCard();
        final Bundle args = new Bundle();


        // A parse failure throws before any arguments are set, so no fragment is returned.
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(HoundMapper.get().read(responseJson,UnitConverter.class)));
        frag.setArguments(args);


        return frag;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments because it holds the model as saved by
        // onViewSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_MODEL)) {
            baseModel = (UnitConverter) HoundParcels.unwrap(savedInstanceState.getParcelable(EXTRA_MODEL));



        } else {
            // This branch relies on the arguments written by newInstance.
            baseModel = (UnitConverter) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));

        }

    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.v_ucon_base, container, false);

        ViewGroup conversionsContainer = (ViewGroup) view.findViewById(R.id.conversions_container);

        for(int i = 0;i < baseModel.getConversions().size(); i++){

            Conversion currentConversion = baseModel.getConversions().get(i);

            UnitConversionView unitConversionView = new UnitConversionView(getActivity());

            unitConversionView.bind(currentConversion);

            conversionsContainer.addView(unitConversionView);

            // Spacers go only between views: with 3 conversions the container holds view, spacer,
            // view, spacer, view.
            if(i < baseModel.getConversions().size() - 1) {

                // attachToRoot is true, so the spacer is added to the container directly and the
                // return value is not needed.
                inflater.inflate(R.layout.v_ucon_conversion_list_space, conversionsContainer, true);
            }
        }

        return view;
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);

        outState.putParcelable(EXTRA_MODEL, HoundParcels.wrap(baseModel));
    }




    @Override
    public String getContentType() {
        // Matches the COMMAND_KIND of the factory that creates this card.
        return "UnitConverterCommand";
    }

    @Override
    public String getSubContentType() {
        return "";
    }
}
