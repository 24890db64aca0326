/*
 * Dialog that lets the user pick YouTube or preview as the preferred streaming source and saves
 * the choice to PlatformConfig. While it is up, the app-wide auto-dismiss is paused in
 * onCreateView and resumed in onDestroy. Tapping a row only moves the check mark and updates
 * selectedProvider; nothing is stored until the select text is tapped, which saves the choice,
 * marks provider education done and dismisses. A cancel stores youtube instead. Either path sets
 * dismissedDueToUserInput, which makes onDestroy post StreamingSourceDialogDismissedEvent.
 */
package com.landarix.android.appcommon.player;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.event.StreamingSourceDialogDismissedEvent;
import com.landarix.android.appcommon.util.AutoDismissUtil;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.search.EventBus;
import com.miderio.platform.PlatformConfig;

public class StreamingSourceSelectorDialog extends DialogFragment {
    private static final String EXTRA_SELECTED_PROVIDER = "selected_provider";

    /**
     * Holds youtube or preview once the view exists; this value is what gets saved across
     * recreation, logged and persisted.
     */
    private String selectedProvider = "";
    private ImageView youtubeSelection;
    private View youtubeRow;
    private View dividerYoutube;

    private ImageView previewSelection;
    private View previewRow;

    /**
     * Optional callbacks set by the host; onDismiss and onCancel forward to them after the
     * framework's own handling.
     */
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * True only after the select button or a cancel; a system teardown leaves it false, so
     * onDestroy posts the event only for user-driven closes.
     */
    private boolean dismissedDueToUserInput = false;

    /**
     * Changed only through setCancelled; the cancel path in this class does not touch it.
     */
    private boolean cancelled;

    private DialogInterface.OnCancelListener cancelListener;

    /**
     * Tags every logged event with the source menu popup page and the current screen orientation.
     */
    private ScreenInfo screenInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.v_streaming_source_selector_dialog, container, false);

        // Paused so the screen does not auto-close while the user is choosing; onDestroy restarts
        // it.
        AutoDismissUtil.getInstance().cancelAutoDismiss();

        screenInfo = new ScreenInfo.Builder()
                .name(Logger.HoundEventGroup.PageName.sourceMenuPopup)
                .screenOrientation(getActivity())
                .build();

        youtubeRow = v.findViewById(R.id.youtube_row);
        previewRow = v.findViewById(R.id.preview_row);

        View selectText = v.findViewById(R.id.select_text);
        youtubeSelection = (ImageView) v.findViewById(R.id.youtube_selection);
        previewSelection = (ImageView) v.findViewById(R.id.preview_selection);

        dividerYoutube = v.findViewById(R.id.row_divider_youtube);

        // Default check is preview when YouTube is disabled, otherwise YouTube. The YouTube
        // impression is logged only when its row is visible.
        if(!PlatformConfig.getInstance().isYouTubeMediaProviderEnabled()) {
            youtubeRow.setVisibility(View.GONE);
            dividerYoutube.setVisibility(View.GONE);
            selectPreview();
        } else {
            selectYoutube();
            LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.youtubeSource,
                    Logger.HoundEventGroup.UiEventImpression.display, null, null, screenInfo);
        }

        // After recreation the saved choice overrides the default set above; for example, preview
        // chosen before a rotation stays checked even with YouTube enabled.
        if(savedInstanceState != null) {
            selectedProvider = savedInstanceState.getString(EXTRA_SELECTED_PROVIDER);

            if(selectedProvider.equals("youtube")) {
                selectYoutube();
            } else if(selectedProvider.equals("preview")) {
                selectPreview();
            }
        }

        // The preview row is never hidden, so its impression is logged every time the view is
        // built.
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.previewSource,
                Logger.HoundEventGroup.UiEventImpression.display, null, null, screenInfo);

        // Only this tap persists the choice; the logged source is the provider about to be saved.
        selectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentValues extras = new ContentValues();
                extras.put("source", selectedProvider);

                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.sourceMenuOk,
                        Logger.HoundEventGroup.UiEventImpression.tap, null, extras, screenInfo);

                setProviderAndDismiss();
            }
        });

        youtubeRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.youtubeSource,
                        Logger.HoundEventGroup.UiEventImpression.tap, null, null, screenInfo);

                selectYoutube();
            }
        });

        previewRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.previewSource,
                        Logger.HoundEventGroup.UiEventImpression.tap, null, null, screenInfo);

                selectPreview();
            }
        });

        return v;
    }

    private void setProviderAndDismiss() {
        // Set before dismiss so that onDestroy, which follows the dismissal, sees the user-driven
        // close.
        dismissedDueToUserInput = true;
        PlatformConfig.getInstance().setPreferredMediaProvider(selectedProvider);
        PlatformConfig.getInstance().setProviderEducationCompleted();
        dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(EXTRA_SELECTED_PROVIDER, selectedProvider);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if(cancelListener != null)
            cancelListener.onCancel(dialog);

        dismissedDueToUserInput = true;
        setDefaultProvider();

        ContentValues extras = new ContentValues();
        extras.put("source", selectedProvider);

        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.backButton,
                Logger.HoundEventGroup.UiEventImpression.tap, null, extras, screenInfo);
    }

    private void setDefaultProvider() {
        PlatformConfig.getInstance().setPreferredMediaProvider("youtube");
    }

    /**
     * Both selection helpers set the two check images and the field together, so the icons and
     * selectedProvider stay in step.
     */
    private void selectYoutube() {
        youtubeSelection.setImageResource(R.drawable.btn_checked);
        previewSelection.setImageResource(R.drawable.btn_unchecked);
        selectedProvider = "youtube";
    }

    private void selectPreview() {
        youtubeSelection.setImageResource(R.drawable.btn_unchecked);
        previewSelection.setImageResource(R.drawable.btn_checked);
        selectedProvider = "preview";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.StreamingSourceSelector);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(dismissListener != null)
            dismissListener.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(dismissedDueToUserInput)
            EventBus.post(new StreamingSourceDialogDismissedEvent());

        AutoDismissUtil.getInstance().restartAutoDismiss();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
