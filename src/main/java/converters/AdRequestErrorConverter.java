package converters;

/**
 * Converts Yandex ad request errors for the ironSource adapter listeners, which map the codes
 * themselves and only require a converter to be present.
 */
public final class AdRequestErrorConverter {
}
