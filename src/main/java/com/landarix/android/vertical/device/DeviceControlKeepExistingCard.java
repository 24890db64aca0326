/*
 * A conversation page that shows no content of its own and instead carries out a device-volume
 * command once it is committed. newInstance stores the volume response, and postCommitAction
 * applies it and then shows the transcription in the player. The key-listener registrar and the
 * activity are both taken from the passed context when it implements them.
 */
package com.landarix.android.vertical.device;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;

import com.landarix.android.appcommon.audio.volume.VolumeController;
import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.appcommon.player.HoundPlayerTranscription;
import com.landarix.android.appcommon.util.KeyPressCoordinator;
import com.landarix.android.vertical.common.KeepExistingVerticalPage;
import com.landarix.core.model.devicecontrol.VolumeResponse;

public class DeviceControlKeepExistingCard extends KeepExistingVerticalPage
{
	private static final String LOG_TAG =
			DeviceControlLog.logcat().makeLogTag(DeviceControlKeepExistingCard.class);
	
	/**
	 * Set only by newInstance and held in a field, not in the arguments Bundle, so an instance
	 * recreated by the framework has it null and actOnVolumeResponse then only logs.
	 */
	private VolumeResponse volumeResponse;


	public static DeviceControlKeepExistingCard newInstance(final VolumeResponse modelResponse)
	{
		final DeviceControlKeepExistingCard dckCard = new DeviceControlKeepExistingCard();
		dckCard.volumeResponse = modelResponse;

		return dckCard;
	}


	/**
	 * No content type is reported for this page.
	 */
	@Override
	public String getContentType()
	{
		return null;
	}


	@Override
	public String getSubContentType()
	{
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	
	}


	/**
	 * Runs after the page is committed. The volume change is applied first, then the transcription
	 * is shown.
	 */
	@Override
	public void postCommitAction(@NonNull Context ctxt,
								 FragmentConversation fragmentConversation,
								 String transcription,
								 String writtenResponse,
								 String spokenResponse,
								 String spokenResponseLong)
	{
		// Stays null when the context does not implement the registrar, and null is then passed to
		// muteSound.
		KeyPressCoordinator.KeyListenerRegistrar keyListenerRegistrar = null;
		if (ctxt instanceof KeyPressCoordinator.KeyListenerRegistrar)
		{
			keyListenerRegistrar = (KeyPressCoordinator.KeyListenerRegistrar) ctxt;
		}
		
		// act on the volume response
		actOnVolumeResponse(ctxt, keyListenerRegistrar);
	
		// show the transcription in the player
		if (ctxt instanceof AppCompatActivity)
		{
			final AppCompatActivity activity = (AppCompatActivity) ctxt;
			HoundPlayerTranscription.show(activity.getSupportFragmentManager(), transcription, writtenResponse);
		}
		else
		{
			Log.d(LOG_TAG, "Context received is not an instance of AppCompatActivity");
		}
		
	}
	
	
	/**
	 * Maps the command type string to a VolumeController call. Unknown types do nothing.
	 */
	private void actOnVolumeResponse(@NonNull final Context ctxt,
									 final KeyPressCoordinator.KeyListenerRegistrar
											 keyListenerRegistrar)
	{
		if (volumeResponse == null)
		{
			Log.e(LOG_TAG, "VolumeResponse is null! Can't proceed");
		}
		else
		{
			final AudioManager audioManager = (AudioManager) ctxt.getSystemService(Context
					.AUDIO_SERVICE);
	
			switch (volumeResponse.getCommandType())
			{
				
				case "AdjustVolume":
	
					// Only the sign of the delta is used, to pick raise or lower; its size does
					// not change how far the volume moves.
					if (volumeResponse.getVolumeDelta() == 0f)
					{
						//if the delta returned is zero
						//that means either
						//user tried to raise to max
						//or lower to min
						//no actions need to be taken
					}
					else if (volumeResponse.getVolumeDelta() > 0f)
					{
						VolumeController.raiseVolume(false);
					}
					else //(volumeResponse.getVolumeDelta() < 0f)
					{
						VolumeController.lowerVolume(false);
					}
					break;
	
				case "SetVolume":
	
					final float volumeLevel = volumeResponse.getVolumeLevel();
					// The level is on a 0 to 10 scale and is turned into a stream step. For
					// example, level 5 with a music stream maximum of 15 gives 5 / 10 × 15 = 7.5,
					// which the int cast truncates to 7.
					if ((volumeLevel > 0.0f) && (volumeLevel < 10.0f))
					{
						final int maxVolumeLevelOfMode = audioManager.getStreamMaxVolume(AudioManager
								.STREAM_MUSIC);
						VolumeController.setVolumeLevel(
								(int) ((volumeResponse.getVolumeLevel() / 10)
										* maxVolumeLevelOfMode));
					}
					else if (volumeLevel >= 10.0f)
					{
						VolumeController.setMaximumVolume();
					}
					else //volumeLevel <= 0.0f
					{
						// When the level is 0 or below, the value field is read as a 0 to 1
						// fraction instead. Exactly 1 gives the maximum, exactly 0 gives the
						// minimum, and anything else is scaled.
						if (volumeResponse.getVolumeValue() == 1.0f)
						{
							VolumeController.setMaximumVolume();
						}
						else if (volumeResponse.getVolumeValue() == 0.0f)
						{
							VolumeController.setMinimiumVolume();
						}
						else
						{
							final int maxVolumeLevelOfMode = audioManager.getStreamMaxVolume
									(AudioManager.STREAM_MUSIC);
							// For example, 0.4 × a maximum of 15 gives 6.0, which becomes 6; the
							// cast truncates, so 0.45 × 15 = 6.75 also gives 6.
							final int setVolumeLevel = (int) (volumeResponse.getVolumeValue() * (float)
									maxVolumeLevelOfMode);
							VolumeController.setVolumeLevel(setVolumeLevel);
						}
					}
					break;
				
				case "MuteSound":
					// The registrar goes with mute and unmute, and it may be null.
					VolumeController.muteSound(true, keyListenerRegistrar);
					break;
				
				case "UnMuteSound":
					VolumeController.muteSound(false, keyListenerRegistrar);
					break;
				
				default:
					break;
			}
	
		}
		
	}
}
