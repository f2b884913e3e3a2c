package com.mopub.volley;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the MoPub SDK's bundled Volley: the cache dispatcher, whose queue {@code c} takes
 * the requests that go on to the network.
 */
public class CacheDispatcher {
    public final BlockingQueue<Request> c = new LinkedBlockingQueue<>();
}
