/*
 * Stand-in for AIDE's debug runtime, which hands the app's log to the AIDE IDE named by the second
 * argument. No such IDE runs here, so it does nothing.
 */
package adrt;

import android.content.Context;

/**
 * Does nothing with either argument.
 */
public class ADRTLogCatReader {

	public static void onContext(Context context, String ideName) {
	}

}
