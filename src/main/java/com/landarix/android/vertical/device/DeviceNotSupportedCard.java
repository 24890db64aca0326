/*
 * A response page that reports the command kind and sub-kind it was built for as its content
 * types. newInstance stores both values in the arguments Bundle, and onCreate copies them into
 * fields, so they are available again when the framework recreates the fragment.
 */
package com.landarix.android.vertical.device;

import android.os.Bundle;

import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.core.model.sdk.CommandResultInterface;

/**
 * device does not support
 * display top level response.
 */
public class DeviceNotSupportedCard
		extends ResponseVerticalPage
{
	/**
	 * Bundle keys shared by newInstance and onCreate; the two must stay identical.
	 */
	private static final String EXTRA_COMMAND_KIND = "command_kind";
	private static final String EXTRA_SUB_COMMAND_KIND = "sub_command_kind";
	private String commandKind;
	private String subCommandKind;


	/**
	 * The sub-kind may be null, which is what parse failed on in the factory.
	 */
	static public DeviceNotSupportedCard newInstance(final CommandResultInterface commandResult, final String subCommandKind)
	{
		DeviceNotSupportedCard card = new DeviceNotSupportedCard();
		Bundle args = new Bundle();
		args.putString(EXTRA_COMMAND_KIND, commandResult.getCommandKind());
		args.putString(EXTRA_SUB_COMMAND_KIND, subCommandKind);
		card.setArguments(args);
		return card;
	}


	@Override
	public String getContentType()
	{
		// Null until onCreate has run.
		return commandKind;
	}


	@Override
	public String getSubContentType()
	{
		return subCommandKind;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Assumes the card was built by newInstance; otherwise getArguments returns null.
		commandKind = getArguments().getString(EXTRA_COMMAND_KIND);
		subCommandKind = getArguments().getString(EXTRA_SUB_COMMAND_KIND);
	}
}
