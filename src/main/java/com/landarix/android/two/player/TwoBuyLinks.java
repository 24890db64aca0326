/*
 * Resolves a buy action by chaining two XML downloads. It fetches a store list from the given URL,
 * takes the first store, fetches that store's intent list from its API URL, and returns the first
 * BuyLinkIntent that reports itself supported. Each download is parsed by its own SAX handler,
 * which fills a list that is read once parsing ends. A network or parse failure in either step
 * becomes an empty list, so the caller gets null rather than an exception. A separate helper turns
 * MusicBuyLink entries into a view intent for the first Play Store link.
 */
package com.landarix.android.two.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.landarix.android.appcommon.app.UserAgentBuilder;
import com.landarix.android.two.player.model.BuyLinkIntent;
import com.landarix.android.two.player.model.BuyLinkStore;
import com.landarix.core.model.music.MusicBuyLink;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TwoBuyLinks {

    /**
     * Both requests run synchronously through OkHttp's execute(), so this blocks for two round
     * trips and cannot run on the main thread, where Android rejects network access. Null comes
     * back when no store is listed, when the first store yields no intents, or when none of them
     * is supported. Stores after the first are never tried, and intents are checked in document
     * order.
     */
    public static BuyLinkIntent getBuyIntent(final Context context, final String addressUrl) {
        final OkHttpClient httpClient = new OkHttpClient();
        String userAgent = UserAgentBuilder.get();

        List<BuyLinkStore> stores = getListOfStores(addressUrl, httpClient, userAgent);

        if(stores.isEmpty()) {
            return null;
        } else {
            List<BuyLinkIntent> intents = getListOfIntents(stores.get(0), httpClient, userAgent);

            for(BuyLinkIntent storeIntent : intents) {
                if(storeIntent.isSupported(context)) {
                    return storeIntent;
                }
            }
        }

        return null;
    }

    /**
     * The whole body is read into a String before parsing, and every external_link element becomes
     * one store in document order. Any failure while connecting, reading, creating the parser or
     * parsing discards stores already collected and returns an empty list.
     */
    private static List<BuyLinkStore> getListOfStores(final String addressUrl, final OkHttpClient httpClient, final String userAgent) {
        final Request.Builder httpRequestBuilder = new Request.Builder();
        httpRequestBuilder.url(addressUrl);
        httpRequestBuilder.addHeader("User-Agent", userAgent);
        final Request httpRequest = httpRequestBuilder.build();

        final BuyLinksStoreXmlHandler xmlHandler = new BuyLinksStoreXmlHandler();
        final SAXParserFactory parserFactory = SAXParserFactory.newInstance();

        try {
            final Response httpResponse = httpClient.newCall(httpRequest).execute();
            final SAXParser parser = parserFactory.newSAXParser();
            parser.parse(new InputSource(new StringReader(httpResponse.body().string())), xmlHandler);
        } catch(final IOException | SAXException | ParserConfigurationException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }

        return xmlHandler.getStores();
    }

    /**
     * Same fetch-and-parse pattern as getListOfStores, against the store's API URL. A
     * NumberFormatException from a malformed numeric extra is not among the caught exceptions, so
     * it propagates out of getBuyIntent.
     */
    private static List<BuyLinkIntent> getListOfIntents(final BuyLinkStore store, final OkHttpClient httpClient, final String userAgent) {
        final Request.Builder httpRequestBuilder = new Request.Builder();
        httpRequestBuilder.url(store.getApiUrl());
        httpRequestBuilder.addHeader("User-Agent", userAgent);
        final Request httpRequest = httpRequestBuilder.build();

        final StoreIntentsXmlHandler xmlHandler = new StoreIntentsXmlHandler();
        final SAXParserFactory parserFactory = SAXParserFactory.newInstance();

        try {
            final Response httpResponse = httpClient.newCall(httpRequest).execute();
            final SAXParser parser = parserFactory.newSAXParser();
            parser.parse(new InputSource(new StringReader(httpResponse.body().string())), xmlHandler);
        } catch(final IOException | SAXException | ParserConfigurationException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }

        return xmlHandler.getIntents();
    }

    /**
     * Copies the url, title, image and section attributes of each external_link into a new
     * BuyLinkStore; absent attributes become null and other elements are ignored. Matching uses
     * qName, which the default non-namespace-aware factory fills with the literal tag name.
     */
    private static class BuyLinksStoreXmlHandler extends DefaultHandler {

        private static final String EXTERNAL_LINK_TAG = "external_link";

        private final List<BuyLinkStore> stores;

        BuyLinksStoreXmlHandler() {
            stores = new ArrayList<>();
        }

        public List<BuyLinkStore> getStores() {
            return stores;
        }

        // External entities are never resolved
        @Override
        public InputSource resolveEntity(final String publicId, final String systemId) {
            return new InputSource(new StringReader(""));
        }

        @Override
        public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) throws SAXException {
            if(qName.equals(EXTERNAL_LINK_TAG)) {
                final BuyLinkStore store = new BuyLinkStore();
                store.setApiUrl(attributes.getValue("url"));
                store.setTitle(attributes.getValue("title"));
                store.setImageUrl(attributes.getValue("image"));
                store.setSection(attributes.getValue("section"));
                stores.add(store);
            }
        }
    }

    /**
     * Works as a small state machine: an intent start tag opens a pending intent, intent_extra
     * tags add extras to it, and the intent end tag appends it to the list and clears it. With
     * nested intent elements, the inner start replaces the pending outer one, the inner end
     * appends it, and the outer end finds nothing pending, so only the inner intent survives.
     */
    private static class StoreIntentsXmlHandler extends DefaultHandler {

        private static final String INTENT_TAG = "intent";
        private static final String INTENT_EXTRA_TAG = "intent_extra";

        private BuyLinkIntent intentBeingParsed;
        private final List<BuyLinkIntent> intents;

        StoreIntentsXmlHandler() {
            intents = new ArrayList<>();
        }

        public List<BuyLinkIntent> getIntents() {
            return intents;
        }

        // External entities are never resolved
        @Override
        public InputSource resolveEntity(final String publicId, final String systemId) {
            return new InputSource(new StringReader(""));
        }

        @Override
        public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) throws SAXException {
            switch(qName) {
                case INTENT_TAG: {
                    startParsingIntent(attributes);
                    return;
                }

                case INTENT_EXTRA_TAG: {
                    addIntentExtrasToParsingIntent(attributes);
                    return;
                }
            }
        }

        @Override
        public void endElement(final String uri, final String localName, final String qName) throws SAXException {
            if(qName.equals(INTENT_TAG)) {
                if(intentBeingParsed != null) {
                    intents.add(intentBeingParsed);
                    intentBeingParsed = null;
                }
            }
        }

        /**
         * The url attribute becomes the data URI only when non-empty; otherwise the intent carries
         * just the action. The component is set only when both package and class are non-empty, so
         * a package alone leaves the intent implicit. launch_mode goes to BuyLinkIntent unchanged,
         * possibly null.
         */
        private void startParsingIntent(final Attributes attributes) {
            final String action = attributes.getValue("action");
            final String data = attributes.getValue("url");
            final String launchMode = attributes.getValue("launch_mode");

            if(TextUtils.isEmpty(data)) {
                intentBeingParsed = new BuyLinkIntent(new Intent(action), launchMode);
            } else {
                intentBeingParsed = new BuyLinkIntent(new Intent(action, Uri.parse(data)), launchMode);
            }

            final String packageName = attributes.getValue("package");
            final String className = attributes.getValue("class");
            if(!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
                intentBeingParsed.getIntent().setClassName(packageName, className);
            }
        }

        private void addIntentExtrasToParsingIntent(final Attributes attributes) {
            if(intentBeingParsed == null) {
                // Fail safe
                return;
            }

            // A missing type falls back to string, and any unrecognised type reaches the default
            // branch, so type="short" is stored as a String extra.
            switch(attributes.getValue("type") == null ? "string" : attributes.getValue("type")) {
                case "int": {
                    intentBeingParsed.getIntent().putExtra(attributes.getValue("name"), Integer.parseInt(attributes.getValue("value")));
                    break;
                }

                case "long": {
                    intentBeingParsed.getIntent().putExtra(attributes.getValue("name"), Long.parseLong(attributes.getValue("value")));
                    break;
                }

                case "float": {
                    intentBeingParsed.getIntent().putExtra(attributes.getValue("name"), Float.parseFloat(attributes.getValue("value")));
                    break;
                }

                case "double": {
                    intentBeingParsed.getIntent().putExtra(attributes.getValue("name"), Double.parseDouble(attributes.getValue("value")));
                    break;
                }

                // True when the value parses as a boolean, which ignores case, or is exactly "1":
                // "TRUE" and "1" give true, while "yes" and "0" give false.
                case "boolean": {
                    boolean value = Boolean.parseBoolean(attributes.getValue("value")) || attributes.getValue("value").equals("1");
                    intentBeingParsed.getIntent().putExtra(attributes.getValue("name"), value);
                    break;
                }

                case "string":
                default: {
                    intentBeingParsed.getIntent().putExtra(attributes.getValue("name"), attributes.getValue("value"));
                    break;
                }
            }
        }
    }

    /**
     * Only the first link whose isGooglePlayStore() is true is used. If building its intent
     * throws, null is returned without trying later links; with no such link the result is also
     * null.
     */
    public static Intent getPlayStoreIntent(List<MusicBuyLink> buyLinks){
        for(MusicBuyLink buyLink : buyLinks){
            if(buyLink.isGooglePlayStore()){
                try{
                    Uri uri = Uri.parse(buyLink.getUrl());
                    return new Intent(Intent.ACTION_VIEW, uri);
                }catch(Exception e){
                    return null;
                }
            }
        }
        // no play link
        return null;
    }

}
