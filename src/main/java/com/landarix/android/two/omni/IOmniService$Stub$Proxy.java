/*
 * The transaction codes are literals from 1 to 37, one per method in declaration order, and they
 * must match the numbers the receiving Stub switches on; inserting a method would shift every
 * later code. Every method follows one pattern: obtain two pooled Parcels, write the token and
 * arguments, transact with flags 0, read the exception slot, read a result if the method declares
 * one, and recycle both Parcels in finally. Six methods read a value back: an int, a boolean, two
 * strings and two callback binders. The rest read only the exception slot.
 */
package com.landarix.android.two.omni;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IOmniService, as the AIDL compiler generates IOmniService.Stub.Proxy: each call
 * writes the interface token and its arguments in the order Stub.onTransact reads them, sends
 * the method's transaction code and blocks for the reply, rethrowing any exception the service
 * wrote into it.
 */
final class IOmniService$Stub$Proxy implements IOmniService {
    /**
     * The service's binder. Every call goes through it, and asBinder hands it back so the Proxy
     * can be written into another Parcel.
     */
    private final IBinder mRemote;

    IOmniService$Stub$Proxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    /**
     * Returns the same descriptor string that every call writes first as its interface token.
     */
    public String getInterfaceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void mainProcessOnDeck(boolean onDeck) throws RemoteException {
        // _data carries the request and _reply the answer. Both come from Parcel's pool and must
        // be recycled, which the finally block does even when transact throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // The token must come first, because the receiving Stub checks it before reading any
            // argument and rejects a request that lacks it.
            _data.writeInterfaceToken(DESCRIPTOR);
            // A boolean crosses as an int: 1 for true and 0 for false.
            _data.writeInt(onDeck ? 1 : 0);
            // 1 is this method's code, and it must match the service's switch. Flags 0 requests
            // the two-way call that fills _reply.
            mRemote.transact(1, _data, _reply, 0);
            // If the service process has died, transact throws a DeadObjectException, a
            // RemoteException, before this line is reached.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void startPhraseSpotting() throws RemoteException {
        // Same pooled pair as above; without recycling, each call would leave two Parcels out of
        // the pool.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // There are no arguments, so the request is the token alone.
            mRemote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void stopPhraseSpotting() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Codes 2 and 3 have identical, empty layouts, so only the code number tells the
            // service whether to start or stop.
            mRemote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void disablePhraseSpotting() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Code 4, again token-only; the reply is checked for an exception and nothing else.
            mRemote.transact(4, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void startBluetoothSco() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // startBluetoothSco and stopBluetoothSco are codes 5 and 6; as with codes 2 and 3,
            // only the code separates them.
            mRemote.transact(5, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void stopBluetoothSco() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(6, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void notifyPhraseSpotting(boolean start) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(start ? 1 : 0);
            // Code 7 has the same layout as codes 1 and 9: the token, then a single 1 or 0.
            mRemote.transact(7, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void removePhraseSpottedListener() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Code 8 takes no arguments, so the service cannot be told which listener to remove
            // through this call.
            mRemote.transact(8, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void screenStateChanged(boolean on) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(on ? 1 : 0);
            // on is sent as 1 when the screen is reported on and 0 otherwise.
            mRemote.transact(9, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void tryRequestLocation() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Code 10 is token-only; whatever location work follows happens on the service side
            // after this call returns.
            mRemote.transact(10, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void showFastLaunchVoiceSearch(String packageName, String appName, String lck, String currentAudioSystem, int start, int end) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Four strings then two ints, in exactly this order. A null string is written as a
            // null marker and read back as null.
            _data.writeString(packageName);
            _data.writeString(appName);
            _data.writeString(lck);
            _data.writeString(currentAudioSystem);
            _data.writeInt(start);
            _data.writeInt(end);
            // Codes 11 and 12 share this argument layout, so a request sent under the wrong code
            // would still parse, but it would reach the other method.
            mRemote.transact(11, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void showFastLaunchTextSearch(String packageName, String appName, String encodedRequestInfo, String currentAudioSystem, int start, int end) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(packageName);
            _data.writeString(appName);
            // This takes the slot that lck fills in the voice variant, here carrying
            // encodedRequestInfo.
            _data.writeString(encodedRequestInfo);
            _data.writeString(currentAudioSystem);
            _data.writeInt(start);
            _data.writeInt(end);
            mRemote.transact(12, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void retryLastSearch() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Code 13 carries no arguments, so the Proxy itself holds no memory of which search to
            // retry.
            mRemote.transact(13, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void abortSearch(int soundFlow) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // No range check is made here; any int value is sent.
            _data.writeInt(soundFlow);
            mRemote.transact(14, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public int getVolumeLevel() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        // Declared outside try so it can be returned after the finally block has recycled the
        // reply.
        int _result;
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(15, _data, _reply, 0);
            _reply.readException();
            // The result follows the exception slot in the reply and must be read before the reply
            // is recycled.
            _result = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public void stopVoiceSearchRecording() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Code 16 is token-only, like the other control calls.
            mRemote.transact(16, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public IOmniSearchCallback getOmniSearchCallback() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        IOmniSearchCallback _result;
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(17, _data, _reply, 0);
            _reply.readException();
            // readStrongBinder returns the callback binder the service wrote. asInterface turns it
            // into the local object if the callback lives in this process, into a new
            // IOmniSearchCallback proxy if not, or into null when none was written.
            _result = IOmniSearchCallback.Stub.asInterface(_reply.readStrongBinder());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public void setOmniSearchCallback(IOmniSearchCallback omniSearchCallback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // writeStrongInterface writes the callback's binder, or a null binder for a null
            // argument, so the service can call back into this process through it.
            _data.writeStrongInterface(omniSearchCallback);
            mRemote.transact(18, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public String getHoundResponse() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(19, _data, _reply, 0);
            _reply.readException();
            // Read after the exception slot; it is null if the service wrote a null string.
            _result = _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public String getHoundResponseChunked(int level, int index) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // level and index travel as two ints in this order; the Proxy leaves their meaning and
            // bounds to the service.
            _data.writeInt(level);
            _data.writeInt(index);
            mRemote.transact(20, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        // The string is handed back exactly as read, and may be null.
        return _result;
    }

    @Override
    public void setHoundResponse(String houndResponse) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // The caller's string is sent as it is; a null goes across as null.
            _data.writeString(houndResponse);
            mRemote.transact(21, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void responseProcessed() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Code 22 carries no arguments, only the token.
            mRemote.transact(22, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void setTtsState(boolean state) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // state goes across as 1 or 0, which is the same encoding isTtsStarted reads back.
            _data.writeInt(state ? 1 : 0);
            mRemote.transact(23, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean isTtsStarted() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(24, _data, _reply, 0);
            _reply.readException();
            // The service answers with an int, and any non-zero value is taken as true.
            _result = _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public void enablePhrase(String phrase, boolean builtIn) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // The phrase string comes before the builtIn flag, which is sent as 1 or 0.
            _data.writeString(phrase);
            _data.writeInt(builtIn ? 1 : 0);
            mRemote.transact(25, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void setSpeakerIdCallback(ISpeakerIdCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // This uses the same scheme as setOmniSearchCallback: the callback's binder, or null,
            // is written so the service can reach it.
            _data.writeStrongInterface(callback);
            mRemote.transact(26, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public ISpeakerIdCallback getSpeakerIdCallback() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ISpeakerIdCallback _result;
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(27, _data, _reply, 0);
            _reply.readException();
            // Wraps the returned binder through ISpeakerIdCallback.Stub.asInterface, which yields
            // a local object, a proxy or null, as with the search callback.
            _result = ISpeakerIdCallback.Stub.asInterface(_reply.readStrongBinder());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public void speakerIdRestoreSaveData() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Codes 28 and 29 are token-only and read back nothing but the exception slot.
            mRemote.transact(28, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void speakerIdEnable() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(29, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void speakerIdGetNumEnrolled() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // The reply is checked only for an exception, and no value is read from it.
            mRemote.transact(30, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void speakerIdGetEnrolledName(int index) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // index goes across as a plain int and is not checked here.
            _data.writeInt(index);
            mRemote.transact(31, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void speakerIdEnroll(String username) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // username is the only argument; code 34 uses the same single-string layout.
            _data.writeString(username);
            mRemote.transact(32, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void speakerIdEnrolledSpeakers() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Code 33 is token-only, and the reply is read only for an exception.
            mRemote.transact(33, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void speakerIdUnenrollSpeaker(String username) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(username);
            mRemote.transact(34, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void speakerIdUnenrollAll() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // No arguments, so the code alone selects this action.
            mRemote.transact(35, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void initFirebaseTestProj() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Codes 36 and 37 take no arguments and read back nothing but the exception slot.
            mRemote.transact(36, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void disconnectFirebaseTestProj() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(37, _data, _reply, 0);
            _reply.readException();
        } finally {
            // Recycled in finally on every path, as in every method above.
            _reply.recycle();
            _data.recycle();
        }
    }
}
