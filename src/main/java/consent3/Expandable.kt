/*
 * Marks a model whose expanded state can be read and toggled.
 */
package consent3

interface Expandable {
    var isExpanded: Boolean
}
