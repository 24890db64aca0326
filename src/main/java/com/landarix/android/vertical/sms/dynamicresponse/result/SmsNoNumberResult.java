/*
 * Case whose condition holds for every input and whose card is a RecyclerView page with no content
 * bound. createCardFragment builds RequiredFeaturesCard through newInstance, which parcels the
 * packed command into the fragment arguments. onCreate restores it, and the content-type getters
 * read it afterwards. The dynamic-response key is not overridden here, so it comes from
 * RequiredFeaturesSupportedResult.
 */
package com.landarix.android.vertical.sms.dynamicresponse.result;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.ResponseVerticalRvPage;
import com.landarix.android.vertical.common.dynamicresponse.RequiredFeaturesSupportedResult;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.core.ParseException;

public class SmsNoNumberResult extends RequiredFeaturesSupportedResult {


    private PackedCommandKind packedCommandKind;

    public SmsNoNumberResult(PackedCommandKind packedCommandKind) {
        this.packedCommandKind = packedCommandKind;
    }


    /**
     * Unconditionally true, so this case applies whatever the context, config or native data.
     */
    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode nativeData) {
        return true;
    }


    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface searchResult) throws ParseException {

        return RequiredFeaturesCard.newInstance(packedCommandKind);
    }


    /**
     * Response page whose only state is the packed command, carried in its arguments so it
     * survives recreation.
     */
    public static class RequiredFeaturesCard extends ResponseVerticalRvPage {

        private static final String ARG_PACKED_COMMAND = "packed_command";


        /**
         * The only path that puts the packed command into the arguments; a card created another
         * way has nothing to restore in onCreate.
         */
        public static RequiredFeaturesCard newInstance(PackedCommandKind packedCommandKind){
            RequiredFeaturesCard card = new RequiredFeaturesCard();
            Bundle args = new Bundle();
            args.putParcelable(ARG_PACKED_COMMAND, packedCommandKind);
            card.setArguments(args);
            return card;
        }


        /**
         * Null until onCreate runs; getContentType and getSubContentType before that would throw
         * NullPointerException.
         */
        private PackedCommandKind packedCommandKind;

        @Override
        public String getContentType() {
            return packedCommandKind.getCommandKind();
        }

        @Override
        public String getSubContentType() {
            return packedCommandKind.getSubCommandKind();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Read back from the arguments on every creation, including recreation after a
            // configuration change, because a fragment's arguments are retained with it.
            packedCommandKind = getArguments().getParcelable(ARG_PACKED_COMMAND);
        }


        @Override
        protected ContentRvAdapter getContentRvAdapter(Bundle arguments) {
            // The adapter uses default furnishings from an empty builder.
            return new ContentRvAdapter(new RvContentFurnishings.Builder().build()) {
                @Override
                public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // Every view holder wraps the empty layout, whatever the viewType.
                    return new ViewHolder(inflateEmptyLayout(parent), getFurnishings());
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

                }
            };
        }

    }
}
