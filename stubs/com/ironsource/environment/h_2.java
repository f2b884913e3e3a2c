// Stand-in for the ironSource SDK's device helper (renamed h_2 in the bundled code): the
// advertising id and limit-ad-tracking flag, here those of a device with tracking limited.
package com.ironsource.environment;

import android.content.Context;

public class h_2 {
    public static String[] a(Context context) {
        return new String[]{"00000000-0000-0000-0000-000000000000", "true"};
    }
}
