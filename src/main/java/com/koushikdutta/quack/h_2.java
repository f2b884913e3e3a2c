/*
 * Picks one of four QuackContext conversions by the kind number fixed at construction. Kinds 0 to
 * 3 are held by the shared instances b to e, and each coerce call dispatches on that number.
 */
package com.koushikdutta.quack;

final public class h_2 implements QuackCoercion {



    public final static h_2 b = new h_2(0);
    public final static h_2 c = new h_2(1);
    public final static h_2 d = new h_2(2);
    public final static h_2 e = new h_2(3);

    final public int a;
    public h_2(int kind) {
        this.a = kind;
    }

    @Override
    final public Object coerce(Class javaType, Object arg) {
        // Any kind outside 0–3 falls through default to the kind 3 conversion.
        switch (a) {
            case 0:
                return QuackContext.k(javaType, arg);
            case 1:
                // Casts arg to Float first, so a non-Float argument throws ClassCastException.
                return QuackContext.a(javaType, (Float) arg);
            case 2:
                return QuackContext.E(javaType, (Enum) arg);
            default:
            case 3:
                return QuackContext.n(javaType, arg);
        }
    }
}
