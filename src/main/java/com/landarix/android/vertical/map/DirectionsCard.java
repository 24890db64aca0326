/*
 * Concrete directions page built through newInstance. It binds an action button, enables it only
 * when both ends have valid locations, and on click launches a directions intent using the page's
 * navigation method.
 */
package com.landarix.android.vertical.map;

import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.app.R;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.core.ParseException;
import com.landarix.core.model.common.MapLocationSpec;

/**
 * Concrete implementation a map directions card page.
 * <p/>
 */
public class DirectionsCard extends BaseDirectionsCardAbs {

    private View directionButton;

    public DirectionsCard() {

    }

    /**
     * A ParseException from parsing the server data propagates, and no card is returned.
     */
    public static DirectionsCard newInstance(ComponentsConfig componentsConfig, JsonNode serverData)
            throws ParseException {
        DirectionsCard card = new DirectionsCard();
        BaseDirectionsCardAbs.addExtras(card, componentsConfig, serverData);
        return card;
    }

    @Override
    protected void update() {
        // Runs after every refresh, so the button follows geocoding and row updates.
        directionButton.setEnabled(getStartMapLocationSpec().hasValidLocation() &&
                getDestMapLocationSpec().hasValidLocation());
    }

    @Override
    protected void onCardInflate(View view) {
        // The layout must contain btn_action. This runs before the first update(), so the button
        // is set by then.
        directionButton = view.findViewById(R.id.btn_action);
        directionButton.setOnClickListener(clickListener);
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            MapLocationSpec startSpec = getStartMapLocationSpec();
            MapLocationSpec endSpec = getDestMapLocationSpec();

            // The button is disabled unless both locations are valid, so reaching this branch
            // throws.
            if (!startSpec.hasValidLocation() || !endSpec.hasValidLocation()) {
                throw new IllegalStateException("This shouldn't be possible!");
            } else {
                MapUtil.safeLaunchMapIntent(getActivity(),
                        MapUtil.createMapDirectionsIntent(startSpec, endSpec, getNavigationMethod()));
            }
        }

    };

    @Override
    public String getSubContentType() {
        // Reports the show-directions command kind as this card's subtype.
        return MapVerticalFactory.MapCommandKind.SHOW_DIRECTIONS.getJsonValue();
    }

    @Override
    int getContentCardLayoutId() {
        // Layout that supplies the map and row containers the base class looks up.
        return R.layout.v_show_directions_map;
    }

    @Override
    public String getContentType() {
        return "MapCommand";
    }

}
