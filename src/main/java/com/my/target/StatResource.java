/*
 * Base for the stat resources: the name is passed to Resource as its type string, and an integer
 * type fixed at construction is added on top.
 */
package com.my.target;

import androidx.annotation.NonNull;

public abstract class StatResource extends Resource {
    public final int type;

    public StatResource(@NonNull String name, @NonNull String url, int type) {
        super(name, url);
        this.type = type;
    }
}
