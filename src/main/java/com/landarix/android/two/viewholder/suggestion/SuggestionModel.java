/*
 * Holds one suggestion's display text, optional query text, source and sequence number. Only a
 * non-empty query text makes it searchable. Equality and hashing depend on the display text alone.
 */
package com.landarix.android.two.viewholder.suggestion;

import android.text.TextUtils;

import com.landarix.core.two.ConvoResponseModel;

public class SuggestionModel implements ConvoResponseModel {

  public enum Source {
    Terrier,
    Bloodhound,
    Unknown
  }

  private String displayText;
  private String queryText;
  /**
   * Transient fields are skipped by Java serialization, so after deserialization source is null
   * and sequenceNumber is 0.
   */
  private transient Source source;
  private transient int sequenceNumber;

  public SuggestionModel(String displayText) {
    // A null query text means a suggestion built this way is never searchable.
    this(displayText, null, Source.Unknown);
  }

  public SuggestionModel(String displayText, String queryText, SuggestionModel.Source source) {
    this.displayText = displayText;
    this.queryText = queryText;
    this.source = source;
  }

  public String getDisplayText() {
    return displayText;
  }

  public String getQueryText() {
    return queryText;
  }

  public Source getSource() {
    return source;
  }

  public boolean isSearchable() {
    // Both null and "" count as empty.
    return !TextUtils.isEmpty(queryText);
  }

  public int getSequenceNumber() {
    return sequenceNumber;
  }

  public void setSequenceNumber(int sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    SuggestionModel other = (SuggestionModel) obj;
    // Two suggestions with the same display text are equal even if their query text or source
    // differ, and hashCode follows the same rule.
    if (displayText != null) {
      return displayText.equals(other.displayText);
    } else {
      return other.displayText == null;
    }
  }

  @Override
  public int hashCode() {
    return displayText != null ? displayText.hashCode() : 0;
  }
}
