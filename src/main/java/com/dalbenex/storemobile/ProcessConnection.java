/*
 * Defines a Binder interface with no methods of its own, built in the AIDL Stub/Proxy pattern. A
 * service returns a Stub subclass for clients to bind to. Clients call asInterface, which yields
 * the local object when caller and service share a process and a Proxy around the remote binder
 * otherwise. The only transaction answered is the interface descriptor query.
 */
package com.dalbenex.storemobile;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ProcessConnection extends IInterface {
    public static abstract class Stub extends Binder implements
            ProcessConnection {
        private static final String DESCRIPTOR = "com.dalbenex.storemobile.ProcessConnection";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * queryLocalInterface only finds the object registered by attachInterface in the Stub
         * constructor, so a null result means the binder lives in another process and must be
         * wrapped.
         */
        public static ProcessConnection asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ProcessConnection) {
                return (ProcessConnection) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every code except INTERFACE_TRANSACTION goes to Binder's default handling; for that
            // one the descriptor is written to the reply.
            if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ProcessConnection {

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public static ProcessConnection sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is kept; later calls return false and leave it in
         * place.
         */
        public static boolean setDefaultImpl(ProcessConnection impl) {
            if (ProcessConnection.Stub.Proxy.sDefaultImpl == null && impl != null) {
                ProcessConnection.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ProcessConnection getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Fallback implementation whose asBinder returns null, so it has no binder behind it.
     */
    class Default implements ProcessConnection {
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
