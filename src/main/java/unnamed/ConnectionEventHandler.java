/*
 * Dispatches one stored connection event to a listener, with the case chosen by the kind byte
 * given at construction. Kinds 0 to 2 cast the listener to an EndpointDiscoveryCallback, kind 3 to
 * a PayloadCallback, and 4, 5, 6 and every other value to a ConnectionLifecycleListener. A
 * discovery result for the matching service id may start a connection request on the listener's
 * MultiGameLink, and lifecycle events are unpacked into listener calls. For the default kind, each
 * bundle's bytes are parsed as a data element whose medium byte picks a layout, and the resulting
 * connectivity info objects go to the listener as one list.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionEventHandler extends ListenerNotifier {
    /**
     * Event data; its concrete class must match kind, because each case casts it to a single event
     * type.
     */
    public final EventPayload payload;
    /**
     * Selects the case in notifyListener; any value other than 0 to 6 falls through to the
     * connectivity-info case.
     */
    public final byte kind;

    public ConnectionEventHandler(EventSource source, EventPayload payload, byte kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void notifyListener(Object listenerObject) {
        // listenerObject is cast to the listener type of the selected case, so the caller has to
        // pair each kind with a matching listener or get a ClassCastException.
        switch (this.kind) {
            case 0: {
                EndpointDiscoveryCallback listener = (EndpointDiscoveryCallback) listenerObject;
                String endpointId = ((EndpointEvent) this.payload).endpointId;
                return;
            }
            case 1: {
                EndpointFoundEvent event = (EndpointFoundEvent) this.payload;
                String serviceId = event.serviceId;
                String endpointId = event.endpointId;
                EndpointDiscoveryCallback listener = (EndpointDiscoveryCallback) listenerObject;
                // A result that carries a device but has no usable endpoint id (null, or already
                // the placeholder string) uses the placeholder string as both the name compared
                // and the id requested.
                if (event.device != null && (endpointId == null || "__UNRECOGNIZED_BLUETOOTH_DEVICE__".equals(endpointId))) {
                    "__UNRECOGNIZED_BLUETOOTH_DEVICE__".getBytes();
                    MultiGameLink link = listener.link;
                    Log.d("MultiGame", "link: found " + "__UNRECOGNIZED_BLUETOOTH_DEVICE__");
                    // Same ordering rule as the named case below, with the placeholder string
                    // standing in for the peer name.
                    if (Intrinsics.areEqual(serviceId, "com.driot.kangames.link")
                            && link.localName.compareTo("__UNRECOGNIZED_BLUETOOTH_DEVICE__") < 0) {
                        link.requestConnection("__UNRECOGNIZED_BLUETOOTH_DEVICE__");
                    }
                } else {
                    String endpointName = event.endpointName;
                    MultiGameLink link = listener.link;
                    Log.d("MultiGame", "link: found " + endpointName);
                    // Two devices that run this rule with distinct names never both request. For
                    // local name "a" and peer "b", "a".compareTo("b") is negative, so "a" calls
                    // requestConnection, while on the other side "b".compareTo("a") is positive.
                    // Equal names give 0, so neither side requests, and results for other service
                    // ids are only logged.
                    if (Intrinsics.areEqual(serviceId, "com.driot.kangames.link") && link.localName.compareTo(endpointName) < 0) {
                        link.requestConnection(endpointId);
                    }
                }

                return;
            }
            case 2: {
                EndpointLostEvent event = (EndpointLostEvent) this.payload;
                EndpointDiscoveryCallback listener = (EndpointDiscoveryCallback) listenerObject;
                String endpointId = event.endpointId;
                Log.d("MultiGame", "link: lost ".concat(endpointId));
                return;
            }
            case 3: {
                PayloadReceivedEvent event = (PayloadReceivedEvent) this.payload;
                PayloadCallback listener = (PayloadCallback) listenerObject;
                String endpointId = event.endpointId;
                TransferData data = event.data;
                return;
            }
            case 4: {
                ConnectionInitiatedEvent event = (ConnectionInitiatedEvent) this.payload;
                ConnectionLifecycleListener listener = (ConnectionLifecycleListener) listenerObject;
                String endpointId = event.endpointId;
                String endpointName = event.endpointName;
                boolean incoming = event.incoming;
                // The byte 1 passed along with the name and incoming flag is the same for every
                // initiated connection here.
                listener.onConnectionInitiated(endpointId, new EndpointConnectionInfo(endpointName, incoming, (byte) 1));
                return;
            }
            case 5: {
                DisconnectedEvent event = (DisconnectedEvent) this.payload;
                ((ConnectionLifecycleListener) listenerObject).onDisconnected(event.endpointId);
                return;
            }
            case 6: {
                ConnectionResultEvent event = (ConnectionResultEvent) this.payload;
                ((ConnectionLifecycleListener) listenerObject).onConnectionResult(event.endpointId, new ConnectionOutcome(event.status));
                return;
            }
            // Any kind above 6, or a negative one, lands here: every bundle is parsed and the
            // collected list is reported in one onConnectivityInfo call. A failed check inside a
            // medium parser returns from notifyListener, so one malformed bundle means the
            // listener hears nothing for the whole event. A wrong element type or an unknown
            // medium only drops that one bundle.
            default: {
                ConnectivityInfoEvent event = (ConnectivityInfoEvent) this.payload;
                ConnectionLifecycleListener listener = (ConnectionLifecycleListener) listenerObject;
                List bundles = event.bundles;
                int size = bundles.size();
                // Sized to the bundle count; the list ends up shorter when bundles lack bytes or
                // parse to null.
                ArrayList infos = new ArrayList<>(size);
                for (Bundle bundle : (List<Bundle>) bundles) {
                    byte[] bytes = bundle.getByteArray("bytes");
                    // Bundles without a byte array under "bytes" are skipped.
                    if (bytes != null) {
                        int type = DataElementHeader.type(bytes);
                        Integer expectedType = 20;
                        Object info;
                        // Only data elements of type 20 are parsed; any other type is logged and
                        // that bundle is dropped.
                        if (type == 20) {
                            // The byte right after the header names the medium.
                            byte medium = bytes[DataElementHeader.headerLength(bytes)];
                            // Shared scratch counter: the LAN address branch uses it as the BSSID
                            // loop index, and the medium 6 branch sets it to 1 so that
                            // checkArgument passes.
                            int index = 0;
                            if (medium == 0) {
                                if (DataElementHeader.length(bytes) <= 0) {
                                    Assertions.reportError("The length is 0");
                                    return;
                                }
                                if (DataElementHeader.type(bytes) != 20) {
                                    Diagnostics.reportError("The field type is not %d", new Object[]{expectedType});
                                    return;
                                }
                                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                                int headerLength = DataElementHeader.headerLength(bytes);
                                // Skips the header by reading it into a throwaway buffer; a short
                                // read means the array ends inside the header.
                                if (stream.read(new byte[headerLength], 0, headerLength) != headerLength) {
                                    Assertions.reportError("Failed to read header.");
                                    return;
                                }
                                // Reads again the medium byte that was peeked above, so the stream
                                // ends up positioned at the flags byte.
                                if (stream.read() != 0) {
                                    Diagnostics.reportError("The medium type is not %d", new Object[]{0});
                                    return;
                                }
                                // Bit flags tell which optional fields follow.
                                byte flags = (byte) stream.read();
                                byte[] macAddress;
                                // After the flags come an optional 6-byte MAC (bit 0x40) and then
                                // an optional 4-byte UUID (bit 0x20). Flags 0x60 read both, 10
                                // bytes in all, while 0x00 reads neither and the actions start
                                // right after the flags.
                                if ((flags & 0x40) == 64) {
                                    macAddress = new byte[6];
                                    if (stream.read(macAddress, 0, 6) != 6) {
                                        Assertions.reportError("Failed to read MAC address.");
                                        return;
                                    }
                                } else {
                                    macAddress = null;
                                }
                                byte[] uuid;
                                if ((flags & 0x20) == 32) {
                                    uuid = new byte[4];
                                    if (stream.read(uuid, 0, 4) != 4) {
                                        Assertions.reportError("Failed to read UUID.");
                                        return;
                                    }
                                } else {
                                    uuid = null;
                                }
                                ByteArrayOutputStream actionsStream = new ByteArrayOutputStream();
                                Log.i("NearbyConnections", "Reading actions");
                                // Every byte left after the fixed fields is taken as the actions
                                // list, read until read returns -1 at the end of the array.
                                while (true) {
                                    int read = stream.read();
                                    if (read == -1) {
                                        break;
                                    }
                                    actionsStream.write((byte) read);
                                }
                                Object[] formatArgs = new Object[1];
                                byte[] actions = actionsStream.toByteArray();
                                int length = actions.length;
                                formatArgs[0] = length;
                                Log.i("NearbyConnections", String.format("Read %d action(s)", formatArgs));
                                Log.i("NearbyConnections", "Actions: " + ByteUtils.toHexString(actions));
                                // An empty remainder gives null actions rather than an empty
                                // array.
                                if (length > 0) {
                                    if (actions.length == 0) {
                                        Assertions.reportError("Actions length is 0.");
                                        return;
                                    }
                                } else {
                                    actions = null;
                                }
                                info = new BluetoothConnectivityInfo(macAddress, uuid, actions);
                            } else if (medium == 1) {
                                // BLE layout after the flags, read in this order and each only
                                // when its bit is set: bit 0x40 a 6-byte MAC, bit 0x20 a
                                // length-prefixed GATT characteristic, bit 0x10 a 2-byte PSM, bit
                                // 0x08 a 2-byte device token. Flags 0x58 (0x40 + 0x10 + 0x08) read
                                // the MAC, PSM and token, 10 bytes, before the actions.
                                if (DataElementHeader.length(bytes) <= 0) {
                                    Assertions.reportError("The length is 0");
                                    return;
                                }
                                if (DataElementHeader.type(bytes) != 20) {
                                    Diagnostics.reportError("The field type is not %d", new Object[]{expectedType});
                                    return;
                                }
                                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                                int headerLength = DataElementHeader.headerLength(bytes);
                                if (stream.read(new byte[headerLength], 0, headerLength) != headerLength) {
                                    Assertions.reportError("Failed to read header.");
                                    return;
                                }
                                if (stream.read() != 1) {
                                    Diagnostics.reportError("The medium type is not %d", new Object[]{1});
                                    return;
                                }
                                byte flags = (byte) stream.read();
                                byte[] macAddress;
                                if ((flags & 0x40) == 64) {
                                    macAddress = new byte[6];
                                    if (stream.read(macAddress, 0, 6) != 6) {
                                        Assertions.reportError("Failed to read MAC address.");
                                        return;
                                    }
                                } else {
                                    macAddress = null;
                                }
                                byte[] characteristic;
                                if ((flags & 0x20) == 32) {
                                    // The characteristic is prefixed with its length.
                                    int characteristicLength = stream.read();
                                    // -1 means the array ended before the length byte.
                                    if (characteristicLength == -1) {
                                        Assertions.reportError("Failed to read GATT characteristic.");
                                        return;
                                    }
                                    characteristic = new byte[characteristicLength];
                                    if (stream.read(characteristic, 0, characteristicLength) != characteristicLength) {
                                        Assertions.reportError("Failed to read GATT characteristic.");
                                        return;
                                    }
                                    // A length byte of 0 reads zero bytes successfully, so an
                                    // empty characteristic is rejected only after the read.
                                    if (characteristicLength == 0) {
                                        Assertions.reportError("BLE GATT Characteristic should not be empty.");
                                        return;
                                    }
                                } else {
                                    characteristic = null;
                                }
                                byte[] psm;
                                if ((flags & 0x10) == 16) {
                                    psm = new byte[2];
                                    if (stream.read(psm, 0, 2) != 2) {
                                        Assertions.reportError("Failed to read PSM value.");
                                        return;
                                    }
                                } else {
                                    psm = null;
                                }
                                byte[] deviceToken;
                                if ((flags & 8) == 8) {
                                    deviceToken = new byte[2];
                                    if (stream.read(deviceToken, 0, 2) != 2) {
                                        Assertions.reportError("Failed to read device token.");
                                        return;
                                    }
                                } else {
                                    deviceToken = null;
                                }
                                ByteArrayOutputStream actionsStream = new ByteArrayOutputStream();
                                while (true) {
                                    int read = stream.read();
                                    if (read == -1) {
                                        break;
                                    }
                                    actionsStream.write((byte) read);
                                }
                                byte[] actions = actionsStream.toByteArray();
                                if (actions != null && actions.length > 0) {
                                    if (actions.length == 0) {
                                        Assertions.reportError("Actions length is 0.");
                                        return;
                                    }
                                } else {
                                    actions = null;
                                }
                                info = new BleConnectivityInfo(macAddress, characteristic, actions, psm, deviceToken);
                            } else if (medium == 2 || medium == 3) {
                                // Mediums 2 and 3 share this branch. The boolean flag kept in slot
                                // 128 of the store chooses between the address-info layout and the
                                // flags layout below.
                                FlagSet flagSet = FlagRegistry.INSTANCE.flags;
                                FlagStore store = NearbyFlags.store;
                                AtomicReferenceArray values = (AtomicReferenceArray) store.values;
                                LazyFlag flag = (LazyFlag) values.get(128);
                                byte[] lanActions;
                                // Creates the flag in slot 128 on first use, keeping whichever instance wins the race.
                                initFlag: {
                                    if (flag == null) {
                                        FlagSource source = (FlagSource) ((SourceHolder) store.sourceHolder).value;
                                        flag = new LazyFlag(source);
                                        flag.version = -1;
                                        // lanActions starts as null on both paths; only the flags
                                        // layout can set it.
                                        lanActions = null;
                                        // compareAndSet fails only when the slot is no longer
                                        // null. The loop retries while the slot still reads null,
                                        // and once another thread's instance is there, that
                                        // instance is read back and used instead of the new one.
                                        do {
                                            if (values.compareAndSet(128, null, flag)) {
                                                break initFlag;
                                            }
                                        } while (values.get(128) == null);
                                        flag = (LazyFlag) values.get(128);
                                    } else {
                                        lanActions = null;
                                    }
                                }
                                // When the flag is true the layout has no flags byte: the medium
                                // byte, an address, a 2-byte port, a mandatory 6-byte BSSID, then
                                // the actions.
                                if ((Boolean) flag.get()) {
                                    Parcelable.Creator<WifiLanAddressInfo> creator = WifiLanAddressInfo.CREATOR;
                                    if (DataElementHeader.length(bytes) <= 0) {
                                        Assertions.reportError("The length is 0");
                                        return;
                                    }
                                    if (DataElementHeader.type(bytes) != 20) {
                                        Diagnostics.reportError("The field type is not %d", new Object[]{expectedType});
                                        return;
                                    }
                                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                                    int headerLength = DataElementHeader.headerLength(bytes);
                                    if (stream.read(new byte[headerLength], 0, headerLength) != headerLength) {
                                        Assertions.reportError("Failed to read header.");
                                        return;
                                    }
                                    byte lanMedium = (byte) stream.read();
                                    byte[] address;
                                    // The medium byte sets the address size: 2 reads 4 bytes, 3
                                    // reads 16 bytes, and any other value fails the whole event.
                                    if (lanMedium != 2) {
                                        if (lanMedium != 3) {
                                            Assertions.reportError("The medium type is not WIFI_LAN_IPV4 or WIFI_LAN_IPV6");
                                            return;
                                        }
                                        address = new byte[16];
                                        if (stream.read(address, 0, 16) != 16) {
                                            Assertions.reportError("Failed to read the IPV6 address.");
                                            return;
                                        }
                                    } else {
                                        address = new byte[4];
                                        if (stream.read(address, 0, 4) != 4) {
                                            Assertions.reportError("Failed to read the IPV4 address.");
                                            return;
                                        }
                                    }
                                    byte[] port = new byte[2];
                                    if (stream.read(port, 0, 2) != 2) {
                                        Assertions.reportError("Failed to read the port.");
                                        return;
                                    }
                                    byte[] bssid = new byte[6];
                                    if (stream.read(bssid, 0, 6) != 6) {
                                        Assertions.reportError("Failed to read the BSSID.");
                                        return;
                                    }
                                    // Converts the list of numbers in defaultBssid into a byte
                                    // array, using index as the loop counter from 0.
                                    Object[] defaultValues = WifiLanAddressInfo.defaultBssid.toArray(ArrayConstants.EMPTY_ARRAY);
                                    int length = defaultValues.length;
                                    byte[] defaultBssid = new byte[length];
                                    for (; index < length; index++) {
                                        Object value = defaultValues[index];
                                        defaultBssid[index] = ((Number) value).byteValue();
                                    }
                                    // The default BSSID means no BSSID was given.
                                    if (Arrays.equals(bssid, defaultBssid)) {
                                        bssid = null;
                                    }
                                    ByteArrayOutputStream actionsStream = new ByteArrayOutputStream();
                                    while (true) {
                                        int read = stream.read();
                                        if (read == -1) {
                                            break;
                                        }
                                        actionsStream.write((byte) read);
                                    }
                                    byte[] actions = actionsStream.toByteArray();
                                    if (actions != null && actions.length > 0) {
                                        if (actions.length == 0) {
                                            Assertions.reportError("Actions length is 0.");
                                            return;
                                        }
                                    } else {
                                        actions = null;
                                    }
                                    info = new WifiLanAddressInfo(port, address, bssid, actions);
                                } else {
                                    // When the flag is false, the medium byte must equal medium
                                    // and is followed by a flags byte that selects the optional
                                    // fields.
                                    if (DataElementHeader.length(bytes) <= 0) {
                                        Assertions.reportError("The length is 0");
                                        return;
                                    }
                                    if (DataElementHeader.type(bytes) != 20) {
                                        Diagnostics.reportError("The field type is not %d", new Object[]{expectedType});
                                        return;
                                    }
                                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                                    int headerLength = DataElementHeader.headerLength(bytes);
                                    if (stream.read(new byte[headerLength], 0, headerLength) != headerLength) {
                                        Assertions.reportError("Failed to read header.");
                                        return;
                                    }
                                    if ((byte) stream.read() != medium) {
                                        Diagnostics.reportError("The medium type is not %d", new Object[]{medium});
                                        return;
                                    }
                                    byte flags = (byte) stream.read();
                                    byte[] address;
                                    // Bit 0x40 reads a 4-byte address and bit 0x20 a 16-byte one.
                                    // With both set, as in flags 0x60, both are read in turn and
                                    // the 16-byte address replaces the 4-byte one.
                                    if ((flags & 0x40) == 64) {
                                        address = new byte[4];
                                        if (stream.read(address, 0, 4) != 4) {
                                            Assertions.reportError("Failed to read the IP address.");
                                            return;
                                        }
                                    } else {
                                        address = null;
                                    }
                                    if ((flags & 0x20) == 32) {
                                        address = new byte[16];
                                        if (stream.read(address, 0, 16) != 16) {
                                            Assertions.reportError("Failed to read the IP address.");
                                            return;
                                        }
                                    }
                                    byte[] port;
                                    // Bits 0x10 and 0x08 add a 2-byte port and a 6-byte BSSID, so
                                    // flags 0x78 consume 4 + 16 + 2 + 6 = 28 bytes before the
                                    // actions.
                                    if ((flags & 0x10) == 16) {
                                        port = new byte[2];
                                        if (stream.read(port, 0, 2) != 2) {
                                            Assertions.reportError("Failed to read the port.");
                                            return;
                                        }
                                    } else {
                                        port = null;
                                    }
                                    byte[] bssid;
                                    if ((flags & 8) == 8) {
                                        bssid = new byte[6];
                                        if (stream.read(bssid, 0, 6) != 6) {
                                            Assertions.reportError("Failed to read the BSSID.");
                                            return;
                                        }
                                    } else {
                                        bssid = null;
                                    }
                                    ByteArrayOutputStream actionsStream = new ByteArrayOutputStream();
                                    while (true) {
                                        int read = stream.read();
                                        if (read == -1) {
                                            break;
                                        }
                                        actionsStream.write((byte) read);
                                    }
                                    byte[] actions = actionsStream.toByteArray();
                                    // Non-empty actions are kept in lanActions; an empty remainder
                                    // leaves it null.
                                    if (actions != null && actions.length > 0) {
                                        if (actions.length == 0) {
                                            Assertions.reportError("Actions length is 0.");
                                            return;
                                        }
                                        lanActions = actions;
                                    }
                                    info = new WifiLanConnectivityInfo(port, address, bssid, lanActions);
                                }
                            } else if (medium == 5) {
                                // Mediums 4 and 5 share one parser. A null result drops the
                                // bundle; otherwise its two arrays and two ints are passed on,
                                // with the medium number as the first argument.
                                ParsedFields fields = WifiConnectivityInfo.parse(bytes);
                                if (fields != null) {
                                    byte[] firstValue = (byte[]) fields.firstValue;
                                    byte[] secondValue = (byte[]) fields.secondValue;
                                    int firstInt = fields.firstInt;
                                    int secondInt = fields.secondInt;
                                    info = new WifiConnectivityInfo(5, firstInt, secondInt, firstValue, secondValue);
                                } else {
                                    info = null;
                                }
                            } else if (medium == 4) {
                                ParsedFields fields = WifiConnectivityInfo.parse(bytes);
                                if (fields != null) {
                                    byte[] firstValue = (byte[]) fields.firstValue;
                                    byte[] secondValue = (byte[]) fields.secondValue;
                                    int firstInt = fields.firstInt;
                                    int secondInt = fields.secondInt;
                                    info = new WifiConnectivityInfo(4, firstInt, secondInt, firstValue, secondValue);
                                } else {
                                    info = null;
                                }
                            } else if (medium == 6) {
                                // The element length must be exactly 15, the medium byte plus the
                                // fixed layout below; any other length drops the bundle.
                                if (DataElementHeader.length(bytes) != 15) {
                                    NearbyLogger.INSTANCE.entry()
                                            .log("%s Incorrect size for WiFi Aware Connectivity Info.",
                                                    "[NC_WifiAwareConnInfo]");
                                    info = null;
                                } else if (DataElementHeader.type(bytes) != 20) {
                                    NearbyLogger.INSTANCE.entry()
                                            .log("%s %s", "[NC_WifiAwareConnInfo]",
                                                    String.format("Failed to parse connectivity info due to incorrect data element type: %X.",
                                                            Integer.valueOf(DataElementHeader.type(bytes))));
                                    info = null;
                                } else {
                                    // With a 2-byte header, offset is 2: service info is bytes 3
                                    // to 6, password bytes 7 to 14 and port bytes 15 to 16. The
                                    // exclusive copyOfRange ends are 7, 15 and 17.
                                    int offset = DataElementHeader.headerLength(bytes);
                                    if (bytes[offset] == 6) {
                                        index = 1;
                                    }
                                    // Throws unless the medium byte at offset is 6.
                                    Checks.checkArgument(index != 0);
                                    // Fixed layout: 4 bytes service info, 8 bytes password, 2 bytes port.
                                    int passwordStart = offset + 5;
                                    byte[] serviceInfo = Arrays.copyOfRange(bytes, offset + 1, passwordStart);
                                    if (serviceInfo.length != 4) {
                                        NearbyLogger.INSTANCE.entry().log("%s Failed to read service info.", "[NC_WifiAwareConnInfo]");
                                        info = null;
                                    } else {
                                        int portStart = offset + 13;
                                        byte[] password = Arrays.copyOfRange(bytes, passwordStart, portStart);
                                        if (password.length != 8) {
                                            NearbyLogger.INSTANCE.entry().log("%s Failed to read password.", "[NC_WifiAwareConnInfo]");
                                            info = null;
                                        } else {
                                            offset += 15;
                                            byte[] portBytes = Arrays.copyOfRange(bytes, portStart, offset);
                                            if (portBytes.length == 2) {
                                                // The two port bytes are turned into an int by
                                                // ByteUtils.toInt.
                                                int port = ByteUtils.toInt(portBytes);
                                                info = new WifiAwareConnectivityInfo(serviceInfo, password, port);
                                            } else {
                                                NearbyLogger.INSTANCE.entry().log("%s Failed to read port.", "[NC_WifiAwareConnInfo]");
                                                info = null;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Medium values outside 0 to 6 are logged and the bundle is
                                // dropped.
                                Log.i("NC_ConnInfo",
                                        String.format("Failed to parse ConnectivityInfo due to wrong medium type: %X.",
                                                Byte.valueOf(medium)));
                                info = null;
                            }
                        } else {
                            Log.i("NC_ConnInfo", "Failed to parse ConnectivityInfo due to incorrect data element type");
                            info = null;
                        }
                        // Parsers that return null add nothing to the list.
                        if (info != null) {
                            infos.add(info);
                        }
                    }
                }
                // Called once per event with every parsed entry; the list may be empty.
                listener.onConnectivityInfo(infos);
                return;
            }
        }
    }
}
