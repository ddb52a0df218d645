/*
 * Finds resource IDs from their names at run time, through one shared instance bound to the
 * application context. Each public getter passes a fixed type string to a common lookup that
 * searches this app's own package and logs an error when nothing matches.
 */
package u.support;

import android.content.Context;
import android.content.res.Resources;

/**
 * Look up resources by name.
 */
public class ResourceHelper {

	private final static String TAG = ResourceHelper.class.getName();
	
	private final String drawableType = "drawable";
	private final String idType = "id";
	private final String layoutType = "layout";
	private final String animType = "anim";
	private final String styleType = "style";
	private final String stringType = "string";
	private final String arrayType = "array";

	/**
	 * Application resources
	 */
	private Resources resources;

	/**
	 * Context package name
	 */
	private final String packageName;

	/**
	 * Private so that instances come only from getInstance, which passes the application context;
	 * the singleton therefore keeps no reference to an activity.
	 */
	private ResourceHelper(Context context) {
		this.resources = context.getResources();
		this.packageName = context.getPackageName();
	}

	private static ResourceHelper instance = null;

	/**
	 * Lookup resource By resource name
	 */
	private int lookupResId(String resName, String resType) {

		int resId = resources.getIdentifier(resName, resType, packageName);

		// getIdentifier returns 0 when no resource has that name and type; the 0 is still returned
		// to the caller after logging.
		if (resId == 0) {
			Logger.error(TAG, "getRes(" + resType + "/ " + resName + ")");
			Logger.error(TAG, "Error getting resource. Make sure you have copied all resources (res/) from SDK to your project. ");
		}
		return resId;
	}

	/**
	 * Synchronized so that two threads calling it at once cannot build two instances; once the
	 * instance exists, the context argument is ignored.
	 */
	public static synchronized ResourceHelper getInstance(Context context) {
		if (instance == null) {
			instance = new ResourceHelper(context.getApplicationContext());
		}
		return instance;
	}

	public int getIdRes(String resName) {
		return lookupResId(resName, idType);
	}

	public int getDrawableRes(String resName) {
		return lookupResId(resName, drawableType);
	}

	public int getLayoutRes(String resName) {
		return lookupResId(resName, layoutType);
	}

	public int getStringRes(String resName) {
		return lookupResId(resName, stringType);
	}

}
