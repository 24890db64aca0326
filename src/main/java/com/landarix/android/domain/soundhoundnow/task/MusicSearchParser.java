/*
 * Turns the XML reply of a music search into a MusicSearchResponse. parse() runs a SAX parser,
 * with external entities switched off where the parser allows it, and feeds SearchXmlHandler. The
 * handler fills the response from element attributes as they stream past: each track's fields are
 * collected while its element is open, and the track is appended when the element closes. A final
 * pass replaces empty or placeholder image URLs with null, and every parser failure is rethrown as
 * ParseException.
 */
package com.landarix.android.domain.soundhoundnow.task;

import com.landarix.core.ParseException;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.two.soundhoundnow.MusicSearchResponse;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class MusicSearchParser {

    /**
     * One handler is created per parse. lastTrack is non-null only between a track's start and end
     * tags, which is what lets nested artist and resync_token elements attach to it.
     */
    private static class SearchXmlHandler extends DefaultHandler {

        private HoundTrack lastTrack;
        private MusicSearchResponse response = new MusicSearchResponse();

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void endDocument() throws SAXException {
            super.endDocument();
        }

        @Override
        public void startElement(String uri, String localName, String name,
                Attributes attributes) throws SAXException {
            // Matching uses the qualified-name argument, which a parser without namespace
            // awareness (the factory default) always fills in.
            if ("melodis".equals(name)) {
                // Confidence and content type are stored as raw attribute strings; a missing
                // attribute gives null.
                response.setContentType(attributes.getValue("content_type"));
                response.setConfidence(attributes.getValue("confidence"));
            } else if ("track".equals(name)) {
                HoundTrack track = new HoundTrack();
                track.setTrackID(attributes.getValue("track_id"));
                track.setArtistID(attributes.getValue("artist_id"));
                track.setAlbumID(attributes.getValue("album_id"));
                track.setTrackName(attributes.getValue("track_name"));
                track.setArtistName(attributes.getValue("artist_display_name"));
                track.setAlbumName(attributes.getValue("album_name"));
                track.setAlbumImageURL(attributes.getValue("album_primary_image"));
                track.setAudioPreviewURL(attributes.getValue("audio_preview_url"));

                String albumDate = attributes.getValue("album_date");
                if (albumDate != null) {
                    // Every space becomes a hyphen, so a value of "a b c" is stored as "a-b-c". A
                    // track with no album_date keeps its default.
                    albumDate = albumDate.replaceAll(" ", "-");
                    track.setAlbumDate(albumDate);
                }

                lastTrack = track;
            } else if (lastTrack != null && "artist".equals(name)) {
                // Only the first artist image seen within a track is kept. Later artist elements
                // in the same track are ignored, and so are artist elements outside any track.
                if (lastTrack.getArtistImageURL() == null)
                    lastTrack.setArtistImageURL(attributes
                            .getValue("artist_primary_image"));
            } else if (lastTrack != null && "resync_token".equals(name)) {
                // The mere presence of a resync_token element marks live lyrics as available; its
                // content is not read.
                lastTrack.setLiveLyricsAvailable(true);
            }

        }

        @Override
        public void endElement(String uri, String localName, String name)
                throws SAXException {
            if ("track".equals(name)) {
                // Tracks are appended in document order, so the first track in the reply sits at
                // index 0, the one the single-match view shows.
                response.getTracks().add(lastTrack);
                lastTrack = null;
            }
        }

        public MusicSearchResponse getResponse() {
            return response;
        }
    }

    public static MusicSearchResponse parse(String xmlResponse) throws ParseException {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser saxParser = factory.newSAXParser();
            disableExternalEntities(saxParser.getXMLReader());

            SearchXmlHandler sh = new SearchXmlHandler();
            saxParser.parse(new InputSource(new StringReader(xmlResponse)), sh);

            List<HoundTrack> tracks = sh.getResponse().getTracks();
            // An empty artist image URL, or one ending in the no-artist placeholder, becomes null,
            // and an empty album image URL becomes null. Callers then need only a null check to
            // tell whether an image exists.
            for (HoundTrack track : tracks) {
                if (track.getArtistImageURL() != null
                        && (track.getArtistImageURL().isEmpty() || track
                                .getArtistImageURL().endsWith(
                                        "no_artist_image_dark.png"))) {
                    track.setArtistImageURL(null);
                }

                if (track.getAlbumImageURL() != null
                        && track.getAlbumImageURL().isEmpty())
                    track.setAlbumImageURL(null);
            }

            return sh.getResponse();
        } catch (SAXException e) {
            throw new ParseException(e);
        } catch (IOException e) {
            throw new ParseException(e);
        } catch (ParserConfigurationException e) {
            throw new ParseException(e);
        }
    }

    // Keeps the parser from resolving external entities; features a parser doesn't know are skipped.
    private static void disableExternalEntities(XMLReader reader) {
        String[] features = {
                "http://xml.org/sax/features/external-general-entities",
                "http://xml.org/sax/features/external-parameter-entities"
        };
        for (String feature : features) {
            try {
                reader.setFeature(feature, false);
            } catch (SAXNotRecognizedException | SAXNotSupportedException ignored) {
            }
        }
    }
}
