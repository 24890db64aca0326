/*
 * Data for an auto-action template: two text fields read from ActionText and ActionTextInProgress,
 * both marked MustExist, an optional nested Template read from Item, and the inherited action
 * intent and URIs. sanityCheck keeps a root template from being nested inside this data.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

@SanityCheck
public class AutoActionData extends ActionableTemplateData implements SanityCheckable {
  @MustExist
  @JsonProperty("ActionText")
  String actionText;
  @JsonProperty("Item")
  Template item;
  @MustExist
  @JsonProperty("ActionTextInProgress")
  String actionTextInProgress;

  public String getActionText() {
    return actionText;
  }

  public void setActionText(String actionText) {
    this.actionText = actionText;
  }

  public String getActionTextInProgress() {
    return actionTextInProgress;
  }

  public void setActionTextInProgress(String actionTextInProgress) {
    this.actionTextInProgress = actionTextInProgress;
  }

  public Template getItem() {
    return item;
  }

  public void setItem(Template item) {
    this.item = item;
  }

  @Override
  public void sanityCheck() throws SanityException {
    // A null item passes; only an item whose isRoot() is true fails, and the exception message
    // names it through getTemplateName().
    if (item != null && item.isRoot()) {
      throw new SanityException("Cannot nest Template: " + item.getTemplateName());
    }
  }
}
