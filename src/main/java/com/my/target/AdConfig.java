package com.my.target;

/**
 * The configuration of a myTarget ad request.
 */
public class AdConfig {
}
