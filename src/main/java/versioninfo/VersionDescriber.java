/*
 * Single-method contract for producing a version description string.
 */
package versioninfo;

public interface VersionDescriber {
    String describe();
}
