/*
 * Routes device-control commands. handleConversationTransaction parses the sub-command kind and
 * splits on the result. An unknown kind either becomes a dummy card holding the action-succeed
 * response, on the auto configuration, or a DeviceNotSupportedCard showing the top-level response.
 * A known kind is sent to hackDynamicResponseCases, which looks up its handler in a static map
 * filled by initialize. It then runs the first of that handler's cases whose condition holds and
 * throws VerticalException if none does. initialize must therefore run before a supported command
 * arrives, or the lookup throws.
 */
package com.landarix.android.vertical.device;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.common.DummyCard;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseVerticalFactory;
import com.landarix.android.vertical.device.dynamicresponse.DeviceVolumeHandler;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.devicecontrol.VolumeResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceControlVerticalFactory extends DynamicResponseVerticalFactory
{
	private static final String LOG_TAG =
			DeviceControlLog.logcat().makeLogTag(DeviceControlVerticalFactory.class);
	
	/**
	 * The command kind this factory reports through getCommandKind.
	 */
	private static final String COMMAND_KIND = "DeviceControlCommand";
	/**
	 * Static, so every instance shares the map; it is filled in initialize, and repeated calls
	 * overwrite the same key.
	 */
	private static final Map<String, DynamicResponseHandler> dynamicResponseHandlers = new HashMap<>();
	
	@Override
	public String getCommandKind()
	{
		return COMMAND_KIND;
	}


	/**
	 * Returns the name of the field that holds the sub-command kind, not a sub-command value.
	 */
	@Override
	public String getSubCommandKindKey()
	{
		return DeviceSupportedSubCommandKind.getCommandKind();
	}


	@Override
	public void initialize(final Application applicationContext, final ComponentsConfig verticalConfig)
	{
		super.initialize(applicationContext, verticalConfig);
		
		// The only registration: "VolumeCommand" maps to the volume handler.
		dynamicResponseHandlers.put(DeviceSupportedSubCommandKind.VOLUME.getJsonValue(), new DeviceVolumeHandler());
	}

	@Override
	public Map<String, DynamicResponseHandler> getDynamicResponseHandlers()
	{
		return dynamicResponseHandlers;
	}

	@Override
	public void handleConversationTransaction(ConversationTransaction ct,
			CommandResultBundleInterface searchResult,
			SearchOptions searchOptions)
					throws VerticalException
	{
		String subCommandKind = getSubCommandKind(searchResult.getCommandResult());

		/// device does not support this
		// just use top level response
		final DeviceSupportedSubCommandKind supportedDeviceControlComandKind = DeviceSupportedSubCommandKind.parse(subCommandKind);
		if (supportedDeviceControlComandKind == null)
		{
			if (Config.get().isHoundAuto())
			{
				// for car the action succeed response is shown with a dummy card
				if (null == searchResult.getCommandResult().getActionSucceedResponse())
				{
					// On the auto configuration, a missing action-succeed response makes the whole
					// command fail.
					throw new VerticalException("No action succeed response!");
				}
				VerticalUtils.populateConversationTransaction(ct, searchResult.getCommandResult().getActionSucceedResponse());
				DummyCard card = DummyCard.newInstance();
				// add transcription so the player can show it
				card.setArguments(new Bundle());
				card.getArguments().putString("response_vertical_card_transcription", searchResult.getTranscription());
				ct.setCard(card);
			}
			else
			{
				useTopLevelResponse(ct, searchResult, subCommandKind);
			}
		}

		//device does support the volume command hand the rest over to deal with each of the volume cases
		else
		{
			VerticalUtils.populateConversationTransaction(ct, searchResult);
			// The key shown here is a non-empty constant, so the sub-command kind is used. parse
			// ignores case but the map lookup does not, so a kind such as "volumecommand" passes
			// parse and then throws in hackDynamicResponseCases.
			String responseKey = TextUtils.isEmpty(getSubCommandKindKey()) ? searchResult.getCommandResult().getCommandKind() : getSubCommandKind(searchResult.getCommandResult());
			hackDynamicResponseCases(ct, searchResult, searchOptions, responseKey);
		}

	}

	//TODO: Put this in the abstract factory parent class.
	private void hackDynamicResponseCases(ConversationTransaction ct, CommandResultBundleInterface searchResult,
			SearchOptions searchOptions, String responseKey) throws VerticalException
	{
		
		Map<String, DynamicResponseHandler> dynamicResponseHandlers = getDynamicResponseHandlers();
		if (!dynamicResponseHandlers.containsKey(responseKey))
		{
			throw new VerticalException("No matching DynamicResponseHandler for key " + responseKey);
		}
		// Cases are tried in list order; the first whose condition holds handles the transaction,
		// and the method returns straight away.
		List<DynamicResponseResult> dynamicResponseResults = dynamicResponseHandlers.get(responseKey).getDynamicResponseCases();
		for (DynamicResponseResult dynamicResponseResult : dynamicResponseResults)
		{
			// The volume case is checked with metCondition against a VolumeResponse mapped from
			// the command's extra fields; any other case is checked with conditionMet and a null
			// third argument.
			if (dynamicResponseResult instanceof DeviceVolumeHandler.VolumeControlSucceededResult)
			{
				Map<String, Object> extraFields = searchResult.getCommandResult().getExtraFields();
				VolumeResponse volumeResp = HoundMapper.get().read(extraFields, VolumeResponse.class);
				//Volume's DynamicResponseCaseResult is a special case as it requires a VolumeResponse object
				if (((DeviceVolumeHandler.VolumeControlSucceededResult)dynamicResponseResult).metCondition(getContext(), getComponentsConfig(), volumeResp))
				{
					dynamicResponseResult.handleConversationTransaction(ct, searchResult, searchOptions);
					return;
				}
			}
			else if (dynamicResponseResult.conditionMet(getContext(), getComponentsConfig(), null))
			{
				dynamicResponseResult.handleConversationTransaction(ct, searchResult, searchOptions);
				return;
			}
		}
		// Reached only when every case was checked and none matched.
		throw new VerticalException("No DynamicResponseCase conditions met for " + responseKey);
	}

	/**
	 * Fills the transaction from the raw result and attaches a card that records the command kind
	 * and sub-kind.
	 */
	private void useTopLevelResponse(final ConversationTransaction ct,
			final CommandResultBundleInterface searchResult,
			final String subCommandKind)
	{
		VerticalUtils.populateConversationTransaction(ct, searchResult);
		ct.setCard(DeviceNotSupportedCard.newInstance(searchResult.getCommandResult(), subCommandKind));
	}

	/**
	 * Lists the sub-command kinds the device can act on; only VOLUME is handled, and anything else
	 * is treated as unsupported.
	 */
	public enum DeviceSupportedSubCommandKind
	{
		// Supported
		VOLUME("VolumeCommand");

		private final String jsonValue;

		DeviceSupportedSubCommandKind(String jsonValue)
		{
			this.jsonValue = jsonValue;
		}

		public String getJsonValue()
		{
			return jsonValue;
		}

		/**
		 * The field name under which the sub-command kind is read, shared with the factory's
		 * getSubCommandKindKey.
		 */
		public static String getCommandKind()
		{
			return "DeviceControlCommandKind";
		}

		/**
		 * Converts a string to its matching enum
		 *
		 * @param name the json value to match, ignoring case
		 * @return the enum with the matching json value, or null if none matches
		 */
		public static DeviceSupportedSubCommandKind parse(String name) {
			// A linear scan compared without regard to case, so "VOLUMECOMMAND" also matches; a
			// null name matches nothing.
			for (DeviceSupportedSubCommandKind deviceSubCommandKind : DeviceSupportedSubCommandKind.values()) {
				if (deviceSubCommandKind.jsonValue.equalsIgnoreCase(name)) {
					return deviceSubCommandKind;
				}
			}
			return null;
		}
	}
}
