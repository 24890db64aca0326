/*
 * A response card with a single title view whose text is set to the listening string once, in the
 * constructor, so bind and reset add nothing beyond the base class and rebinding never changes the
 * title.
 */
package com.landarix.android.domain.soundhoundnow.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.soundhoundnow.ShNowModel;

public class ShNowListeningVh extends ResponseVh<ShNowModel, CommandIdentity> {

    TextView title;

    public ShNowListeningVh(ViewGroup viewGroup, int enterAnim) {
        // Passes false as the third base-class argument, while every other card in this package
        // passes true.
        super(viewGroup, enterAnim, false);
        title = (TextView) itemView.findViewById(R.id.sh_now_listen);
        title.setText(R.string.two_listening_title);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void bind(@NonNull ShNowModel model, @NonNull CommandIdentity identity) {
        super.bind(model, identity);
    }
}
