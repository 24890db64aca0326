/*
 * Jackson builds this empty subtype when the command kind is "SpeedLimitOnThisRoad".
 */
package com.landarix.core.two.navigation.commands;

public class SpeedLimitOnThisRoadCommand extends NavigationControlCommand {
}
