/*
 * Holds a single DOM Node in a public final field and rejects null at construction.
 */
package com.mopub.mobileads;

import androidx.annotation.NonNull;

import com.mopub.common.Preconditions;

import org.w3c.dom.Node;

public class XmlNodeWrapper {

    @NonNull
    public final Node node;

    public XmlNodeWrapper(@NonNull final Node node) {
        Preconditions.checkNotNull(node);

        this.node = node;
    }

}
