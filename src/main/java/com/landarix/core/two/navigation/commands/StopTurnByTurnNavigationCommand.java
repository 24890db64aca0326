/*
 * Empty subtype that Jackson picks for NavigationControlKind "StopTurnByTurnNavigation".
 */
package com.landarix.core.two.navigation.commands;

public class StopTurnByTurnNavigationCommand extends NavigationControlCommand {
}
