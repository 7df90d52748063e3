// Stand-in for Play services' Scope: an access scope named by its URI.
package com.google.android.gms.common.api;

public final class Scope {
    public Scope(int version, String uri) {
    }
}
