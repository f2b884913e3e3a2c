package com.zendesk.service;

/**
 * Stand-in for the Zendesk Support SDK: the callback of a Zendesk request.
 */
public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
