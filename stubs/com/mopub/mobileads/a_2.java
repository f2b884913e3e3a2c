package com.mopub.mobileads;

/**
 * Stand-in for the MoPub SDK: a task of an AdAdapter (shrunk lambda class); the stand-in's task has nothing to do.
 */
public final class a_2 implements Runnable {
    private final AdAdapter adapter;
    private final int kind;

    public a_2(AdAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
