/*
 * Resolves a purchase action for music in two ways. getBuyIntent makes two blocking HTTP requests
 * that share one client and user agent. The first returns XML listing stores; the second fetches
 * the first store's API URL and returns XML describing candidate intents, and the first supported
 * candidate is returned. Each response is parsed by its own SAX handler, which fills a list the
 * caller reads after parsing, and any network or parse failure yields an empty list.
 * getPlayStoreIntent instead builds a view intent from buy links already loaded.
 */
package com.landarix.android.vertical.music.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.landarix.android.vertical.music.model.BuyLinkIntent;
import com.landarix.android.vertical.music.model.BuyLinkStore;
import com.landarix.core.model.music.MusicBuyLink;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class BuyLinks {

    /**
     * Gets the first supported intent, in order, of the first buy link store.
     * @param ctx Context to use confirm whether a particular buy intent is supported.
     * @param getBuyLinksUrl URL for getting the list of buy link stores
     * @return BuyLinkIntent the first available intent for the first available store
     */
    public static BuyLinkIntent getBuyIntent(Context ctx, String getBuyLinksUrl) {
        // get list of stores
        OkHttpClient client = new OkHttpClient();
        String userAgent = UserAgentBuilder.get();
        // Both fetches block the calling thread, so callers must stay off the Android main thread.
        List<BuyLinkStore> stores = getListOfStores(getBuyLinksUrl, client, userAgent);

        // Only the first store is tried, and later stores are never consulted. Null comes back
        // when there are no stores, no supported intent or a failed request.
        if (!stores.isEmpty()) {
            BuyLinkStore storeToUse = stores.get(0);
            List<BuyLinkIntent> possibleBuyIntents = getListOfIntents(storeToUse, client, userAgent);

            // Intents are checked in the order they appear in the store's XML, and the first one
            // that isSupported accepts wins.
            for (BuyLinkIntent buyIntent : possibleBuyIntents) {
                if (buyIntent.isSupported(ctx)) {
                    return buyIntent;
                }
            }
        }

        // No supported intents for best store, give up
        return null;
    }

    /**
     * Reads the whole response body as a string and parses it. On any IOException, SAX error or
     * parser setup error it returns an immutable empty list, which getBuyIntent treats as no
     * stores.
     */
    private static List<BuyLinkStore> getListOfStores(String getBuyLinksUrl, OkHttpClient client, String userAgent) {
        Request req = new Request.Builder()
                .url(getBuyLinksUrl)
                .addHeader("User-Agent", userAgent)
                .build();

        BuyLinksStoreXmlHandler xmlHandler = new BuyLinksStoreXmlHandler();

        SAXParserFactory spf = SAXParserFactory.newInstance();
        try {
            Response response = client.newCall(req).execute();
            SAXParser sp = spf.newSAXParser();
            sp.parse(new InputSource(new StringReader(response.body().string())), xmlHandler);
        } catch (IOException | SAXException | ParserConfigurationException e) {
            // TODO: decide how to handle this exception
            e.printStackTrace();
            return Collections.emptyList();
        }

        return xmlHandler.getStores();
    }

    private static List<BuyLinkIntent> getListOfIntents(BuyLinkStore storeToUse,
                                                        OkHttpClient client,
                                                        String userAgent) {
        // The second request goes to the API URL taken from the store element's url attribute.
        Request req = new Request.Builder()
                .url(storeToUse.getApiUrl())
                .addHeader("User-Agent", userAgent)
                .build();

        StoreIntentsXmlHandler storeIntentsXmlHandler = new StoreIntentsXmlHandler();
        SAXParserFactory xmlFactory = SAXParserFactory.newInstance();
        try {
            Response response = client.newCall(req).execute();
            SAXParser sp = xmlFactory.newSAXParser();
            sp.parse(new InputSource(new StringReader(response.body().string())),
                    storeIntentsXmlHandler);
        } catch (IOException | SAXException | ParserConfigurationException e) {
            // TODO: Decide how to handle this exception
            e.printStackTrace();
            return Collections.emptyList();
        }

        return storeIntentsXmlHandler.getIntents();
    }

    /**
     * Collects one BuyLinkStore per external_link element, in document order, from its url, title,
     * image and section attributes. An absent attribute leaves that field null, and nesting and
     * text content are ignored.
     */
    private static class BuyLinksStoreXmlHandler extends DefaultHandler {
        private static final String EXTERNAL_LINK_TAG = "external_link";

        private final List<BuyLinkStore> stores = new ArrayList<BuyLinkStore>();

        public List<BuyLinkStore> getStores() {
            return stores;
        }

        // External entities are never loaded.
        @Override
        public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
            // Any external entity reference resolves to empty content, so the parser reads nothing
            // beyond the response body.
            return new InputSource(new StringReader(""));
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            if (qName.equals(EXTERNAL_LINK_TAG)) {
                BuyLinkStore store = new BuyLinkStore();
                store.setApiUrl(attributes.getValue("url"));
                store.setTitle(attributes.getValue("title"));
                store.setImageUrl(attributes.getValue("image"));
                store.setSection(attributes.getValue("section"));
                stores.add(store);
            }
        }
    }

    /**
     * Builds intents across three callbacks that share intentBeingParsed. An intent start creates
     * it, intent_extra elements add extras to it, and the matching end appends it to the list and
     * clears it.
     */
    private static class StoreIntentsXmlHandler extends DefaultHandler {
        private static final String INTENT_TAG = "intent";
        private static final String INTENT_EXTRA_TAG = "intent_extra";

        private final List<BuyLinkIntent> intents = new ArrayList<BuyLinkIntent>();
        private BuyLinkIntent intentBeingParsed;

        public List<BuyLinkIntent> getIntents() {
            return intents;
        }

        // External entities are never loaded.
        @Override
        public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
            return new InputSource(new StringReader(""));
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            switch (qName) {
                case INTENT_TAG:
                    startParsingIntent(attributes);
                    break;
                case INTENT_EXTRA_TAG:
                    addIntentExtrasToParsingIntent(attributes);
                    break;
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            // An intent start that arrives before the previous end replaces the pending intent,
            // which is then never added.
            if (qName.equals(INTENT_TAG) && intentBeingParsed != null) {
                intents.add(intentBeingParsed);
                intentBeingParsed = null;
            }
        }

        private void startParsingIntent(Attributes attributes) {
            String action = attributes.getValue("action");
            String url = attributes.getValue("url");
            String launchMode = attributes.getValue("launch_mode");

            // Without a url the intent carries only the action; otherwise the url becomes its data
            // URI.
            if (TextUtils.isEmpty(url)) {
                intentBeingParsed = new BuyLinkIntent(new Intent(action), launchMode);
            } else {
                intentBeingParsed = new BuyLinkIntent(new Intent(action, Uri.parse(url)), launchMode);
            }

            String packageName = attributes.getValue("package");
            String className = attributes.getValue("class");
            // An explicit component is set only when both package and class are present; either
            // one alone is ignored.
            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
                intentBeingParsed.getIntent().setClassName(packageName, className);
            }
        }

        private void addIntentExtrasToParsingIntent(Attributes attributes) {
            // Extras that appear outside an open intent element are dropped.
            if (intentBeingParsed != null) {
                // A missing type is treated as string, and an unrecognised type also stores the
                // value as a string through the default branch.
                switch (attributes.getValue("type") == null ? "string" : attributes.getValue("type")) {
                    case "string":
                        intentBeingParsed.getIntent().putExtra(attributes.getValue("name"),
                                attributes.getValue("value"));
                        break;
                    case "int":
                        intentBeingParsed.getIntent().putExtra(attributes.getValue("name"),
                                Integer.parseInt(attributes.getValue("value")));
                        break;
                    case "long":
                        intentBeingParsed.getIntent().putExtra(attributes.getValue("name"),
                                Long.parseLong(attributes.getValue("value")));
                        break;
                    case "float":
                        intentBeingParsed.getIntent().putExtra(attributes.getValue("name"),
                                Float.parseFloat(attributes.getValue("value")));
                        break;
                    case "double":
                        intentBeingParsed.getIntent().putExtra(attributes.getValue("name"),
                                Double.parseDouble(attributes.getValue("value")));
                        break;
                    case "boolean":
                        // True when the value is "true" ignoring case, or exactly "1". For
                        // example, "1" fails parseBoolean but then matches, while "yes" gives
                        // false.
                        boolean bool = (Boolean.parseBoolean(attributes.getValue("value"))
                                ? true
                                : (attributes.getValue("value").equals("1") ? true : false));
                        intentBeingParsed.getIntent().putExtra(attributes.getValue("name"), bool);
                        break;
                    default:
                        intentBeingParsed.getIntent().putExtra(attributes.getValue("name"),
                                attributes.getValue("value"));
                        break;
                }

            }
        }

    }

    /**
     * Gets a view Intent for the first Play Store buy link, or null if there is none.
     */
    public static Intent getPlayStoreIntent(List<MusicBuyLink> musicBuyLinks) {
        // Only the first Play Store link is considered. The method returns on that link even if
        // its URL cannot be turned into an intent, and then the result is null.
        for (MusicBuyLink buyLink : musicBuyLinks) {
            if (buyLink.getStore() == MusicBuyLink.Store.PLAY_STORE) {
                Intent intent = null;
                try {
                    Uri uri = Uri.parse(buyLink.getUrl());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                } catch (Exception e) {
                    // TODO: Handle this case
                }
                return intent;
            }
        }

        return null;
    }
}
