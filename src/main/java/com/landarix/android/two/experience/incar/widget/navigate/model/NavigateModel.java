/*
 * Plain data holder with four public mutable fields and no behaviour; travelTime is boxed, so it
 * may be null.
 */
package com.landarix.android.two.experience.incar.widget.navigate.model;

import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;

public class NavigateModel {
    public MapLocationSpec mapLocationSpec;
    public String label;
    public NavigationMethod navigationMethod;

    public Double travelTime;
}
