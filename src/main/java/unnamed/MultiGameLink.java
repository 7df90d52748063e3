/*
 * Wraps a nearby-connections client for a game session between devices, tracking link state, the
 * connected endpoint and outgoing messages. The constructor builds the client, attaches the cache
 * shared by clients with the same key, picks a random local name and creates the flows, channels
 * and callbacks, each callback being handed this link. requestConnection acts only while the state
 * is SEARCHING, sendMessage only once endpointId is set, and stop tears everything down and
 * returns the state to IDLE. onLinkFailure and handleDisconnect both go through stop, and a
 * failure reported while already IDLE is only logged.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Nearby connection link between devices for a multi game session.
 */
public final class MultiGameLink {
    public final ConnectionsClient connectionsClient;
    public final Handler mainHandler;
    public final String localName;
    /**
     * Carries failure text from onLinkFailure; it holds 4 items, and offer does not suspend, so a
     * full channel drops the message instead of blocking.
     */
    public final Channel payloadExecutor;
    public final MultiGameLinkCallback connectionCallback;
    public final EndpointDiscoveryCallback discoveryCallback;
    public final PayloadCallback payloadCallback;
    /**
     * Read-only views of the same state and endpoint flow objects, for observers.
     */
    public final StateFlow stateAlias;
    public final StateFlow endpointAlias;
    public final Channel sendQueueAlias;
    public final Channel payloadExecutorAlias;
    public final MutableStateFlow state;
    public final MutableStateFlow endpoint;
    /**
     * Holds up to 256 elements; with SUSPEND a sender waits when it is full rather than dropping.
     */
    public final Channel sendQueue;

    public MultiGameLink(Application app) {
        Context applicationContext = app.getApplicationContext();
        Checks.notNull(applicationContext, "Context must not be null");
        ConnectionsClient client = new ConnectionsClient(applicationContext, ConnectionsClient.API, null, ApiSettings.DEFAULT);
        ClientCache clientCache;
        // One cache per client key, shared by all clients with that key
        synchronized (ClientCache.class) {
            // Check and insert run under the class lock, so concurrent constructors with an equal
            // key get the same cache.
            ClientKey key = new ClientKey(client);
            KeyMap instances = ClientCache.INSTANCES;
            if (!instances.containsKey(key)) {
                instances.put(key, new ClientCache());
            }
            clientCache = (ClientCache) instances.get(key);
        }
        client.cache = clientCache;
        connectionsClient = client;
        mainHandler = new Handler(Looper.getMainLooper());
        String model = Build.MODEL;
        // Both bounds are inclusive, so the suffix always has four digits: a model X gives a name
        // like X#4821.
        IntRange range = new IntRange(1000, 9999);
        int suffix;
        try {
            suffix = RandomKt.nextInt(Random.Default, range);
        } catch (IllegalArgumentException e) {
            Failures.noSuchElement(e.getMessage());
            throw null;
        }
        localName = model + "#" + suffix;
        state = StateFlowKt.MutableStateFlow(LinkState.IDLE);
        stateAlias = state;
        endpoint = StateFlowKt.MutableStateFlow(null);
        endpointAlias = endpoint;
        sendQueue = ChannelKt.Channel(256, BufferOverflow.SUSPEND, null);
        sendQueueAlias = sendQueue;
        payloadExecutor = ChannelKt.Channel(4, BufferOverflow.SUSPEND, null);
        payloadExecutorAlias = payloadExecutor;
        discoveryCallback = new EndpointDiscoveryCallback(this);
        connectionCallback = new MultiGameLinkCallback(this);
        payloadCallback = new PayloadCallback(this);
    }

    // Endpoint id ( connected endpoint is cached for sending payloads )
    public String endpointId;

    public final void onLinkFailure(String reason, Exception e) {
        Log.e("MultiGame", "link: " + reason + " failed", e);
        // An IDLE link is already stopped, so the failure is logged but not reported again.
        if (state.getValue() == LinkState.IDLE) return;

        stop();

        String message = e.getMessage();
        // The exception's message is preferred; the caller's reason is used only when it is null.
        payloadExecutor.offer(message != null ? message : reason);
    }

    // Sends a connection request to the endpoint while searching.
    public final void requestConnection(String endpointId) {
        if (state.getValue() != LinkState.SEARCHING) return;

        ConnectionsClient connectionsClient = this.connectionsClient;
        // The lifecycle listener wrapping connectionCallback is registered before the request is
        // executed.
        ListenerHandle listenerHolder = connectionsClient.registerListener(
                new ConnectionLifecycleAdapter(connectionsClient, connectionCallback),
                ConnectionLifecycle.class.getName());
        connectionsClient.prepareEndpoint(endpointId);
        TaskBuilder builder = TaskBuilder.create();
        builder.run = new ConnectionTask(connectionsClient, localName, endpointId, listenerHolder, (byte) 13);
        builder.methodKey = 1226;
        Task task = connectionsClient.execute(1, builder.build());
        RequestSuccessListener requestTask = new RequestSuccessListener(connectionsClient, endpointId);
        MainThreadExecutor executor = TaskExecutors.MAIN;

        // Both success listeners run on the main thread in the order added; EndpointListener
        // receives this link and the id.
        task.addOnSuccessListener(executor, requestTask);

        task.addOnSuccessListener(executor, new EndpointListener(this, endpointId));
    }

    // Sends the message as a bytes payload to the connected endpoint
    public final void sendMessage(String message) {
        String targetId = endpointId;
        // With no cached endpoint the message is dropped, not queued.
        if (targetId == null) return;

        byte[] bytes = message.getBytes(Charsets.UTF_8);
        // The payload id is the low 64 bits of a random UUID.
        long payloadId = UUID.randomUUID().getLeastSignificantBits();
        PayloadSource payload = new PayloadSource(payloadId, 1, bytes, null, null);
        TaskBuilder builder = TaskBuilder.create();
        builder.run = new ServiceCallbackHolder(connectionsClient, targetId, payload, (byte) 9);
        builder.methodKey = 1228;
        Task task = connectionsClient.execute(1, builder.build());
        task.addOnSuccessListener(TaskExecutors.MAIN, new Assertions((byte) 13));
    }

    // Stops advertising and discovery and clears the connection state of the link.
    public final void stop() {
        Log.d("MultiGame", "link: stop");
        // A null token removes every pending callback and message on the main handler.
        mainHandler.removeCallbacksAndMessages(null);

        ConnectionsClient connectionsClient = this.connectionsClient;
        // Advertising, then discovery, then all endpoints are stopped, each cache release coming
        // before its matching stop task.
        connectionsClient.clearAdvertisingState();
        connectionsClient.clearDiscoveryState();
        connectionsClient.cache.release(connectionsClient, "advertising");

        TaskBuilder stopAdvertising = TaskBuilder.create();
        stopAdvertising.methodKey = 1416;
        stopAdvertising.run = new StopTask(connectionsClient, (byte) 1);
        connectionsClient.execute(1, stopAdvertising.build());

        connectionsClient.cache.release(connectionsClient, "discovery");

        TaskBuilder stopDiscovery = TaskBuilder.create();
        stopDiscovery.methodKey = 1420;
        stopDiscovery.run = new StopTask(connectionsClient, (byte) 0);
        Task stopDiscoveryTask = connectionsClient.execute(1, stopDiscovery.build());
        StopListener stopListener = new StopListener(connectionsClient, (byte) 17);
        MainThreadExecutor executor = TaskExecutors.MAIN;
        // Only failure of the discovery stop is listened for; the advertising stop result is not
        // observed.
        stopDiscoveryTask.addOnFailureListener(executor, stopListener);

        TaskBuilder stopAll = TaskBuilder.create();
        stopAll.methodKey = 1426;
        stopAll.run = new StopAllTask((byte) 15);
        Task stopAllTask = connectionsClient.execute(1, stopAll.build());
        StopListener resultCallback = new StopListener(connectionsClient, (byte) 17);
        // This listener is appended straight to the task's list, then flushIfComplete is called.
        CompleteListenerEntry entry = new CompleteListenerEntry((Executor) executor, (CompleteListener) resultCallback);
        stopAllTask.listeners.add(entry);
        stopAllTask.flushIfComplete();

        // Fields are reset right after the stop tasks are issued, without waiting for them, so
        // state reads IDLE at once.
        endpointId = null;
        endpoint.setValue(null);
        state.setValue(LinkState.IDLE);
    }

    // The peer went away: the link stops, so the screens see it leave CONNECTED.
    public final void handleDisconnect() {
        stop();
    }
}
