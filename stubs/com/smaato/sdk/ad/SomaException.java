// Stand-in for the Smaato SDK's SomaException (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ad;

public class SomaException extends Exception {
    private final Type type;

    public SomaException(Type type, String message) {
        super(message);
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        NO_CONTENT
    }
}
