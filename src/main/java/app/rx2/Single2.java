/*
 * Base for a single-value reactive source. The operators wrap this source in SinglePeek, SingleMap
 * or SingleSubscribeOn instances. subscribe forwards each observer to the subclass's
 * subscribeActual, so subclasses implement only that method.
 */
package app.rx2;

import ads.banner.ViewBindingKt;

import app.disposable.Disposable2;
import app.functions.Consumer;
import app.functions.Function;
import app.internal.RxSchedulers;
import app.operators.CallbackSingleObserver;
import app.operators.SingleMap;
import app.operators.SinglePeek;
import app.operators.SingleSubscribeOn;

import java.util.Objects;

public abstract class Single2<T> implements SingleSource<T> {

	public final Single2<T> doOnError(final Consumer<? super Throwable> onError) {
		// Every hook except the error hook is an empty placeholder; the position of onError among
		// the six arguments selects which hook it fills.
		return new SinglePeek<>(this, RxSchedulers.EMPTY_CONSUMER, RxSchedulers.EMPTY_CONSUMER, onError, RxSchedulers.EMPTY_ACTION, RxSchedulers.EMPTY_ACTION, RxSchedulers.EMPTY_ACTION);
	}

	public final Single2<T> doOnSuccess(final Consumer<? super T> onSuccess) {
		return new SinglePeek<>(this, RxSchedulers.EMPTY_CONSUMER, onSuccess, RxSchedulers.EMPTY_CONSUMER, RxSchedulers.EMPTY_ACTION, RxSchedulers.EMPTY_ACTION, RxSchedulers.EMPTY_ACTION);
	}

	public final <R> Single2<R> map(final Function<? super T, ? extends R> mapper) {
		return new SingleMap<>(this, mapper);
	}

	public final Disposable2 subscribeDefault() {
		// Subscribes with the empty consumer and action for success and completion and the shared
		// error consumer for errors; the observer itself is returned as the disposable.
		final CallbackSingleObserver observer = new CallbackSingleObserver<>(RxSchedulers.EMPTY_CONSUMER, RxSchedulers.ERROR_CONSUMER, RxSchedulers.EMPTY_ACTION);
		subscribe(observer);
		return observer;
	}

	public abstract void subscribeActual(SingleObserver<? super T> observer);

	public final void subscribe(SingleObserver<? super T> observer) {
		Objects.requireNonNull(observer, "observer is null");
		try {
			subscribeActual(observer);
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable ex) {
			ViewBindingKt.onError(ex);
			NullPointerException npe = new NullPointerException("subscribeActual failed");
			npe.initCause(ex);
			throw npe;
		}
	}

	public final Single2<T> subscribeOn(Scheduler scheduler) {
		Objects.requireNonNull(scheduler, "scheduler is null");
		return new SingleSubscribeOn<>(this, scheduler);
	}
}
