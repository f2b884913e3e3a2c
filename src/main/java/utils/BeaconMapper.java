/*
 * One Function class whose type, fixed at construction, picks among four mappings. The shared
 * constants supply each type so callers can pass them as plain functions.
 */
package utils;

import android.util.DisplayMetrics;

import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.ub.errorreporter.Param;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;

import java.util.Map;

/*
* 1. Maps display metrics.
* 2. Returns the name of a Param.
* 3. Formats a map entry key as "cs_<key>".
* 4. Maps a VastBeacon.
*/
public final class BeaconMapper implements Function {

    public static final BeaconMapper sizeMapper = new BeaconMapper(0),
        paramNameMapper = new BeaconMapper(1),
        keyFormatter = new BeaconMapper(2),
        beaconTracker = new BeaconMapper(3);

    public final int type;

    public BeaconMapper(int type){this.type = type;}

    @Override
    public final Object apply(Object obj) {
        switch(type){
            case 0: return UIUtils.b((DisplayMetrics) obj);
            case 1: return ((Param) obj).getName();
            // An entry with key "id" becomes "cs_id", and the value is ignored.
            case 2: return String.format("cs_%s", ((Map.Entry) obj).getKey());
            // Type 3 and any other unmatched type end here, and the argument must be a VastBeacon.
            default: return VastBeaconTrackerCreator.a((VastBeacon) obj);
        }
    }
}
