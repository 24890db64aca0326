package com.landarix.android.two.experience.incar.widget.navigate.model;

import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;

/**
 * Plain data holder for one route: its destination, duration, traffic, label, image URL and
 * navigation method. Boxed Integer and Double let a missing value stay null.
 */
public class NavigateRoute {

    public MapLocationSpec destination;
    public Integer duration;
    public Double traffic;
    public String label;
    public String imageUrl;
    public NavigationMethod navigationMethod;
}
