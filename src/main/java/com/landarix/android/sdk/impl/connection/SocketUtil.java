/*
 * Opens a TCP connection with a time limit. For https or wss it then wraps the connection in TLS,
 * completes the handshake and checks that the certificate matches the host before returning. The
 * caller gets a socket that is already connected and is responsible for closing it.
 */
package com.landarix.android.sdk.impl.connection;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Opens the socket a connection writes its request to.
 */
final class SocketUtil {

    /** Time allowed to open the connection, in milliseconds. */
    static final int CONNECT_TIMEOUT_MS = 15000;

    private SocketUtil() {
    }

    /**
     * A TLS socket, with its handshake done, for https (and wss); a plain socket otherwise.
     */
    static Socket createSocket(String scheme, String host, int port) throws IOException {
        final Socket plain = new Socket();
        // Turns off Nagle's algorithm, so small writes go out without waiting to be combined.
        plain.setTcpNoDelay(true);
        // Throws SocketTimeoutException if the connection is not made within 15 seconds.
        plain.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
        if ("https".equalsIgnoreCase(scheme) || "wss".equalsIgnoreCase(scheme)) {
            final SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
            // autoClose is true, so closing the TLS socket also closes the plain socket beneath
            // it.
            final SSLSocket tls = (SSLSocket) factory.createSocket(plain, host, port, true);
            tls.startHandshake();
            // An SSLSocket handshake alone does not match the certificate to the host name, so the
            // platform's default verifier is asked to do it here.
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, tls.getSession())) {
                tls.close();
                throw new SSLPeerUnverifiedException("Certificate does not match host " + host);
            }
            return tls;
        }
        return plain;
    }
}
