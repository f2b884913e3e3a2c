/*
 * Runnable that, when run, passes the target in c to one static method: kind 0 calls
 * QueryInterceptorDatabase.p, kind 1 calls QueryInterceptorDatabase.i, and any other kind calls
 * QueryInterceptorStatement.e; a target of the wrong type makes the cast throw.
 */
package androidx.room;

public final class v_2 implements Runnable {
    public final int b;
    public final Object c;

    public v_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                QueryInterceptorDatabase.p((QueryInterceptorDatabase) this.c);
                return;
            case 1:
                QueryInterceptorDatabase.i((QueryInterceptorDatabase) this.c);
                return;
            default:
                QueryInterceptorStatement.e((QueryInterceptorStatement) this.c);
                return;
        }
    }
}
