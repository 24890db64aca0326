/*
 * Supplies two outcomes for a device volume command: a success result that checks whether the
 * device volume can change and fills in the response text, and a fallback failure result. Both
 * live in one static list built once when the class loads, so every handler shares the same two
 * result objects. The success result expects metCondition to run first, because it stores the
 * parsed VolumeResponse that getDynamicResponse and createCardFragment later read. Both results
 * build their card with DeviceControlKeepExistingCard; the success result passes the stored
 * response and the failure result passes null.
 */
package com.landarix.android.vertical.device.dynamicresponse;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.ClientActionFailedResult;
import com.landarix.android.vertical.common.dynamicresponse.ClientActionSucceededResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.device.DeviceControlKeepExistingCard;
import com.landarix.core.ParseException;
import com.landarix.core.model.devicecontrol.VolumeResponse;
import com.landarix.core.model.sdk.DynamicResponse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class DeviceVolumeHandler implements DynamicResponseHandler {
  /**
   * Shared and ordered: the success result is added before the failure result, and the failure
   * result matches unconditionally.
   */
  private static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

  static {
    dynamicResponseResults.add(new VolumeControlSucceededResult());
    dynamicResponseResults.add(new VolumeControlFailedResult());
  }

  @Override
  public List<DynamicResponseResult> getDynamicResponseCases() {
    // Returns the shared static list itself rather than a copy.
    return dynamicResponseResults;
  }

  private static class VolumeControlFailedResult extends ClientActionFailedResult {
    VolumeControlFailedResult() {
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig componentsConfig, JsonNode nativeData) {
      return true; // If the succeeded result didn't win, then assume it must have failed.
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface result) throws ParseException {
      // No parsed response is available for a failure, so the card is created with null.
      return DeviceControlKeepExistingCard.newInstance(null);
    }

  }

  public static class VolumeControlSucceededResult extends ClientActionSucceededResult {
    private static final String SET_VOLUME = "SetVolume";
    private static final String ADJUST_VOLUME = "AdjustVolume";
    private static final String MUTE_SOUND = "MuteSound";
    private static final String UNMUTE_SOUND = "UnMuteSound";
    /**
     * Set by metCondition. The instance lives in the static list, so this holds the response from
     * the most recent metCondition call.
     */
    private VolumeResponse volumeResponse;

    VolumeControlSucceededResult() {
    }

    @Override
    public void handleConversationTransaction(ConversationTransaction conversationTransaction, CommandResultBundleInterface result, SearchOptions searchOptions) throws VerticalException {
      // Turned off before calling super, so the superclass already sees speakResponse as false
      // when it handles the transaction.
      searchOptions.speakResponse = false;
      super.handleConversationTransaction(conversationTransaction, result, searchOptions);
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode nativeData) {
      // Matching is done in metCondition with the parsed VolumeResponse.
      return false;
    }

    /**
     * Accepts the four volume command types. On Android 5.0 (API 21) and later it also requires
     * that the device volume is not fixed; on older versions it accepts them outright. Any other
     * command type returns false. The response is cached before the switch in every case, and a
     * null command type makes the string switch throw NullPointerException.
     */
    public boolean metCondition(final Context context, ComponentsConfig config, VolumeResponse nativeData) {
      volumeResponse = nativeData; // Cache for later use.
      switch (volumeResponse.getCommandType()) {
        case SET_VOLUME:
        case ADJUST_VOLUME:
        case MUTE_SOUND:
        case UNMUTE_SOUND:
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            return !audioManager.isVolumeFixed();
          } else {
            return true;
          }

      }
      return false;
    }

    @Override
    protected DynamicResponse getDynamicResponse(CommandResultBundleInterface result) throws VerticalException {
      try {
        // A null stored response, a null link in this chain or a null text field ends up in the
        // catch below and is rethrown as VerticalException.
        final DynamicResponse response = result.getCommandResult().getActionSucceedResponse();
        final StringBuilder stringBuilder = getReplacementStringBuilder(volumeResponse);
        final String replacement = stringBuilder.toString();
        // In each of the four texts, every occurrence of %volume% is replaced by the same string.
        response.setSpokenResponse(replaceInResponse(response.getSpokenResponse(), replacement));
        response.setSpokenResponseLong(replaceInResponse(response.getSpokenResponseLong(), replacement));
        response.setWrittenResponse(replaceInResponse(response.getWrittenResponse(), replacement));
        response.setWrittenResponseLong(replaceInResponse(response.getWrittenResponseLong(), replacement));
        return response;
      } catch (NullPointerException e) {
        throw new VerticalException("DynamicResponse: Bad JSON, Missing attribute or value", e);
      }
    }

    private static final String REPLACEMENT_LITERAL = "%volume%";

    /**
     * Builds the text that replaces %volume%. AdjustVolume and any unlisted command type leave the
     * builder empty, so the placeholder is simply removed.
     */
    private static StringBuilder getReplacementStringBuilder(VolumeResponse volumeResponse) {
      final StringBuilder stringBuilder = new StringBuilder();
      switch (volumeResponse.getCommandType()) {
        case SET_VOLUME:
          final float volumeLevel = volumeResponse.getVolumeLevel();
          // Levels strictly between 0 and 10 are truncated to whole numbers, so 3.7 gives '3', and
          // 10 or above reads 'at maximum'. A level of 0 or below falls through to the volume
          // value, where 1 means maximum and 0 means muted.
          if (volumeLevel > 0 && volumeLevel < 10) {
            stringBuilder.append(Integer.toString((int) volumeResponse.getVolumeLevel()));
          } else if (volumeLevel >= 10) {
            stringBuilder.append("at maximum");
          } else if (volumeResponse.getVolumeValue() == 1) {
            stringBuilder.append("at maximum");
          } else if (volumeResponse.getVolumeValue() == 0) {
            stringBuilder.append("muted");
          } else {
            // Any other value is shown as a percentage with at most one decimal, so 0.456 gives
            // 'at 45.6%' in an English locale.
            NumberFormat formatter = NumberFormat.getPercentInstance();
            formatter.setMaximumFractionDigits(1);
            stringBuilder.append("at ").append(formatter.format(volumeResponse.getVolumeValue()));
          }
          break;
        case MUTE_SOUND:
          stringBuilder.append("muted");
          break;
        case UNMUTE_SOUND:
          stringBuilder.append("unmuted");
          break;
      }
      return stringBuilder;
    }

    private static String replaceInResponse(String response, String replacement) {
      return response.replace(REPLACEMENT_LITERAL, replacement);
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface result) throws ParseException {
      // Passes the cached response, so this relies on metCondition having run for the same
      // command.
      return DeviceControlKeepExistingCard.newInstance(volumeResponse);
    }
  }
}
