/*
 * Runnable that, when run, uses the target in c: kind 0 passes it to QueryInterceptorDatabase.a,
 * kind 1 to QueryInterceptorStatement.c, and any other kind calls onAutoCloseCallback on it as an
 * InvalidationTracker.
 */
package androidx.room;

public final class w_2 implements Runnable {
    public final int b;
    public final Object c;

    public w_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                QueryInterceptorDatabase.a((QueryInterceptorDatabase) this.c);
                return;
            case 1:
                QueryInterceptorStatement.c((QueryInterceptorStatement) this.c);
                return;
            default:
                ((InvalidationTracker) this.c).onAutoCloseCallback();
                return;
        }
    }
}
