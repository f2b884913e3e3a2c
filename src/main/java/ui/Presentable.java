/*
 * Declares a two-step visibility contract, with show to display and dismiss to remove.
 */
package ui;

public interface Presentable {
    void dismiss();

    void show();
}
