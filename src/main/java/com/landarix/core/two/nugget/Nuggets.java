/*
 * Wraps a list of InfoNugget; the constructor stores the given list reference as it is, null
 * included.
 */
package com.landarix.core.two.nugget;

import java.util.List;

public class Nuggets {
    public List<InfoNugget> informationNuggets;

    public Nuggets(List<InfoNugget> infoNuggets) {
        this.informationNuggets = infoNuggets;
    }
}
