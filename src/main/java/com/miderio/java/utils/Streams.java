/*
 * Copies bytes from one stream to another, or characters from a stream or reader into a
 * StringBuilder, in chunks of 8192 until read reports end of stream. None of these methods closes
 * its arguments.
 */
package com.miderio.java.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

public class Streams {
	
	public static void copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] bytes = new byte[8192];
		int len;
		while ((len = in.read(bytes)) > 0) out.write(bytes, 0, len);
	}
	
	public static void readStream(InputStream in, StringBuilder out) throws IOException {
		// Decodes with the platform default charset.
		readStream(new InputStreamReader(in), out);
	}
	
	public static void readStream(Reader in, StringBuilder out) throws IOException {
		in = new BufferedReader(in);
		int len;
		char[] data = new char[8192];
		while ((len = in.read(data)) > 0) out.append(data, 0, len);
	}
	
}
