/*
 * Shows the greeting text of a new-session hint in a single TextView. The constructor binds the
 * view through ButterKnife, bind writes the model's greeting, and reset blanks it so a reused
 * holder never shows the previous greeting.
 */
package com.landarix.android.two.viewholder.session;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.NewSessionHintIdentity;
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel;
import com.landarix.android.two.viewholder.ResponseVh;

/**
 * View holder for {@link NewSessionHintModel} as a new session greeting hint.
 */

public class NewSessionGreetingVh extends ResponseVh<NewSessionHintModel, NewSessionHintIdentity> {

    /**
     * Package-private so the generated binding class can assign it directly.
     */
    @BindView(R.id.written_response)
    TextView writtenResponse;

    public NewSessionGreetingVh(ViewGroup parent, int layout) {
        super(parent, layout, false);
        // Runs after super so itemView exists; it assigns writtenResponse through the matching
        // _ViewBinding class.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void reset() {
        super.reset();
        // Cleared to an empty string rather than null.
        writtenResponse.setText("");
    }

    @Override
    public void bind(NewSessionHintModel model, NewSessionHintIdentity card) {
        super.bind(model, card);
        // Set after super.bind so the base class has handled the shared card state first.
        writtenResponse.setText(model.getGreetingText());
    }

}
