/*
 * One Function class whose type, fixed at construction, selects among a query-parameter mapping, a
 * display-metrics mapping and an activity mapping.
 */
package utils;

import android.app.Activity;
import android.net.UrlQuerySanitizer;
import android.util.DisplayMetrics;

import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Function;

import activityutil.ActivityFunctions;

/*
* 1. Maps a query parameter value pair.
* 2. Maps display metrics.
* 3. Maps an activity.
*/
public final class TextOrMetricsMapper implements Function {

    public static final TextOrMetricsMapper textMapper = new TextOrMetricsMapper(0),
        metricsMapper = new TextOrMetricsMapper(1),
        activityMapper = new TextOrMetricsMapper(2);

    public final int type;

    public TextOrMetricsMapper(int type){this.type = type;}

    @Override
    public final Object apply(Object obj) {
        switch(type){
            case 0: return TextUtils.a((UrlQuerySanitizer.ParameterValuePair) obj);
            case 1: return UIUtils.a((DisplayMetrics) obj);
            // Type 2 and any other unmatched type reach this branch, so the argument must be an
            // Activity or the cast throws ClassCastException.
            default: return ActivityFunctions.map((Activity) obj);
        }
    }
}
