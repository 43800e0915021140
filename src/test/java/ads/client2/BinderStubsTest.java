/*
 * Drives two binder stubs through BinderProxy, built with each stub's interface descriptor, which
 * supplies data parcels and transacts codes as a remote client would. VideoControllerStub is
 * checked for which codes it keeps, refuses or leaves unhandled. MediationAdapterListenerStub is
 * checked for how it renumbers the codes it receives. It forwards them, with the wrapped listener,
 * to a RemoteCallbackProxy whose binder records each call into a list.
 */
package ads.client2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import ads.client.BinderProxy;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;
import mediation.AdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderStubsTest {

    // Code 8 stores the lifecycle callbacks binder (null clears it) and code 11 answers it; a
    // listed code other than those is refused, an unlisted one is not handled.
    @Test
    public void videoControllerKeepsLifecycleCallbacksOnly() throws Exception {
        VideoControllerStub stub = new VideoControllerStub();
        BinderProxy client = new BinderProxy(stub, "com.google.android.gms.ads.internal.client.IVideoController", 0);
        Binder callbacks = new Binder();
        // Storing null after a binder shows that code 8 overwrites the stored value instead of
        // keeping the first one.
        for (Binder stored : new Binder[] {callbacks, null}) {
            Parcel data = client.obtainData();
            data.writeStrongBinder(stored);
            client.transactAndReadReply(data, 8).recycle();
            Parcel reply = client.transactAndReadReply(client.obtainData(), 11);
            assertSame(stored, reply.readStrongBinder());
            reply.recycle();
        }
        // Code 1 is listed but refused, which reaches the client as a RemoteException from
        // transactAndReadReply.
        assertThrows(RemoteException.class, () -> client.transactAndReadReply(client.obtainData(), 1));
        // Called directly, code 14 returns false, the Binder convention for a code the stub does
        // not handle.
        assertFalse(stub.onTransact(14, Parcel.obtain(), Parcel.obtain()));
    }

    // Calls reach the remote callback as its own codes, the wrapped listener first, then the
    // arguments; an acknowledged-only code sends nothing.
    @Test
    public void mediationListenerForwardsCodesToItsRemoteCallback() throws Exception {
        // An empty anonymous AdListener is enough, since only its identity is compared when the
        // wrapper comes back.
        AdListener listener = new AdListener() {
        };
        List<String> sent = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("remote");
                ObjectWrapper wrapper = (ObjectWrapper) data.readStrongBinder();
                // Each entry records the code received, whether the wrapped object is the very
                // listener given to the stub, and the int argument when the parcel still holds
                // data.
                sent.add(code + (wrapper.wrapped == listener ? " listener" : " ?") + (data.dataAvail() > 0 ? " " + data.readInt() : ""));
                return true;
            }
        };
        // The proxy's descriptor "remote" is the token the fake binder enforces above, so a
        // mismatch would throw inside onTransact.
        MediationAdapterListenerStub stub = new MediationAdapterListenerStub(listener, new RemoteCallbackProxy(remote, "remote", 0));
        BinderProxy adapter = new BinderProxy(stub, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
        Parcel failed = adapter.obtainData();
        failed.writeInt(3);
        // Incoming code 3 with error 3 goes out as remote code 9 carrying the same int.
        adapter.transactAndReadReply(failed, 3).recycle();
        // Codes 5 and 8 map to remote codes 4 and 5 with no argument, while code 13 is
        // acknowledged but sends nothing, hence three entries.
        adapter.transactAndReadReply(adapter.obtainData(), 5).recycle();
        adapter.transactAndReadReply(adapter.obtainData(), 8).recycle();
        adapter.transactAndReadReply(adapter.obtainData(), 13).recycle();
        assertEquals(Arrays.asList("9 listener 3", "4 listener", "5 listener"), sent);

        // With no callback proxy the call returns without sending, so the list keeps its three
        // entries.
        new MediationAdapterListenerStub(listener, null).onAdFailedToLoad(3);
        assertEquals(3, sent.size());
    }
}
