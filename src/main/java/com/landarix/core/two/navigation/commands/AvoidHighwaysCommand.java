/*
 * Carries no fields of its own; Jackson chooses it for NavigationControlKind "AvoidHighways".
 */
package com.landarix.core.two.navigation.commands;

public class AvoidHighwaysCommand extends NavigationControlCommand {
}
