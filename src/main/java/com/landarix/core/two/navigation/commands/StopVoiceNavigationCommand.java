/*
 * Empty subtype that Jackson picks for NavigationControlKind "StopVoiceNavigation".
 */
package com.landarix.core.two.navigation.commands;

public class StopVoiceNavigationCommand extends NavigationControlCommand {
}
