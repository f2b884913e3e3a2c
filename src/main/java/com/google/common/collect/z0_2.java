/*
 * Single-element immutable set whose answers come straight from the one stored element: size is 1,
 * contains and the hash defer to its equals and hashCode, and copying writes one slot. The hash is
 * cached lazily in f, with 0 meaning not yet computed.
 */
package com.google.common.collect;

import com.google.errorprone.annotations.concurrent.LazyInit;

import java.util.Iterator;
import java.util.Objects;

import ads.amazon.StringBuilders;

/**
 * Implementation of {@link y_2} containing a single element.
 */
public final class z0_2<E> extends y_2<E> {
  public final transient E e;

  @LazyInit public transient int f;

  public z0_2(E e) {
    Objects.requireNonNull(e);
    this.e = e;
  }

  /**
   * Used by y_2.s with the already summed hash, which for one element equals its own hashCode;
   * this path skips the null check.
   */
  public z0_2(E e, int f) {
    this.e = e;
    this.f = f;
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public boolean contains(Object target) {
    return e.equals(target);
  }

  @Override
  public Iterator iterator() {
    return q_3();
  }

  @Override
  public b1_2<E> q_3() {
    return (b1_2<E>) new a0_2(e);
  }

  @Override
  public int l(Object[] dst, int offset) {
    dst[offset] = e;
    return offset + 1;
  }

  @Override
  public s_2<E> v() {
    return s_2.y(e);
  }

  @Override
  public boolean p() {
    return false;
  }

  @Override
  public final int hashCode() {
    int code = f;
    // An element whose hashCode is 0 is recomputed on each call, and w then stays false.
    if (code == 0) {
      code = e.hashCode();
      f = code;
    }
    return code;
  }

  @Override
  public boolean w() {
    return f != 0;
  }

  @Override
  public String toString() {
    return StringBuilders.startWithChar('[')
        .append(e.toString())
        .append(']')
        .toString();
  }
}
