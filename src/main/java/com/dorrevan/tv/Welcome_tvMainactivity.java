/*
 * Splash activity that drives startup. onCreate opens the "guangsucig" preferences and sets
 * versionPrefix to "start" plus the version code. It then either shows a mobile-data prompt or
 * posts WelcomeStartRunnable or WelcomeRetryRunnable after 500 ms. showDisclaimer asks for
 * acceptance until the version key holds "1", otherwise calling startLoading, which starts
 * LoginThread. saveUserInfo expects responseText to be set already, stores user fields according
 * to it and calls routeToNextScreen. That method opens tv_MainActivity, or on a version's first
 * start writes defaults and opens Viewpager, then copies stored flags into ImageConfig and
 * finishes.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Toast;

import com.dialog.ui.InfoDialogBuilder;
import com.dialog.ui.MessageDialogBuilder;
import com.dialog.ui.PromptDialogBuilder;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class Welcome_tvMainactivity extends Activity {
  ChannelCache cipher = new ChannelCache();
  DeviceIdUtil deviceIdUtil = new DeviceIdUtil();
  String statusText = "";
  SharedPreferences prefs = null;
  NetworkChecker networkChecker = null;
  MessageDialogBuilder progressDialog = null;
  /**
   * Server reply read by saveUserInfo: "", "reg_-1" and "reg_ok" are handled as status codes, and
   * any other text is parsed as a user JSON object.
   */
  String responseText = null;
  final Handler handler = new Handler();
  /**
   * onCreate appends the version code, giving for example "start12" for version 12, so each app
   * version has its own first-start flag. After an update this key is unset again, so the
   * disclaimer and the defaults come back.
   */
  private String versionPrefix = "start";
  final Runnable launchTask = new WelcomeCheckRunnable(this);

  /**
   * Reads versionCode from this package's PackageInfo; a failed lookup throws, and onCreate
   * catches it.
   */
  private int getVersionCode() throws PackageManager.NameNotFoundException {
	PackageManager packageManager = getPackageManager();
	String packageName = getPackageName();
	return packageManager.getPackageInfo(packageName, 0).versionCode;
  }

  /**
   * Broadcasts the launcher INSTALL_SHORTCUT intent carrying the app name, the launcher icon and a
   * MAIN/LAUNCHER intent for this activity. When the package is com.dorrevan.tv, the component is
   * "com.dorrevan.tv.Welcome_tvMainactivity". The "duplicate" extra, set to false, asks the
   * launcher not to add a second copy.
   */
  private void createShortcut() {
	Intent shortcutIntent = new Intent(
			"com.android.launcher.action.INSTALL_SHORTCUT");
	shortcutIntent.putExtra("android.intent.extra.shortcut.NAME", getString(R.string.app_name));
	shortcutIntent.putExtra("duplicate", false);
	ComponentName componentName = new ComponentName(getPackageName(),
			getPackageName() + "." + getLocalClassName());
	Intent launcherIntent = new Intent("android.intent.action.MAIN");
	launcherIntent.addCategory("android.intent.category.LAUNCHER");
	Intent targetIntent = launcherIntent.setComponent(componentName);
	shortcutIntent.putExtra("android.intent.extra.shortcut.INTENT",
			targetIntent);
	Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource
			.fromContext(this, R.drawable.ic_launcher);
	shortcutIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE",
			iconResource);
	sendBroadcast(shortcutIntent);
  }

  /**
   * Looks in the launcher favorites provider for a row whose title equals the app name. It tries
   * the launcher2 provider only when the first query returns null, and returns true if the cursor
   * it got has at least one row.
   */
  private boolean hasShortcut() {
	Uri launcherUri = Uri.parse("content://com.android.launcher.settings/favorites?notify=true");
	Uri launcher2Uri = Uri.parse("content://com.android.launcher2.settings/favorites?notify=true");
	String projection[] = new String[3];
	projection[0] = "_id";
	projection[1] = "title";
	projection[2] = "iconResource";
	String selection = "title=?";
	String selectionArgs[] = new String[1];
	selectionArgs[0] = getString(R.string.app_name);
	Cursor cursor = getContentResolver().query(launcherUri, projection, selection, selectionArgs, null);
	// If both providers are missing, cursor stays null and the method returns false, so
	// routeToNextScreen then creates the shortcut.
	if (cursor == null) {
	  ContentResolver contentResolver = getContentResolver();
	  String[] projection2 = new String[3];
	  projection2[0] = "_id";
	  projection2[1] = "title";
	  projection2[2] = "iconResource";
	  String[] selectionArgs2 = new String[1];
	  selectionArgs2[0] = getString(R.string.app_name);
	  cursor = contentResolver.query(launcher2Uri, projection2,
			  selection, selectionArgs2, null);
	}
	if (cursor != null) {
	  int count = cursor.getCount();
	  // The count is taken before closing, since a closed cursor can no longer be read.
	  cursor.close();
	  if (count > 0) {
		  return true;
	  }
	}
	return false;
  }

  JSONObject parseJson(String text) throws JSONException {
	JSONObject jsonObject = new JSONObject(text);
	return jsonObject;
  }

  /**
   * The version key becomes "1" only in routeToNextScreen, so this dialog appears on every start
   * of a version until a run gets that far. Accepting goes to WelcomeConfirmListener and rejecting
   * to WelcomeExitListener.
   */
  protected void showDisclaimer() {
	if (!"1".equals(prefs.getString(versionPrefix, "").trim())) {
	  InfoDialogBuilder infoDialogBuilder = new InfoDialogBuilder(this);
	  infoDialogBuilder.setTitle("免责声明");
	  String acceptText = "接受";
	  WelcomeConfirmListener confirmListener = new WelcomeConfirmListener(
			  this);
	  infoDialogBuilder.setPositiveButton(acceptText, confirmListener);
	  String rejectText = "拒绝";
	  WelcomeExitListener exitListener = new WelcomeExitListener(this);
	  infoDialogBuilder.setNegativeButton(rejectText, exitListener);
	  infoDialogBuilder.create().show();
	} else {
	  startLoading();
	}
  }

  /**
   * Login work runs on LoginThread, which is handed this activity, keeping it off the UI thread.
   */
  protected void startLoading() {
	LoginThread thread = new LoginThread(this);
	thread.start();

  }

  /**
   * Maps responseText to an outcome. "" sets online to "" with a network toast, "reg_-1" leaves
   * online "0" with a failure toast, and "reg_ok" sets "1". Any other text is parsed as JSON and
   * sets "2" along with the server's fields. Every path ends in routeToNextScreen.
   */
  public void saveUserInfo() {

	// Guest defaults are written and committed first, so every branch below starts from the same
	// stored state and overrides only what it sets.
	SharedPreferences.Editor editor = prefs.edit();
	editor.putString("online", "0");
	editor.putString("userid", " ");
	editor.putString("username", "");
	editor.putString("xingbie", "1");
	editor.putString("qianming", " ");
	editor.putString("img", "http://");
	editor.putString("jinyan", "0");
	editor.putString("qb_yc", "0");
	editor.commit();

	// Putting the literal first keeps a null responseText from throwing here; a null falls through
	// to the parse branch.
	if ("".equals(this.responseText)) {
	  editor.putString("online", "");
	  editor.commit();
	  Toast.makeText(getApplicationContext(), "网络异常！", 2000).show();

	} else if ("reg_-1".equals(this.responseText)) {
	  editor.putString("online", "0");
	  editor.commit();
	  Toast.makeText(getApplicationContext(), "用户初始化失败！", 2000).show();

	} else if ("reg_ok".equals(this.responseText)) {

	  editor.putString("online", "1");
	  editor.commit();

	} else {
	  // Every key read here must be in the JSON. A missing key, a null or a malformed response
	  // lands in a catch, which marks the user offline as a failed request does. "vip" is written
	  // only here and is never reset with the other defaults.
	  try {
		JSONObject userJson = parseJson(this.responseText);
		String userId = userJson.getString("userid");
		editor.putString("online", "2");
		editor.putString("userid", userId);
		String vip = userJson.getString("vip");
		editor.putString("vip", vip);
		String username = userJson.getString("username");
		editor.putString("username", username);
		String gender = userJson.getString("xingbie");
		editor.putString("xingbie", gender);
		String signature = userJson.getString("qianming");
		editor.putString("qianming", signature);
		String img = userJson.getString("img");
		editor.putString("img", img);
		String muted = userJson.getString("jinyan");
		editor.putString("jinyan", muted);
		// The JSON field "yc" is stored under the preference key "qb_yc".
		String yc = userJson.getString("yc");
		editor.putString("qb_yc", yc);
		editor.commit();
	  } catch (JSONException e) {
		e.printStackTrace();
		editor.putString("online", "");
		editor.commit();
		Toast.makeText(getApplicationContext(), "网络异常！", Toast.LENGTH_SHORT).show();
	  } catch (Exception e1) {
		e1.printStackTrace();
		editor.putString("online", "");
		editor.commit();
		Toast.makeText(getApplicationContext(), "网络异常！", Toast.LENGTH_SHORT).show();
	  }

	}
	routeToNextScreen();
  }

  private void routeToNextScreen() {
	String started = prefs.getString(this.versionPrefix, "").trim();
	if ("1".equals(started)) {
	  Intent mainIntent = new Intent(this, tv_MainActivity.class);
	  startActivity(mainIntent);
		overridePendingTransition(R.anim.fade, R.anim.hold);
	} else {
	  // first start of this version: create the shortcut and write default settings
	  if (!this.hasShortcut())
		this.createShortcut();
	  SharedPreferences.Editor editor = this.prefs.edit();
	  // Setting the version key to "1" here is what skips the disclaimer and this branch on later
	  // starts of the same version.
	  editor.putString(this.versionPrefix, "1");
	  editor.putString("lianxubofang", "on");
	  editor.putString("xianshitanping", "on");
	  editor.putString("tuichutixing", "on");
	  editor.putString("suofang", "off");
	  editor.putString("liuliangbaohu", "off");
	  editor.putString("_2g3gjiesheng", "off");
	  editor.putString("huancun1", "0");
	  editor.putString("huancun2", "0");
	  editor.putString("huancun3", "0");
	  editor.commit();
	  Intent guideIntent = new Intent(this, Viewpager.class);
	  this.startActivity(guideIntent);
	}
	// Read after the branch so that a first start also copies the defaults just written into
	// ImageConfig, such as "0" for each cache flag and "off" for data saving.
	String cache1 = prefs.getString("huancun1", "").trim();
	String cache2 = prefs.getString("huancun2", "").trim();
	String cache3 = prefs.getString("huancun3", "").trim();
	String dataSaver = prefs.getString("_2g3gjiesheng", "").trim();
	ImageConfig.CACHE_FLAG_1 = cache1;
	ImageConfig.CACHE_FLAG_2 = cache2;
	ImageConfig.CACHE_FLAG_3 = cache3;
	ImageConfig.DATA_SAVER_FLAG = dataSaver;
	// Finishing takes the splash off the back stack, so going back from the next screen does not
	// return here.
	this.finish();
  }

  @Override
  public void onCreate(Bundle bundle) {
	super.onCreate(bundle);
	// Window features must be requested before setContentView, or the framework throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);

	setContentView(R.layout.appstart);
	this.prefs = getSharedPreferences("guangsucig", Context.MODE_PRIVATE);

	try {
	  int versionCode = getVersionCode();
	  // If the lookup fails, versionPrefix stays "start" and that plain key serves as the
	  // first-start flag.
	  this.versionPrefix = this.versionPrefix + versionCode;
	} catch (Exception exception) {
	  exception.printStackTrace();
	}

	this.networkChecker = new NetworkChecker();
	// A missing "liuliangbaohu" counts as "off". Only "on" with no Wi-Fi shows the prompt, and on
	// that path no delayed runnable is posted, leaving WelcomeDialogListener as the only
	// follow-up.
	String flag = this.prefs.getString("liuliangbaohu", "off").trim();
	((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	if (flag.equals("on")) {
	  if (!this.networkChecker.isWifiConnected(getApplicationContext())) {
		PromptDialogBuilder promptDialogBuilder = new PromptDialogBuilder(
				this);
		promptDialogBuilder.setTitle("友情提示");
		promptDialogBuilder.setMessage("您当前使用的是2G/3G连接模式，请注意流量保护！");
		String buttonText = "知道了";
		WelcomeDialogListener dialogListener = new WelcomeDialogListener(this);
		promptDialogBuilder.setPositiveButton(buttonText, dialogListener);
		promptDialogBuilder
				.create().show();
	  } else {
		// On Wi-Fi, the flow waits 500 ms on a Handler created here on the main thread before
		// continuing.
		WelcomeStartRunnable task = new WelcomeStartRunnable(this);
		Handler handle = new Handler();
		handle.postDelayed(task, 500L);
	  }
	} else {
	  WelcomeRetryRunnable task = new WelcomeRetryRunnable(this);
	  Handler handler = new Handler();
	  handler.postDelayed(task, 500L);
	}
  }

  @Override
  public void onPause() {
	super.onPause();
	// Pause and resume are both reported to MobclickAgent, so the library sees matching calls for
	// this activity.
	MobclickAgent.onPause(this);
  }

  @Override
  public void onResume() {
	super.onResume();
	MobclickAgent.onResume(this);
  }

}
