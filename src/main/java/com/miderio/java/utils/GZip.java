package com.miderio.java.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Neither method closes the input stream. Both close the gzip wrapper, which also closes the
 * output or input stream it wraps.
 */
public class GZip {
	public static void unzip(InputStream in, OutputStream out) {
		GZIPInputStream gzip = null;
		try {
			try {
				gzip = new GZIPInputStream(in);
				byte[] buf = new byte[8192];
				int len;
				// Copies until read reports end of stream; an IOException is rethrown unchecked,
				// so the caller can tell a short result from a complete one.
				while ((len = gzip.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			if (gzip != null) {
				try {
					gzip.close();
				} catch (IOException e) {}
			}
		}
	}

	public static void zip(InputStream in, OutputStream out) {
		GZIPOutputStream gzip = null;
		try {
			try {
				// Closing in finally writes the gzip trailer; without close the output is not a
				// complete gzip stream.
				gzip = new GZIPOutputStream(out);
				
				byte[] buf = new byte[8192];
				int len;
				while ((len = in.read(buf)) > 0) {
					gzip.write(buf, 0, len);
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			if (gzip != null) {
				try {
					gzip.close();
				} catch (IOException e) {}
			}
		}
	}
}
