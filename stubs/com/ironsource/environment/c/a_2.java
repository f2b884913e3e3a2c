// Stand-in for the ironSource SDK's device-data collector (renamed a_2 in the bundled code): keeps
// the values handed to it and whether its fetch task is running.
package com.ironsource.environment.c;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    public final AtomicBoolean b = new AtomicBoolean();
    public final Map<String, Object> values = new HashMap<>();

    public void a(String key, Object value) {
        values.put(key, value);
    }
}
