/*
 * Wraps an Android Context for package queries, checks on the calling app and building a
 * TransportRuntimeGraph. The constructor with kind 2 passes context != null to
 * ArgumentPreconditions.I and keeps the application context. Other kinds keep the context as
 * given. The no-argument constructor leaves context null, so it must be assigned before any method
 * runs.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import java.util.concurrent.ConcurrentHashMap;

public final class PackageHelper {
    public Context context;

    /**
     * Arguments come as flags then name, the reverse of PackageManager.getPackageInfo; an unknown
     * package throws NameNotFoundException.
     */
    public PackageInfo packageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager()
                .getPackageInfo(packageName, flags);
    }

    public TransportRuntimeGraph createGraph() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        // Providers are built in dependency order, and each reads graph fields assigned above it.
        // Moving an assignment below its first read would pass null.
        TransportRuntimeGraph graph = new TransportRuntimeGraph();
        graph.m = SingleInstanceProvider.a(qz.e);
        vn1 contextProvider = new vn1(context, (byte) 10);
        graph.n = contextProvider;
        vn1 derivedProvider = new vn1(contextProvider, (byte) 6);
        graph.o = SingleInstanceProvider.a(new bq0((byte) 24, contextProvider, derivedProvider, false));
        vn1 graphContext = graph.n;
        graph.p = new ic0(graphContext, (byte) 1);
        Provider baseProvider = SingleInstanceProvider.a(new ic0(graphContext, (byte) 0));
        ic0 secondProvider = graph.p;
        Provider combinedProvider = SingleInstanceProvider.a(new a81(secondProvider, baseProvider, (byte) 14));
        graph.q = combinedProvider;
        ik0 defaults = new ik0((byte) 29);
        vn1 currentContext = graph.n;
        rb bundle = new rb(currentContext, combinedProvider, defaults, (byte) 25);
        Provider first = graph.m;
        Provider third = graph.o;
        // The combined provider is shared by all three builders below.
        li listBuilder = new li(first, third, bundle, combinedProvider, combinedProvider, (byte) 1);
        ld0 loader = new ld0(currentContext, third, combinedProvider, bundle, first, combinedProvider, combinedProvider);
        fq factory = new fq(first, combinedProvider, bundle, combinedProvider, (byte) 12);
        graph.r = SingleInstanceProvider.a(new rb(listBuilder, loader, factory, (byte) 29));
        return graph;
    }

    public boolean isInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        // A call from this process itself skips the package lookup and defers to SettingsKt.F.
        if (callingUid == myUid) {
            return SettingsKt.F(context);
        }
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // getNameForUid returns null for a uid with no package, and that case is reported as not
        // instant.
        if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    public PackageHelper(Context context, byte kind) {
        switch (kind) {
            case 2:
                new ConcurrentHashMap<>();
                ArgumentPreconditions.I(context != null, "Context cannot be null");
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    public PackageHelper() {
    }
}
