/*
 * Shows a paged comment feed with a sliding side menu and a user header built from stored
 * preferences. loadPage sets loadMode and starts a FaxCommentThread for a channel type. loadItems
 * then reads the raw reply left in responseBody. It handles the status replies, or parses the
 * "ping" array into HashMaps keyed by the KEY_ constants, appends them to items and rebinds a
 * WatchRecordAdapter. Because loadItems changes views and shows toasts, it has to run on the UI
 * thread. refreshUserInfo reads the "online", "username", "vip" and "img" preferences on every
 * resume. shuaxin resets the paging fields and reloads the "fax_r" channel from scratch.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dialog.ui.MessageDialogBuilder;
import com.dialog.ui.PromptDialogBuilder;
import com.dorrevan.tv.adapter.WatchRecordAdapter;
import xmu.software.acbuwa.adapter.MenuAdapter;
import xmu.software.acbuwa.callback.MenuButtonCallback;
import xmu.software.acbuwa.ui.MenuHorizontalScrollView;

public class C_fax_Activity extends Activity {
	static String cachedUsername = null;
	static String cachedVip = null;
	static String cachedImage = null;
	static TextView statusText = null;

	/**
	 * Each key names a field in the server's JSON objects and is reused as the HashMap key the
	 * adapter reads. loadItems writes the array name "ping" as a literal instead of using
	 * KEY_PING.
	 */
	public static String KEY_PING = "ping";
	public static String KEY_PID = "pid";
	public static String KEY_VNAME = "vname";
	public static String KEY_PUID = "puid";
	public static String KEY_USERNAME = "username";
	public static String KEY_SEX = "xingbie";
	public static String KEY_CONTENT = "neirong";
	public static String KEY_REPLY = "huifu_s";
	public static String KEY_TIME = "time";
	public static String KEY_NOW_TIME = "now_time";
	public static String KEY_IMG = "img";
	public static String KEY_VIP = "vip";
	public static String KEY_QIANBAO = "qianbao";
	public static String KEY_QB_HIDDEN = "qb_yincang";
	public static String KEY_PS = "ps";
	public static String KEY_PVID = "pvid";
	/**
	 * This static field is assigned in onCreate and given its click listener in refreshUserInfo.
	 */
	public static LinearLayout userInfoLayout = null;

	/**
	 * When restoreSelection is true, loadItems selects row restorePosition + 1 after rebinding.
	 */
	int restorePosition;
	boolean hasMore;
	boolean restoreSelection;
	int startPage;
	View footerView;
	/**
	 * A value of 0 makes loadItems clear items before appending. loadPage, onCreate and shuaxin
	 * all set it to 1, so those pages append.
	 */
	int loadMode;
	private ProgressBar progressBar = null;
	private TextView loadingText = null;
	private TextView emptyText = null;
	LinearLayout emptyLayout = null;
	ListView faxListView = null;
	/**
	 * Holds the raw server reply. The values "", "ujy-1" and "0p" are treated as statuses rather
	 * than JSON.
	 */
	String responseBody = null;
	MessageDialogBuilder loadingDialog = null;
	ChannelCache cipher = new ChannelCache();
	DeviceIdUtil deviceIdUtil = new DeviceIdUtil();
	PreferenceHelper prefs = new PreferenceHelper();
	private ScrollView scrollContainer = null;
	ListView contentList = null;
	WatchRecordAdapter listAdapter = null;
	int offset = 0;
	int retryCount = 0;
	NotificationHelper notificationHelper = new NotificationHelper();
	/**
	 * Rows from every page accumulate here until shuaxin, or loadMode 0, clears them.
	 */
	ArrayList items = new ArrayList();
	final Handler handler = new Handler();
	final Runnable refreshTask = new FaxRefreshRunnable(this);
	static TextView usernameText = null;
	static ImageUserUrl avatarView = null;

	/**
	 * A malformed string throws JSONException, which loadItems catches.
	 */
	public static JSONObject parseJson(String json) throws JSONException {
		return new JSONObject(json);
	}

	/**
	 * Turns responseBody into list rows and updates the loading views. It returns items on every
	 * path, unchanged when the reply was a status.
	 */
	final ArrayList loadItems() {

		if (loadingDialog != null)
			loadingDialog.dismiss();

		// An "online" value of "1" is also the state refreshUserInfo labels as needing profile
		// details. Here it posts a FaxProfilePromptRunnable after 3000 ms.
		if ("1".equals(prefs.getPreference("online"))) {
			Handler handler = new Handler();
			handler.postDelayed(new FaxProfilePromptRunnable(this), 3000);
		}

		progressBar.setVisibility(View.GONE);

		loadingText.setVisibility(View.GONE);

		if ("".equals(this.responseBody)) {
			Toast toast = Toast.makeText(this.getApplicationContext(),
					"网络繁忙,请稍后再试！", Toast.LENGTH_SHORT);
			toast.show();
		} else if ("ujy-1".equals(responseBody)) {
			Toast toast = Toast.makeText(this.getApplicationContext(),
					"你已被系统禁言！", Toast.LENGTH_SHORT);
			toast.show();
			prefs.setPreference("jinyan", "1");
		} else if ("0p".equals(responseBody)) {
			Toast toast = Toast.makeText(this.getApplicationContext(), "已全部加载完毕",
					Toast.LENGTH_SHORT);
			toast.show();
			footerView.setVisibility(View.GONE);
		} else {
			if (loadMode == 0) {
				this.items.clear();
				this.listAdapter = new WatchRecordAdapter(this, this.items);
				this.contentList.setAdapter(this.listAdapter);
			}

			// Drops a comma before the closing bracket, so {"ping":[{...},]} becomes
			// {"ping":[{...}]}. Only the exact sequence ",]}" matches; whitespace between the
			// characters defeats it.
			responseBody = responseBody.replace(",]}", "]}");

			try {
				JSONArray jsonArray = parseJson(this.responseBody).getJSONArray(
						"ping");
				int length = jsonArray.length();

				// getString throws when an element lacks any listed key. That aborts the remaining
				// elements and skips the rebind, but rows added before the failure stay in items.
				for (int i = 0; i < length; ++i) {
					HashMap adapter = new HashMap();
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					adapter.put(KEY_PID, jsonObject.getString(KEY_PID));
					adapter.put(KEY_PVID, jsonObject.getString(KEY_PVID));
					adapter.put(KEY_VNAME, jsonObject.getString(KEY_VNAME));
					adapter.put(KEY_PUID, jsonObject.getString(KEY_PUID));
					adapter.put(KEY_USERNAME, jsonObject.getString(KEY_USERNAME));
					adapter.put(KEY_SEX, jsonObject.getString(KEY_SEX));
					adapter.put(KEY_CONTENT, jsonObject.getString(KEY_CONTENT));
					adapter.put(KEY_REPLY, jsonObject.getString(KEY_REPLY));

					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); // the server's times
					Date date = null;
					Date date2 = null;
					try {
						// If either parse fails, date or date2 stays null and formatElapsed
						// returns null, so KEY_TIME is stored as null.
						date = dateFormat
								.parse(jsonObject.getString(KEY_TIME));
						date2 = dateFormat.parse(jsonObject
								.getString(KEY_NOW_TIME));
						// Formatting and reparsing in the same zone yields the same instants as
						// the first parse.
						String create_time = dateFormat.format(date);
						String now_time = dateFormat.format(date2);
						date = dateFormat.parse(create_time);
						date2 = dateFormat.parse(now_time);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					String time = formatElapsed(date, date2);

					adapter.put(KEY_TIME, time);
					// The server sends a relative image path, which is prefixed with BASE_URL.
					adapter.put(KEY_IMG,
							AppConfig.BASE_URL + jsonObject.getString(KEY_IMG));
					adapter.put(KEY_VIP, jsonObject.getString(KEY_VIP));
					adapter.put(KEY_QIANBAO, jsonObject.getString(KEY_QIANBAO));
					adapter.put(KEY_QB_HIDDEN,
							jsonObject.getString(KEY_QB_HIDDEN));
					this.items.add(adapter);
				}
				// The adapter is rebuilt over the whole accumulated list on every page, which is
				// why the selection may need restoring afterwards.
				this.listAdapter = new WatchRecordAdapter(this, this.items);

				this.contentList.setAdapter(this.listAdapter);

				if (this.restoreSelection)
					this.contentList.setSelection(1 + this.restorePosition);
				// The footer that onCreate attached is removed once a page parses successfully.
				if (this.contentList.getFooterViewsCount() > 0) {
					this.contentList.removeFooterView(this.footerView);
				}

				this.hasMore = true;
				this.contentList
						.setOnItemClickListener(new FaxItemClickListener(this));
			} catch (JSONException e1) {
				e1.printStackTrace();
				Toast.makeText(this.getApplicationContext(), "网络繁忙,请稍后再试！", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(this.getApplicationContext(), "网络繁忙,请稍后再试！", Toast.LENGTH_SHORT).show();
			}
		}

		return this.items;
	}

	/**
	 * Picks a unit by thresholds and truncates with integer division. For example, 5,400,000 ms
	 * (90 minutes) is below 86,400,000, giving 5400000/60/60/1000 = 1 and "1小时前". 10 days falls in
	 * the week band and gives "1周前". Gaps of 28 days or more print the absolute time. A negative
	 * gap lands in the seconds branch, for example "-5秒前". Either argument being null yields null.
	 */
	public String formatElapsed(Date earlierDate, Date laterDate) {
		String result = null;

		if ((earlierDate != null) && (laterDate != null)) {

			long l = laterDate.getTime() - earlierDate.getTime();
			if (l < 60000L)
				result = l / 1000L + "秒前";
			else if (l < 3600000L) {
				result = l / 1000L / 60L + "分钟前";
			} else if (l < 86400000L) {
				result = l / 60L / 60L / 1000L + "小时前";
			} else if (l < 604800000L) {
				result = l / 1000L / 60L / 60L / 24L + "天前";
			} else if (l < 2419200000L) {
				// up to four weeks
				result = l / 1000L / 60L / 60L / 24L / 7L + "周前";
			} else {
				SimpleDateFormat dateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				// The absolute fallback prints in GMT+08:00, the zone loadItems parses in.
				dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
				result = dateFormat.format(earlierDate);
			}
		}
		return result;
	}

	/**
	 * An "online" value of "" gives a network-error label and "0" gives an init-failure label. "1"
	 * prompts the user to complete their profile. Any other value shows the stored username or
	 * that prompt, turns the name red when "vip" is "1" and loads the avatar at 100x100. The
	 * header click listener is attached in every case.
	 */
	public void refreshUserInfo() {
		if ("".equals(prefs.getPreference("online"))) {
			this.usernameText.setText("网络异常！");
		} else if ("0".equals(prefs.getPreference("online"))) {
			this.usernameText.setText("用户初始化失败！");
		} else if ("1".equals(prefs.getPreference("online"))) {
			this.usernameText.setText("完善用户信息");
		} else {
			if ("".equals(prefs.getPreference("username"))) {
				this.usernameText.setText("完善用户信息");
			} else {
				this.usernameText.setText(prefs.getPreference("username"));
				if (prefs.getPreference("vip").equals("1"))
					this.usernameText.setTextColor(Color.RED);
			}

			this.avatarView.loadImage(AppConfig.BASE_URL + prefs.getPreference("img"),
					100, 100);
		}

		userInfoLayout.setOnClickListener(new UserCenterClickListener(this));
	}

	/**
	 * loadMode is set before the thread starts, so the reply it produces is appended rather than
	 * replacing the list.
	 */
	public void loadPage(String channelType) {
		this.loadMode = 1;
		FaxCommentThread thrd = new FaxCommentThread(this, channelType);
		thrd.start();
	}

	private MenuHorizontalScrollView menuScrollView = null;
	private ListView menuListView = null;
	private View menuHeaderView = null;
	private Button menuButton = null;

	private MenuAdapter menuAdapter = null;

	/**
	 * Built at field initialisation and bound to the menu button in onCreate.
	 */
	private View.OnClickListener menuClickListener = new FaxButtonClickListener(this);

	public MenuHorizontalScrollView getMenuScrollView() {
		return this.menuScrollView;
	}

	protected void showExitDialog() {
		PromptDialogBuilder promptDialog = new PromptDialogBuilder(this);
		promptDialog.setTitle("友情提示");
		promptDialog.setMessage("确定要退出吗？");
		promptDialog.setPositiveButton("确定", new ExitDialogListener(this));
		promptDialog.setNegativeButton("取消", new FaxDismissListener(this));
		promptDialog.create().show();
	}

	/**
	 * Opens C_user_center, closing the side menu first if it is open. overridePendingTransition
	 * has to follow startActivity to replace that launch's animation.
	 */
	public void cx_reg(View v) {
		Toast toast1 = Toast.makeText(getApplicationContext(), "填写个昵称，就可以出现在最新动态里了哦",
				Toast.LENGTH_LONG);
		toast1.show();
		Intent i = new Intent();
		i.setClass(C_fax_Activity.this, C_user_center.class);
		startActivity(i);
		if (MenuHorizontalScrollView.menuShown) {
			this.menuScrollView.toggleMenu();
		}
		overridePendingTransition(R.anim.dorrevan_open_enter,
				R.anim.dorrevan_open_exit);
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		// Window features must be requested before any content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(paramBundle);
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		setContentView(layoutInflater.inflate(R.layout.c_fax, null));

		// Init menu scrollview
		menuScrollView = (MenuHorizontalScrollView) findViewById(R.id.fax_hsv);
		menuAdapter = new MenuAdapter(this, 3);
		menuListView = (ListView) findViewById(R.id.menu_listview);
		menuListView.setAdapter(menuAdapter);
		menuHeaderView = layoutInflater.inflate(R.layout.c_set_left, null);
		menuButton = (Button) menuHeaderView.findViewById(R.id.menu);
		menuButton.setOnClickListener(menuClickListener);
		C_fax_Activity.userInfoLayout = (LinearLayout) findViewById(R.id.username_layout);
		this.usernameText = (TextView) findViewById(R.id.user_name);
		this.avatarView = (ImageUserUrl) findViewById(R.id.avatarImageView);

		View placeHolderView = new View(this);
		placeHolderView.setBackgroundColor(Color.TRANSPARENT);
		// The transparent placeholder and the menu header are handed to setupViews in this order.
		View[] children = new View[] { placeHolderView, menuHeaderView };

		menuScrollView.setupViews(children, new MenuButtonCallback(menuButton), menuListView);
		menuScrollView.setMenuBtn(menuButton);
		// Init menu finish

		this.footerView = getLayoutInflater().inflate(R.layout.c_fax_bottom,
				null);

		this.progressBar = ((ProgressBar) findViewById(R.id.video_progress));
		this.loadingText = ((TextView) findViewById(R.id.no_video_indicator));
		this.contentList = ((ListView) findViewById(R.id.video_list));

		// The footer is added before any adapter is set, which older ListView versions require.
		// The false flag makes it unselectable.
		this.contentList.addFooterView(this.footerView, null, false);

		this.emptyLayout = ((LinearLayout) findViewById(R.id.empty_layout));

		this.contentList.setOnScrollListener(new FaxScrollListener(this));

		// These are the first-load paging values; shuaxin restores the same ones.
		this.loadMode = 1;
		this.startPage = 1;
		this.hasMore = true;
		this.restoreSelection = false;

		this.progressBar.setVisibility(View.VISIBLE);
		this.loadingText.setVisibility(View.VISIBLE);

		loadPage("fax_r");
	}

	@Override
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
		boolean r;

		// Back only asks to exit when menuShown is already set;
		// otherwise it toggles the menu and consumes the key.
		if (paramInt == KeyEvent.KEYCODE_BACK) {
			if (MenuHorizontalScrollView.menuShown) {
				showExitDialog();
			} else {
				this.menuScrollView.toggleMenu();
			}
			r = true;
		} else {
			// Keys other than Back fall through to the default handling.
			r = super.onKeyDown(paramInt, paramKeyEvent);
		}
		return r;
	}

	/**
	 * Re-reads the preferences each time the activity returns, for example from C_user_center, so
	 * profile changes appear in the header.
	 */
	@Override
	protected void onResume() {
		refreshUserInfo();
		super.onResume();
	}

	/**
	 * Full reload: it hides the empty and footer views and rebinds an empty adapter so the old
	 * rows vanish at once. It then shows the spinner and fetches "fax_r" from the first page.
	 */
	public void shuaxin(View paramView) {
		this.emptyLayout.setVisibility(View.GONE);
		this.loadMode = 1;
		this.startPage = 1;
		this.hasMore = true;
		this.restoreSelection = false;
		this.footerView.setVisibility(View.GONE);
		this.items.clear();
		this.listAdapter = new WatchRecordAdapter(this, this.items);
		this.contentList.setAdapter(this.listAdapter);
		this.progressBar.setVisibility(View.VISIBLE);
		this.loadingText.setVisibility(View.VISIBLE);

		loadPage("fax_r");
	}
}
