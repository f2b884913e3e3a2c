package com.draratix.android.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the DraraTix SDK's marker of methods called from JavaScript by name.
 */
@Retention(RetentionPolicy.CLASS)
public @interface RetainMethodSignature {
}
