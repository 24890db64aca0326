/*
 * Turns help text that marks queries with query tags into a Spannable where each tag is replaced
 * by its query text as a clickable span. getQueryMatches finds every tag with a regex, and format
 * walks those matches in order, copying the plain text between them and cutting consumed text off
 * a running remainder. A caller-supplied handler decides the shown text of each query, its
 * drawing, and what happens on a tap.
 */
package com.landarix.android.appcommon.help;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class for applying formatting to queries in the help text
 */
public class HintFormatter {
    private static Pattern pattern;

    static {
        // Group 1 is the whole tagged element and group 2 its inner text; the inner text may hold
        // no angle brackets, so empty or nested tags are not matched and stay as literal text.
        pattern = Pattern.compile("(<query>([^<>]+)</query>)");
    }

    public interface QuerySpannableHandler {
        String formatQueryText(String originalText);
        void onQueryClick(String queryText);
        void updateDrawState(TextPaint ds);
    }

    /**
     * Example: "Say <query>hi</query> now" gives matchedIdx 4, so "Say " is copied, then "hi" with
     * a span over 4 to 6, leaving " now" to append, for "Say hi now".
     */
    public static Spannable format(String hint, final QuerySpannableHandler qsh) {
        ArrayList<MatchedElement> queries = getQueryMatches(hint);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String remainingHint = hint;

        while (queries.size() > 0) {
            MatchedElement matchedElement = queries.remove(0);
            String matchedStr = matchedElement.getMatchedString();

            // Searching the remainder, not the original, works because matches arrive in order and
            // earlier text is already cut away, so the first occurrence found is the current tag
            // even if the same tag repeats.
            int matchedIdx = remainingHint.indexOf(matchedStr);
            if (0 < matchedIdx) {
                stringBuilder.append(remainingHint.substring(0, matchedIdx));
            }

            // The formatted text is both what is displayed and what the click handler receives,
            // captured as a final for the anonymous span.
            final String query = qsh.formatQueryText(matchedElement.getQueryString());

            ClickableSpan cs = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    qsh.onQueryClick(query);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    qsh.updateDrawState(ds);
                }
            };

            // The span covers exactly the appended query text, and the exclusive flags keep it
            // from growing over text appended next to it later.
            int sIdx = stringBuilder.length();
            stringBuilder.append(query);
            stringBuilder.setSpan(cs, sIdx, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            remainingHint = remainingHint.substring(matchedIdx + matchedStr.length());
        }

        // Text after the last tag, or the whole hint when there are no tags, is copied unchanged.
        stringBuilder.append(remainingHint);

        return stringBuilder;
    }

    public static ArrayList<MatchedElement> getQueryMatches(String s) {
        Matcher m = pattern.matcher(s);

        ArrayList<MatchedElement> result = new ArrayList<MatchedElement>();
        while (m.find()) {
            // Indices come from group 2, so they are positions of the inner query text in the
            // input string, not in format's output.
            int sIdx = m.start(2);
            int eIdx = m.end(2);

            MatchedElement matchedElement = new MatchedElement();
            matchedElement.setFirstIndex(sIdx);
            matchedElement.setLastIndex(eIdx);
            matchedElement.setMatchedString(m.group(1));
            matchedElement.setQueryString(m.group(2));

            result.add(matchedElement);
        }

        return result;
    }

    /**
     * Plain holder for one match; toString prints only the two indices.
     */
    public static class MatchedElement {
        private int firstIndex;
        private int lastIndex;
        private String queryString;
        private String matchedString;

        public int getFirstIndex() {
            return firstIndex;
        }

        public void setFirstIndex(int firstIndex) {
            this.firstIndex = firstIndex;
        }

        public int getLastIndex() {
            return lastIndex;
        }

        public void setLastIndex(int lastIndex) {
            this.lastIndex = lastIndex;
        }

        public String getQueryString() {
            return queryString;
        }

        public void setQueryString(String queryString) {
            this.queryString = queryString;
        }

        public String getMatchedString() {
            return matchedString;
        }

        public void setMatchedString(String matchedString) {
            this.matchedString = matchedString;
        }

        @Override
        public String toString() {
            return "(" + firstIndex + ", " + lastIndex + ")";
        }
    }
}
