/*
 * Checks helpers built around service calls. Token and result callbacks complete a Delegate's sink
 * only on input they accept. Parcelables compare and hash by their contents and read back what
 * they wrote. A binder proxy sends a list of bundles in one one-way transaction. The token helper
 * gives each TokenResult an end of 60, so the callback test's filter passes it unless a test
 * lowers the end.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesCommonTest {
    static TokenResult token(int code, String value) {
        TokenResult result = new TokenResult();
        result.code = code;
        result.token = value;
        // An end of 60 passes the filter's limit of 10, leaving the code to decide unless end is
        // changed.
        result.end = 60L;
        return result;
    }

    @Test
    public void tokenCallbackTakesOnlyUnexpiredRegisteredTokens() {
        Delegate delegate = new Delegate();
        // The filter accepts ends of 10 or more; code 3 is refused, and code 4 with an end of 5
        // fails the filter.
        TokenCallback callback = new TokenCallback(result -> result.end >= 10L, delegate);
        assertFalse(callback.onToken(token(3, "t")));
        TokenResult expired = token(4, "t");
        expired.end = 5L;
        assertFalse(callback.onToken(expired));
        // A code-4 token with a null value throws instead of completing, and the sink stays
        // incomplete through all three refusals.
        assertThrows(NullPointerException.class, () -> callback.onToken(token(4, null)));
        assertFalse(delegate.sink.complete);
        assertTrue(callback.onToken(token(4, "t")));
        assertEquals("t", ((Token) delegate.sink.result).token);

        Delegate failing = new Delegate();
        Exception error = new Exception();
        // onError reports true and passes the exception to the sink whatever the filter says.
        assertTrue(new TokenCallback(result -> false, failing).onError(error));
        assertSame(error, failing.sink.error);
    }

    @Test
    public void resultHandlerDeliversRegisteredIds() {
        Delegate delegate = new Delegate();
        ResultHandler handler = new ResultHandler(delegate);
        Result result = new Result();
        result.status = 2;
        result.value = "id";
        // Status 2 and a failure both return false and leave the sink untouched; status 5 delivers
        // the value.
        assertFalse(handler.onResult(result));
        assertFalse(handler.onFailure(new Exception()));
        assertFalse(delegate.sink.complete);
        result.status = 5;
        assertTrue(handler.onResult(result));
        assertEquals("id", delegate.sink.result);
    }

    @Test
    public void parcelablesCompareByContentAndWriteTheirFields() {
        KeyValueParcelable a = new KeyValueParcelable();
        KeyValueParcelable b = new KeyValueParcelable();
        // Two fresh instances are equal; setting key on one breaks equality until the other has
        // the same key, and then the hashes match too.
        assertEquals(a, b);
        a.key = "k";
        assertNotEquals(a, b);
        b.key = "k";
        assertEquals(a.hashCode(), b.hashCode());

        ConnectionPayload p = new ConnectionPayload();
        ConnectionPayload q = new ConnectionPayload();
        byte[] chunk = {1, 2};
        p.chunks = new byte[][] {chunk};
        // The chunk is cloned, so equality must compare array contents, not references.
        q.chunks = new byte[][] {chunk.clone()};
        p.name = q.name = "n";
        assertEquals(p, q);
        assertEquals(p.hashCode(), q.hashCode());
        // active takes part in equality as well.
        q.active = true;
        assertNotEquals(p, q);

        // Each reads back through its CREATOR what its writeToParcel wrote, one after the other.
        Parcel parcel = Parcel.obtain();
        a.value = "v";
        a.writeToParcel(parcel, 0);
        p.flag = true;
        p.timestamp = 7L;
        ParcelByteArray bytes = new ParcelByteArray();
        bytes.m = new byte[] {3};
        // The null slot checks that a missing array element comes back as null.
        p.byteArrays = new ParcelByteArray[] {bytes, null};
        p.entries = new PayloadEntry[] {new PayloadEntry()};
        p.writeToParcel(parcel, 0);
        // Rewinding to the start makes the reads begin at a's data; p is then read from where a
        // ended, so reads must follow the order of the writes.
        parcel.setDataPosition(0);
        assertEquals(a, KeyValueParcelable.CREATOR.createFromParcel(parcel));
        ConnectionPayload read = ConnectionPayload.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(true, 7L, "n", false), Arrays.asList(read.flag, read.timestamp, read.name, read.active));
        assertArrayEquals(p.chunks, read.chunks);
        assertArrayEquals(new byte[] {3}, read.byteArrays[0].m);
        assertNull(read.byteArrays[1]);
        // A payload read back holds the same bytes and entries in new objects, and equals the original.
        assertEquals(p, read);
    }

    @Test
    public void listProxySendsTheListOneWay() throws Exception {
        List<Object> got = new ArrayList<>();
        IBinder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The stub binder checks the interface token, then records the code, the flags and
                // the number of bundles it reads back.
                data.enforceInterface("svc");
                got.add(code);
                got.add(flags);
                got.add(data.createTypedArrayList(Bundle.CREATOR).size());
                return true;
            }
        };
        new RemoteListProxy(service, "svc", (byte) 0).sendList(Arrays.asList(new Bundle(), new Bundle()));
        // Two bundles must go out in the first call transaction with the one-way flag.
        assertEquals(Arrays.asList(IBinder.FIRST_CALL_TRANSACTION, IBinder.FLAG_ONEWAY, 2), got);
    }
}
