/*
 * Converts generic templates into the app's typed template wrappers and fills text views from
 * template strings. Each create method checks the template's runtime type; on a match it passes
 * the template's name and data to that wrapper's factory, and for any other type it returns null.
 * The text helpers turn literal backslash-n sequences into line breaks. The visibility-aware forms
 * show the view for non-empty text and apply a caller-chosen visibility when the text is null or
 * empty.
 */
package com.landarix.android.two.viewholder.template;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.landarix.core.model.template.DescriptiveTextTemplate;
import com.landarix.core.model.template.ImageCarouselTemplate;
import com.landarix.core.model.template.KeyValueTableTemplate;
import com.landarix.core.model.template.MediaTemplate;
import com.landarix.core.model.template.MultiColumnTableTemplate;
import com.landarix.core.model.template.SimpleTextTemplate;
import com.landarix.core.model.template.Template;
import com.landarix.core.model.template.TwoColumnTableTemplate;
import com.landarix.core.two.template.TwoTempAutoAction;
import com.landarix.core.two.template.TwoTempDescText;
import com.landarix.core.two.template.TwoTempImageCarousel;
import com.landarix.core.two.template.TwoTempKeyValueTable;
import com.landarix.core.two.template.TwoTempMedia;
import com.landarix.core.two.template.TwoTempMultiColumnTable;
import com.landarix.core.two.template.TwoTempSimpleText;
import com.landarix.core.two.template.TwoTempTwoColumnTable;

public class TemplateUtil {

  public static boolean isActionSupported(TwoTempAutoAction autoAction) {
    // Null-safe: a missing auto action is unsupported. Otherwise the action is supported when it
    // carries URIs or an Android intent.
    return autoAction != null && TemplateActionHandler.hasAction(autoAction.getTemplateData());
  }

  public static TwoTempDescText createTwoTempDescText(Template template) {
    if (template instanceof DescriptiveTextTemplate) {
      DescriptiveTextTemplate textTemplate = (DescriptiveTextTemplate) template;
      return TwoTempDescText.create(
          textTemplate.getTemplateName(), textTemplate.getTemplateData());
    }
    // Null means the template was not a DescriptiveTextTemplate, and each other create method
    // follows the same rule for its own type.
    return null;
  }

  public static TwoTempImageCarousel createTwoTempImageCarousel(Template template) {
    if (template instanceof ImageCarouselTemplate) {
      ImageCarouselTemplate carouselTemplate = (ImageCarouselTemplate) template;
      return TwoTempImageCarousel.create(
          carouselTemplate.getTemplateName(), carouselTemplate.getTemplateData());
    }
    return null;
  }

  public static TwoTempKeyValueTable createTwoTempKeyValueTable(Template template) {
    if (template instanceof KeyValueTableTemplate) {
      KeyValueTableTemplate keyValueTableTemplate = (KeyValueTableTemplate) template;
      return TwoTempKeyValueTable.create(
          keyValueTableTemplate.getTemplateName(), keyValueTableTemplate.getTemplateData());
    }
    return null;
  }

  public static TwoTempMedia createTwoTempMedia(Template template) {
    if (template instanceof MediaTemplate) {
      MediaTemplate mediaTemplate = (MediaTemplate) template;
      return TwoTempMedia.create(
          mediaTemplate.getTemplateName(), mediaTemplate.getTemplateData());
    }
    return null;
  }

  public static TwoTempMultiColumnTable createTwoTempMultiColumn(Template template) {
    if (template instanceof MultiColumnTableTemplate) {
      MultiColumnTableTemplate columnTableTemplate = (MultiColumnTableTemplate) template;
      return TwoTempMultiColumnTable.create(
          columnTableTemplate.getTemplateName(), columnTableTemplate.getTemplateData());
    }
    return null;
  }

  public static TwoTempSimpleText createTwoTempSimpleText(Template template) {
    if (template instanceof SimpleTextTemplate) {
      SimpleTextTemplate textTemplate = (SimpleTextTemplate) template;
      return TwoTempSimpleText.create(
          textTemplate.getTemplateName(), textTemplate.getTemplateData());
    }
    return null;
  }

  public static TwoTempTwoColumnTable createTwoTempTwoColumn(Template template) {
    if (template instanceof TwoColumnTableTemplate) {
      TwoColumnTableTemplate columnTableTemplate = (TwoColumnTableTemplate) template;
      return TwoTempTwoColumnTable.create(
          columnTableTemplate.getTemplateName(), columnTableTemplate.getTemplateData());
    }
    return null;
  }

  public static void setTextViewText(View parentView, int textViewId, String text) {
    TextView textView = parentView.findViewById(textViewId);
    // Always sets the text and leaves visibility alone. The text must be non-null because the
    // newline conversion calls replace on it.
    textView.setText(makeNewLinesWork(text));
  }

  /**
   * Looks up the view by id and defers to the TextView overload, which treats null and empty text
   * alike.
   */
  public static void setTextViewText(View parentView, int textViewId, String text, int emptyStatus) {
    TextView textView = parentView.findViewById(textViewId);
    setTextViewText(textView, text, emptyStatus);
  }

  public static void setTextViewText(TextView textView, String text, int emptyStatus) {
    if (!TextUtils.isEmpty(text)) {
      textView.setText(makeNewLinesWork(text));
      // Setting VISIBLE explicitly brings back a view hidden by an earlier call with empty text.
      textView.setVisibility(View.VISIBLE);
    } else {
      // Only the visibility changes and the old text stays in place. emptyStatus is a visibility
      // constant such as View.GONE or View.INVISIBLE.
      textView.setVisibility(emptyStatus);
    }
  }

  private static String makeNewLinesWork(String string) {
    // Replaces each backslash followed by n with a real newline, so the four characters a,
    // backslash, n, b become a, a line break, then b.
    return string.replace("\\n", "\n");
  }
}
