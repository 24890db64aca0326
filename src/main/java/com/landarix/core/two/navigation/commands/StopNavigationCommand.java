/*
 * Empty subtype selected by NavigationControlKind "StopNavigation"; it has no data beyond the
 * base.
 */
package com.landarix.core.two.navigation.commands;

public class StopNavigationCommand extends NavigationControlCommand {
}
