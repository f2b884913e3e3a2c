/*
 * Runnable that, when run, calls QueryInterceptorDatabase.d on the target in c when kind is 0, and
 * QueryInterceptorStatement.i for any other kind; a target of the wrong type makes the cast throw.
 */
package androidx.room;

public final class t_2 implements Runnable {
    public final int b;
    public final Object c;

    public t_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.c);
                return;
            default:
                QueryInterceptorStatement.i((QueryInterceptorStatement) this.c);
                return;
        }
    }
}
