package ui;

/**
 * A visual style that a {@link Stylable} view applies.
 */
public interface Style {
}
