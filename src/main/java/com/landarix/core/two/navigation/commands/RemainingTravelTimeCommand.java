/*
 * Marker subtype built when NavigationControlKind equals "RemainingTravelTime"; it has no fields
 * of its own.
 */
package com.landarix.core.two.navigation.commands;

public class RemainingTravelTimeCommand extends NavigationControlCommand {
}
