package com.miderio.platform;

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

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * Implementation of CookieStore interface that stores cookies on disk
 * in a text file, one cookie per line in the form:
 * 
 * expiry date, domain, path, name, value
 * 
 * All cookies are read in from file at startup so it is essential to
 * use a small file!
 * 
 *   Example usage:
 *  Create FileCookieStore - reads in cookies from disk
 *  DefaultHttpClient mHttpClient = new DefaultHttpClient();
 *  mHttpClient.setCookieStore(FileCookieStore.getInstance()); 
 */
public class FileCookieStore implements CookieStore {
	private final Logger log = Logger.getLogger(getClass().getSimpleName());

	private static FileCookieStore instance;
	/**
	 * SimpleDateFormat is not thread-safe, and this one formatter is shared by all reads and
	 * writes.
	 */
	DateFormat formatter = new SimpleDateFormat("E - dd MMM yyyy HH:mm:ss Z"); 
	protected String fileName = "cookies.txt";
	/**
	 * Keyed by cookie name, domain and path, so only a cookie with the same name, domain and
	 * path replaces another.
	 */
	protected HashMap<String, Cookie> cookies = new HashMap<String, Cookie>();
	
	/** 
	 * Use getInstance() method to get the shared instance.
	 */
	protected FileCookieStore() {
		// The instance is registered before the file is read, so even the fileName constructor
		// replaces the shared instance.
		FileCookieStore.instance = this;
		this.readFromFile();		
	}
	
	/* 
	 * Create the singleton instance of the cookie store if it doesn't exist
	 */
	public static FileCookieStore getInstance() {
		// There is no synchronization, so two threads calling this at the same time can each
		// create an instance.
		if (instance == null)
			instance = new FileCookieStore();
		
		return instance;
	}
	
	/**
	 * Creates and initializes a new cookie store which writes to
	 * a file with the given file name.
	 * 
	 * @param fileName name of file to write to.
	 */
	public FileCookieStore(String fileName) {
		FileCookieStore.instance = this;
		this.fileName = fileName;
		this.readFromFile();
	}
	
	/**
	 * Adds an {@link Cookie HTTP cookie} to this store. If a cookie
	 * with the same name, domain and path already exists then it is replaced.
	 * 
	 * @param cookie  the {@link Cookie cookie} to be added
	 */
	@Override
	public void addCookie(Cookie cookie) {
		cookies.put(key(cookie), cookie);
		// Every change rewrites the whole file, so the cost of each add grows with the number of
		// cookies stored.
		saveToFile();
	}

	private static String key(Cookie cookie) {
		return cookie.getName() + "; " + cookie.getDomain() + "; " + cookie.getPath();
	}

	/**
	 * Remove all cookies from this cookie store.
	 */
	public void clear() {
		cookies.clear();
		saveToFile();
	}
	
	/**
	 * Removes all of {@link Cookie cookies} in this store
	 * that have expired by the specified {@link java.util.Date date}.
	 * 
	 * @param date  the {@link java.util.Date date} to check expiry against
	 * 
	 * @return true if any cookies were purged
	 */
	public boolean clearExpired(Date date) {	      
		boolean cookiePurged = false;
		Iterator<Cookie> iterator = cookies.values().iterator();
		while (iterator.hasNext()) {
			final Cookie cookie = iterator.next();
	        if (cookie.isExpired(date)) {
	        	cookiePurged = true;
	            iterator.remove();
	        }
	    }
	    if (cookiePurged) 
	        saveToFile();
		    
	    return cookiePurged;
	}
	
	/**
	 * Get a list of cookies in this store.
	 * @return a array list of {@link Cookie cookies}
	 */
	@Override
	public List<Cookie> getCookies() {
		return new ArrayList<Cookie>(cookies.values());
	}

	/**
	 * Internal method to save the cookies to file.
	 * 
	 * @return true if successful save
	 */
	protected boolean saveToFile() {
		boolean succeeded;
	
		try {
			succeeded = true;
			// FileWriter truncates the file; if writing fails after this, the file can be left
			// partly written.
			PrintWriter printWriter = new PrintWriter(new FileWriter(fileName));
			
			StringBuffer sb = new StringBuffer();
			ArrayList<Cookie> cooks = new ArrayList<Cookie>(cookies.values());
			
			for (Cookie cookie : cooks) {
				sb.setLength(0); // reset the buffer
				this.writeCookie(cookie, sb);
				printWriter.println(sb.toString());
			}
			// Only reached on success; after an exception the writer is never closed.
			printWriter.close();
			
		} catch (Exception e) {			
			succeeded = false;
			// Failures are only logged and reported through the return value; the in-memory
			// cookies stay as they are.
			log.severe("FileCookieStore.saveToFile error: "+e.toString());
		}
		
		return succeeded;
	}
	
	/**
	 * Internal helper method to write a {@link Cookie cookie} to given
	 * string buffer in comma separated format
	 * 
	 * @param cookie to write
	 * @param sb to write to
	 */
	protected void writeCookie(Cookie cookie, StringBuffer sb) {
		// A missing value leaves its field empty while the ", " separators are still written, so
		// every line has exactly five fields.
		if (cookie.getExpiryDate() != null)
		    sb.append(formatter.format(cookie.getExpiryDate()));
		
		sb.append(", ");
		if (cookie.getDomain() != null)
		    sb.append(cookie.getDomain());
		
		sb.append(", ");
		if (cookie.getPath() != null)
		    sb.append(cookie.getPath());

		sb.append(", ");
		if (cookie.getName() != null)
		    sb.append(cookie.getName());

		sb.append(", ");
		// Values are not escaped, so a comma inside any field shifts the columns when the line is
		// read back.
		if (cookie.getValue() != null)
		    sb.append(cookie.getValue());
	}
	
	/**
	 * Reads in {@link Cookie cookies} from the cookie file
	 * and populates the cookies collection
	 * 
	 * @return true if successfully read from file
	 */
	protected boolean readFromFile() {
		boolean succeeded;

		try { 
			succeeded = true;
			
			File file = new File(fileName);
			if (file.exists()) {
				BufferedReader input =  new BufferedReader(new FileReader(fileName));
				
				// Cleared only when the file exists, so a missing file leaves the current map
				// untouched.
				cookies.clear();
	
				String line = null;
			    while (( line = input.readLine()) != null){
			    	Cookie cookie = this.readCookie(line);
			    	if (cookie != null)
			    		cookies.put(key(cookie), cookie);
			    }	  
				// Not closed if reading throws part way through.
				input.close();
			} else
				succeeded = false;

		} catch (Exception e) {			
			succeeded = false;
			log.severe("FileCookieStore.readFromFile error: "+e.toString());
		}

		return succeeded;
	}

	protected Cookie readCookie(String line) {		
		BasicClientCookie cookie;
		
		String fields[] = line.split(",");
		
		// Only lines with fewer than two fields are skipped, yet indexes 3 and 4 are read below. A
		// line with two to four fields throws, and readFromFile then abandons the rest of the
		// file.
		if (fields.length < 2) {
			cookie = null;
		} else {
			// trim white space
			for (int i = 0; i < fields.length; i++) {
				fields[i] = fields[i].trim();
			}
			
			// Name and value come from the last two of the five written fields.
			cookie = new BasicClientCookie(fields[3], fields[4]);
			
			if (fields[0].length() != 0) {
				try {
					// Uses the same pattern as writeCookie; if parsing fails, the cookie is kept
					// with no expiry date.
					Date date = formatter.parse(fields[0]);
					cookie.setExpiryDate(date);
				} catch(Exception e) {
					log.severe("Failed to parse date string: '" + fields[0] + "'");
				}
			}
			
			if (fields[1].length() != 0) 
				cookie.setDomain(fields[1]);
			
			if (fields[2].length() != 0) 
				cookie.setPath(fields[2]);			
		}
		
		return cookie;
	}
}
