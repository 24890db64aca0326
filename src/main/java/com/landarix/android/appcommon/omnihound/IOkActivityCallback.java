/*
 * Defines a binder interface and its two halves for calls between processes. A caller turns an
 * IBinder into the interface with Stub.asInterface and gets one of two things. Inside the process
 * that owns the Stub, it gets the Stub itself. Elsewhere it gets a Proxy, which writes the
 * interface token and arguments into a Parcel, calls transact with a method code and reads the
 * reply. On the receiving side Stub.onTransact checks the token, reads the arguments in the same
 * order, calls the subclass's method and writes the result back. The transaction codes and the
 * argument order are the contract both halves share.
 */
package com.landarix.android.appcommon.omnihound;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback through which FastLaunchActivity tells the always-listening service's side
 * about each step of its search, and asks it for the logging screen, Bluetooth mode and the
 * expected transcription's query. Written from FastLaunchActivity's calls, in the style of
 * IOkConversationCallback: callers get a local object or a Proxy from Stub.asInterface.
 */
public interface IOkActivityCallback extends IInterface {

    /**
     * The five getters return a String that may be null; it travels as a Parcel string and arrives
     * as null when the implementation returns null.
     */
    String getScreenName() throws RemoteException;

    String getLoggingBtMode() throws RemoteException;

    String getAdventureQuery() throws RemoteException;

    String getTooltipQuery() throws RemoteException;

    String getTooltipSource() throws RemoteException;

    /**
     * Through a Proxy these callbacks are not one-way: the caller blocks until the other process
     * has run the method, and a dead remote process surfaces as a RemoteException.
     */
    void onFlaSearchActivated() throws RemoteException;

    void onFlaSearchDeactivated() throws RemoteException;

    /**
     * voiceSearchSource here and reason in onFlaSearchStartError cross the binder as raw ints, so
     * both sides must agree on what each number means; nothing here checks the range.
     */
    void onFlaSearchInit(int voiceSearchSource) throws RemoteException;

    void onFlaSearchStarted() throws RemoteException;

    /**
     * restored crosses the binder as an int, 1 for true and 0 for false, and the Stub takes any
     * nonzero int as true.
     */
    void onFlaListeningStarted(boolean restored) throws RemoteException;

    void onFlaSearchCancelled() throws RemoteException;

    void onFlaSearchStopRecordingPressed() throws RemoteException;

    void onFlaSearchStartError(int reason) throws RemoteException;

    /**
     * Server side: subclass this, implement the methods and hand out the Stub as the IBinder.
     */
    abstract class Stub extends Binder implements IOkActivityCallback {
        /**
         * The interface token. The Proxy writes it at the front of every request and the Stub
         * checks it with enforceInterface. It is also the key under which the Stub registers
         * itself for queryLocalInterface. Changing it on one side only makes every call fail.
         */
        private static final String DESCRIPTOR = "com.landarix.android.appcommon.omnihound.IOkActivityCallback";

        /**
         * Codes 1 to 13 follow the method order. IBinder.FIRST_CALL_TRANSACTION is 1, so these
         * equal FIRST_CALL_TRANSACTION + 0 to + 12. The Stub and Proxy in both processes must use
         * the same numbers, or a call runs the wrong method or falls to the default branch.
         */
        static final int TRANSACTION_getScreenName = 1;
        static final int TRANSACTION_getLoggingBtMode = 2;
        static final int TRANSACTION_getAdventureQuery = 3;
        static final int TRANSACTION_getTooltipQuery = 4;
        static final int TRANSACTION_getTooltipSource = 5;
        static final int TRANSACTION_onFlaSearchActivated = 6;
        static final int TRANSACTION_onFlaSearchDeactivated = 7;
        static final int TRANSACTION_onFlaSearchInit = 8;
        static final int TRANSACTION_onFlaSearchStarted = 9;
        static final int TRANSACTION_onFlaListeningStarted = 10;
        static final int TRANSACTION_onFlaSearchCancelled = 11;
        static final int TRANSACTION_onFlaSearchStopRecordingPressed = 12;
        static final int TRANSACTION_onFlaSearchStartError = 13;

        /**
         * attachInterface records this object under DESCRIPTOR, which lets asInterface in the same
         * process return it directly instead of wrapping it in a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Returns the local object when queryLocalInterface finds
         * one implementing this interface; no parceling happens then, so calls run on the caller's
         * thread with arguments passed by reference. Any other binder is wrapped in a new Proxy.
         */
        public static IOkActivityCallback asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if ((iface != null) && ((iface instanceof IOkActivityCallback)))
                return (IOkActivityCallback) iface;
            return new Proxy(obj);
        }

        /**
         * The Stub is its own binder, so handing out asBinder gives the remote side a reference to
         * this object.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the receiving side for each incoming call. Every branch first calls
         * enforceInterface, which throws SecurityException when the request's token is not
         * DESCRIPTOR. It then reads the arguments and calls the method. writeNoException is
         * written before any result, because the Proxy calls readException before reading a value.
         * Returning true marks the code as handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getScreenName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getScreenName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getLoggingBtMode: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getLoggingBtMode();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getAdventureQuery: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getAdventureQuery();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getTooltipQuery: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getTooltipQuery();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getTooltipSource: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getTooltipSource();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_onFlaSearchActivated: {
                    data.enforceInterface(DESCRIPTOR);
                    onFlaSearchActivated();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFlaSearchDeactivated: {
                    data.enforceInterface(DESCRIPTOR);
                    onFlaSearchDeactivated();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFlaSearchInit: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order the Proxy wrote them; a second argument
                    // would have to be added at the same position on both sides.
                    int _voiceSearchSource = data.readInt();
                    onFlaSearchInit(_voiceSearchSource);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFlaSearchStarted: {
                    data.enforceInterface(DESCRIPTOR);
                    onFlaSearchStarted();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFlaListeningStarted: {
                    data.enforceInterface(DESCRIPTOR);
                    // Worked case: Proxy.onFlaListeningStarted(true) writes 1, this reads 1, and 1
                    // != 0 gives true; false writes 0 and reads back as false.
                    boolean _restored = data.readInt() != 0;
                    onFlaListeningStarted(_restored);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFlaSearchCancelled: {
                    data.enforceInterface(DESCRIPTOR);
                    onFlaSearchCancelled();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFlaSearchStopRecordingPressed: {
                    data.enforceInterface(DESCRIPTOR);
                    onFlaSearchStopRecordingPressed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFlaSearchStartError: {
                    data.enforceInterface(DESCRIPTOR);
                    int _reason = data.readInt();
                    onFlaSearchStartError(_reason);
                    reply.writeNoException();
                    return true;
                }
                // Answers the framework's descriptor query with DESCRIPTOR and skips
                // enforceInterface, since this request carries no interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Unknown codes go to Binder.onTransact, which handles the framework's own codes
                // and otherwise returns false.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: marshals each call into a parcel, sends it synchronously and unmarshals the
         * reply.
         */
        private static class Proxy implements IOkActivityCallback {
            /**
             * The remote binder that every call is sent through; it is set once when asInterface
             * creates the Proxy.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder, so passing this Proxy on to another call hands
             * over the original binder rather than a new one.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Every Proxy method follows the same steps. It takes two Parcels from the pool and
             * writes the token and arguments. It calls transact with flags 0, so the call blocks
             * until the remote method returns. It calls readException, then reads any result. The
             * finally block recycles both Parcels even when transact or readException throws; the
             * return value is read before that, so recycling cannot affect it.
             */
            public String getScreenName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getScreenName, _data, _reply, 0);
                    // Must come before readString, because the reply begins with the exception
                    // header that writeNoException put there; readException rethrows anything the
                    // remote side reported instead.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getLoggingBtMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getLoggingBtMode, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getAdventureQuery() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getAdventureQuery, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getTooltipQuery() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTooltipQuery, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getTooltipSource() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTooltipSource, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Void calls still wait for the reply and check its exception header, so the caller
             * learns of a failure on the remote side instead of going on unaware.
             */
            public void onFlaSearchActivated() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_onFlaSearchActivated, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFlaSearchDeactivated() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_onFlaSearchDeactivated, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFlaSearchInit(int voiceSearchSource) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written after the token and before transact; the Stub reads it right after
                    // enforceInterface, so nothing may be inserted between them on only one side.
                    _data.writeInt(voiceSearchSource);
                    this.mRemote.transact(Stub.TRANSACTION_onFlaSearchInit, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFlaSearchStarted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_onFlaSearchStarted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFlaListeningStarted(boolean restored) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sent as an int to match the Stub's readInt() != 0; writing exactly 1 or 0
                    // keeps both directions in step.
                    _data.writeInt(restored ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onFlaListeningStarted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFlaSearchCancelled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_onFlaSearchCancelled, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFlaSearchStopRecordingPressed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_onFlaSearchStopRecordingPressed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFlaSearchStartError(int reason) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // reason is passed unchanged; the Stub reads it with readInt and hands it to
                    // onFlaSearchStartError as is.
                    _data.writeInt(reason);
                    this.mRemote.transact(Stub.TRANSACTION_onFlaSearchStartError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
