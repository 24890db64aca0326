/*
 * Runs a small line-based text server on its own thread that answers the hierarchy viewer's
 * commands about the windows this app has registered. The get method builds one shared instance,
 * and start launches run, which accepts clients and hands each to a ViewServerWorker in a fixed
 * pool. The windows map and the focused window are written by activity lifecycle calls and read by
 * the worker threads, each guarded by its own read-write lock. Window commands are passed by
 * reflection to the framework's view debugger, which writes its answer straight to the client
 * socket.
 */
package com.miderio.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewDebug;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Lets the hierarchy viewer inspect this app's windows: activities register their window while
 * they exist (addWindow in onCreate, removeWindow in onDestroy) and mark it focused in onResume.
 * The server listens on the loopback interface, port 4939, and only in a debuggable build; in any
 * other build every call does nothing.
 */
public class ViewServer implements Runnable {

    private static final String LOG_TAG = "ViewServer";

    /** The port the hierarchy viewer connects to. */
    private static final int VIEW_SERVER_DEFAULT_PORT = 4939;
    /**
     * Sets both the worker pool size and the server socket's backlog.
     */
    private static final int VIEW_SERVER_MAX_CONNECTIONS = 10;

    // Protocol commands
    private static final String VALUE_PROTOCOL_VERSION = "4";
    private static final String VALUE_SERVER_VERSION = "4";
    private static final String COMMAND_PROTOCOL_VERSION = "PROTOCOL";
    private static final String COMMAND_SERVER_VERSION = "SERVER";
    private static final String COMMAND_WINDOW_MANAGER_LIST = "LIST";
    private static final String COMMAND_WINDOW_MANAGER_GET_FOCUS = "GET_FOCUS";

    /**
     * The single instance returned by get. It is assigned only while still null and never replaced
     * afterwards.
     */
    private static ViewServer sServer;

    /**
     * Is -1 in the no-op server, which never opens a socket.
     */
    private final int port;
    /**
     * Opened by run on the listening thread, not by start, so it stays null until that thread runs
     * and remains null if binding fails.
     */
    private ServerSocket server;
    /**
     * Non-null marks the server as started. run keeps looping only while this field still refers
     * to the running thread, so stop ends the loop by clearing it.
     */
    private Thread thread;
    private ExecutorService threadPool;

    /**
     * Maps each registered root view to its display name. Every read and write goes through
     * windowsLock.
     */
    private final Map<View, String> windows = new HashMap<>();
    private final ReentrantReadWriteLock windowsLock = new ReentrantReadWriteLock();
    /**
     * Guarded by focusLock rather than windowsLock, so changing focus doesn't wait behind a long
     * LIST reply.
     */
    private View focusedWindow;
    private final ReentrantReadWriteLock focusLock = new ReentrantReadWriteLock();

    /**
     * Returns the shared server, starting it on first use when the app is debuggable; otherwise a
     * server whose methods do nothing.
     */
    public static synchronized ViewServer get(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (sServer == null) {
            // Only a debuggable build gets a real server. The flag comes from the application
            // info, so any context of the app gives the same answer.
            if ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                sServer = new ViewServer(VIEW_SERVER_DEFAULT_PORT);
                if (!sServer.isRunning()) {
                    try {
                        sServer.start();
                    } catch (IOException e) {
                        Log.d(LOG_TAG, "Error:", e);
                    }
                }
            } else {
                sServer = new NoopViewServer();
            }
        }
        return sServer;
    }

    /**
     * Used only by NoopViewServer.
     */
    private ViewServer() {
        port = -1;
    }

    private ViewServer(int port) {
        this.port = port;
    }

    /**
     * Starts listening; returns false when the server already runs.
     */
    public boolean start() throws IOException {
        // A second start returns false without creating another thread or pool.
        if (thread != null) {
            return false;
        }
        // The socket is opened later in run, so a true result doesn't mean the port is already
        // bound.
        thread = new Thread(this, "Local View Server [port=" + port + "]");
        threadPool = Executors.newFixedThreadPool(VIEW_SERVER_MAX_CONNECTIONS);
        thread.start();
        return true;
    }

    /**
     * Stops listening and forgets every registered window.
     */
    public boolean stop() {
        boolean closed = false;
        if (thread != null) {
            // Interrupting the thread doesn't release a blocked accept. Closing the socket below
            // makes accept throw, and the loop then exits because thread is now null.
            thread.interrupt();
            if (threadPool != null) {
                // Workers already serving a client are interrupted, and queued ones are dropped.
                threadPool.shutdownNow();
            }
            threadPool = null;
            thread = null;
            try {
                if (server != null) {
                    server.close();
                }
                server = null;
                // closed is also true when the socket had never been opened.
                closed = true;
            } catch (IOException e) {
                Log.w(LOG_TAG, "Could not close the view server");
            }
        }

        // Registrations are cleared even when the server wasn't running, so a restarted server
        // begins with no windows.
        windowsLock.writeLock().lock();
        try {
            windows.clear();
        } finally {
            windowsLock.writeLock().unlock();
        }

        focusLock.writeLock().lock();
        try {
            focusedWindow = null;
        } finally {
            focusLock.writeLock().unlock();
        }

        return closed;
    }

    public boolean isRunning() {
        // If binding failed, run returns at once. isRunning is then false while thread stays set,
        // so start keeps returning false until stop clears it.
        return thread != null && thread.isAlive();
    }

    /**
     * Registers the activity's window, named after the activity's title, or its class name when it
     * has none.
     */
    public void addWindow(Activity activity) {
        String name = activity.getTitle().toString();
        if (name.isEmpty()) {
            // A titled activity instead gets its title followed by the class name in brackets:
            // title Player on class x.PlayerActivity yields Player(x.PlayerActivity).
            name = activity.getClass().getCanonicalName() + "/0x" + System.identityHashCode(activity);
        } else {
            name += "(" + activity.getClass().getCanonicalName() + ")";
        }
        // The decor view is stored by its root view, which is also what removal and focus compare
        // against.
        addWindow(activity.getWindow().getDecorView(), name);
    }

    public void removeWindow(Activity activity) {
        removeWindow(activity.getWindow().getDecorView());
    }

    public void addWindow(View view, String name) {
        windowsLock.writeLock().lock();
        try {
            // Adding the same root again replaces its name.
            windows.put(view.getRootView(), name);
        } finally {
            windowsLock.writeLock().unlock();
        }
    }

    public void removeWindow(View view) {
        View rootView;
        windowsLock.writeLock().lock();
        try {
            // The root is computed inside the lock and reused for the focus check, so removing the
            // focused window also clears focus.
            rootView = view.getRootView();
            windows.remove(rootView);
        } finally {
            windowsLock.writeLock().unlock();
        }
        // The two locks are taken one after the other and never nested anywhere in this class, so
        // they can't deadlock against each other.
        focusLock.writeLock().lock();
        try {
            if (focusedWindow == rootView) {
                focusedWindow = null;
            }
        } finally {
            focusLock.writeLock().unlock();
        }
    }

    public void setFocusedWindow(Activity activity) {
        setFocusedWindow(activity.getWindow().getDecorView());
    }

    public void setFocusedWindow(View view) {
        focusLock.writeLock().lock();
        try {
            // null clears focus, and GET_FOCUS then answers with an empty line.
            focusedWindow = view == null ? null : view.getRootView();
        } finally {
            focusLock.writeLock().unlock();
        }
    }

    /**
     * The listening loop: one client connection at a time is handed to the pool.
     */
    @Override
    public void run() {
        try {
            // Listens only on the loopback address, so only connections made on the device itself
            // reach it.
            server = new ServerSocket(port, VIEW_SERVER_MAX_CONNECTIONS, InetAddress.getLoopbackAddress());
        } catch (Exception e) {
            // On failure server stays null, the loop below never runs, and the thread ends at
            // once.
            Log.w(LOG_TAG, "Starting ServerSocket error: ", e);
        }

        while (server != null && Thread.currentThread() == thread) {
            try {
                Socket client = server.accept();
                // threadPool can already be null while stop runs. The client is then closed
                // without an answer.
                if (threadPool != null) {
                    threadPool.submit(new ViewServerWorker(client));
                } else {
                    try {
                        client.close();
                    } catch (IOException e) {
                        Log.w(LOG_TAG, "Could not close client socket", e);
                    }
                }
            } catch (Exception e) {
                // Errors from accept, including the one caused by stop closing the socket, are
                // logged, and the loop then checks its condition again.
                Log.w(LOG_TAG, "Connection error: ", e);
            }
        }
    }

    /**
     * Writes one line and closes the writer. Closing a socket's stream closes the socket, so this
     * ends the reply.
     */
    private static boolean writeValue(Socket client, String value) {
        boolean result;
        BufferedWriter out = null;
        try {
            OutputStream clientStream = client.getOutputStream();
            out = new BufferedWriter(new OutputStreamWriter(clientStream), 8 * 1024);
            out.write(value);
            out.write("\n");
            out.flush();
            result = true;
        } catch (Exception e) {
            // Any failure becomes false, which the caller only logs.
            result = false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    result = false;
                }
            }
        }
        return result;
    }

    /** Serves one client command and closes the connection. */
    private class ViewServerWorker implements Runnable {
        private final Socket client;

        ViewServerWorker(Socket client) {
            this.client = client;
        }

        @Override
        public void run() {
            BufferedReader in = null;
            try {
                in = new BufferedReader(new InputStreamReader(client.getInputStream()), 1024);

                // Only the first line is read, so each connection carries one command.
                final String request = in.readLine();
                if (request == null) {
                    // A client that disconnects without sending anything gets no answer.
                    return;
                }

                String command;
                String parameters;

                // The request is split at the first space. DUMP 1a2b3c 0 gives command DUMP and
                // parameters 1a2b3c 0, while LIST gives empty parameters.
                int index = request.indexOf(' ');
                if (index == -1) {
                    command = request;
                    parameters = "";
                } else {
                    command = request.substring(0, index);
                    parameters = request.substring(index + 1);
                }

                boolean result;
                // Commands match case-insensitively. Any other word is handled as a window
                // command.
                if (COMMAND_PROTOCOL_VERSION.equalsIgnoreCase(command)) {
                    result = writeValue(client, VALUE_PROTOCOL_VERSION);
                } else if (COMMAND_SERVER_VERSION.equalsIgnoreCase(command)) {
                    result = writeValue(client, VALUE_SERVER_VERSION);
                } else if (COMMAND_WINDOW_MANAGER_LIST.equalsIgnoreCase(command)) {
                    result = listWindows(client);
                } else if (COMMAND_WINDOW_MANAGER_GET_FOCUS.equalsIgnoreCase(command)) {
                    result = getFocusedWindow(client);
                } else {
                    result = windowCommand(client, command, parameters);
                }

                if (!result) {
                    Log.w(LOG_TAG, "An error occurred with the command: " + command);
                }
            } catch (IOException e) {
                Log.w(LOG_TAG, "Connection error: ", e);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        Log.w(LOG_TAG, "Could not close the request reader", e);
                    }
                }
                try {
                    // The socket is closed here in every case, even when a handler's writer has
                    // already closed it.
                    client.close();
                } catch (IOException e) {
                    Log.w(LOG_TAG, "Could not close client socket", e);
                }
            }
        }

        /**
         * Hands a window command (DUMP, CAPTURE, INVALIDATE, ...) whose parameters start with the
         * window's hash code in hex to the framework's view debugger.
         */
        private boolean windowCommand(Socket client, String command, String parameters) {
            boolean success = true;
            BufferedWriter out = null;

            try {
                int index = parameters.indexOf(' ');
                if (index == -1) {
                    index = parameters.length();
                }
                final String code = parameters.substring(0, index);
                // The code is parsed as a long and then cast, so the full 32-bit hex range is
                // accepted: ffffffff is 4294967295 and becomes -1, which findWindow takes to mean
                // the focused window. A code that isn't hex throws and is reported below as a
                // failure.
                int hashCode = (int) Long.parseLong(code, 16);

                // What follows the code goes to the debugger: parameters a1b2 foo bar leave foo
                // bar.
                if (index < parameters.length()) {
                    parameters = parameters.substring(index + 1);
                } else {
                    parameters = "";
                }

                final View window = findWindow(hashCode);
                if (window == null) {
                    // An unknown hash code sends nothing back. The worker logs the failure and
                    // closes the connection.
                    return false;
                }

                // The method is looked up by reflection on every command. A missing method, or an
                // error thrown inside it, is caught below and reported as false.
                final Method dispatch = ViewDebug.class.getDeclaredMethod("dispatchCommand",
                        View.class, String.class, String.class, OutputStream.class);
                dispatch.setAccessible(true);
                dispatch.invoke(null, window, command, parameters,
                        new UncloseableOutputStream(client.getOutputStream()));

                if (!client.isOutputShutdown()) {
                    out = new BufferedWriter(new OutputStreamWriter(client.getOutputStream()));
                    // DONE tells the client that the debugger's output has ended.
                    out.write("DONE\n");
                    out.flush();
                }
            } catch (Exception e) {
                Log.w(LOG_TAG, "Could not send command " + command + " with parameters " + parameters, e);
                success = false;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        success = false;
                    }
                }
            }

            return success;
        }

        private View findWindow(int hashCode) {
            // -1 selects the focused window, which may be null and then gives the same result as
            // an unknown code.
            if (hashCode == -1) {
                View window = null;
                focusLock.readLock().lock();
                try {
                    window = focusedWindow;
                } finally {
                    focusLock.readLock().unlock();
                }
                return window;
            }

            windowsLock.readLock().lock();
            try {
                for (Map.Entry<View, String> entry : windows.entrySet()) {
                    // A linear scan over the same identity hash codes that LIST prints. If two
                    // windows share a hash code, whichever the map yields first is returned.
                    if (System.identityHashCode(entry.getKey()) == hashCode) {
                        return entry.getKey();
                    }
                }
            } finally {
                windowsLock.readLock().unlock();
            }

            return null;
        }

        /** Writes one line per window: its hash code in hex, a space and its name; then DONE. */
        private boolean listWindows(Socket client) {
            boolean result = true;
            BufferedWriter out = null;

            try {
                // The read lock is held for the whole reply, so registration calls wait until the
                // list has been sent.
                windowsLock.readLock().lock();

                OutputStream clientStream = client.getOutputStream();
                out = new BufferedWriter(new OutputStreamWriter(clientStream), 8 * 1024);

                for (Map.Entry<View, String> entry : windows.entrySet()) {
                    out.write(Integer.toHexString(System.identityHashCode(entry.getKey())));
                    out.write(' ');
                    out.append(entry.getValue());
                    out.write('\n');
                }

                out.write("DONE.\n");
                out.flush();
            } catch (Exception e) {
                result = false;
            } finally {
                windowsLock.readLock().unlock();

                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        result = false;
                    }
                }
            }

            return result;
        }

        /** Writes the focused window's hash code in hex and name, or an empty line when none. */
        private boolean getFocusedWindow(Socket client) {
            boolean result = true;
            String focusName = null;

            BufferedWriter out = null;
            try {
                OutputStream clientStream = client.getOutputStream();
                out = new BufferedWriter(new OutputStreamWriter(clientStream), 8 * 1024);

                View focusedWindow = null;

                focusLock.readLock().lock();
                try {
                    // Focus is copied under its own lock, and the name is then looked up under
                    // windowsLock.
                    focusedWindow = ViewServer.this.focusedWindow;
                } finally {
                    focusLock.readLock().unlock();
                }

                if (focusedWindow != null) {
                    windowsLock.readLock().lock();
                    try {
                        // A window that was focused through setFocusedWindow(View) but never added
                        // has no name, and appending null writes the text null.
                        focusName = windows.get(focusedWindow);
                    } finally {
                        windowsLock.readLock().unlock();
                    }

                    out.write(Integer.toHexString(System.identityHashCode(focusedWindow)));
                    out.write(' ');
                    out.append(focusName);
                }
                out.write('\n');
                out.flush();
            } catch (Exception e) {
                result = false;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        result = false;
                    }
                }
            }

            return result;
        }
    }

    /** Keeps the view debugger from closing the client's stream before DONE is written. */
    private static class UncloseableOutputStream extends OutputStream {
        private final OutputStream stream;

        UncloseableOutputStream(OutputStream stream) {
            this.stream = stream;
        }

        @Override
        public void close() throws IOException {
            // Don't close the stream
        }

        @Override
        public boolean equals(Object o) {
            return stream.equals(o);
        }

        @Override
        public void flush() throws IOException {
            stream.flush();
        }

        @Override
        public int hashCode() {
            return stream.hashCode();
        }

        @Override
        public String toString() {
            return stream.toString();
        }

        /**
         * Every write goes straight to the socket stream without extra buffering.
         */
        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            stream.write(buffer, offset, count);
        }

        @Override
        public void write(byte[] buffer) throws IOException {
            stream.write(buffer);
        }

        @Override
        public void write(int oneByte) throws IOException {
            stream.write(oneByte);
        }
    }

    /** The server of a build that is not debuggable: it never listens and ignores every call. */
    private static class NoopViewServer extends ViewServer {
        /**
         * Uses the private no-argument constructor, so port is -1 and no thread, pool or socket
         * ever exists.
         */
        private NoopViewServer() {
        }

        @Override
        public boolean start() throws IOException {
            return false;
        }

        @Override
        public boolean stop() {
            return false;
        }

        @Override
        public boolean isRunning() {
            return false;
        }

        @Override
        public void addWindow(Activity activity) {
        }

        @Override
        public void removeWindow(Activity activity) {
        }

        @Override
        public void addWindow(View view, String name) {
        }

        @Override
        public void removeWindow(View view) {
        }

        @Override
        public void setFocusedWindow(Activity activity) {
        }

        @Override
        public void setFocusedWindow(View view) {
        }

        /**
         * run is overridden as well, so even a direct call never opens a socket.
         */
        @Override
        public void run() {
        }
    }
}
