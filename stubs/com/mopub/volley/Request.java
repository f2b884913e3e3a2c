package com.mopub.volley;

/**
 * Stand-in for the MoPub SDK's bundled Volley: a network request.
 */
public class Request {
}
