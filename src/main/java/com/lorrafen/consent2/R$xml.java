/*
 * Empty holder class; it declares no members to reference.
 */
package com.lorrafen.consent2;

public final class R$xml {
}
