// Stand-in for Play services' Status: a status code, 0 meaning success.
package com.google.android.gms.common.api;

public final class Status {
    public final int code;

    public Status(int code) {
        this.code = code;
    }

    public boolean d() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + code + "}";
    }
}
