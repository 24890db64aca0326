/*
 * Control command kind that adds no fields beyond HomeAutomationControlCommand itself.
 */
package com.landarix.core.model.homeautomation;

@SuppressWarnings("unused")
public class HomeAutomationBasicControlCommand extends HomeAutomationControlCommand
{

}
