/*
 * Posts an audio stream of known length to a fixed endpoint with fixed headers through
 * SimpleHttpClient and returns the response body as a string, wrapping any failure in
 * StaticMusicSearchException.
 */
package com.miderio.android.components.search;

import android.app.Application;

import com.miderio.android.components.util.SimpleHttpClient;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;

public class StaticAudioSearch {
	public final Application context;
	public final URI endpoint;
	public final Map headers;
	
	public StaticAudioSearch(Application context, URI endpoint, Map<String, String> headers) {
		this.context = context;
		this.endpoint = endpoint;
		this.headers = headers;
	}
	
	/**
	 * Declared synchronized, so one instance sends only one request at a time; size is passed
	 * unchanged to postStream along with the stored headers.
	 */
	public synchronized String search(InputStream js, long size) throws StaticMusicSearchException {
		String res = null;
		
		try {
			res = SimpleHttpClient.getInstance(context).postStream(endpoint.toString(), js, size, headers);
		} catch (Exception e) {
			throw new StaticMusicSearchException(e);
		}
		
		return res;
	}
	
	public static class StaticMusicSearchException extends Exception {
		private static final long serialVersionUID = 1L;
		
		public StaticMusicSearchException() {
		}
		
		public StaticMusicSearchException(String detailMessage, Throwable throwable) {
			super(detailMessage, throwable);
		}
		
		public StaticMusicSearchException(String detailMessage) {
			super(detailMessage);
		}
		
		public StaticMusicSearchException(Throwable throwable) {
			super(throwable);
		}
	}
}
