/*
 * Keeps cookies in a HashMap and mirrors them to a text file with one comma-separated line per
 * cookie. The file is read once when a store is constructed and rewritten in full after each
 * change: add, clear, and clearExpired when it removed something. Every constructor assigns the
 * static instance, so getInstance returns the store constructed most recently. File errors are
 * logged and reported as a false return value, not thrown.
 */
package com.landarix.android.appcommon.app;

import cz.msebera.android.httpclient.client.CookieStore;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

/**
 * CookieStore kept in memory and mirrored to a text file. Cookies are keyed by name, domain and
 * path, so only a cookie with the same name, domain and path replaces another.
 */
public class FileCookieStore implements CookieStore {
    private final Logger log = Logger.getLogger(getClass().getSimpleName());

    /**
     * Shared by getInstance; created lazily with the default file name if no constructor has run
     * yet.
     */
    private static FileCookieStore instance;


    /**
     * The same pattern writes and parses expiry dates; changing it makes dates in existing files
     * fail to parse, and such cookies load without an expiry.
     */
    DateFormat formatter = new SimpleDateFormat("E - dd MMM yyyy HH:mm:ss Z");
    protected HashMap<String, Cookie> cookies;
    /**
     * Passed straight to File and FileWriter, so a relative name like this default resolves
     * against the process working directory.
     */
    protected String fileName = "cookies.txt";

    /**
     * The instance is assigned before the file is read, and a missing file simply leaves the map
     * empty.
     */
    protected FileCookieStore() {
        cookies = new HashMap<String, Cookie>();
        instance = this;
        readFromFile();
    }

    public static FileCookieStore getInstance() {
        if (instance == null) {
            instance = new FileCookieStore();
        }
        return instance;
    }

    public FileCookieStore(String fileName) {
        cookies = new HashMap<String, Cookie>();
        instance = this;
        this.fileName = fileName;
        readFromFile();
    }


    public void addCookie(Cookie cookie) {
        // An equal key replaces the stored cookie: adding "sid" for domain "a.com" and path "/"
        // twice gives the key "sid; a.com; /" both times, so only the second cookie remains.
        cookies.put(key(cookie), cookie);
        saveToFile();
    }

    private static String key(Cookie cookie) {
        return cookie.getName() + "; " + cookie.getDomain() + "; " + cookie.getPath();
    }

    public void clear() {
        cookies.clear();
        saveToFile();
    }

    public boolean clearExpired(Date date) {
        boolean rval = false;
        // Iterates over a copy so that removing from the map inside the loop cannot throw
        // ConcurrentModificationException.
        for (Cookie cookie : new ArrayList<Cookie>(cookies.values())) {
            // Cookies with no expiry are never removed, and one expiring exactly at the given date
            // stays, because before() is strict.
            if (cookie.getExpiryDate() != null && cookie.getExpiryDate().before(date)) {
                cookies.remove(key(cookie));
                rval = true;
            }
        }
        if (rval) {
            saveToFile();
        }
        return rval;
    }

    public List<Cookie> getCookies() {
        // A new list each call; changing it does not change the store.
        return new ArrayList<Cookie>(cookies.values());
    }

    protected boolean saveToFile() {
        boolean rval = false;
        try {
            // FileWriter truncates the file, so the file always holds exactly the current map
            // contents.
            PrintWriter out = new PrintWriter(new FileWriter(fileName));
            StringBuffer sb = new StringBuffer();
            for (Cookie cookie : new ArrayList<Cookie>(cookies.values())) {
                // Reset so that each line holds only the current cookie.
                sb.setLength(0);
                writeCookie(cookie, sb);
                out.println(sb.toString());
            }
            out.close();
            rval = true;

        } catch (Exception x) {
            log.severe("FileCookieStore.saveToFile error: " + x.toString());
        }
        return rval;
    }

    // One line per cookie: expiry, domain, path, name, value
    protected void writeCookie(Cookie cookie, StringBuffer sb) {
        // Null fields are written as empty, so a session cookie produces a line like ", a.com, /,
        // sid, abc".
        if (cookie.getExpiryDate() != null) {
            sb.append(formatter.format(cookie.getExpiryDate()));
        }
        sb.append(", ");
        if (cookie.getDomain() != null) {
            sb.append(cookie.getDomain());
        }
        sb.append(", ");
        if (cookie.getPath() != null) {
            sb.append(cookie.getPath());
        }
        sb.append(", ");
        if (cookie.getName() != null) {
            sb.append(cookie.getName());
        }
        sb.append(", ");
        if (cookie.getValue() != null) {
            sb.append(cookie.getValue());
        }
    }

    protected boolean readFromFile() {
        boolean rval = false;
        try {
            File file = new File(fileName);
            if (!file.exists()) {
                return false;
            }
            BufferedReader in = new BufferedReader(new FileReader(fileName));
            String line;
            // Cleared before loading, so the file's contents replace what was in memory rather
            // than merging with it.
            cookies.clear();
            while ((line = in.readLine()) != null) {
                Cookie cookie = readCookie(line);
                if (cookie != null) {
                    cookies.put(key(cookie), cookie);
                }
            }
            in.close();
            rval = true;

        } catch (Exception x) {
            log.severe("FileCookieStore.readFromFile error: " + x.toString());
        }
        return rval;
    }

    protected Cookie readCookie(String nextLine) {
        BasicClientCookie rval = null;
        // A blank line splits into one field and returns null, so it is skipped.
        String nextcookie[] = nextLine.split(",");
        if (nextcookie.length < 2) {
            return null;
        }
        for (int i = 0; i < nextcookie.length; i++) {
            // Trimming strips the space that writeCookie puts after each comma.
            nextcookie[i] = nextcookie[i].trim();
        }
        rval = new BasicClientCookie(nextcookie[3], nextcookie[4]);
        // An empty first field means no expiry; a date that fails to parse is logged and the
        // cookie is still kept, without an expiry.
        if (nextcookie[0].length() != 0) {
            try {
                rval.setExpiryDate(formatter.parse(nextcookie[0]));
            } catch (Exception x) {
                log.severe("Failed to parse date string: '" + nextcookie[0] + "'");
            }
        }
        if (nextcookie[1].length() != 0) {
            rval.setDomain(nextcookie[1]);
        }
        if (nextcookie[2].length() != 0) {
            rval.setPath(nextcookie[2]);
        }
        return rval;
    }

}
