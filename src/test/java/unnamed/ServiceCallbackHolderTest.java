/*
 * Drives ServiceCallbackHolder through several of its constructors, each of which gives it a
 * different job. These include a layout-tree editor with a push/pop stack of current nodes, a
 * parent-aware changed check, a cloneable snapshot holder and a time-limited telemetry reporter.
 * Others are completion callbacks for batch uploads and for row uploads, and a snapshot file
 * lookup. Each test builds the collaborators it needs by hand and then reads their fields
 * directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ServiceCallbackHolderTest {
    /**
     * Copies only the first size slots of the backing array, since content can be longer than the
     * number of children.
     */
    static List<Object> children(LayoutNode node) {
        ChildList list = (ChildList) node.children.list;
        return Arrays.asList(Arrays.copyOf(list.content, list.size));
    }

    @Test
    public void treeEditorInsertsMovesAndRemovesChildren() {
        LayoutNode root = new LayoutNode();
        ServiceCallbackHolder editor = new ServiceCallbackHolder(root);
        LayoutNode[] n = new LayoutNode[6];
        // Root's children start as n0 to n5 in order.
        for (int i = 0; i < 6; i++) editor.insertChild(i, n[i] = new LayoutNode());

        // Traced: moving two children from index 4 to index 1 lifts n4 and n5 out and puts them
        // right after n0.
        editor.moveChildren(4, 1, 2);
        assertEquals(Arrays.asList(n[0], n[4], n[5], n[1], n[2], n[3]), children(root));
        // Moving the pair from index 1 with target 4 puts them just before n3, at indices 3 and 4.
        editor.moveChildren(1, 4, 2);
        assertEquals(Arrays.asList(n[0], n[1], n[2], n[4], n[5], n[3]), children(root));

        // Push makes n1 the current node, so the insert goes under n1 and not under root; pop
        // returns to root.
        editor.push(n[1]);
        editor.insertChild(0, new LayoutNode());
        assertEquals(1, children(n[1]).size());
        editor.pop();
        assertSame(root, editor.getValue());
        // Removes three children from index 1 (n1, n2 and n4), leaving n0, n5 and n3.
        editor.removeChildren(1, 3);
        assertEquals(Arrays.asList(n[0], n[5], n[3]), children(root));
        // Reset after a push both returns the current node to root and clears root's children.
        editor.push(n[0]);
        editor.resetChildren();
        assertSame(root, editor.getValue());
        assertEquals(0, children(root).size());
    }

    @Test
    public void overriddenWhenItOrAParentChanged() {
        // The child reports overridden when its parent's value has moved from 1 to 5. After the
        // parent goes back to 1, the child's own change from 2 to 3 is enough to keep it
        // overridden.
        Node parentSource = new Node(1);
        Node source = new Node(2);
        ServiceCallbackHolder parent = new ServiceCallbackHolder(parentSource, null);
        ServiceCallbackHolder child = new ServiceCallbackHolder(source, parent);
        assertFalse(child.isFlagOverridden());
        parentSource.value = 5;
        assertTrue(child.isFlagOverridden());
        parentSource.value = 1;
        source.value = 3;
        assertTrue(child.isFlagOverridden());
    }

    @Test
    public void cloneCopiesEverySnapshot() throws Exception {
        // Per the asserts, the head of the copied list is a distinct object named "b", and the
        // held snapshot is not shared either.
        ServiceCallbackHolder holder = new ServiceCallbackHolder(new Snapshot("a", 1L, null));
        ((ArrayList) holder.target).add(new Snapshot("b", 2L, null));
        ServiceCallbackHolder copy = (ServiceCallbackHolder) holder.clone();
        Snapshot first = (Snapshot) ((ArrayList) copy.target).get(0);
        assertNotSame(((ArrayList) holder.target).get(0), first);
        assertEquals("b", first.name);
        assertNotSame(holder.holder, copy.holder);
    }

    @Test
    public void telemetryIsReportedAtMostEveryHalfHour() {
        // Any non-null clock object will do; the AtomicLong target holds the elapsedRealtime of
        // the last report.
        Container container = new Container();
        container.clock = new Object();
        ServiceCallbackHolder reporter = new ServiceCallbackHolder(RuntimeEnvironment.getApplication(), container);
        AtomicLong last = (AtomicLong) reporter.target;
        reporter.reportEvent(0, 1, 0L, 5L);
        long first = last.get();
        assertEquals(SystemClock.elapsedRealtime(), first);
        // 29 minutes after the first report nothing is sent and the stamp stays. At 31 minutes the
        // half hour has passed, so a report goes out and the stamp moves.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(29));
        reporter.reportEvent(0, 1, 0L, 5L);
        assertEquals(first, last.get());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        reporter.reportEvent(0, 1, 0L, 5L);
        assertEquals(SystemClock.elapsedRealtime(), last.get());
    }

    /**
     * Logs the three overridden calls instead of performing them, so the test can check their
     * order.
     */
    static final class Bridge extends UploadBridge {
        final List<String> calls = new ArrayList<>();

        @Override
        public void handleUploadResponse(boolean retried, int status, Throwable t, byte[] body, String appId, ArrayList tags, Map headers) {
            calls.add("forward " + retried + " " + status + " " + appId);
        }

        @Override
        public void uploadBatches(String appId) {
            calls.add("upload " + appId);
        }

        @Override
        public void scheduleUpload() {
            calls.add("schedule");
        }
    }

    @Test
    public void batchUploadResultsDeleteOrKeepTheBatch() {
        Bridge bridge = new Bridge();
        // A 204 counts as success: batch 1 is deleted and the in-progress flag cleared. With
        // uploadAll set, the next upload for the app is started, giving the first logged call.
        bridge.batchStore.batches.put(1L, "app");
        bridge.batchStore.batches.put(2L, "app");
        bridge.config.uploadAll = true;
        UploadCounter batch = new UploadCounter();
        batch.batchId = 1L;
        bridge.uploadInProgress = true;
        new ServiceCallbackHolder(bridge, "app", batch, (byte) 0).onUploadComplete("app", 204, null, null, null);
        assertFalse(bridge.batchStore.batches.containsKey(1L));
        assertFalse(bridge.uploadInProgress);

        batch.batchId = 2L;
        // A 500, or a 200 that came with an exception, keeps batch 2 and logs one schedule each.
        new ServiceCallbackHolder(bridge, "app", batch, (byte) 0).onUploadComplete("app", 500, null, "err".getBytes(), null);
        new ServiceCallbackHolder(bridge, "app", batch, (byte) 0).onUploadComplete("app", 200, new RuntimeException(), null, null);
        assertTrue(bridge.batchStore.batches.containsKey(2L));
        // With kind 17 and a list in place of a batch, the result is passed on to
        // handleUploadResponse with retried set to true.
        new ServiceCallbackHolder(bridge, "app", new ArrayList<>(), (byte) 17).onUploadComplete("app", 200, null, null, null);
        assertEquals(Arrays.asList("upload app", "schedule", "schedule", "forward true 200 app"), bridge.calls);
    }

    @Test
    public void sgtmResultIsStoredAndPublished() {
        Container container = new Container();
        container.logger = new MeasurementLogger();
        container.store = new Store();
        Flusher flusher = new Flusher();
        flusher.container = container;
        UploadItem item = new UploadItem();
        item.rowId = 7L;
        // 304 maps to SUCCESS and 503 to FAILURE. The enum is published in the AtomicReference,
        // and its code is stored under the item's row id 7.
        for (int status : new int[] {304, 503}) {
            AtomicReference<Object> result = new AtomicReference<>();
            new ServiceCallbackHolder(flusher, result, item, (byte) 0).onUploadResult(status, null, null);
            UploadResult expected = status == 304 ? UploadResult.SUCCESS : UploadResult.FAILURE;
            assertSame(expected, result.get());
            assertEquals(expected.code, (int) container.store.statuses.get(7L));
        }
    }

    @Test
    public void snapshotFilesAreNamedAfterThePackageInThePhenotypeDirectory() {
        // Both source types name the file "<package>.pb" in a relative "phenotype" directory.
        assertEquals(new java.io.File("phenotype/com.x.pb"), new ServiceCallbackHolder(new ConfigSource(), "com.x").getSnapshotFile());
        assertEquals(new java.io.File("phenotype/com.y.pb"), new ServiceCallbackHolder(new ConfigSource2(), "com.y").getSnapshotFile());
    }
}
