/*
 * Fieldless marker that Jackson uses for the NavigationControlKind value "ShowWholeRoute".
 */
package com.landarix.core.two.navigation.commands;

public class ShowWholeRouteCommand extends NavigationControlCommand {
}
