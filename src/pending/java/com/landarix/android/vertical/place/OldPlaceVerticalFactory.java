/*
 * Maps a "PlaceCommand" result to a card and handles only the "ShowList" sub-kind. That sub-kind
 * becomes a PlaceListCard with the restaurants-only flag off. supportsResult and
 * createCardFragment test the same sub-kind, so an accepted result does not reach the unknown-kind
 * branch.
 */
package com.landarix.android.vertical.place;

import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.android.voicesdk.json.ParseException;
import com.landarix.android.voicesdk.model.CommandResult;

import org.json.JSONException;
import org.json.JSONObject;

public class OldPlaceVerticalFactory extends VerticalFactoryCommandKind {

    static final String commandKind = "PlaceCommand";

    @Override
    public String getCommandKind() {
        return commandKind;
    }

    @Override
    protected VerticalPage createCardFragment(CommandResult searchResult) throws VerticalException {
        try {
            // getString throws on a missing sub-kind, which ends as "Bad JSON", while
            // supportsResult uses optString and treats a missing one as unsupported. A
            // ParseException from the card's parser becomes "Missing attribute or value".
            String subCommandKind = searchResult.getBaseJsonObj().getString("PlaceCommandKind");
            JSONObject nativeData = getNativeData(searchResult);
            if ("ShowList".equals(subCommandKind)) {
                return PlaceListCard.newInstance(nativeData, false);
            } else {
                throw new VerticalException("Unknown PlaceCommandKind: " + subCommandKind);
            }
        } catch (JSONException ex) {
            throw new VerticalException("Bad JSON", ex);
        } catch (ParseException ex) {
            throw new VerticalException("Missing attribute or value", ex);
        }
    }

    @Override
    public boolean supportsResult(CommandResult searchResult) {
        String subCommandKind = searchResult.getBaseJsonObj().optString("PlaceCommandKind", null);
        return "ShowList".equals(subCommandKind);
    }
}
