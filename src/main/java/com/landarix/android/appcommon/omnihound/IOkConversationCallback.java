/*
 * Defines a Binder interface for four calls about a conversation: read its state string, ask
 * whether conversation mode is on, ask whether there are controllable tracks, and clear the state.
 * Stub is the receiving side. It checks the interface token on each incoming transaction,
 * dispatches on the transaction code to the implementing subclass, and writes a no-exception
 * header followed by the result. Proxy is the calling side. It writes the same token, sends the
 * matching code, waits for the reply, then reads the exception header before the result. Both
 * sides must agree on the descriptor string, the codes and the encoding of booleans as ints.
 */
package com.landarix.android.appcommon.omnihound;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOkConversationCallback extends IInterface {

    String getConversationState() throws RemoteException;

    boolean isConversationMode() throws RemoteException;

    boolean hasControllableTracks() throws RemoteException;

    void clearConversationState() throws RemoteException;

    abstract class Stub extends Binder implements IOkConversationCallback {
        /**
         * Interface token that every Proxy call writes first and every Stub case checks; a caller
         * and receiver whose strings differ fail in enforceInterface.
         */
        private static final String DESCRIPTOR = "com.landarix.android.appcommon.omnihound.IOkConversationCallback";
        /**
         * Transaction codes shared by Proxy and Stub; renumbering one side without the other sends
         * calls to the wrong method.
         */
        static final int TRANSACTION_getConversationState = 1;
        static final int TRANSACTION_isConversationMode = 2;
        static final int TRANSACTION_hasControllableTracks = 3;
        static final int TRANSACTION_clearConversationState = 4;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // find it when caller and receiver are in the same process.
            attachInterface(this, "com.landarix.android.appcommon.omnihound.IOkConversationCallback");
        }

        /**
         * Returns null for a null binder, the object itself when it is local and implements this
         * interface, and otherwise a Proxy that marshals each call across the binder.
         */
        public static IOkConversationCallback asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iface = obj.queryLocalInterface("com.landarix.android.appcommon.omnihound.IOkConversationCallback");
            if ((iface != null) && ((iface instanceof IOkConversationCallback)))
                return (IOkConversationCallback) iface;
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Handled codes return true after writing the reply; any other code falls through to
         * Binder's own handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean result;
            String _result;
            switch (code) {
                case TRANSACTION_getConversationState:
                    data.enforceInterface("com.landarix.android.appcommon.omnihound.IOkConversationCallback");
                    _result = getConversationState();
                    reply.writeNoException();
                    reply.writeString(_result);
                    result = true;
                    break;
                case TRANSACTION_isConversationMode:
                    data.enforceInterface("com.landarix.android.appcommon.omnihound.IOkConversationCallback");
                    boolean _result_b = isConversationMode();
                    reply.writeNoException();
                    // Booleans travel as 1 or 0; Proxy treats any nonzero int as true.
                    reply.writeInt(_result_b ? 1 : 0);
                    result = true;
                    break;
                case TRANSACTION_hasControllableTracks:
                    data.enforceInterface("com.landarix.android.appcommon.omnihound.IOkConversationCallback");
                    boolean _result2 = hasControllableTracks();
                    reply.writeNoException();
                    reply.writeInt(_result2 ? 1 : 0);
                    result = true;
                    break;
                case TRANSACTION_clearConversationState:
                    data.enforceInterface("com.landarix.android.appcommon.omnihound.IOkConversationCallback");
                    clearConversationState();
                    reply.writeNoException();
                    result = true;
                    break;
                // Answers this code with the descriptor string alone, without checking a token or
                // calling into the implementation.
                case 1598968902:
                    reply.writeString("com.landarix.android.appcommon.omnihound.IOkConversationCallback");
                    result = true;
                    break;
                default:
                    result = super.onTransact(code, data, reply, flags);
            }
            return result;
        }

        /**
         * Each call obtains a request and reply Parcel, transacts synchronously, and recycles both
         * Parcels in finally, even when transact or readException throws.
         */
        private static class Proxy implements IOkConversationCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.landarix.android.appcommon.omnihound.IOkConversationCallback";
            }

            public String getConversationState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.landarix.android.appcommon.omnihound.IOkConversationCallback");
                    // Flags 0 makes this a two-way call that blocks until the receiver has written
                    // its reply.
                    this.mRemote.transact(Stub.TRANSACTION_getConversationState, _data, _reply, 0);
                    // Must come before reading the result, because Stub writes the exception
                    // header first; if the remote side wrote an exception, it is rethrown here.
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isConversationMode() throws RemoteException {
                boolean result = false;

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.landarix.android.appcommon.omnihound.IOkConversationCallback");
                    this.mRemote.transact(Stub.TRANSACTION_isConversationMode, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            public boolean hasControllableTracks() throws RemoteException {
                boolean result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.landarix.android.appcommon.omnihound.IOkConversationCallback");
                    this.mRemote.transact(Stub.TRANSACTION_hasControllableTracks, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            public void clearConversationState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.landarix.android.appcommon.omnihound.IOkConversationCallback");
                    this.mRemote.transact(Stub.TRANSACTION_clearConversationState, _data, _reply, 0);
                    // Even with no return value, reading the header makes a failure on the remote
                    // side surface to the caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

}
