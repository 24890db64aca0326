/*
 * Wires the error card view into UberRequestFailureVh from the inflated layout and clears it again
 * on unbind. The constructor fails if the card is missing from the layout. unbind may run only
 * once: a second call throws because the target has already been nulled.
 */
package com.landarix.android.two.viewholder.uber;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.error.view.ErrorCardView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class UberRequestFailureVh_ViewBinding extends ResponseVh_ViewBinding {
    private UberRequestFailureVh target;

    public UberRequestFailureVh_ViewBinding(UberRequestFailureVh target, View source) {
        super(target, source);

        this.target = target;

        target.errorCardView = Utils.findRequiredViewAsType(source, R.id.error_card, "field 'errorCardView'", ErrorCardView.class);
    }

    @Override
    public void unbind() {
        UberRequestFailureVh target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.errorCardView = null;

        super.unbind();
    }
}
