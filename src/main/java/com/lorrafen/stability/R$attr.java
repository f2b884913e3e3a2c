/*
 * Declares R$attr as an empty final class, with no fields or methods.
 */
package com.lorrafen.stability;

public final class R$attr {
}
