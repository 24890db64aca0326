/*
 * A response card with one button, which bind wires to MusicUtil to launch an external app using
 * the card view's context. reset only defers to the base class, so the listener stays in place
 * until the next bind overwrites it.
 */
package com.landarix.android.domain.soundhoundnow.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.landarix.android.R;
import com.landarix.android.domain.music.util.MusicUtil;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.soundhoundnow.ShNowModel;

/**
 * Card offering to open the MideRio app instead of answering here.
 */
public class ShNowOosVh extends ResponseVh<ShNowModel, CommandIdentity> {

    View shButton;

    public ShNowOosVh(ViewGroup viewGroup, int enterAnim) {
        super(viewGroup, enterAnim, true);
        shButton = itemView.findViewById(R.id.btn_open_miderio);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void bind(@NonNull ShNowModel model, @NonNull CommandIdentity identity) {
        super.bind(model, identity);

        // The context is read from itemView when the click happens, not when bind runs.
        shButton.setOnClickListener(view -> MusicUtil.launchMideRio(itemView.getContext()));
    }
}
