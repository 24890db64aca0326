/*
 * Fieldless subtype that Jackson builds for the NavigationControlKind value "ArrivalTime".
 */
package com.landarix.core.two.navigation.commands;

public class ArrivalTimeCommand extends NavigationControlCommand {
}
