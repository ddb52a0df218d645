// Stand-in for Vitamio's native-library check: playback uses the platform player here, which needs no libraries.
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {

	public static boolean checkVitamioLibs(Activity activity) {
		return true;
	}
}
