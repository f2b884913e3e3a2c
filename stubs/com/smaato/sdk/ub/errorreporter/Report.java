// Stand-in for the Smaato SDK's Report (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.errorreporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Report {
    public static final Report EMPTY = new Report(Collections.emptyList(), 0);

    public final List<Param> params;
    public final int sampleRate;

    public Report(List<List<Param>> paramLists, int sampleRate) {
        List<Param> all = new ArrayList<>();
        for (List<Param> list : paramLists) {
            all.addAll(list);
        }
        this.params = all;
        this.sampleRate = sampleRate;
    }
}
