// Stand-in for a Smaato SDK class (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.notifier;

public class a_2<T> {
}
