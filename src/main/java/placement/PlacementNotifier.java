/*
 * Static dispatch hook that takes a listener and a placement; its body leaves both untouched.
 */
package placement;

import com.draratix.android.sdk.placement.Placement;
import com.draratix.android.sdk.placement.PlacementListener;

public final class PlacementNotifier {
	public static void dispatch(PlacementListener listener, Placement placement) {
		//Do nothing
	}
}
