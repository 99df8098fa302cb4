/*
 * Defines a Binder contract through which a caller can start and stop monitoring a connection, ask
 * whether the server or the network is reachable, and report availability back. Callers get an
 * implementation from Stub.asInterface. In the same process that is the local object itself;
 * otherwise it is a Proxy that writes each call into a Parcel and sends it with transact.
 * Stub.onTransact reads the parcel in the order the Proxy wrote it, calls the abstract method, and
 * writes a no-exception marker followed by any boolean result. A ConnectionConfig argument travels
 * as a 1/0 presence flag, followed by its own parcelled fields when present, so a null config
 * survives the round trip.
 */
package com.vallezo.informer.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMaximoNetworkMonitor extends IInterface {
    void beginMonitoring(ConnectionConfig connConfig) throws RemoteException;
    void stopMonitoring(ConnectionConfig connConfig) throws RemoteException;
    boolean isMaximoAvailable(ConnectionConfig connConfig) throws RemoteException;
    /**
     * notifyAvailability is the only call with a second argument, and that argument goes on the
     * wire after the config.
     */
    void notifyAvailability(ConnectionConfig connConfig, boolean available) throws RemoteException;
    /**
     * isNetworkAvailable is the only call without a config, so its parcel holds nothing but the
     * interface token.
     */
    boolean isNetworkAvailable() throws RemoteException;
    boolean hasConnectivity(ConnectionConfig connConfig) throws RemoteException;

    /**
     * Server side: a subclass implements the six interface methods, and this class turns each
     * incoming transaction code into a call on one of them.
     */
    public static abstract class Stub extends Binder implements IMaximoNetworkMonitor {
        /**
         * This token is written into and checked on every parcel. onTransact and Proxy both use
         * it, so enforceInterface sees the same string on both sides.
         */
        private static final String DESCRIPTOR = "com.vallezo.informer.service.IMaximoNetworkMonitor";
        /**
         * These codes form the wire contract. onTransact and Proxy both use these constants, so
         * both sides always agree on each code.
         */
        static final int TRANSACTION_beginMonitoring = 1;
        static final int TRANSACTION_stopMonitoring = 2;
        static final int TRANSACTION_isMaximoAvailable = 3;
        static final int TRANSACTION_notifyAvailability = 4;
        static final int TRANSACTION_isNetworkAvailable = 5;
        static final int TRANSACTION_hasConnectivity = 6;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this
            // object, so same-process callers skip parcelling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMaximoNetworkMonitor asInterface(IBinder iBinder) {
            // A null binder yields null rather than a Proxy wrapping nothing.
            if(iBinder == null) {
                return null;
            } else {
                IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                // A local object of the right type is used directly; any other binder, such as one
                // from another process, is wrapped in a Proxy that marshals every call.
                return iInterface != null && iInterface instanceof IMaximoNetworkMonitor?(IMaximoNetworkMonitor)iInterface:new Stub.Proxy(iBinder);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                // This framework code asks for the interface name and carries no token, so it is
                // answered without enforceInterface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);

                    return true;
                }
                case TRANSACTION_beginMonitoring: {
                    // The token is the first thing in the parcel. It must be checked before any
                    // argument is read, and a mismatching token makes enforceInterface throw
                    // instead of running the call.
                    data.enforceInterface(DESCRIPTOR);
                    ConnectionConfig connConfig;
                    // A zero flag means the caller passed null. Example: a Proxy given null writes
                    // [token, 0], so this reads 0 and connConfig stays null without touching
                    // CREATOR.
                    if (0 != data.readInt()) {
                        connConfig = ConnectionConfig.CREATOR.createFromParcel(data);
                    } else {
                        connConfig = null;
                    }
                    this.beginMonitoring(connConfig);
                    // The Proxy's readException consumes this marker. For calls that return a
                    // value, the result must be written after it.
                    reply.writeNoException();

                    return true;
                }
                case TRANSACTION_stopMonitoring: {
                    data.enforceInterface(DESCRIPTOR);
                    ConnectionConfig connConfig;
                    if (0 != data.readInt()) {
                        connConfig = ConnectionConfig.CREATOR.createFromParcel(data);
                    } else {
                        connConfig = null;
                    }

                    this.stopMonitoring(connConfig);
                    reply.writeNoException();

                    return true;
                }
                case TRANSACTION_isMaximoAvailable: {
                    data.enforceInterface(DESCRIPTOR);
                    ConnectionConfig connConfig;
                    if (0 != data.readInt()) {
                        connConfig = ConnectionConfig.CREATOR.createFromParcel(data);
                    } else {
                        connConfig = null;
                    }

                    boolean maximoAvailable = this.isMaximoAvailable(connConfig);
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false, and the Proxy
                    // treats any nonzero value as true.
                    reply.writeInt(maximoAvailable?1:0);

                    return true;
                }
                case TRANSACTION_notifyAvailability: {
                    data.enforceInterface(DESCRIPTOR);
                    ConnectionConfig connConfig;
                    if (0 != data.readInt()) {
                        connConfig = ConnectionConfig.CREATOR.createFromParcel(data);
                    } else {
                        connConfig = null;
                    }

                    // The availability flag is read only after the config flag and body, matching
                    // the Proxy, which writes it after the config. Swapping the order on one side
                    // would read config bytes as the boolean.
                    this.notifyAvailability(connConfig, 0 != data.readInt());
                    reply.writeNoException();

                    return true;
                }
                case TRANSACTION_isNetworkAvailable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean networkAvailable = this.isNetworkAvailable();
                    reply.writeNoException();
                    reply.writeInt(networkAvailable?1:0);

                    return true;
                }
                case TRANSACTION_hasConnectivity: {
                    data.enforceInterface(DESCRIPTOR);
                    // Despite its name, monitor holds the decoded ConnectionConfig, decoded
                    // exactly as in the other cases.
                    ConnectionConfig monitor;
                    if(0 != data.readInt()) {
                        monitor = ConnectionConfig.CREATOR.createFromParcel(data);
                    } else {
                        monitor = null;
                    }

                    boolean connectivity = this.hasConnectivity(monitor);
                    reply.writeNoException();
                    reply.writeInt(connectivity?1:0);

                    return true;
                }
                default: {
                    // Codes not listed here, including ones from a mismatched interface, go to
                    // Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side: each method obtains two pooled parcels and writes the token and arguments.
         * It then makes a blocking transact, reads the exception marker and any result, and
         * recycles both parcels in finally.
         */
        private static class Proxy implements IMaximoNetworkMonitor {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                // This returns the remote binder, not this, so handing the proxy on passes along
                // the same remote object.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void beginMonitoring(ConnectionConfig connConfig) throws RemoteException {
                // Both parcels come from a pool, and the finally block returns them even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if(connConfig != null) {
                        _data.writeInt(1);
                        connConfig.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Flags 0 make this a two-way call: it blocks until the reply parcel is
                    // filled.
                    this.mRemote.transact(Stub.TRANSACTION_beginMonitoring, _data, _reply, 0);
                    // If the remote side recorded an exception, readException rethrows it here and
                    // no result is read.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void stopMonitoring(ConnectionConfig connConfig) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if(connConfig != null) {
                        _data.writeInt(1);
                        connConfig.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.mRemote.transact(Stub.TRANSACTION_stopMonitoring, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public boolean isMaximoAvailable(ConnectionConfig connConfig) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean maximoAvailable;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if(connConfig != null) {
                        _data.writeInt(1);
                        connConfig.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.mRemote.transact(Stub.TRANSACTION_isMaximoAvailable, _data, _reply, 0);
                    _reply.readException();
                    // The result is read only after readException, because it follows the marker
                    // in the reply.
                    maximoAvailable = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                // The result is assigned only on the success path. When an exception is thrown,
                // the parcels are still recycled and the exception propagates instead of a value
                // being returned.
                return maximoAvailable;
            }

            public void notifyAvailability(ConnectionConfig connConfig, boolean available) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if(connConfig != null) {
                        _data.writeInt(1);
                        connConfig.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // The boolean follows the config, the order in which onTransact reads it back.
                    _data.writeInt(available ?1:0);
                    this.mRemote.transact(Stub.TRANSACTION_notifyAvailability, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public boolean isNetworkAvailable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean networkAvailable;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token, matching the server case that reads nothing
                    // after enforceInterface.
                    this.mRemote.transact(Stub.TRANSACTION_isNetworkAvailable, _data, _reply, 0);
                    _reply.readException();
                    networkAvailable = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return networkAvailable;
            }

            public boolean hasConnectivity(ConnectionConfig connConfig) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean connectivity;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if(connConfig != null) {
                        _data.writeInt(1);
                        connConfig.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    this.mRemote.transact(Stub.TRANSACTION_hasConnectivity, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int is true, mirroring the 1/0 the server writes.
                    connectivity = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return connectivity;
            }
        }
    }
}
