/*
 * Declares R$plurals as an empty final class, with no fields or methods.
 */
package com.lorrafen.identification;

public final class R$plurals {
}
