// Stand-in for the Smaato SDK's HeaderUtils (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util;

public class HeaderUtils {
}
