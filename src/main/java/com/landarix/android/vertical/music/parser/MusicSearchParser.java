/*
 * Turns a music search XML reply into a MusicSearchResponse using a SAX handler that fills in the
 * response while the document streams past. A "melodis" element supplies content type and
 * confidence. Each "track" element opens a new HoundTrack, which later "artist" and "resync_token"
 * elements enrich, and the track's end tag appends it to the response. After parsing, empty or
 * placeholder image URLs are reset to null. Any SAX, I/O or parser-configuration failure is
 * rethrown as ParseException.
 */
package com.landarix.android.vertical.music.parser;

import com.landarix.android.vertical.music.model.MusicSearchResponse;
import com.landarix.core.ParseException;
import com.landarix.core.model.music.HoundTrack;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MusicSearchParser {

    public static MusicSearchResponse parse(String xmlStr) throws ParseException {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            try {
                // Turns off resolution of external general and parameter entities, so the parser
                // reads only the string it is given; a parser that rejects either feature keeps
                // its defaults and parsing continues.
                spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException | SAXException ex) {
                // parser does not support these features; keep its defaults
            }
            SAXParser sp = spf.newSAXParser();
            SearchXmlHandler handler = new SearchXmlHandler();
            sp.parse(new InputSource(new StringReader(xmlStr)), handler);
            // Post-pass over the finished track list: an artist image that is empty or ends with
            // the dark no-artist placeholder, and an empty album image, become null, so callers
            // need only a null check.
            for (HoundTrack t : handler.getResponse().getTracks()) {
                if (t.getArtistImageURL() != null) {
                    if (t.getArtistImageURL().isEmpty() ||
                            t.getArtistImageURL().endsWith("no_artist_image_dark.png")) {
                        t.setArtistImageURL(null);
                    }
                }
                if (t.getAlbumImageURL() != null) {
                    if (t.getAlbumImageURL().isEmpty()) {
                        t.setAlbumImageURL(null);
                    }
                }
            }
            return handler.getResponse();
        } catch (SAXException ex) {
            throw new ParseException(ex);
        } catch (IOException ex) {
            throw new ParseException(ex);
        } catch (ParserConfigurationException ex) {
            throw new ParseException(ex);
        }
    }

    /**
     * Holds one response for the whole parse and at most one open track in lastTrack; elements are
     * matched on qName alone.
     */
    private static class SearchXmlHandler extends DefaultHandler {

        private MusicSearchResponse response = new MusicSearchResponse();
        private HoundTrack lastTrack;

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void endDocument() throws SAXException {
            super.endDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attr) throws SAXException {
            if ("melodis".equals(qName)) {
                response.setContentType(attr.getValue("content_type"));
                response.setConfidence(attr.getValue("confidence"));
            } else if ("track".equals(qName)) {
                HoundTrack t = new HoundTrack();
                t.setTrackID(attr.getValue("track_id"));
                t.setArtistID(attr.getValue("artist_id"));
                t.setAlbumID(attr.getValue("album_id"));
                t.setTrackName(attr.getValue("track_name"));
                t.setArtistName(attr.getValue("artist_display_name"));
                t.setAlbumName(attr.getValue("album_name"));
                t.setAlbumImageURL(attr.getValue("album_primary_image"));
                t.setAudioPreviewURL(attr.getValue("audio_preview_url"));
                t.setBuyLinkUrl(attr.getValue("purchase_url"));
                // Spaces in the date become hyphens, so "12 34" becomes "12-34"; when the
                // attribute is absent the date is left unset.
                String date = attr.getValue("album_date");

                if (date != null) {
                    t.setAlbumDate(date.replaceAll(" ", "-"));
                }

                lastTrack = t;
            } else if (lastTrack != null && "artist".equals(qName)) {
                if (lastTrack.getArtistImageURL() == null) {
                    lastTrack.setArtistImageURL(attr.getValue("artist_primary_image"));
                }
            } else if (lastTrack != null && "resync_token".equals(qName)) {
                // Any resync_token element marks the track as having live lyrics; its attributes
                // are not read.
                lastTrack.setLiveLyricsAvailable(true);
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            // Adding the track here, at its closing tag, means its nested artist and resync_token
            // elements have already been applied.
            if ("track".equals(qName)) {
                response.getTracks().add(lastTrack);
                lastTrack = null;
            }
        }

        public MusicSearchResponse getResponse() {
            return response;
        }
    }

}
