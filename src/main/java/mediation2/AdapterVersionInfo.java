package mediation2;

/**
 * Version info of the mediation adapter; the request factory writes its versions as fixed text.
 */
public final class AdapterVersionInfo {
}
