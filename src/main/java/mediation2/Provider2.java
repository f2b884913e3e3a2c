/*
 * Holds one adapter version object, made with the holder and never replaced.
 */
package mediation2;

/**
 * Holds the version info of the mediation adapter that the requests carry.
 */
public final class Provider2 {
    public final AdapterVersionInfo versionInfo = new AdapterVersionInfo();
}
