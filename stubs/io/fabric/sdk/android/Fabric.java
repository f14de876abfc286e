// Stand-in for the crash-reporting SDK (not served here): it only starts and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
