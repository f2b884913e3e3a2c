/*
 * Declares R$animator as an empty final class, with no fields or methods.
 */
package com.lorrafen.rate;

public final class R$animator {
}
