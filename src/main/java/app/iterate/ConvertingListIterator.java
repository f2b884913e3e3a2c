package app.iterate;

import com.google.common.collect.a1_2;

import java.util.ListIterator;

/**
 * Implementation of a {@code ListIterator} that delegates to another
 * {@code ListIterator}, converting the elements read from the delegate.
 * Modification through {@code add} and {@code set} is not supported.
 * 
 * @param <F>
 *            the source type used in the underlying iterator
 * @param <T>
 *            the target type used in this iterator
 */
public abstract class ConvertingListIterator<F, T> extends a1_2 implements ListIterator<T> {

	/**
	 * Only a ListIterator is accepted here, and the ListIterator casts in the methods below rely
	 * on that.
	 */
	public ConvertingListIterator(ListIterator<? extends F> backingIterator) {
		super(backingIterator, 1);
	}

	/**
	 * Always throws, so elements cannot be inserted through this iterator.
	 */
	@Override
	public void add(T obj) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The navigation methods are final, so subclasses cannot change position reporting.
	 */
	@Override
	public final boolean hasPrevious() {
		return ((ListIterator<?>) c).hasPrevious();
	}

	@Override
	public final int nextIndex() {
		return ((ListIterator<?>) c).nextIndex();
	}

	/**
	 * The cast to T is unchecked, so a result of the wrong type fails where the caller uses it,
	 * not here.
	 */
	@Override
	public final T previous() {
		return (T) a(((ListIterator<F>) c).previous());
	}

	@Override
	public final int previousIndex() {
		return ((ListIterator<?>) c).previousIndex();
	}

	@Override
	public void set(T obj) {
		throw new UnsupportedOperationException();
	}
}
