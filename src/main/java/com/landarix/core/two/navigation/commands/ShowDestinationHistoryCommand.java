/*
 * Fieldless subtype that Jackson maps from NavigationControlKind "ShowDestinationHistory".
 */
package com.landarix.core.two.navigation.commands;

public class ShowDestinationHistoryCommand extends NavigationControlCommand {
}
