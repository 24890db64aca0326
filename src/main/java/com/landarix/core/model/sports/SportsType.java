/*
 * Lists the sports kinds, with UNKNOWN as a catch-all constant; no JSON value or lookup is
 * attached.
 */
package com.landarix.core.model.sports;

public enum SportsType
{
    FOOTBALL,
    HOCKEY,
    SOCCER,
    BASEBALL,
    BASKETBALL,
    CRICKET,
    UNKNOWN;

    private SportsType()
    {
    }
}
