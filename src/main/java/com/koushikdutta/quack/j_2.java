/*
 * Picks one of five QuackContext conversions by the kind number fixed at construction. Kinds 0 to
 * 4 are held by the shared instances b to f, and each coerce call dispatches on that number.
 */
package com.koushikdutta.quack;

final public class j_2 implements QuackCoercion {



    public final static j_2 b = new j_2(0);
    public final static j_2 c = new j_2(1);
    public final static j_2 d = new j_2(2);
    public final static j_2 e = new j_2(3);
    public final static j_2 f = new j_2(4);

    final public int a;
    public j_2(int kind) {
        this.a = kind;
    }

    @Override
    final public Object coerce(Class javaType, Object arg) {
        // Any kind outside 0–4 falls through default to the Short conversion of kind 4.
        switch (a) {
            case 0:
                return QuackContext.t(javaType, arg);
            case 1:
                return QuackContext.m(javaType, arg);
            case 2:
                return QuackContext.H(javaType, arg);
            case 3:
                // Kinds 3 and 4 cast arg to Byte or Short, so other boxed types throw
                // ClassCastException.
                return QuackContext.i(javaType, (Byte) arg);
            default:
            case 4:
                return QuackContext.q(javaType, (Short) arg);
        }
    }
}
