/*
 * Renders a suggestion as quoted text. Searchable suggestions are underlined and clickable, and a
 * tap runs a text search for the query text and then logs the tap with the display text and
 * source. reset clears the text and the click listener because bind installs a listener only for
 * searchable suggestions.
 */
package com.landarix.android.two.viewholder.suggestion;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.SuggestionIdentity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.plan.SearchFlowSourceKt;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.suggestions.HintsLogger;
import com.landarix.android.two.viewholder.ResponseVh;

public class SuggestionVh extends ResponseVh<SuggestionModel, SuggestionIdentity> {

  TextView suggestion = (TextView) itemView.findViewById(R.id.suggestion);

  public SuggestionVh(ViewGroup parent, int viewType) {
    super(parent, viewType, false);
  }

  @Override
  public void reset() {
    super.reset();
    suggestion.setText("");
    // Without this, a recycled holder bound to a non-searchable suggestion would keep the previous
    // item's listener.
    itemView.setOnClickListener(null);
  }

  @Override
  public void bind(SuggestionModel suggestionModel, SuggestionIdentity identity) {
    super.bind(suggestionModel, identity);

    // A display text of weather becomes “weather”, and a null display text yields “null”.
    String displayText = "“" + suggestionModel.getDisplayText() + "”";

    if (suggestionModel.isSearchable()) {
      itemView.setOnClickListener(getOnClickListener(suggestionModel));
      SpannableString underlined = new SpannableString(displayText);
      // The span covers the whole string, quotes included.
      underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);

      suggestion.setText(underlined);
    } else {
      suggestion.setText(displayText);
    }
  }

  private View.OnClickListener getOnClickListener(SuggestionModel suggestionModel) {
    return v -> {
      // The query text serves as both the search query and the expected transcription.
      TextSearchPlan textPlan =
          new TextSearchPlan.Builder(
                  TextSearchPlan.URI, suggestionModel.getQueryText())
              .setExpectedTranscription(suggestionModel.getQueryText())
              .setSearchFlowSource(SearchFlowSourceKt.SOURCE_HOUNDIFY_HINTS)
              .build();

      OmniSearchCallback.get().performTextSearch(textPlan);
      HintsLogger.INSTANCE.logHoundifyHintsTap(
          suggestionModel.getDisplayText(), suggestionModel.getSource());
    };
  }
}
