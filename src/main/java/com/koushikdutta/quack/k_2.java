/*
 * Picks one of five QuackContext conversions by the kind number fixed at construction. Kinds 0 to
 * 4 are held by the shared instances b to f, and each coerce call dispatches on that number.
 */
package com.koushikdutta.quack;

final public class k_2 implements QuackCoercion {



    public final static k_2 b = new k_2(0);
    public final static k_2 c = new k_2(1);
    public final static k_2 d = new k_2(2);
    public final static k_2 e = new k_2(3);
    public final static k_2 f = new k_2(4);

    final public int a;
    public k_2(int kind) {
        this.a = kind;
    }

    @Override
    final public Object coerce(Class javaType, Object arg) {
        // Any kind outside 0–4 falls through default to the Short conversion of kind 4.
        switch (a) {
            case 0:
                return QuackContext.s(javaType, arg);
            case 1:
                // Kinds 1 and 4 cast arg to Long or Short, so other boxed types throw
                // ClassCastException.
                return QuackContext.B(javaType, (Long) arg);
            case 2:
                return QuackContext.I(javaType, arg);
            case 3:
                return QuackContext.j(javaType, arg);
            default:
            case 4:
                return QuackContext.A(javaType, (Short) arg);
        }
    }
}
