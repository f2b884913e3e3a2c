/*
 * Empty interface handed to SingleOnSubscribe; it declares no emission methods.
 */
package app.rx2;

public interface SingleEmitter<T> {
}
