package com.google.common.collect;

import com.google.errorprone.annotations.concurrent.LazyInit;
import com.google.j2objc.annotations.RetainedWith;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import base.Preconditions;

/**
 * An immutable {@link Set}.
 */
public abstract class y_2<E> extends q_2<E> implements Set<E> {
  public static final int d = 0;

  @LazyInit @NullableDecl @RetainedWith public transient s_2<E> c;

  /**
   * Returns a power-of-two table size for {@code i} elements that keeps the load below 0.7.
   */
  public static int r(int i) {
    int max = Math.max(i, 2);
    // Below this count even the largest table stays under 0.7 load, so the loop is used; 0.7 ×
    // 1073741824 is about 751619276. Example: i = 5 gives 8 (5.6 ≥ 5), and i = 6 gives 16 (8 × 0.7
    // = 5.6 < 6).
    if (max < 751619276) {
      int tableSize = Integer.highestOneBit(max - 1) << 1;
      while (tableSize * 0.7 < max) {
        tableSize <<= 1;
      }
      return tableSize;
    }
    // Counts at or past the cap are rejected; anything between the threshold and the cap gets the
    // cap itself.
    Preconditions.checkArgument(max < 1073741824, "collection too large");
    return 1073741824;
  }

  /**
   * Builds a set from the first {@code n} entries of {@code elements}, dropping duplicates. The
   * unique elements are moved to the front of {@code elements}.
   */
  public static <E> y_2<E> s(int n, Object... elements) {
    switch (n) {
      case 0:
        return (y_2<E>) r0_2.j;
      case 1:
        @SuppressWarnings("unchecked") // elements has length 1
        E elem = (E) elements[0];
        return new z0_2<E>(elem);
      default:
        // continue below to handle the general case
    }
    int tableSize = r(n);
    Object[] table = new Object[tableSize];
    int mask = tableSize - 1;
    int hashCode = 0;
    int uniques = 0;
    for (int i = 0; i < n; i++) {
      Object element = elements[i];
      h_2.a(element, i);
      int hash = element.hashCode();
      // Linear probing that wraps through the mask. It always ends because load below 0.7
      // guarantees an empty slot.
      for (int j = p_2.a(hash); ; j++) {
        j &= mask;
        Object value = table[j];
        if (value == null) {
          // Came to an empty slot.  Put the element here.
          elements[uniques++] = element;
          table[j] = element;
          hashCode += hash;
          break;
        } else if (value.equals(element)) {
          break; // Found a duplicate
        }
      }
    }
    // Clears the tail so dropped duplicates are not retained by the array.
    Arrays.fill(elements, uniques, n, null);
    if (uniques == 1) {
      // There is only one element or elements are all duplicates
      @SuppressWarnings("unchecked") // we are careful to only pass in E
      E element = (E) elements[0];
      // Passes the summed hash so the single-element set does not recompute it.
      return new z0_2<E>(element, hashCode);
    } else if (r(uniques) < tableSize / 2) {
      // Resize the table when the array includes too many duplicates.
      return s(uniques, elements);
    } else {
      int length = elements.length;
      // Copies only when uniques is under 3/4 of the array length. For example, a length of 8
      // gives a threshold of 6.
      Object[] uniqueElements =
          (uniques < (length >> 1) + (length >> 2)) ? Arrays.copyOf(elements, uniques) : elements;
      return new r0_2<E>(uniqueElements, hashCode, table, mask, uniques);
    }
  }

  public static <E> y_2<E> t(Collection<? extends E> elements) {
    if (elements instanceof y_2 && !(elements instanceof SortedSet)) {
      @SuppressWarnings("unchecked") // all supported methods are covariant
      y_2<E> set = (y_2<E>) elements;
      // An existing set is reused as is only when p() is false; otherwise it is rebuilt from its
      // array.
      if (!set.p()) {
        return set;
      }
    }
    Object[] array = elements.toArray();
    return s(array.length, array);
  }

  public static <E> y_2<E> u(E[] elements) {
    switch (elements.length) {
      case 0:
        return (y_2<E>) r0_2.j;
      case 1:
        return new z0_2<E>(elements[0]);
      default:
        // continue below to handle the general case
    }
    // Clones the array because s reorders and nulls its entries.
    return s(elements.length, (Object[]) elements.clone());
  }

  public static <E> y_2<E> x(E e1, E e2, E e3) {
    return s(3, e1, e2, e3);
  }

  /** Whether this set has an efficient {@code hashCode()}. */
  public boolean w() {
    return this instanceof r0_2;
  }

  @Override
  public boolean equals(@NullableDecl Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof y_2
        && w()
        && ((y_2) object).w()
        && hashCode() != object.hashCode()) {
      return false;
    }
    return y0_2.a(this, object);
  }

  @Override
  public int hashCode() {
    return y0_2.b(this);
  }

  @Override
  public s_2<E> j() {
    // Lazy and unsynchronized, so racing threads may each build a list and the last write wins.
    s_2<E> result = c;
    if (result == null) {
      result = v();
      c = result;
    }
    return result;
  }

  public s_2<E> v() {
    return s_2.r(toArray());
  }

  @Override
  public Iterator iterator() {
    return q_3();
  }

  @Override
  public Object writeReplace() {
    return new a_2(toArray());
  }

  /**
   * The serialized form holds only the elements. readResolve rebuilds the set through u, so
   * duplicates are dropped again.
   */
  public static class a_2 implements Serializable {
    public final Object[] b;

    public a_2(Object[] b) {
      this.b = b;
    }

    public Object readResolve() {
      return y_2.u(b);
    }
  }
}
