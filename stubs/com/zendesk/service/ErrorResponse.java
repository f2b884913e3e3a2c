package com.zendesk.service;

/**
 * Stand-in for the Zendesk Support SDK: why a Zendesk request failed.
 */
public interface ErrorResponse {
    String getReason();
}
