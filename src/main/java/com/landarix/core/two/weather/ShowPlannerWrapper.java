package com.landarix.core.two.weather;

import com.landarix.core.two.ConvoResponseModel;

/**
 * Wrapper object that encloses the Planner object plus other convenience details.
 */
public class ShowPlannerWrapper implements ConvoResponseModel {

    /**
     * Planner model passed to the view together with a flag for whether to animate.
     */
    public final ShowPlanner showPlanner;
    public final boolean animate;

    public ShowPlannerWrapper(ShowPlanner model, boolean animate) {
        this.showPlanner = model;
        this.animate = animate;
    }
}
