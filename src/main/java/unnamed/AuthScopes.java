/*
 * Holds a shared ScopeBuilder and builds profile and email Scope objects when the class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {
    public static final ScopeBuilder defaultBuilder = new ScopeBuilder((byte) 0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
