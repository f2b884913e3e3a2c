// Stand-in for the Smaato SDK's Flow (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.flow;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** A source of values: each subscriber gets every value at once, on the thread that subscribes. */
public abstract class Flow<T> implements Publisher<T> {
    /**
     * Request and cancel do nothing here, so each subscriber gets every value without asking and
     * cannot stop them, whereas a Reactive Streams publisher sends only as many values as were
     * requested and stops after cancel.
     */
    private static final Subscription UNBOUNDED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };

    public abstract void subscribeActual(Subscriber<? super T> subscriber);

    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        subscribeActual(subscriber);
    }

    public final void subscribe() {
        subscribe(new Subscriber<T>() {
            @Override
            public void onSubscribe(Subscription subscription) {
                subscription.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(T value) {
            }

            @Override
            public void onError(Throwable error) {
                FlowPlugins.onError(error);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private static <T> Flow<T> of(Action1<Subscriber<? super T>> body) {
        return new Flow<T>() {
            @Override
            public void subscribeActual(Subscriber<? super T> subscriber) {
                subscriber.onSubscribe(UNBOUNDED);
                try {
                    body.invoke(subscriber);
                } catch (Throwable error) {
                    subscriber.onError(error);
                }
            }
        };
    }

    public static <T> Flow<T> create(Action1<Emitter<? super T>> source) {
        return of(subscriber -> source.invoke(new Emitter<T>() {
            @Override
            public void onNext(T value) {
                subscriber.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        }));
    }

    @SafeVarargs
    public static <T> Flow<T> just(T... values) {
        return of(subscriber -> {
            for (T value : values) {
                subscriber.onNext(value);
            }
            subscriber.onComplete();
        });
    }

    public static <T> Flow<T> fromCallable(Callable<? extends T> callable) {
        return of(subscriber -> {
            subscriber.onNext(callable.call());
            subscriber.onComplete();
        });
    }

    public static <T> Flow<T> fromRunnable(Runnable runnable) {
        return of(subscriber -> {
            runnable.run();
            subscriber.onComplete();
        });
    }

    /** A flow that only fails with the given error. */
    public static <T> Flow<T> a(Throwable error) {
        return of(subscriber -> subscriber.onError(error));
    }

    public final <R> Flow<R> map(Function1<? super T, ? extends R> mapper) {
        // If the mapper throws, this stub sends onError but keeps passing on later values and the
        // completion, whereas Reactive Streams allows no signal after onError.
        return of(subscriber -> subscribe(new Forward<T, R>(subscriber) {
            @Override
            public void onNext(T value) {
                try {
                    subscriber.onNext(mapper.apply(value));
                } catch (Throwable error) {
                    subscriber.onError(error);
                }
            }
        }));
    }

    public final Flow<T> doOnNext(Action1<? super T> action) {
        // As in map, a throwing action here is followed by further signals from upstream.
        return of(subscriber -> subscribe(new Forward<T, T>(subscriber) {
            @Override
            public void onNext(T value) {
                try {
                    action.invoke(value);
                    subscriber.onNext(value);
                } catch (Throwable error) {
                    subscriber.onError(error);
                }
            }
        }));
    }

    public final Flow<T> subscribeOn(Executor executor) {
        return new Flow<T>() {
            @Override
            public void subscribeActual(Subscriber<? super T> subscriber) {
                executor.execute(() -> Flow.this.subscribe(subscriber));
            }
        };
    }

    public final Flow<T> observeOn(Executor executor) {
        return of(subscriber -> subscribe(new Subscriber<T>() {
            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onNext(T value) {
                executor.execute(() -> subscriber.onNext(value));
            }

            @Override
            public void onError(Throwable error) {
                executor.execute(() -> subscriber.onError(error));
            }

            @Override
            public void onComplete() {
                executor.execute(subscriber::onComplete);
            }
        }));
    }

    private abstract static class Forward<T, R> implements Subscriber<T> {
        final Subscriber<? super R> downstream;

        Forward(Subscriber<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
