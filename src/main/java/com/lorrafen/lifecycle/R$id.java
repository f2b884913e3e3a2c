/*
 * Declares R$id as an empty final class, with no fields or methods.
 */
package com.lorrafen.lifecycle;

public final class R$id {
}
