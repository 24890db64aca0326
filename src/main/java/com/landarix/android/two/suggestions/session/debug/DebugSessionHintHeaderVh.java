/*
 * Fills one text view with the header for the debug session hint list. It shows either a fixed
 * empty message, or one line for when the hints were last updated and one for the URL they came
 * from.
 */
package com.landarix.android.two.suggestions.session.debug;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * View holder to contain a description block about the new session hints.
 */
public class DebugSessionHintHeaderVh extends RecyclerView.ViewHolder {
    TextView descriptionBlock;

    public DebugSessionHintHeaderVh(View itemView) {
        super(itemView);
        this.descriptionBlock = itemView.findViewById(R.id.description_block);
    }

    public void bind(String url, long lastUpdated) {
        descriptionBlock.setText(getDescriptionBlock(url, lastUpdated));
    }

    public void bindEmpty() {
        descriptionBlock.setText("No new session hints loaded");
    }

    private String getDescriptionBlock(String url, long lastUpdated) {
        StringBuilder descriptionBlock = new StringBuilder();
        // A value of zero or less is treated as unknown, and the date line is left out. The value
        // is taken as seconds, so 1000 becomes 1,000,000 ms before it goes to Date.
        if (lastUpdated > 0) {
            // multiply by 1000 as it expects a millis epoch time stamp.
            descriptionBlock.append("Last updated on Bloodhound: " +
                    new SimpleDateFormat("yyyy-MM-dd hh:mm:ssaa Z")
                            .format(new Date(lastUpdated * 1000)));
        }
        if (url != null) {
            // The newline is added only after a date line, so a URL-only header has no leading
            // break. With neither value the header text is empty.
            if (descriptionBlock.length() > 0) {
                descriptionBlock.append("\n");
            }
            descriptionBlock.append("Retrieved from: " + url);
        }
        return descriptionBlock.toString();
    }
}
