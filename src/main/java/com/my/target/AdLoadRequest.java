package com.my.target;

/**
 * A myTarget ad load request, reporting to its AdLoadListener.
 */
public class AdLoadRequest {
    /** Receives what the request loads. */
    public interface AdLoadListener {
    }
}
