/*
 * A view holder that makes its whole item a click target, opening a link derived from the bound
 * response through MusicUtil.launchMideRio.
 */
package com.landarix.android.domain.music.musicsearch.viewholder;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.domain.music.util.MusicUtil;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.music.HoundMusicBase;

public class MusicMideRioVh extends ResponseVh<ConvoResponseModel, ResultIdentity> {

    public MusicMideRioVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    /**
     * Drops the listener that bind installed, so a reset holder no longer opens the link of the
     * item it showed before.
     */
    @Override
    public void reset() {
        super.reset();
        itemView.setOnClickListener(null);
    }

    @Override
    public void bind(final ConvoResponseModel model, ResultIdentity resultIdentity) {
        super.bind(model, resultIdentity);

        // Resolved once per bind and captured by the listener, so a click uses the value from this
        // bind's model and identity.
        final Uri mideRioUri = getMideRioUri(model, resultIdentity);

        // whole item is a click target
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicUtil.launchMideRio(v.getContext(), mideRioUri);
            }
        });
    }

    /**
     * Picks the MusicUtil.getMideRioUri overload by the model's runtime type, tested in the order
     * shown, so a model matching several types takes the first branch. Only the HoundMusicBase
     * branch uses resultIdentity. Any other model gives null, and that null is what launchMideRio
     * receives on click.
     */
    private static Uri getMideRioUri(ConvoResponseModel params, ResultIdentity resultIdentity) {
        if(params instanceof HoundMusicBase) {
            return MusicUtil.getMideRioUri((HoundMusicBase)params, resultIdentity);
        } else if(params instanceof HoundArtist) {
            return MusicUtil.getMideRioUri((HoundArtist)params);
        } else if (params instanceof HoundAlbum) {
            return MusicUtil.getMideRioUri((HoundAlbum)params);
        } else if (params instanceof HoundTrack) {
            return MusicUtil.getMideRioUri((HoundTrack)params);
        }

        return null;
    }
}
