/*
 * Bundles several unrelated callback and helper roles into one class: the four instance fields are
 * read differently by each method, and kind selects the branch in methods that serve more than one
 * role. The roles are: sending connection, payload, discovery and messaging calls over a binder;
 * retiring uploaded batches and recording per-row upload results; editing a layout-node tree
 * through a stack of current nodes; resolving and loading flag snapshot files; rate-limited
 * telemetry reporting; and tag-based logging. Each constructor fixes kind and fills holder, value
 * and target with the objects that the matching methods later cast back. A method called on an
 * instance built for another role fails on those casts.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.nearby.internal.connection.ParcelByteArray;
import com.google.common.base.Equivalence;
import com.google.common.base.Optional;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.regex.Pattern;

public final class ServiceCallbackHolder implements ClientCall, TreeEditor, UploadListener, ErrorListener {
  /**
   * Role-dependent slot: the root node for tree editing, the upload bridge or item, the package
   * name or tag, an initial value, or a last-report time, depending on the constructor.
   */
  public final Object target;
  /**
   * Selects the branch in accept, onUploadComplete, clone, getSnapshotFile and
   * isFileStorageAllowed; fixed at construction.
   */
  public final byte kind;
  /**
   * Role-dependent slot: the node stack for tree editing, the app id, the flag source or config,
   * the log handle, or the calling client object.
   */
  public Object holder;
  /**
   * Role-dependent and mutable: the current node during tree editing (changed by push and pop), or
   * a path supplier, URI, level, parent holder or result reference.
   */
  public Object value;

  /**
   * Isolated-process answer shared by all instances; null until loadSnapshot first computes it,
   * then reused so the check runs only once per process.
   */
  public static Boolean isolatedCache;
  public static ServiceCallbackHolder sharedInstance;

  @Override
  public final void insertChild(int index, Object instance) {
    LayoutNode child = (LayoutNode) instance;
    LayoutNode parent = (LayoutNode) this.value;
    
    parent.insertAt(index, child);
  }

  @Override
  public final void accept(Object client, Object completion) {
    switch (this.kind) {
      case 8:
        {
          // Kind 8 registers a payload listener for the endpoint held in value, then sends
          // transaction 2006.
          ConnectionsClient source = (ConnectionsClient) this.holder;
          Delegate destCallback = (Delegate) completion;
          NearbyClient dest = (NearbyClient) client;

          StatusCallback callback = new StatusCallback(source, destCallback);

          String endpointId = (String) this.value;
          ListenerHandle receiver = (ListenerHandle) this.target;

          Context context = dest.context;
          ConnectionState state = dest.connectionState;
          PayloadListener multiplexedCallback = new PayloadListener(context, receiver, state);
          // The listener is added to the client before the transaction so it is already in the
          // client's list when the service starts delivering payloads.
          dest.payloadListeners.add(multiplexedCallback);

          RemoteProxy service = (ConnectionsService) dest.getService();
          ProxyRequest request = new ProxyRequest();
          request.callback = new ParcelableWrapper(callback);
          request.endpointId = endpointId;
          request.payloadListener = multiplexedCallback;

          Parcel parcel = service.obtainData();
          int version = ParcelHelper.version;
          parcel.writeInt(1);
          request.writeToParcel(parcel, 0);

          service.transact(parcel, 2006);
          return;
        }
      case 9:
        {
          ConnectionsClient source = (ConnectionsClient) this.holder;
          Delegate destCallback = (Delegate) completion;
          NearbyClient dest = (NearbyClient) client;

          StatusCallback callback = new StatusCallback(source, destCallback);

          // The send call takes an array of endpoints; this path always sends to exactly one.
          String[] endpointIds = new String[]{(String) this.value};
          PayloadSource payload = (PayloadSource) this.target;
          Pair pfdsPayload;
          try {
            // Transfer-style payloads are converted by dctKind: 1 carries a request, 2 a bytes
            // response, 3 a files response, and any other value a one-way message, setting dctType
            // 1, 2, 3 or 4 respectively.
            if (payload instanceof FilePayload) {
              FilePayload filePayload = (FilePayload) payload;
              Lazy oneWayMessage = filePayload.oneWayMessage;
              DctRequest dctRequest = filePayload.request;
              DctResponse dctResponse = filePayload.response;
              byte dctKind = filePayload.dctKind;
              Payload parcelablePayload;
              if (dctKind != 1) {
                if (dctKind != 2) {
                  if (dctKind != 3) {
                    // For dctKind 4 (or any unlisted kind) only the one-way message is used; a
                    // missing message throws, and the IOException handler below does not catch
                    // that.
                    if (oneWayMessage == null) {
                      throw new IllegalArgumentException("DctPayload is not one way message.");
                    }
                    OneWayMessage message = new OneWayMessage();
                    message.tag = (String) oneWayMessage.holder;
                    ParcelByteArray messageBytes = new ParcelByteArray();
                    messageBytes.m = (byte[]) oneWayMessage.value;
                    message.data = messageBytes;
                    parcelablePayload = new Payload();
                    parcelablePayload.fileSize = -1L;
                    parcelablePayload.bytesTransferred = 0L;
                    parcelablePayload.isSensitive = false;
                    parcelablePayload.offset = 0L;
                    parcelablePayload.type = filePayload.type;
                    parcelablePayload.id = filePayload.id;
                    parcelablePayload.message = message;
                    parcelablePayload.dctType = 4;
                  } else {
                    if (dctResponse == null) {
                      throw new IllegalArgumentException("DctPayload is not response.");
                    }
                    if (!(dctResponse instanceof FilesResponse)) {
                      throw new IllegalArgumentException("DctPayload response is not files response.");
                    }
                    FilesResponse filesResponse = (FilesResponse) dctResponse;
                    // Each response entry is a pair of a key and a FileInfo; its descriptor, size
                    // and URI are copied into a parcelable file entry in list order.
                    LinkedList fileEntries = new LinkedList<>();
                    ArrayList entries = filesResponse.entries;
                    int size = entries.size();
                    int i = 0;
                    while (i < size) {
                      Object entry = entries.get(i);
                      i++;
                      Pair entryPair = (Pair) entry;
                      FileEntry fileEntry = new FileEntry();
                      fileEntry.key = (byte[]) entryPair.first;
                      Object second = entryPair.second;
                      fileEntry.descriptor = ((FileInfo) second).descriptor;
                      fileEntry.size = ((FileInfo) second).size;
                      fileEntry.uri = ((FileInfo) second).uri;
                      fileEntries.add(fileEntry);
                    }
                    CopiedList copiedEntries = ListCopies.copyOf(fileEntries);
                    parcelablePayload = new Payload();
                    parcelablePayload.fileSize = -1L;
                    parcelablePayload.bytesTransferred = 0L;
                    parcelablePayload.isSensitive = false;
                    parcelablePayload.offset = 0L;
                    parcelablePayload.type = filePayload.type;
                    parcelablePayload.id = filePayload.id;
                    parcelablePayload.dctType = 3;
                    ResponseParcel response = new ResponseParcel();
                    response.statusCode = filesResponse.statusCode;
                    response.statusText = filesResponse.statusText;
                    response.contentType = filesResponse.contentType;
                    response.files = (FileEntry[]) copiedEntries.toArray(new FileEntry[0]);
                    response.statusCode = filesResponse.statusCode;
                    response.metadata = filesResponse.metadata;
                    parcelablePayload.response = response;
                  }
                } else {
                  if (dctResponse == null) {
                    throw new IllegalArgumentException("DctPayload is not response.");
                  }
                  if (!(dctResponse instanceof BytesResponse)) {
                    throw new IllegalArgumentException("DctPayload response is not bytes response.");
                  }
                  BytesResponse bytesResponse = (BytesResponse) dctResponse;
                  // Each byte chunk of the response becomes one ParcelByteArray, keeping the
                  // response's chunk order.
                  LinkedList parts = new LinkedList<>();
                  for (byte[] bs : (List<byte[]>) bytesResponse.entries) {
                    ParcelByteArray part = new ParcelByteArray();
                    part.m = bs;
                    parts.add(part);
                  }
                  parcelablePayload = new Payload();
                  parcelablePayload.fileSize = -1L;
                  parcelablePayload.bytesTransferred = 0L;
                  parcelablePayload.isSensitive = false;
                  parcelablePayload.offset = 0L;
                  parcelablePayload.type = filePayload.type;
                  parcelablePayload.id = filePayload.id;
                  parcelablePayload.dctType = 2;
                  ResponseParcel response = new ResponseParcel();
                  response.statusCode = bytesResponse.statusCode;
                  response.statusText = bytesResponse.statusText;
                  response.contentType = bytesResponse.contentType;
                  response.byteParts = (ParcelByteArray[]) ListCopies.copyOf(parts).toArray(new ParcelByteArray[0]);
                  response.statusCode = bytesResponse.statusCode;
                  response.metadata = bytesResponse.metadata;
                  parcelablePayload.response = response;
                }
              } else {
                // For a request, the headers map becomes an array of name and value parcels; a
                // null map yields an empty array rather than null.
                if (dctRequest == null) {
                  throw new IllegalArgumentException("DctPayload is not request.");
                }
                Uri requestUri = (Uri) dctRequest.uri;
                ArrayList headerList = new ArrayList<>();
                Map headers = (Map) dctRequest.headers;
                HeaderParcel[] headerParcels = new HeaderParcel[0];
                if (headers != null) {
                  for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    HeaderParcel header = new HeaderParcel();
                    header.name = (String) entry.getKey();
                    header.value = (String) entry.getValue();
                    headerList.add(header);
                  }
                  headerParcels = (HeaderParcel[]) ListCopies.copyOf(headerList).toArray(new HeaderParcel[0]);
                }
                RequestParcel request = new RequestParcel();
                request.uri = requestUri;
                request.method = dctRequest.method;
                request.contentType = (String) dctRequest.contentType;
                request.headers = headerParcels;
                parcelablePayload = new Payload();
                parcelablePayload.fileSize = -1L;
                parcelablePayload.bytesTransferred = 0L;
                parcelablePayload.isSensitive = false;
                parcelablePayload.offset = 0L;
                parcelablePayload.type = filePayload.type;
                parcelablePayload.id = filePayload.id;
                parcelablePayload.request = request;
                parcelablePayload.dctType = 1;
                byte[] body = (byte[]) dctRequest.body;
                // Bodies over 32 KiB travel as a ParcelByteArray, with a truncated inline copy
                if (body != null && body.length > 32768) {
                  // With a 40000-byte body, largeBytes holds all 40000 bytes while bytes holds the
                  // first 32768; a 32768-byte body goes entirely inline.
                  ParcelByteArray bytes = new ParcelByteArray();
                  bytes.m = body;
                  parcelablePayload.largeBytes = bytes;
                  parcelablePayload.bytes = Arrays.copyOf(body, 32768);
                } else {
                  parcelablePayload.bytes = body;
                }
              }
              // Non-stream payloads need no pipes, so the second half of the pair stays absent and
              // no copy task is started later.
              pfdsPayload = Pair.create(parcelablePayload, Optional.absent());
            } else {
              // Plain payloads: type 1 is bytes, type 2 a file, type 3 a stream; any other type is
              // logged and throws IllegalArgumentException.
              byte payloadType = payload.type;
              if (payloadType == 1) {
                Payload parcelablePayload = new Payload();
                parcelablePayload.fileSize = -1L;
                parcelablePayload.bytesTransferred = 0L;
                parcelablePayload.isSensitive = false;
                parcelablePayload.offset = 0L;
                parcelablePayload.id = payload.id;
                parcelablePayload.type = payloadType;
                byte[] payloadBytes = payload.bytes;
                // Bytes payloads follow the same 32768-byte split as request bodies.
                if (payloadBytes != null && payloadBytes.length > 32768) {
                  ParcelByteArray bytes = new ParcelByteArray();
                  bytes.m = payloadBytes;

                  parcelablePayload.largeBytes = bytes;
                  parcelablePayload.bytes = Arrays.copyOf(payloadBytes, 32768);
                } else {
                  parcelablePayload.bytes = payloadBytes;
                }
                pfdsPayload = Pair.create(parcelablePayload, Optional.absent());
              } else if (payloadType == 2) {
                FileInfo fileInfo = payload.file;
                // A file payload must carry FileInfo; the path is null when it is described only
                // by a URI or descriptor.
                Args.requireNotNull(fileInfo, "File cannot be null for Payload.Type.FILE");
                File file = fileInfo.file;
                String filePath = file == null ? null : file.getAbsolutePath();
                Uri fileUri = fileInfo.uri;

                Payload parcelablePayload = new Payload();
                parcelablePayload.id = payload.id;
                parcelablePayload.type = payloadType;
                parcelablePayload.fileDescriptor = fileInfo.descriptor;
                parcelablePayload.uri = fileUri;
                parcelablePayload.filePath = filePath;
                parcelablePayload.fileSize = fileInfo.size;
                parcelablePayload.bytesTransferred = 0L;
                parcelablePayload.isSensitive = false;
                // Unlike the other types, file payloads keep the caller's offset, size, parent
                // folder and file name.
                parcelablePayload.offset = payload.offset;
                parcelablePayload.parentFolder = payload.parentFolder;
                parcelablePayload.fileName = payload.fileName;

                pfdsPayload = Pair.create(parcelablePayload, Optional.absent());
              } else {
                if (payloadType != 3) {
                  String text = String.format("Outgoing Payload %d has unknown type %d",
                      Long.valueOf(payload.id), Integer.valueOf(payload.type));
                  IllegalArgumentException e = new IllegalArgumentException(text);
                  Log.wtf("NearbyConnections", "Unknown payload type!", e);
                  throw e;
                }

                ParcelFileDescriptor[] readFromService;
                ParcelFileDescriptor[] writeToService;
                try {
                  // A stream needs two pipes: one carries payload data to the service and the
                  // other carries control data.
                  readFromService = ParcelFileDescriptor.createPipe();
                  writeToService = ParcelFileDescriptor.createPipe();
                } catch (IOException e) {
                  Log.e("NearbyConnections",
                      String.format("Unable to create PFD pipe for streaming payload %d from client to service.",
                          Long.valueOf(payload.id)), e);
                  // The rethrown IOException is caught by the outer handler, which fails the
                  // callback with status 8013.
                  throw e;
                }
                Payload payloadObj = new Payload();
                payloadObj.fileSize = -1L;
                payloadObj.bytesTransferred = 0L;
                payloadObj.isSensitive = false;
                payloadObj.offset = 0L;
                payloadObj.id = payload.id;
                payloadObj.type = payload.type;
                // The service receives the read end of each pipe; the write ends stay in this
                // process.
                payloadObj.fileDescriptor = readFromService[0];
                payloadObj.controlDescriptor = writeToService[0];
                payloadObj.bytesTransferred = 0L;
                payloadObj.offset = payload.offset;
                // The client keeps the write ends of both pipes
                Pair pipeEnds = Pair.create(readFromService[1], writeToService[1]);
                pfdsPayload = Pair.create(payloadObj, Optional.of(Objects.requireNonNull(pipeEnds)));
              }
            }
          } catch (IOException e) {
            // Any IOException while building the parcelable payload fails the callback with status
            // 8013 and returns before anything is sent.
            Log.w("NearbyConnectionsClient", "Failed to create a Parcelable Payload.", e);
            callback.onResult(NearbyClient.fail(8013));
            return;
          }

          RemoteProxy service = (ConnectionsService) dest.getService();
          ParcelableWrapper args = new ParcelableWrapper(callback);
          Payload result = (Payload) pfdsPayload.first;

          Parcel parcel = service.obtainData();
          int version = ParcelHelper.version;
          parcel.writeInt(1);
          // The request is written as a header-framed object with fields 1 to 5: callback binder,
          // endpoint array, payload, and two int fields written as 0.
          int start = ParcelWriter.beginObjectHeader(parcel, 20293);
          ParcelWriter.writeBinder(parcel, 1, args);
          ParcelWriter.writeStringArray(parcel, 2, endpointIds);
          ParcelWriter.writeParcelable(parcel, 3, result, 0);
          ParcelWriter.writeHeader(parcel, 4, 4);
          parcel.writeInt(0);
          ParcelWriter.writeHeader(parcel, 5, 4);
          parcel.writeInt(0);
          ParcelWriter.finishObjectHeader(parcel, start);
          // Transaction 2008 is sent before any stream data is copied, so the service already
          // holds the read ends when data begins to flow.
          service.transact(parcel, 2008);

          // Pipe ends exist only for stream payloads (type 3).
          if (((Optional) pfdsPayload.second).isPresent()) {
            Pair pfds = (Pair) ((Optional) pfdsPayload.second).get();
            ConnectionState state = dest.connectionState;
            // Without a connection state the write ends are never wrapped or pumped.
            if (state != null) {
              AutofillHelper autofillHelper = payload.stream;
              Preconditions.checkNotNull(autofillHelper);
              ParcelFileDescriptor.AutoCloseInputStream dataInputStream =
                  (ParcelFileDescriptor.AutoCloseInputStream) autofillHelper.inputStream;
              // The payload's source input stream is created once from its descriptor and cached
              // back on the helper, so later calls reuse the same stream.
              if (dataInputStream == null) {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) autofillHelper.descriptor;
                Preconditions.checkNotNull(descriptor);
                dataInputStream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
                autofillHelper.inputStream = dataInputStream;
              }

              ParcelFileDescriptor dataDescriptor = (ParcelFileDescriptor) pfds.first;
              ParcelFileDescriptor.AutoCloseOutputStream dataOutputStream =
                  new ParcelFileDescriptor.AutoCloseOutputStream(dataDescriptor);
              ParcelFileDescriptor controlDescriptor = (ParcelFileDescriptor) pfds.second;
              ParcelFileDescriptor.AutoCloseOutputStream controlOutputStream =
                  new ParcelFileDescriptor.AutoCloseOutputStream(controlDescriptor);
              Payload parcelable = (Payload) pfdsPayload.first;
              long payloadId = payload.id;
              // The three per-payload maps are filled and the copy task is started under the
              // state's lock, keyed by payload id, so they are updated together.
              synchronized (state) {
                LongKeyedMap inputStreams = state.inputStreams;
                Long key = payloadId;
                inputStreams.put(key, dataInputStream);
                state.outputStreams.put(key, dataOutputStream);
                state.payloads.put(key, parcelable);
                StreamCopyTask task = new StreamCopyTask(state, dataInputStream, dataOutputStream, payloadId,
                    controlOutputStream);
                // The copy task pumps from the caller's input stream into the data pipe on the
                // state's executor, off the calling thread.
                state.executor.execute(task);
              }
            }
          }
          return;
        }
      case 10:
        {
          ConnectionsClient source = (ConnectionsClient) this.holder;
          Delegate destCallback = (Delegate) completion;
          NearbyClient dest = (NearbyClient) client;

          StatusCallback callback = new StatusCallback(source, destCallback);

          // Kind 10 starts discovery with a copy of the caller's options, so the normalization
          // below leaves the caller's object unchanged.
          DiscoveryOptions discoveryOptions = (DiscoveryOptions) this.target;
          ListenerHandle listenerHandle = (ListenerHandle) this.value;

          DiscoveryOptions options = new DiscoveryOptions();
          options.strategy = discoveryOptions.strategy;
          options.forwardUnrecognizedDevices = discoveryOptions.forwardUnrecognizedDevices;
          options.bluetoothEnabled = discoveryOptions.bluetoothEnabled;
          options.bleEnabled = discoveryOptions.bleEnabled;
          options.lowPower = discoveryOptions.lowPower;
          options.fastAdvertisementUuid = discoveryOptions.fastAdvertisementUuid;
          options.wifiLanEnabled = discoveryOptions.wifiLanEnabled;
          options.nfcEnabled = discoveryOptions.nfcEnabled;
          options.wifiAwareEnabled = discoveryOptions.wifiAwareEnabled;
          options.deviceFilterEnabled = discoveryOptions.deviceFilterEnabled;
          options.duplicateReports = discoveryOptions.duplicateReports;
          options.deviceType = discoveryOptions.deviceType;
          options.filterOptions = discoveryOptions.filterOptions;
          options.connectionInfo = discoveryOptions.connectionInfo;
          options.discoveryTimeout = discoveryOptions.discoveryTimeout;
          options.allowGattConnections = discoveryOptions.allowGattConnections;
          options.flowId = discoveryOptions.flowId;
          options.webRtcEnabled = discoveryOptions.webRtcEnabled;
          options.powerLevel = discoveryOptions.powerLevel;
          options.extraOptions = discoveryOptions.extraOptions;
          int[] requestedMediums = discoveryOptions.mediums;
          // A null medium list leaves whatever default the new options object holds.
          if (requestedMediums != null) {
            options.mediums = requestedMediums;
          }
          int[] mediums = options.mediums;
          // An explicit medium list replaces the individual medium flags
          if (mediums != null && mediums.length > 0) {
            options.bleEnabled = false;
            options.bluetoothEnabled = false;
            options.nfcEnabled = false;
            options.wifiAwareEnabled = false;
            options.wifiLanEnabled = false;
            // Medium codes map as follows: 2 is Bluetooth, 4 BLE, 5 LAN, 6 Wi-Fi Aware, 7 NFC.
            // Code 11 is accepted without setting any flag, and any other code is logged at debug
            // level and otherwise ignored.
            for (int i = 0; i < mediums.length; i++) {
              int discoveryMedium = mediums[i];
              if (discoveryMedium != 2) {
                if (discoveryMedium != 4) {
                  if (discoveryMedium != 5) {
                    if (discoveryMedium != 6) {
                      if (discoveryMedium != 7) {
                        if (discoveryMedium != 11) {
                          StringBuilder bob = new StringBuilder(String.valueOf(discoveryMedium).length() + 25);
                          bob.append("Illegal discovery medium ");
                          bob.append(discoveryMedium);
                          Log.d("NearbyConnections", bob.toString());
                        }
                      } else {
                        options.nfcEnabled = true;
                      }
                    } else {
                      options.wifiAwareEnabled = true;
                    }
                  } else {
                    options.wifiLanEnabled = true;
                  }
                } else {
                  options.bleEnabled = true;
                }
              } else {
                options.bluetoothEnabled = true;
              }
            }
          }
          // Power level and the low-power flag are reconciled. Level 0 is derived from lowPower
          // (true gives 1, false gives 3); a nonzero level sets lowPower to true for any level but
          // 3, so level 2 yields lowPower true.
          if (options.powerLevel == 0) {
            options.powerLevel = !options.lowPower ? 3 : 1;
          } else {
            options.lowPower = options.powerLevel != 3;
          }
          // The discovery listener is added to the client before the request, then passed as the
          // field-6 binder.
          DiscoveryListener discoveryCallback = new DiscoveryListener(listenerHandle);
          dest.discoveryListeners.add(discoveryCallback);

          RemoteProxy service = (ConnectionsService) dest.getService();
          ParcelableWrapper args = new ParcelableWrapper(callback);

          Parcel parcel = service.obtainData();
          int version = ParcelHelper.version;
          parcel.writeInt(1);
          int start = ParcelWriter.beginObjectHeader(parcel, 20293);
          
          ParcelWriter.writeBinder(parcel, 1, args);
          // Field 2 is never written; field 3 is a fixed string and field 4 a long 0, framed by an
          // 8-byte header.
          ParcelWriter.writeString(parcel, 3, "com.driot.kangames.link");
          ParcelWriter.writeHeader(parcel, 4, 8);
          parcel.writeLong(0L);
          ParcelWriter.writeParcelable(parcel, 5, options, 0);
          ParcelWriter.writeBinder(parcel, 6, discoveryCallback);
          ParcelWriter.finishObjectHeader(parcel, start);
          service.transact(parcel, 2003);
          return;
        }
      case 12:
        {
          Delegate destCallback = (Delegate) completion;
          // Kind 12 sends the endpoint id and then a callback binder with transaction 28 on the
          // messaging service; the service reads them in that order.
          RemoteProxy service = (MessagingService) ((MessagingClient) client).getService();
          MessagingCallbackTarget source = (MessagingCallbackTarget) this.holder;
          ListenerHandle listenerHandle = (ListenerHandle) this.target;
          StubCallback callback = new StubCallback(source, listenerHandle);
          String endpointId = (String) this.value;

          Parcel parcel = service.obtainData();
          parcel.writeString(endpointId);
          int version = ParcelHelper.version;
          parcel.writeStrongBinder(callback);
          service.transact(parcel, 28);
          return;
        }
      default:
        {
          Delegate destCallback = (Delegate) completion;
          // Any other kind sends the same endpoint-and-binder request as a one-way transaction, so
          // the call does not wait for a reply.
          RemoteProxy service = (ClientStub) ((ClientHolder) client).getService();
          OneWayCallbackTarget source = (OneWayCallbackTarget) this.holder;
          ListenerHandle listenerHandle = (ListenerHandle) this.target;
          OneWayCallback callback = new OneWayCallback(source, listenerHandle);
          String endpointId = (String) this.value;

          Parcel parcel = service.obtainData();
          parcel.writeString(endpointId);
          Parcels.writeBinder(parcel, callback);
          service.transactOneway(parcel, 28);
          return;
        }
    }
  }

  @Override
  public final void push(Object instance) {
    // The previous current node is saved on the stack and the new instance becomes current; pop
    // restores it.
    ArrayList stack = (ArrayList) this.holder;
    
    stack.add(this.value);
    this.value = instance;
  }

  @Override
  public final void onUploadComplete(String id, int statusCode, Throwable throwable, byte[] responseBody, Map headers) {
    switch (this.kind) {
      case 17:
        {
          boolean retried = true;
          UploadBridge bridge = (UploadBridge) this.target;
          String appId = (String) this.holder;
          ArrayList tags = (ArrayList) this.value;

          bridge.handleUploadResponse(retried, statusCode, throwable, responseBody, appId, tags, headers);
          return;
        }
      default:
        {
          // The batch id in value identifies the stored batch, which is deleted or marked failed
          // below.
          UploadCounter batch = (UploadCounter) this.value;
          long batchId = batch.batchId;
          UploadBridge bridge = (UploadBridge) this.target;
          String appId = (String) this.holder;
          // These checks run before the try block, so a failed check leaves uploadInProgress
          // unchanged.
          bridge.getScheduler().checkOnWorkerThread();
          bridge.checkInitialized();
          try {
            // A null body becomes empty so the failure log can always decode it.
            if (responseBody == null) {
              responseBody = new byte[0];
            }
            // Only status 200 or 204 with no throwable counts as success; for example, a 204 with
            // an exception still takes the failure path.
            if (statusCode == 200 || statusCode == 204) {
              if (throwable == null) {
                BatchStore batchStore = bridge.batchStore;
                UploadBridge.requireInitialized(batchStore);
                batchStore.deleteBatch(batchId);

                bridge.getLogger().verbose.logWithTwoArgs("Successfully uploaded batch from upload queue. appId, status", appId,
                    statusCode);

                Flags config = bridge.config;
                UploadBridge.requireInitialized(config);
                // When upload-all is configured and more batches remain for this app, they are
                // uploaded at once instead of scheduling.
                if (config.shouldUploadAll()) {
                  BatchStore batchStore2 = bridge.batchStore;
                  UploadBridge.requireInitialized(batchStore2);
                  if (batchStore2.hasPendingBatches(appId)) {
                    // The return still runs the finally block, so the in-progress flag is cleared
                    // and pending callbacks run on both paths.
                    bridge.uploadBatches(appId);
                    return;
                  }
                }

                bridge.scheduleUpload();
                return;
              }
            }

            String body = new String(responseBody, StandardCharsets.UTF_8);
            // At most 32 characters of the response body are logged, and only when there is no
            // throwable to log instead.
            String truncatedBody = body.substring(0, Math.min(32, body.length()));
            bridge.getLogger().warn.logWithThreeArgs("Network upload failed. Will retry later. appId, status, error", appId,
                statusCode, throwable == null ? truncatedBody : throwable);

            BatchStore batchStore = bridge.batchStore;
            UploadBridge.requireInitialized(batchStore);
            // The failed batch is kept and marked failed, and a later upload is scheduled.
            batchStore.markBatchFailed(batchId);
            bridge.scheduleUpload();
          } finally {
            // Clearing the flag before processing pending callbacks lets those callbacks start a
            // new upload.
            bridge.uploadInProgress = false;
            bridge.processPendingCallbacks();
          }
          return;
        }
    }
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // Kind 3 clones deeply: the held snapshot and every snapshot in the target list are cloned.
    // Other kinds use Object.clone.
    switch (this.kind) {
      case 3:
        Snapshot snapshot = (Snapshot) this.holder;
        // The constructor stores this snapshot copy in holder and a further clone of it in value.
        ServiceCallbackHolder clone = new ServiceCallbackHolder(snapshot.clone());

        ArrayList snapshots = (ArrayList) this.target;
        for (int i = 0; i < snapshots.size(); i++) {
          Snapshot remoteSnapshot = (Snapshot) snapshots.get(i);
          ((ArrayList) clone.target).add(remoteSnapshot.clone());
        }
        
        return clone;
    }
    
    return super.clone();
  }

  @Override
  public final void onReuse() {
    LayoutNode node = (LayoutNode) this.value;
    NodeChain nodeChain = node.nodes;
    
    // Reuse is only valid for a node that is still attached.
    if (!node.isAttached())
      Failures.fail("onReuse is only expected on attached node");
    
    node.deactivated = false;
    // A set skipReset flag suppresses the reset passes once and is cleared for the next reuse.
    if (node.skipReset) {
      node.skipReset = false;
    } else {
      // Three full passes run over the attached modifiers from the head: all begin before any
      // reset, and all reset before any end. Detached modifiers are skipped in every pass.
      ModifierNode traversable = (HeadNode) node.nodes.head;
      ModifierNode other = traversable;
      while (other != null) {
        if (!other.attached) {
          other = other.child;
          
          continue;
        }
        
        other.beginReset();
        other = other.child;
      }
      
      other = traversable;
      while (other != null) {
        if (!other.attached) {
          other = other.child;
          
          continue;
        }
        
        other.reset();
        other = other.child;
      }
      
      other = traversable;
      while (other != null) {
        if (!other.attached) {
          other = other.child;
          
          continue;
        }
        
        other.endReset();
        other = other.child;
      }
    }
    
    // The old id is kept so its entries in the owner's map and autofill set can be removed after
    // the new id is assigned.
    int semanticsId = node.semanticsId;
    AndroidView androidView = node.owner;
    // The node leaves the rect manager before its id changes and is inserted again at the end
    // under the new id.
    if (androidView != null) {
      RectManager rectManager = androidView.getRectManager();
      if (rectManager != null) {
        rectManager.removeNode(node);
      }
    }
    
    // Ids come from a shared counter, so a reused node never keeps its old id.
    node.semanticsId = NodeIds.counter.addAndGet(1);
    androidView = node.owner;
    if (androidView != null) {
      // The owner's node map drops the old id and maps the new id to this node.
      androidView.getLayoutNodes_2().remove(semanticsId);
      androidView.getLayoutNodes_2().set(node.semanticsId, node);
    }
    
    // Coordinators are synced walking from the tail back toward the head through parent links.
    ModifierNode other2 = (ModifierNode) nodeChain.tail;
    while (other2 != null) {
      other2.syncCoordinator();
      other2 = other2.parent;
    }

    nodeChain.syncAttachments();
    // Semantics are invalidated only when the chain reports kind 8 among its modifiers.
    if (nodeChain.has(8)) {
      node.invalidateSemantics();
    }

    LayoutNode.syncFlags(node);
    AndroidView owner = node.owner;
    if (owner != null) {
      AutofillManager manager = owner.getAutofillManager_2();
      if (manager != null) {
        AndroidView managerView = manager.view;
        AutofillHelper autofillHelper = manager.helper;
        IdSet trackedIds = manager.trackedIds;

        // Autofill loses sight of the old id only if it was tracked, and sees the new id only if
        // the node's semantics carry an autofill id.
        if (trackedIds.remove(semanticsId)) {
          autofillHelper.notifyVisibilityChanged(managerView, semanticsId, false);
        }

        NodeState state = node.getSemanticsConfig();
        if (state != null && state.properties.contains(NodeFlag.AUTOFILL_ID)) {
          trackedIds.add(node.semanticsId);
          autofillHelper.notifyVisibilityChanged(managerView, node.semanticsId, true);
        }
      }
    }

    androidView = node.owner;
    if (androidView != null) {
      RectManager rectManager = androidView.getRectManager();
      if (rectManager != null) {
        rectManager.insertNode(node);
      }
    }
  }

  @Override
  public final void onInsert(int index, Object instance) {
    LayoutNode child = (LayoutNode) instance;
  }

  @Override
  public final void moveChildren(int from, int to, int count) {
    LayoutNode parent = (LayoutNode) this.value;
    Children children = parent.children;
    
    // A move onto the same index returns early, before any invalidation.
    if (from == to)
      return;
    
    for (int i = 0; i < count; i++) {
      // Moving backward (from > to) steps both indices. For example, from 5, to 1, count 2 moves
      // index 5 to 1, then 6 to 2. Moving forward keeps removing at from and inserting at to +
      // count - 2, so from 1, to 5, count 2 uses index 5 both times.
      int fromIndex = (from > to) ? (from + i) : from;
      int toIndex = (from > to) ? (to + i) : (to + count - 2);
      
      ChildList parentList = (ChildList) children.list;
      Bookkeeper versionHolder = (Bookkeeper) children.tracker;
      
      Object child = parentList.removeAt(fromIndex);
      
      versionHolder.onModified();
      
      LayoutNode moved = (LayoutNode) child;

      ((ChildList) children.list).add(toIndex, moved);
      versionHolder.onModified();
    }
    
    parent.invalidateZOrder();
    parent.invalidateMeasurements();
    parent.invalidateLayers();
  }

  @Override
  public final Object getValue() {
    return this.value;
  }
  
  @Override
  public final void removeChildren(int index, int count) {
    LayoutNode parent = (LayoutNode) this.value;
    Children children = parent.children;
    
    // A negative count fails; a count of 0 removes nothing, because the start index falls below
    // index.
    if (count < 0)
      Failures.fail("count (" + count + ") must be greater than 0");
    
    // Removal runs from the highest index down, so the lower indices stay valid. For example,
    // index 2 with count 3 removes 4, then 3, then 2.
    int i = count + index - 1;
    if (index <= i) {
      while (true) {
        int current = i;
        parent.onChildRemoved((LayoutNode) ((ChildList) children.list).content[current]);
        Object removed = ((ChildList) children.list).removeAt(current);
        ((Bookkeeper) children.tracker).onModified();
        
        LayoutNode removedNode = (LayoutNode) removed;
        if (current == index)
          break;
        i = current - 1;
      }
    }
  }

  @Override
  public final void pop() {
    ArrayList stack = (ArrayList) this.holder;
    
    this.value = stack.remove(stack.size() - 1);
  }

  /**
   * Returns the editor to its root: the stack is cleared, the root becomes current, and all root
   * children are removed.
   */
  public final void resetChildren() {
    ((ArrayList) this.holder).clear();

    this.value = this.target;
    LayoutNode root = (LayoutNode) this.target;
    Children children = root.children;

    // Each child is reported as removed from last to first; the list is then cleared with a single
    // notification instead of one per child.
    int i = ((ChildList) children.list).size - 1;
    ChildList list;
    while (true) {
      list = (ChildList) children.list;
      if (-1 >= i) {
        break;
      }
      root.onChildRemoved((LayoutNode) list.content[i]);
      i--;
    }

    list.clear();
    ((Bookkeeper) children.tracker).onModified();
  }

  @Override
  public final void onUploadResult(int httpStatus, Throwable e, byte[] response) {
    Flusher flusher = (Flusher) this.holder;
    flusher.checkOnWorkerThread();

    UploadItem item = (UploadItem) this.target;
    UploadResult result;
    // Status 200, 204 or 304 with no exception counts as success; anything else is logged as an
    // error.
    if ((httpStatus == 200 || httpStatus == 204 || httpStatus == 304) && e == null) {
      MeasurementLogger logger = ((Container) flusher.container).logger;
      Container.requireInitialized(logger);
      logger.verbose.logWithArg(item.rowId, "[sgtm] Upload succeeded for row_id");
      result = UploadResult.SUCCESS;
    } else {
      MeasurementLogger logger = ((Container) flusher.container).logger;
      Container.requireInitialized(logger);
      logger.error.logWithThreeArgs("[sgtm] Upload failed for row_id. response, exception", item.rowId, httpStatus, e);

      // Failed codes found in the comma-separated flag list cause backoff; entries are compared as
      // exact strings. For example, a list of "429,503" turns a 503 into BACKOFF and a 500 into
      // FAILURE.
      String backoffStatusCodes = (String) SgtmFlags.backoffStatusCodes.get(null);
      if (Arrays.asList(backoffStatusCodes.split(",")).contains(String.valueOf(httpStatus))) {
        result = UploadResult.BACKOFF;
      } else {
        result = UploadResult.FAILURE;
      }
    }

    AtomicReference resultRef = (AtomicReference) this.value;
    Store store = ((Container) flusher.container).getStore();
    long rowId = item.rowId;
    
    StatusUpdate update = new StatusUpdate(result.code, rowId, item.destination);
    store.checkOnWorkerThread();
    store.checkInitialized();
    
    Cursor cursor = store.openCursor(true);
    // The status row is written by a task run on the store's service with the result code, row id
    // and destination.
    store.runOnService(new StoreTask(store, cursor, update, (byte) 8, false));
    MeasurementLogger logger = ((Container) flusher.container).logger;
    Container.requireInitialized(logger);
    logger.verbose.logWithTwoArgs("[sgtm] Updated status for row_id", rowId, result);
    
    // Setting the value and notifying under the reference's own monitor wakes threads waiting on
    // it for this result.
    synchronized (resultRef) {
      resultRef.set(result);
      resultRef.notifyAll();
    }
  }

  /**
   * The value counts as overridden when the node's current value is not the initial value captured
   * at construction (compared by identity), or when any parent holder in the value chain is
   * overridden. It is false only when this node and every parent still hold their initial values.
   */
  public final boolean isFlagOverridden() {
    if (((Node) this.holder).getValue() == this.target) {
      ServiceCallbackHolder parent = (ServiceCallbackHolder) this.value;
      if (parent == null || !parent.isFlagOverridden()) {
        return false;
      }
    }
    
    return true;
  }

  /**
   * With no owner attached, nothing is invalidated.
   */
  public final void requestLayout() {
    AndroidView owner = ((LayoutNode) this.target).owner;
    if (owner != null)
      owner.invalidateLayout(); 
  }

  /**
   * Returns a new kind-7 logger over the same handle, always at INFO level.
   */
  public final ServiceCallbackHolder copy() {
    LogHandle handle = (LogHandle) this.holder;
    Level level = Level.INFO;
    
    return new ServiceCallbackHolder(handle);
  }

  /**
   * Loads a flag snapshot for the package in target. First it tries a shared snapshot file named
   * through the config source, then the package's own file from the memoized path in value, and
   * finally it falls back to defaults or an empty snapshot. Each result carries a FlagInfo code
   * telling which path produced it.
   */
  public final LoadResult loadFlagsWithFallback() {
    String packageName = (String) this.target;
    FlagSource source = (FlagSource) this.holder;
    
    // On an unavailable device or an isolated process, default flags are returned at once with
    // codes 17 and 18.
    if (!DeviceChecks.isAvailable(source.context)) {
      FlagHolder defaults = FlagHolder.defaultInstance();
      FlagInfo info = new FlagInfo(3, 17, false);
      
      return new LoadResult(defaults, info);
    } 
    
    if (ProcessInfo.isIsolated()) {
      FlagHolder defaults = FlagHolder.defaultInstance();
      FlagInfo info = new FlagInfo(3, 18, false);
      
      return new LoadResult(defaults, info);
    } 
    
    Snapshot2 snapshot = source.store.current();
    ConfigSource configSource = snapshot.source;
    
    String baseName;
    // A name with '#' uses the part before it as base name, so "app#user" checks "app". A name
    // without '#' but with '@' is reported and yields null.
    int index = packageName.indexOf("#");
    if (index < 0) {
      if (packageName.contains("@")) {
        Assertions.report("Invalid package name: ".concat(packageName));
        return null;
      } 
      
      baseName = packageName;
    } else {
      baseName = packageName.substring(0, index);
    } 
    
    int status;
    // The status decides whether the shared file is tried: 14 when disabled; 3 when file storage
    // or its mode is off; 4 when the config source is empty; 5 when a non-empty allow list lacks
    // the base name; 6 when blocked. Only 0 reads the file.
    if (snapshot.enabled) {
      if (snapshot.fileStorageEnabled && snapshot.storageModes.contains(StorageMode.FILE)) {
        if (configSource.size() != 0) {
          List allowedPackages = snapshot.allowedPackages;
          if (!allowedPackages.isEmpty() && !allowedPackages.contains(baseName)) {
            status = 5;
          } else if (snapshot.blockedPackages.contains(baseName)) {
            status = 6;
          } else {
            status = 0;
          } 
        } else {
          status = 4;
        }
      } else {
        status = 3;
      }
    } else {
      status = 14;
    } 
    
    ReadResult readResult;
    read: {
      if (status != 0) {
        FlagInfo info = new FlagInfo(status, true);
        readResult = new ReadResult(null, info);
      } else {
        try {
          String dataDir = snapshot.dataDir;
          // An empty data directory is replaced by the application's own data directory; without
          // app info the empty snapshot is returned with code 7.
          if (dataDir.isEmpty()) {
            Optional appInfo = (Optional) source.appInfo.get();
            if (!appInfo.isPresent()) {
              Preconditions.log(Level.WARNING, source.tag(), null, "Unable to get GMS application info, using defaults.");
              SharedSnapshot empty = SharedSnapshot.EMPTY;
              FlagInfo info = new FlagInfo(3, 7, false);
              readResult = new ReadResult(empty, info);
              break read;
            } 
            
            dataDir = ((ApplicationInfo) appInfo.get()).dataDir;
          } 
          
          // A temporary kind-15 holder produces the relative "directory/name.pb" file name,
          // appended after the data directory and snapshot directory.
          ServiceCallbackHolder files = new ServiceCallbackHolder(configSource, packageName);
          String separator = File.separator;
          String directory = snapshot.directory;
          String fileName = files.getSnapshotFile().toString();
          int capacity = String.valueOf(dataDir).length() + String.valueOf(separator).length()
              + String.valueOf(directory).length() + String.valueOf(separator).length() + fileName.length();
          String path = new StringBuilder(capacity).append(dataDir).append(separator).append(directory)
              .append(separator).append(fileName).toString();
          // A missing file gives code 8 and a parse failure gives code 9, both without a snapshot
          // so the fallback below runs. Any other exception yields the empty snapshot with code 10
          // and stops there.
          try (InputStream stream = new FileInputStream(path)) {
            SharedSnapshot shared = SharedSnapshot.parse(ByteUtil.readAll(stream), snapshot.parseOptions.isLenient());
            FlagInfo info = new FlagInfo(5, 2, false);
            readResult = new ReadResult(shared, info);
          } catch (FileNotFoundException notFound) {
            Preconditions.log(Level.INFO, source.tag(), null, "Shared storage file not found for %s", packageName);
            FlagInfo info = new FlagInfo(8, false);
            readResult = new ReadResult(null, info);
          } catch (ParseException parseError) {
            Preconditions.log(Level.SEVERE, source.tag(), parseError,
                "Failed to parse snapshot from shared storage for %s", packageName);
            FlagInfo info = new FlagInfo(9, false);
            readResult = new ReadResult(null, info);
          } 
        } catch (Exception error) {
          Preconditions.log(Level.WARNING, source.tag(), error, "Failed to read shared file for %s", packageName);
          SharedSnapshot empty = SharedSnapshot.EMPTY;
          FlagInfo info = new FlagInfo(3, 10, false);
          readResult = new ReadResult(empty, info);
        } 
      } 
    }
    
    FlagInfo readInfo = readResult.info;
    boolean allowDefaults = readInfo.allowDefaults;
    SharedSnapshot shared = readResult.snapshot;
    // A non-null shared snapshot, including the empty one from code 7 or 10, is returned without
    // trying the package file.
    if (shared != null) {
      return new LoadResult(shared, readInfo);
    }
    
    LoadResult result;
    try {
      String path = (String) ((MemoizedValue) this.value).get();
      try (FileInputStream stream = new FileInputStream(path)) {
        ExtensionRegistry format = ExtensionRegistry.DEFAULT;
        int version = ProtoRuntime.version;
        FlagHolder flags = FlagHolder.parseFrom(stream, ExtensionRegistry.DEFAULT);
        // A successful package-file read is tagged 4 and keeps the earlier status code and
        // allow-defaults flag.
        FlagInfo info = new FlagInfo(4, readInfo.code, allowDefaults);
        result = new LoadResult(flags, info);
      }
    } catch (IOException | RuntimeException error) {
      Preconditions.log(Level.INFO, source.tag(), null, "Unable to retrieve flag snapshot for %s, using defaults.",
          packageName);
      // When the package file cannot be read, the allow-defaults flag from the shared-file step
      // chooses between default flags (code 11) and the empty snapshot (code 16).
      if (allowDefaults) {
        FlagHolder defaults = FlagHolder.defaultInstance();
        FlagInfo info = new FlagInfo(3, 11, true);
        result = new LoadResult(defaults, info);
      } else {
        SharedSnapshot empty = SharedSnapshot.EMPTY;
        FlagInfo info = new FlagInfo(3, 16, false);
        result = new LoadResult(empty, info);
      } 
    } 
    
    return result;
  }

  /**
   * Builds the relative snapshot path "directory/name.pb" from two lazily computed strings; the
   * capacity adds 1 for the slash and 3 for ".pb".
   */
  public final File getSnapshotFile() {
    byte kind = this.kind;
    Object target = this.target;
    switch (kind) {
      // Kind 15 stores memoized values; other kinds (16) store plain suppliers, though both are
      // built with Suppliers.memoize.
      case 15:
        {
          String directory = (String) ((MemoizedValue) this.value).get();
          String name = (String) ((MemoizedValue) target).get();
          int length = String.valueOf(directory).length() + 1 + String.valueOf(name).length() + 3;
          String fileName = TextJoin.join(new StringBuilder(length), directory, "/", name, ".pb");
          return new File(fileName);
        }
      default:
        {
          String directory = (String) ((Supplier) this.value).get();
          String name = (String) ((Supplier) target).get();
          int length = String.valueOf(directory).length() + 1 + String.valueOf(name).length() + 3;
          String fileName = TextJoin.join(new StringBuilder(length), directory, "/", name, ".pb");
          return new File(fileName);
        }
    }
  }

  /**
   * Follows the same status and fallback sequence as loadFlagsWithFallback, but reads through a
   * fetcher using file URIs. Its final fallback is chosen by isFileStorageAllowed instead of an
   * allow-defaults flag.
   */
  public final LoadResult loadSnapshot() {
    String packageName = (String) this.target;
    Config config = (Config) this.holder;
    
    Supplier fetcher = config.fetcher;
    if (!DeviceChecks.isAvailable(config.context)) {
      FlagHolder2 defaults = FlagHolder2.defaultInstance();
      FlagInfo2 info = new FlagInfo2(3, 17);
      
      return new LoadResult(defaults, info);
    } 
    
    // The isolated-process answer is computed once and cached statically. From API 28 it uses
    // Process.isIsolated directly; earlier versions call the same method reflectively and treat
    // reflection failure as not isolated.
    Boolean isolated = ServiceCallbackHolder.isolatedCache;
    if (isolated == null) {
      if (Build.VERSION.SDK_INT >= 28) {
        isolated = android.os.Process.isIsolated();
        ServiceCallbackHolder.isolatedCache = isolated;
      } else {
        try {
          Object invoked = android.os.Process.class.getMethod("isIsolated", null)
              .invoke(android.os.Process.class, null);
          invoked.getClass();
          isolated = (Boolean) invoked;
          ServiceCallbackHolder.isolatedCache = isolated;
        } catch (ReflectiveOperationException e) {
          isolated = Boolean.FALSE;
          ServiceCallbackHolder.isolatedCache = isolated;
        } 
      } 
    } 
    
    if (isolated) {
      FlagHolder2 defaults = FlagHolder2.defaultInstance();
      FlagInfo2 info = new FlagInfo2(3, 18);
      
      return new LoadResult(defaults, info);
    } 
    
    Snapshot3 snapshot = config.store.current();
    ConfigSource2 configSource = snapshot.source;
    
    FileMode fileMode = FileMode.FILE;
    Equivalence equivalence = Equivalence.equals();
    
    String baseName;
    // Package names are checked exactly as in loadFlagsWithFallback, and an invalid name returns
    // null.
    int index = packageName.indexOf("#");
    if (index < 0) {
      if (packageName.contains("@")) {
        Assertions.report("Invalid package name: ".concat(packageName));
        return null;
      } 
      
      baseName = packageName;
    } else {
      baseName = packageName.substring(0, index);
    } 
    
    int status;
    if (snapshot.enabled) {
      if (snapshot.fileStorageEnabled && snapshot.storageModes.contains(fileMode)) {
        if (configSource.size() != 0) {
          List allowedPackages = snapshot.allowedPackages;
          if (!allowedPackages.isEmpty() && !allowedPackages.contains(baseName)) {
            status = 5;
          } else if (snapshot.blockedPackages.contains(baseName)) {
            status = 6;
          } else {
            status = 0;
          } 
        } else {
          status = 4;
        }
      } else {
        status = 3;
      }
    } else {
      status = 14;
    } 
    
    ReadResult2 readResult;
    read: {
      if (status != 0) {
        FlagInfo2 info = new FlagInfo2(status);
        readResult = new ReadResult2(null, info);
      } else {
        try {
          String dataDir = snapshot.dataDir;
          if (dataDir.isEmpty()) {
            Optional appInfo = (Optional) config.appInfo.get();
            if (!appInfo.isPresent()) {
              Preconditions.log(Level.WARNING, config.tag(), null, "Unable to get GMS application info, using defaults.");
              Empty3 empty = Empty3.EMPTY;
              FlagInfo2 info = new FlagInfo2(3, 7);
              readResult = new ReadResult2(empty, info);
              break read;
            } 
            
            dataDir = ((ApplicationInfo) appInfo.get()).dataDir;
          } 
          
          String separator = File.separator;
          String directory = snapshot.directory;
          int capacity = String.valueOf(dataDir).length() + String.valueOf(separator).length()
              + String.valueOf(directory).length();
          String storageDir = new StringBuilder(capacity).append(dataDir).append(separator).append(directory)
              .toString();
          ServiceCallbackHolder files = new ServiceCallbackHolder(configSource, packageName);
          // The shared-file URI has the form file:/dataDir/directory/name.pb; appendEncodedPath
          // keeps the path as written.
          Uri.Builder builder = new Uri.Builder().scheme("file");
          String fileName = files.getSnapshotFile().toString();
          int pathCapacity = String.valueOf(separator).length() + storageDir.length()
              + String.valueOf(separator).length() + fileName.length();
          Uri uri = builder.appendEncodedPath(new StringBuilder(pathCapacity).append(separator).append(storageDir)
              .append(separator).append(fileName).toString()).build();
          // Disk reads are permitted only around the shared-file read, and the caller's thread
          // policy is restored in finally even when the read throws.
          StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
          StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().build());
          try {
            Fetcher reader = (Fetcher) fetcher.get();
            boolean lenient = snapshot.parseOptions.isLenient();
            FetchOptions options = new FetchOptions();
            options.lenient = lenient;
            
            Empty3 shared = (Empty3) reader.read(uri, options);
            FlagInfo2 info = new FlagInfo2(5, 2);
            readResult = new ReadResult2(shared, info);
          } catch (FileNotFoundException notFound) {
            Preconditions.log(Level.INFO, config.tag(), null, "Shared storage file not found for %s", packageName);
            FlagInfo2 info = new FlagInfo2(8);
            readResult = new ReadResult2(null, info);
          } catch (ParseException2 parseError) {
            Preconditions.log(Level.SEVERE, config.tag(), parseError, "Failed to parse snapshot from shared storage for %s",
                packageName);
            FlagInfo2 info = new FlagInfo2(9);
            readResult = new ReadResult2(null, info);
          } finally {
            StrictMode.setThreadPolicy(threadPolicy);
          } 
        } catch (Exception error) {
          Preconditions.log(Level.WARNING, config.tag(), error, "Failed to read shared file for %s", packageName);
          Empty3 empty = Empty3.EMPTY;
          FlagInfo2 info = new FlagInfo2(3, 10);
          readResult = new ReadResult2(empty, info);
        } 
      } 
    }
    
    FlagInfo2 readInfo = readResult.info;
    Empty3 shared = readResult.snapshot;
    // As in the other loader, any non-null shared snapshot ends the method here.
    if (shared != null) {
      return new LoadResult(shared, readInfo);
    }
    
    int code = readInfo.code;
    LoadResult result;
    try {
      Fetcher reader = (Fetcher) fetcher.get();
      // The fallback reads the per-package URI built in the kind-20 constructor, parsing it with
      // the flag message's parser.
      Uri uri = (Uri) this.value;
      MessageParser parser = (MessageParser) FlagHolder2.defaultInstance().dynamicMethod(7);
      ExtensionRegistry2 emptyOptions = ExtensionRegistry2.EMPTY;
      int version = ProtoRuntime2.version;
      ExtensionRegistry2 options = ExtensionRegistry2.DEFAULT;
      ParsedMessage parsed;
      try (InputStream stream = Streams.wrap(reader.open(uri))) {
        parsed = ((LazyParser) parser).parse(stream, options);
      }
      FlagHolder2 flags = (FlagHolder2) parsed;
      FlagInfo2 info = new FlagInfo2(4, code);
      result = new LoadResult(flags, info);
    } catch (IOException | RuntimeException error) {
      Preconditions.log(Level.INFO, config.tag(), null, "Unable to retrieve flag snapshot for %s, using defaults.",
          packageName);
      // When the read fails and file storage is enabled with its mode present, the empty snapshot
      // (code 16) is returned; otherwise default flags (code 11).
      if (isFileStorageAllowed()) {
        Empty3 empty = Empty3.EMPTY;
        FlagInfo2 info = new FlagInfo2(3, 16);
        result = new LoadResult(empty, info);
      } else {
        FlagHolder2 defaults = FlagHolder2.defaultInstance();
        FlagInfo2 info = new FlagInfo2(3, 11);
        result = new LoadResult(defaults, info);
      } 
    } 
    
    return result;
  }

  /**
   * Logs a single telemetry event at most once per 30 minutes. It is synchronized, so concurrent
   * callers cannot both pass the time check on the same stamp.
   */
  public final synchronized void reportEvent(int eventStatus, int eventCode, long startMillis, long durationMillis) {
    ((Container) this.holder).clock.getClass();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // The stamp starts at -1, so the first call always logs. Otherwise the gap must exceed 1800000
    // ms: a stamp at 1000000 allows logging only after 2800000. This method only reads the stamp;
    // the completion listener receives the send time.
    AtomicLong lastUpload = (AtomicLong) this.target;
    // Reports at most once every 30 minutes
    if (lastUpload.get() == -1L || elapsedRealtime - lastUpload.get() > 1800000L) {
      Task task = ((TelemetryClient) this.value).log(new Request(0, Arrays.asList(new LogEvent[] {
          new LogEvent(36301, eventStatus, 0, startMillis, durationMillis, null, null, 0, eventCode) })));
      Listener listener = new Listener(elapsedRealtime, this);
      
      task.addOnCompleteListener(TaskExecutors.DIRECT, listener);
    }
  }

  /**
   * Kind 19 checks a flag source's store and other kinds a config's store. Both require
   * capabilities to be enabled and to include the file storage mode.
   */
  public final boolean isFileStorageAllowed() {
    byte kind = this.kind;
    boolean allowed = false;
    switch (kind) {
      case 19:
        {
          Capabilities capabilities = ((FlagSource) this.holder).store.capabilities();
          return capabilities.isEnabled() && capabilities.modes().contains(StorageMode.FILE) ? true : allowed;
        }
      default:
        {
          Capabilities capabilities = ((Config) this.holder).store.capabilities();
          return capabilities.isEnabled() && ((AbstractCollection) capabilities.modes()).contains(FileMode.FILE)
              ? true : allowed;
        }
    }
  }

  /**
   * Formats the message first, then logs it under the tag in target only if Android allows that
   * priority for the tag.
   */
  public final void log(String format, Object... args) {
    String tag = (String) this.target;
    String message = String.format(format, args);
    // FINE maps to debug, INFO to info, WARNING to warn and SEVERE to error; any other level,
    // including the OFF set by the byte constructor, logs at verbose.
    Level level = (Level) this.value;
    
    if (level.equals(Level.FINE)) {
      if (Log.isLoggable(tag, 3))
        Log.d(tag, message); 
    } else if (level.equals(Level.INFO)) {
      if (Log.isLoggable(tag, 4))
        Log.i(tag, message); 
    } else if (level.equals(Level.WARNING)) {
      if (Log.isLoggable(tag, 5))
        Log.w(tag, message); 
    } else if (level.equals(Level.SEVERE)) {
      if (Log.isLoggable(tag, 6))
        Log.e(tag, message); 
    } else if (Log.isLoggable(tag, 2)) {
      Log.v(tag, message);
    } 
  }

  /**
   * Kind 3 starts with empty snapshots and an empty list, kind 7 a Nearby logger, and any other
   * kind three empty weak maps.
   */
  public ServiceCallbackHolder(byte kind) {
    this.kind = kind;
    switch (kind) {
      case 3:
        this.holder = new Snapshot("", 0L, null);
        this.value = new Snapshot("", 0L, null);
        this.target = new ArrayList<>();
        return;
      case 7:
        {
          HashMap handles = LoggerRegistry.handles;
          LogHandle handle;
          // Lookup and creation happen under the registry's class lock, so concurrent callers
          // share one "Nearby" handle instead of registering two.
          synchronized (LoggerRegistry.class) {
            HashMap registered = LoggerRegistry.handles;
            handle = (LogHandle) registered.get("Nearby");
            if (handle == null) {
              ConfigMap configs = LoggerRegistry.configs;
              Object defaultConfig = LoggerRegistry.defaultConfig;
              Object found = configs.get("Nearby");
              LogConfig logConfig = (LogConfig) (found != null ? found : defaultConfig);
              handle = new LogHandle(LogTags.forTag("Nearby"));
              registered.put("Nearby", handle);
            }
          }
          Level level = Level.OFF;
          this.holder = handle;
          this.target = "Nearby";
          this.value = level;
          return;
        }
      default:
        this.holder = new WeakHashMap<>();
        this.value = new WeakHashMap<>();
        this.target = new WeakHashMap<>();
        return;
    }
  }

  /**
   * Builds a kind-7 logger on the given handle with tag "Nearby" and level INFO.
   */
  public ServiceCallbackHolder(LogHandle logHandle) {
    this.kind = 7;
    
    Level level = Level.INFO;
    this.holder = logHandle;
    this.target = "Nearby";
    this.value = level;
  }

  /**
   * The kind passed here decides whether onUploadComplete forwards a retry (17) or finishes a
   * batch.
   */
  public ServiceCallbackHolder(UploadBridge bridge, String appId, Object batch, byte kind) {
    this.kind = kind;
    this.holder = appId;
    this.value = batch;
    this.target = bridge;
  }

  public ServiceCallbackHolder(Context context, Container container) {
    this.kind = 11;

    // -1 marks that no telemetry event has been sent yet.
    this.target = new AtomicLong(-1L);
    TelemetryOptions logger = new TelemetryOptions("measurement:api");
    this.value = new TelemetryClient(context, TelemetryClient.API, logger, ApiSettings.DEFAULT);
    this.holder = container;
  }

  /**
   * Kind 16: both path parts are memoized, so getSnapshotFile computes the directory and name at
   * most once.
   */
  public ServiceCallbackHolder(ConfigSource2 xn, String packageName) {
    this.kind = 16;

    this.holder = FlagFileNames2.INSTANCE;
    this.value = Suppliers.memoize(new Lazy((byte) 15, this, xn, false));
    this.target = Suppliers.memoize(new Lazy((byte) 14, this, packageName, false));
  }

  /**
   * Kind 15: the directory comes from the config source and the name from the package name, each
   * computed once on first use.
   */
  public ServiceCallbackHolder(ConfigSource pu, String packageName) {
    this.kind = 15;
    
    this.holder = FlagFileNames.INSTANCE;
    this.value = Suppliers.memoize(new Lazy((byte) 13, this, pu, false));
    this.target = Suppliers.memoize(new Lazy((byte) 12, this, packageName, false));
  }

  /**
   * Kind 19: the package-file path used as the last-resort source in loadFlagsWithFallback is
   * memoized in value.
   */
  public ServiceCallbackHolder(FlagSource n, String packageName) {
    this.kind = 19;
    this.holder = n;
    this.target = packageName;
    this.value = Suppliers.memoize(new Lazy((byte) 19, n, packageName, false));
  }

  /**
   * Kind 20: value holds the per-package URI "/<packageName>.pb" in the phenotype module, read by
   * loadSnapshot's fallback.
   */
  public ServiceCallbackHolder(Config n, String packageName) {
    this.kind = 20;
    this.holder = n;
    this.target = packageName;
    Context context = n.context;
    Pattern pattern = PackageNamePattern.PACKAGE_PATTERN;
    UriBuilder builder = new UriBuilder(context);
    builder.setModule("phenotype");
    builder.setPath("/" + packageName + ".pb");
    this.value = builder.build();
  }

  /**
   * Kind 3: value is a separate clone of the given snapshot, and the list in target starts empty.
   */
  public ServiceCallbackHolder(Snapshot n) {
    this.kind = 3;
    this.holder = n;
    this.value = n.clone();
    this.target = new ArrayList<>();
  }

  /**
   * The kind chooses which interpretation of the three slots the calling methods apply.
   */
  public ServiceCallbackHolder(Object holder, Object value, Object target, byte kind) {
    this.kind = kind;
    this.holder = holder;
    this.value = value;
    this.target = target;
  }

  /**
   * Kind 2: editing starts at the root with an empty stack; resetChildren returns to this state.
   */
  public ServiceCallbackHolder(LayoutNode rootNode) {
    this.kind = 2;
    this.target = rootNode;
    
    ArrayList arrayList = new ArrayList();
    this.holder = arrayList;
    this.value = rootNode;
  }

  /**
   * Kind 0: the node's initial value is captured now so that isFlagOverridden can later compare by
   * identity; connection is the parent in that check.
   */
  public ServiceCallbackHolder(Node source, ServiceCallbackHolder connection) {
    this.kind = 0;
    this.holder = source;
    this.value = connection;
    this.target = source.initialValue;
  }
}
