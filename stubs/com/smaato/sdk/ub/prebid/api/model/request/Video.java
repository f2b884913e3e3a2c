// Stand-in for the Smaato SDK's Video (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.prebid.api.model.request;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class Video {
    public static final class Builder {
        public Integer w;
        public Integer h;
        public Integer boxingallowed;
        public Integer startdelay;
        public Integer skip;
        public Integer skipmin;
        public Integer linearity;
        public Set<Integer> playbackmethod;
        public Set<Integer> protocols;
        public Integer minduration;
        public Integer maxduration;
        public List<String> mimes;
        public Map ext;
        public Set<Integer> api;
    }
}
