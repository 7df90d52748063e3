/*
 * Exposes thirty configuration flags as shared FlagAccessor objects, one per kind. a() switches on
 * kind and calls ss2.n.get() or iu2.n.get(). It then asks one of two holders, ts2.a or ku2.a, for
 * a flag by index, key and default, calls get on it and casts the result to String, Long, Double
 * or Boolean. Long results for integer settings are narrowed to int and boxed as Integer. The only
 * state kept in this class is the kind byte.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FlagValues implements FlagAccessor {
    /**
     * Instances are named in kind order: n is 0, o is 1 and so on to z at 12, then A at 13 through
     * Q at 29. For example, w has kind 9, so w.a() returns the
     * measurement.sdk.attribution.cache.ttl value, with 604800000 as the default passed in.
     */
    public static final FlagValues n;
    public static final FlagValues o;
    public static final FlagValues p;
    public static final FlagValues q;
    public static final FlagValues r;
    public static final FlagValues s;
    public static final FlagValues t;
    public static final FlagValues u;
    public static final FlagValues v;
    public static final FlagValues w;
    public static final FlagValues x;
    public static final FlagValues y;
    public static final FlagValues z;
    public static final FlagValues A;
    public static final FlagValues B;
    public static final FlagValues C;
    public static final FlagValues D;
    public static final FlagValues E;
    public static final FlagValues F;
    public static final FlagValues G;
    public static final FlagValues H;
    public static final FlagValues I;
    public static final FlagValues J;
    public static final FlagValues K;
    public static final FlagValues L;
    public static final FlagValues M;
    public static final FlagValues N;
    public static final FlagValues O;
    public static final FlagValues P;
    public static final FlagValues Q;

    static {
        n = new FlagValues((byte) 0);
        o = new FlagValues((byte) 1);
        p = new FlagValues((byte) 2);
        q = new FlagValues((byte) 3);
        r = new FlagValues((byte) 4);
        s = new FlagValues((byte) 5);
        t = new FlagValues((byte) 6);
        u = new FlagValues((byte) 7);
        v = new FlagValues((byte) 8);
        w = new FlagValues((byte) 9);
        x = new FlagValues((byte) 10);
        y = new FlagValues((byte) 11);
        z = new FlagValues((byte) 12);
        A = new FlagValues((byte) 13);
        B = new FlagValues((byte) 14);
        C = new FlagValues((byte) 15);
        D = new FlagValues((byte) 16);
        E = new FlagValues((byte) 17);
        F = new FlagValues((byte) 18);
        G = new FlagValues((byte) 19);
        H = new FlagValues((byte) 20);
        I = new FlagValues((byte) 21);
        J = new FlagValues((byte) 22);
        K = new FlagValues((byte) 23);
        L = new FlagValues((byte) 24);
        M = new FlagValues((byte) 25);
        N = new FlagValues((byte) 26);
        O = new FlagValues((byte) 27);
        P = new FlagValues((byte) 28);
        Q = new FlagValues((byte) 29);
    }

    @Override
    public final Object a() {
        // Cases 1 to 4 use holder ku2.a after iu2.n.get(); every other case uses ts2.a after
        // ss2.n.get().
        switch (this.kind) {
            case 0:
                List list = u33.a;
                ss2.n.get();
                // The final cast assumes the flag yields a String; any other type throws
                // ClassCastException.
                return (String) ts2.a.k(7, "measurement.config.url_authority", "app-measurement.com").get();
            case 1:
                List list2 = u33.a;
                iu2.n.get();
                return (Long) ku2.a.h(4, -1L, "measurement.test.long_flag").get();
            case 2:
                List list3 = u33.a;
                iu2.n.get();
                return (Long) ku2.a.h(1, -1L, "measurement.test.cached_long_flag").get();
            case 3:
                List list4 = u33.a;
                iu2.n.get();
                // The Long read with default -2 is truncated to int, so a stored value outside the
                // int range wraps instead of failing. Cases 5 to 8, 11 to 13, 22 and 24 to 27
                // narrow the same way.
                return Integer.valueOf((int) ((Long) ku2.a.h(3, -2L, "measurement.test.int_flag").get()).longValue());
            case 4:
                List list5 = u33.a;
                iu2.n.get();
                // Kind 4 calls no holder method; it reads and fills the holder's array itself.
                PhenotypeFlagFactory holder = ku2.a;
                AtomicReferenceArray values = (AtomicReferenceArray) holder.n;
                // Slot 2 of the holder's array caches the double flag object, so later calls reuse
                // it rather than building another DoublePhenotypeFlag.
                PhenotypeFlag mf = (PhenotypeFlag) values.get(2);
                if (mf == null) {
                    // A new flag is built from the source found at holder.o.n only when slot 2 is
                    // still empty.
                    PhenotypeFlagSource provider = (PhenotypeFlagSource) ((FlagSourceHolder) holder.o).n;
                    mf = new DoublePhenotypeFlag("measurement.test.double_flag", provider);
                    // Publish the lazily created flag; if another thread won, use its instance.
                    while (true) {
                        // The thread that wins the compare-and-set returns its own flag's value at
                        // once.
                        if (values.compareAndSet(2, null, mf)) {
                            return (Double) mf.get();
                        }
                        // After a lost race the slot holds another thread's flag. The loop retries
                        // only while the slot still reads null, and break leads to the get below
                        // on the stored instance.
                        if (values.get(2) != null) {
                            mf = (PhenotypeFlag) values.get(2);
                            mf.getClass();
                            break;
                        }
                    }
                }
                // Reached when the slot was already filled on entry or after a lost race; either
                // way the value comes from the flag stored in slot 2.
                return (Double) mf.get();
            case 5:
                List list6 = u33.a;
                ss2.n.get();
                return (int) ((Long) ts2.a.h(21, 50L, "measurement.experiment.max_ids").get()).longValue();
            case 6:
                List list7 = u33.a;
                ss2.n.get();
                return (int) ((Long) ts2.a.h(23, 27L, "measurement.upload.max_item_scoped_custom_parameters").get()).longValue();
            case 7:
                List list8 = u33.a;
                ss2.n.get();
                return (int) ((Long) ts2.a.h(19, 500L, "measurement.upload.max_event_parameter_value_length").get()).longValue();
            case 8:
                List list9 = u33.a;
                ss2.n.get();
                return (int) ((Long) ts2.a.h(3, 100L, "measurement.max_bundles_per_iteration").get()).longValue();
            case 9:
                List list10 = u33.a;
                ss2.n.get();
                // Long-valued flags such as this one, and those in cases 1, 2, 10, 17 and 23, are
                // returned as Long without narrowing.
                return (Long) ts2.a.h(61, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
            case 10:
                List list11 = u33.a;
                ss2.n.get();
                return (Long) ts2.a.h(62, 7200000L, "measurement.redaction.app_instance_id.ttl").get();
            case 11:
                List list12 = u33.a;
                ss2.n.get();
                return (int) ((Long) ts2.a.h(67, 100L, "measurement.upload.max_bundles").get()).longValue();
            case 12:
                List list13 = u33.a;
                ss2.n.get();
                return (int) ((Long) ts2.a.h(26, 7L, "measurement.rb.attribution.client.min_ad_services_version").get()).longValue();
            case 13:
                List list14 = u33.a;
                ss2.n.get();
                return (int) ((Long) ts2.a.h(18, 1L, "measurement.dma_consent.max_daily_dcu_realtime_events").get()).longValue();
            case 14:
                List list15 = u33.a;
                ss2.n.get();
                return (String) ts2.a.k(60, "measurement.rb.attribution.uri_scheme", "https").get();
            case 15:
                List list16 = u33.a;
                ss2.n.get();
                return (String) ts2.a.k(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            case 16:
                List list17 = u33.a;
                ss2.n.get();
                return (String) ts2.a.k(58, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            case 17:
                List list18 = u33.a;
                ss2.n.get();
                return (Long) ts2.a.h(12, 3600000L, "measurement.session.engagement_interval").get();
            case 18:
                List list19 = u33.a;
                ss2.n.get();
                return (String) ts2.a.k(32, "measurement.rb.attribution.app_allowlist", "").get();
            case 19:
                List list20 = u33.a;
                ss2.n.get();
                // a() returns this text as one String; its ',' and '|' separators are not split
                // here.
                return (String) ts2.a.k(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
            case 20:
                List list21 = u33.a;
                ss2.n.get();
                return (String) ts2.a.k(13, "measurement.rb.attribution.event_params", "value|currency").get();
            case 21:
                List list22 = u33.a;
                ss2.n.get();
                return (String) ts2.a.k(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
            case 22:
                List list23 = u33.a;
                ss2.n.get();
                return (int) ((Long) ts2.a.h(75, 65536L, "measurement.upload.max_batch_size").get()).longValue();
            case 23:
                List list24 = u33.a;
                ss2.n.get();
                return (Long) ts2.a.h(57, 864000000L, "measurement.rb.attribution.max_queue_time").get();
            case 24:
                List list25 = u33.a;
                ss2.n.get();
                return (int) ((Long) ts2.a.h(54, 16L, "measurement.rb.attribution.max_retry_delay_seconds").get()).longValue();
            case 25:
                List list26 = u33.a;
                ss2.n.get();
                return (int) ((Long) ts2.a.h(55, 90L, "measurement.rb.attribution.client.min_time_after_boot_seconds").get()).longValue();
            case 26:
                List list27 = u33.a;
                ss2.n.get();
                return (int) ((Long) ts2.a.h(25, 0L, "measurement.rb.attribution.max_trigger_uris_queried_at_once").get()).longValue();
            case 27:
                List list28 = u33.a;
                ss2.n.get();
                return (int) ((Long) ts2.a.h(24, 1000L, "measurement.rb.max_trigger_registrations_per_day").get()).longValue();
            case 28:
                List list29 = u33.a;
                ss2.n.get();
                // Boolean and String flags pass the default last, after the index and key; the
                // long calls through h put the default before the key.
                return (Boolean) ts2.a.c(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true).get();
            // Handles kind 29 (Q) and any byte outside 0 to 28, such as one passed to the public
            // constructor.
            default:
                List list30 = u33.a;
                ss2.n.get();
                return (Boolean) ts2.a.c(31, "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
        }
    }

    /**
     * The constructor is public and accepts any byte; nothing ties a new instance to the thirty
     * named kinds.
     */
    public FlagValues(final byte kind) {
        this.kind = kind;
    }

    public final byte kind;
}
