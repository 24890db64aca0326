/*
 * Persists HTTP client cookies in a text file, one cookie per line, so a later run can reload
 * them. Cookies are held in a map keyed by name, domain and path. Each call that changes the map
 * (add, clear, removal of expired cookies) rewrites the whole file through saveToFile, which
 * formats each cookie with writeCookie. Construction loads an existing file through readFromFile,
 * which parses each line with readCookie and replaces the map's contents. getInstance hands out
 * one shared store that uses the default file name.
 */
package com.miderio.platform;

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
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * CookieStore that keeps its cookies in a text file so they survive across invocations of the application.
 */
public class TestCookieStore implements CookieStore {
    private final Logger log = Logger.getLogger(getClass().getSimpleName());
    /**
     * Set by the protected constructor, so the most recently constructed store, including one
     * built with a file path, becomes the one getInstance returns.
     */
    private static TestCookieStore instance;
    protected HashMap<String,Cookie> cookies;
    /**
     * The same pattern both writes and parses expiry dates, and it contains no comma, which keeps
     * a date inside the first comma-separated field of a line.
     */
    DateFormat formatter = new SimpleDateFormat("E - dd MMM yyyy HH:mm:ss Z");
    protected String fileName = "cookies.txt";

    protected TestCookieStore() {
        instance = this;
        this.cookies = new HashMap<String, Cookie>();
        readFromFile();
    }

    public static TestCookieStore getInstance() {
        if (instance == null)
            instance = new TestCookieStore();
        return instance;
    }

    /**
     * Runs the default constructor first, which loads the default file, then switches to filePath
     * and loads again; readFromFile clears the map only when the new file exists, so if it does
     * not, the cookies from the default file remain.
     */
    public TestCookieStore(String filePath) {
        this();
        this.fileName = filePath;
        readFromFile();
    }

    /**
     * Cookies are keyed by name, domain and path, so only a cookie with the same name, domain and
     * path replaces the earlier one. Every change rewrites the whole file.
     */
    public void addCookie(Cookie cookie) {
        this.cookies.put(key(cookie), cookie);
        saveToFile();
    }

    /**
     * A cookie named sid for domain example.com and path / gets the key "sid; example.com; /"; a
     * null domain or path appears as the text null.
     */
    private static String key(Cookie cookie) {
        return cookie.getName() + "; " + cookie.getDomain() + "; " + cookie.getPath();
    }

    public void clear() {
        this.cookies.clear();
        saveToFile();
    }

    /**
     * Drops only cookies whose expiry date is strictly before date; cookies with no expiry date
     * stay. The file is rewritten only when something was removed, and the return value tells the
     * caller whether anything was.
     */
    public boolean clearExpired(Date date) {
        boolean changed = false;
        Iterator<Cookie> iterator = cookies.values().iterator();
        while (iterator.hasNext()) {
            Cookie cookie = iterator.next();
            if (cookie.getExpiryDate() != null && cookie.getExpiryDate().before(date)) {
                // Removing through the iterator deletes the entry from the map without disturbing
                // the loop that is still running.
                iterator.remove();
                changed = true;
            }
        }
        if (changed)
            saveToFile();
        return changed;
    }

    public List<Cookie> getCookies() {
        // Returns a new list, so callers can change it without altering the store's map.
        return new ArrayList<Cookie>(this.cookies.values());
    }


    /**
     * Truncates the file and rewrites it from the current map; on any exception it logs and
     * returns false, and the in-memory cookies are not affected.
     */
    protected boolean saveToFile() {
        boolean result = false;
        try {
            PrintWriter out = new PrintWriter(new FileWriter(fileName));
            StringBuffer sb = new StringBuffer();
            for (Cookie cookie : new ArrayList<Cookie>(cookies.values())) {
                // Resets the buffer so each printed line holds exactly one cookie.
                sb.setLength(0);
                writeCookie(cookie, sb);
                out.println(sb.toString());
            }

            out.close();
            result = true;
        } catch (Exception e) {
            log.severe("TestCookieStore.saveToFile error: " + e.toString());
        }

        return result;
    }

    /**
     * Writes five fields in the order expiry, domain, path, name, value; a null field stays empty
     * but keeps its separator, so readCookie still finds each field at the same position. Example:
     * sid=abc for example.com at / with no expiry gives ", example.com, /, sid, abc".
     */
    protected void writeCookie(Cookie cookie, StringBuffer sb) {
        if(cookie.getExpiryDate() != null) {
            sb.append(formatter.format(cookie.getExpiryDate()));
        }
        sb.append(", ");
        if(cookie.getDomain() != null) {
            sb.append(cookie.getDomain());
        }
        sb.append(", ");
        if(cookie.getPath() != null) {
            sb.append(cookie.getPath());
        }
        sb.append(", ");
        if(cookie.getName() != null) {
            sb.append(cookie.getName());
        }
        sb.append(", ");
        if(cookie.getValue() != null) {
            sb.append(cookie.getValue());
        }
    }

    /**
     * Returns false without touching the map when the file does not exist; otherwise it clears the
     * map and rebuilds it line by line, so a later line with the same key replaces an earlier one.
     */
    protected boolean readFromFile() {
        boolean result = false;
        try {
            if (!(new File(fileName).exists()))
                return false;

            BufferedReader in = new BufferedReader(new FileReader(fileName));
            cookies.clear();
            String line;

            while ((line = in.readLine()) != null) {
                Cookie cookie = readCookie(line);
                if (cookie != null)
                    this.cookies.put(key(cookie), cookie);
            }

            in.close();
            result = true;
        } catch (Exception e) {
            log.severe("TestCookieStore.readFromFile error: " + e.toString());
        }
        return result;
    }

    protected Cookie readCookie(String line) {
        // Splits on every comma and then trims each part, so ", example.com, /, sid, abc" becomes
        // "", "example.com", "/", "sid", "abc".
        String[] tokens = line.split(",");
        if (tokens.length < 2)
            return null;
        for (int i=0; i<tokens.length; i++)
        {
            tokens[i] = tokens[i].trim();
        }
        String cookieName = tokens[3];
        String cookieValue = tokens[4];

        BasicClientCookie cookie = new BasicClientCookie(cookieName, cookieValue);
        // An empty first field means the cookie was saved without an expiry date; a date that
        // fails to parse is logged and the cookie loads without one.
        if (tokens[0].length() != 0) {
            try {
                cookie.setExpiryDate(formatter.parse(tokens[0]));
            } catch (Exception e) {
                log.severe("Failed to parse date string: '" + tokens[0] + "'");
            }
        }

        if (tokens[1].length() != 0) {
            cookie.setDomain(tokens[1]);
            // The domain is set both as the cookie's domain and as its "domain" attribute; the
            // path below is handled the same way.
            cookie.setAttribute("domain", tokens[1]);
        }

        if (tokens[2].length() != 0) {
            cookie.setPath(tokens[2]);
            cookie.setAttribute("path", tokens[2]);
        }

        return cookie;
    }

}
