/*
 * Empty subtype that Jackson selects when NavigationControlKind is "AreThereTollsOnThisRoad".
 */
package com.landarix.core.two.navigation.commands;

public class AreThereTollsOnThisRoadCommand extends NavigationControlCommand {
}
