/*
 * Builds the card shown for the "NoResultCommand" kind. createCardFragment hands the command
 * result bundle to NoResultCard.newInstance, which copies the transcription and the transcription
 * search URL into the card's arguments. When its view is created, the card inflates v_no_result,
 * shows the transcription through the v_transcription_format string, and makes the whole card open
 * the search URL with an ACTION_VIEW intent when tapped.
 */
package com.landarix.android.appcommon.command;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.miderio.android.utils.view.ViewUtil;

public class NoResultVerticalFactory extends VerticalFactoryCommandKind {

 @Override
 public String getCommandKind() {
   // Must stay equal to the card's getContentType value, which uses the same string.
   return "NoResultCommand";
 }

 @Override
 protected VerticalPage createCardFragment(CommandResultBundleInterface crbi) throws VerticalException {
   return NoResultCard.newInstance(crbi);
 }


 public static class NoResultCard extends ResponseVerticalPage {

   private static final String EXTRA_TRANSCRIPTION = "transcription";
   private static final String EXTRA_SEARCH_URI = "search_uri";

   public static NoResultCard newInstance(CommandResultBundleInterface crbi) {
     NoResultCard vp = new NoResultCard();
     // Values live in the arguments bundle rather than in fields, so onCreateCardView and the
     // click handler both read them back from getArguments().
     vp.setArguments(new Bundle());
     vp.getArguments().putString(EXTRA_TRANSCRIPTION, crbi.getTranscription());
     vp.getArguments().putString(EXTRA_SEARCH_URI, crbi.getCommandResult().getTranscriptionSearchURL());
     return vp;
   }

   @Override
   protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
     View v = inflater.inflate(R.layout.v_no_result, container, false);
     // The raw transcription is inserted into a format string rather than shown as is.
     String transcription = getString(R.string.v_transcription_format, getArguments().getString(EXTRA_TRANSCRIPTION));
     ViewUtil.setTextViewText(v, R.id.tv_transcription, transcription);


     v.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {
         // The URL is read from the arguments at click time, not captured when the view is built.
         Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getArguments().getString(EXTRA_SEARCH_URI)));
         startActivity(intent);
       }
     });

     return v;
   }

   @Override
   public String getContentType() {
     return "NoResultCommand";
   }

   @Override
   public String getSubContentType() {
     // An empty string means this card has no finer category than its content type.
     return "";
   }
 }
}
