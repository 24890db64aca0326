/*
 * Decides which alert a client command shows: only a silent-audio command produces a toast, and no
 * client command produces a banner. Each check parses the spec's sub-command kind again through
 * ClientCommandKind.find.
 */
package com.landarix.android.domain.client.alert;

import com.landarix.android.R;
import com.landarix.android.domain.client.ClientCommandKind;
import com.landarix.android.two.alert.AlertResponseSource;
import com.landarix.android.two.alert.AlertType;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.resolver.CommandResolver;

public class ClientAlert implements AlertResponseSource<CommandResolver.Spec> {
    @Override
    public boolean shouldDisplayToastAlert(CommandResolver.Spec spec) {
        // Also false when the sub-command kind is null or unknown, since find returns NotFound
        // then.
        return ClientCommandKind.find(spec.getSubCommandKind()) == ClientCommandKind.ClientSilentAudioCommand;
    }

    @Override
    public ToastAlert getToastAlert(CommandResolver.Spec spec) {
        // Stays null for every kind except silent audio, so a non-null toast comes back only when
        // shouldDisplayToastAlert would return true.
        ToastAlert returnToastAlert = null;
        if (ClientCommandKind.find(spec.getSubCommandKind()) == ClientCommandKind.ClientSilentAudioCommand) {
            returnToastAlert =
                    new ToastAlert.Builder()
                        .addIcon(R.drawable.ic_alert_general)
                        .addMessage(R.string.alert_client_silent_audio)
                        .setAlertType(AlertType.ALERT_SILENT_AUDIO)
                        .build();
        }
        return returnToastAlert;
    }

    @Override
    public BannerAlert getBannerAlert(CommandResolver.Spec spec) {
        // client commands will not need a banner
        return null;
    }

    @Override
    public boolean shouldDisplayBannerAlert(CommandResolver.Spec spec) {
        // Always false, matching getBannerAlert returning null.
        return false;
    }
}
