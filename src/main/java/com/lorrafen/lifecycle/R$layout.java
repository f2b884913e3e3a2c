/*
 * Declares R$layout as an empty final class, with no fields or methods.
 */
package com.lorrafen.lifecycle;

public final class R$layout {
}
