// Stand-in for the Bugly logger bundled in the Tencent IM SDK 3.x: w.a(Throwable) reports whether
// Bugly has dealt with the throwable itself. The stand-in has no log of its own, so it never has and
// the caller prints the trace.
package com.tencent.bugly.imsdk.proguard;

public final class w {

    private w() {
    }

    public static boolean a(Throwable throwable) {
        return false;
    }
}
