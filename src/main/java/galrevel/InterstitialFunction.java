/*
 * Function whose kind picks its work: kind 0 passes the target and an AdFormat to
 * InterstitialModuleInterface.a; any other kind subtracts the given year from the AgeConverter
 * clock's current year.
 */
package galrevel;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

import age.AgeConverter;

public final class InterstitialFunction implements Function {

    public final int kind;
    public final Object target;

    public InterstitialFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return InterstitialModuleInterface.a((InterstitialModuleInterface) target, (AdFormat) value);
            case 1:
            default:
                AgeConverter target = (AgeConverter) this.target;
                int yr = (Integer) value;
                // A year 30 before the current one gives 30, and a later year gives a negative
                // number; a null value fails when it is unboxed on the line above.
                return target.clock.getCurrentYear() - yr;
        }
    }
}
