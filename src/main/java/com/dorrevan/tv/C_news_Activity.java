/*
 * Shows a two-tab message screen, holding the user's own messages and system announcements, beside
 * a sliding side menu. initTabs builds one pager page and one TabTextView per title. Clicking a
 * tab clears the shared newsList, starts a background fetch for that tab and moves the ViewPager,
 * whose page changes call selectTab to recolour and scroll the tab strip. The fetch threads
 * receive this activity; loadNews and loadAdminNews later parse the raw strings in newsJson and
 * adminNewsJson into string maps shown on the single newsListView. Both loaders hide the
 * indicators that fetchData and loadAdminMessages show, and because they touch views they must run
 * on the UI thread.
 */
package com.dorrevan.tv;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.fb.FeedbackAgent;
import com.dialog.ui.MessageDialogBuilder;
import com.dialog.ui.PromptDialogBuilder;
import com.news.adapter.NewsCommentAdapter;
import com.news.adapter.NewsWatchAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xmu.software.acbuwa.ui.MenuHorizontalScrollView;
import xmu.software.acbuwa.adapter.MenuAdapter;
import xmu.software.acbuwa.callback.MenuButtonCallback;

public class C_news_Activity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

	static String tabId = null;
	static String tabTitle = null;
	/**
	 * Static, so the value read in onCreate is shared by every instance of this activity.
	 */
	static String userId = null;
	static TextView tabTitleView = null;
	public static String newsKey = "news";
	/**
	 * idKey through imgKey name the fields read from each item of the server's "news" array, and
	 * most of them are also the keys of the maps handed to the adapters.
	 */
	public static String idKey = "id";
	public static String vidKey = "vid";
	public static String usernameKey = "username";
	public static String xingbieKey = "xingbie";
	public static String hfNeirongKey = "hf_neirong";
	public static String vnameKey = "vname";
	public static String pNeirongKey = "p_neirong";
	public static String timeKey = "time";
	public static String nowTimeKey = "now_time";
	public static String imgKey = "img";

	private ViewPager viewPager = null;
	private ViewGroup tabContainer = null;
	private ViewPagerAdapter tabPagerAdapter = null;
	/**
	 * The order fixes the tab indexes that onClick relies on: index 0 loads the user's messages
	 * with fetchData("rn"), and index 1 loads announcements with loadAdminMessages.
	 */
	private String[] tabTitles = { "我的消息", "系统公告" };
	/**
	 * Index of the last selected tab; selectTab compares it with the new index to pick which
	 * scroll test applies.
	 */
	private int currentTab = 0;
	private RelativeLayout messageLayout = null;
	private ProgressBar progressBar = null;
	private TextView loadingText = null;
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// Keeps the tab strip in step with swipes. Swiping only re-highlights the tab; only a tab
		// click reloads data.
		selectTab(arg0);
	}

	// Highlights the chosen tab and scrolls the tab strip towards it.
	private void selectTab(int arg0) {
		int i = 0;

		tabContainer.measure(tabContainer.getMeasuredWidth(),
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Pins the strip to its measured width. FrameLayout params fit because the parent is used
		// as a HorizontalScrollView, which is a FrameLayout.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				tabContainer.getMeasuredWidth(),
				FrameLayout.LayoutParams.MATCH_PARENT);
		lp.gravity = Gravity.CENTER_VERTICAL;
		tabContainer.setLayoutParams(lp);

		int allWidth = 0;
		int leftWidth = 0;

		// Sums leftWidth, the widths of the tabs before the selected one, and allWidth, the width
		// of every tab. For example, two 120 px tabs with index 1 selected give leftWidth 120 and
		// allWidth 240.
		for (i = 0; i < tabContainer.getChildCount(); i++) {
			TabTextView childView = (TabTextView) tabContainer
					.getChildAt(i);
			int width = childView.getMeasuredWidth();
			if (i < arg0) {

				leftWidth += width;
			}
			allWidth += width;

			if (arg0 != i) {

				TabTextView tabText = (TabTextView) tabContainer
						.getChildAt(i);
				tabText.setTextColor(Color.BLACK);
				tabText.setIsHorizontaline(false);

			} else {

				TabTextView tabText = (TabTextView) tabContainer
						.getChildAt(i);
				tabText.setTextColor(Color.RED);
				tabText.setIsHorizontaline(true);

			}
		}
		int currentViewWidth = tabContainer.getChildAt(arg0)
				.getMeasuredWidth();
		int nextViewWidth = 0;
		// Despite its name, this takes the width of the tab before the selected one, and only for
		// a tab that is neither first nor last. With just the two tabs initTabs adds, it always
		// stays 0.
		if (arg0 > 0 && arg0 != tabContainer.getChildCount() - 1) {
			nextViewWidth = tabContainer.getChildAt(arg0 - 1)
					.getMeasuredWidth();
		}

		Display localDisplay = getWindowManager().getDefaultDisplay();
		int screenWidth = localDisplay.getWidth();
		// Offset that centres the selected tab on screen. For example, screen 720, tab 120 and
		// leftWidth 120 give 120 - 600 / 2 = -180; a negative value means the tab already sits
		// left of centre.
		int scrollX = leftWidth - (screenWidth - currentViewWidth) / 2;
		
		// Moving right scrolls only once the tabs up to the selected one reach half the screen.
		// Moving left, or reselecting, scrolls only when the width from the selected tab to the
		// end is at least half the screen.
		if (currentTab < arg0) {
			
			if (currentViewWidth + leftWidth + nextViewWidth >= screenWidth / 2) {
				
				HorizontalScrollView hsv = (HorizontalScrollView) tabContainer
						.getParent();
				hsv.smoothScrollTo(scrollX, 0);
			}
			

		} else {
			
			if (allWidth - leftWidth >= screenWidth / 2) {
			
				HorizontalScrollView hsv = (HorizontalScrollView) tabContainer
						.getParent();
				hsv.smoothScrollTo(scrollX, 0);
			}
	
		}
		// Stored after the comparison above, so the next call sees this index as the previous one.
		currentTab = arg0;
	}

	private void initTabs() {
		int i = 0;
		ViewPager.LayoutParams localLayoutParams = new ViewPager.LayoutParams();
		localLayoutParams.width = ViewPager.LayoutParams.WRAP_CONTENT;
		localLayoutParams.height = ViewPager.LayoutParams.WRAP_CONTENT;
		LayoutInflater localLayoutInflater = getLayoutInflater();
		ArrayList localArrayList = new ArrayList();
		for (i = 0; i < tabTitles.length; i++) {

			String title = tabTitles[i];

			// Each title gets one pager page, inflated from viewpager_layout and showing the same
			// title, kept in page order for the adapter.
			View localView = localLayoutInflater.inflate(
					R.layout.viewpager_layout, null);
			TextView viewText = (TextView) localView
					.findViewById(R.id.txt_item);

			viewText.setText(title);

			localArrayList.add(localView);

			TabTextView normalTabText = new TabTextView(this);
			TextPaint paint = normalTabText.getPaint();
			// The tab width is twice the title's measured text width. The text is measured with
			// the paint's size before setTextSize(16) runs, so, for example, a title measuring 64
			// px gives a tab 128 px wide.
			int textLength = (int) paint.measureText(title);
			LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(
					textLength * 2,
					LinearLayout.LayoutParams.MATCH_PARENT);
			normalTabText.setLayoutParams(tabLayoutParams);
			normalTabText.setTextSize(16.0F);
			normalTabText.setText(title);
			normalTabText.setGravity(Gravity.CENTER);
			// Tab clicks reach onClick, which matches the clicked view against the container's
			// children to find its index.
			normalTabText.setOnClickListener(this);

			// The first tab starts highlighted, which matches currentTab's initial 0.
			if (i == 0) {
				normalTabText.setTextColor(Color.RED);
				normalTabText.setIsHorizontaline(true);
			} else {
				normalTabText.setTextColor(Color.BLACK);
				normalTabText.setIsHorizontaline(false);
			}

			tabContainer.addView(normalTabText);
		}

		this.tabPagerAdapter = new ViewPagerAdapter(this, localArrayList);
		this.viewPager.setAdapter(this.tabPagerAdapter);
		// Registers this activity so that page changes reach onPageSelected and selectTab.
		this.viewPager.setOnPageChangeListener(this);

	}

	protected void fetchData(String type) {

		// The type decides only the feedback: "ap" opens a modal dialog, "rn" and "de_suoyou" show
		// the inline progress bar and text, and any other type shows nothing. The thread receives
		// the type.
		if ("ap".equals(type)) {
			showProgressDialog("请等待", "回复中...");
		}
		else if ("rn".equals(type) || "de_suoyou".equals(type)) {
			progressBar.setVisibility(View.VISIBLE);
			loadingText.setVisibility(View.VISIBLE);
		}

		NewsPostThread networkThread = new NewsPostThread(this, type);
		networkThread.start();

	}

	protected void showProgressDialog(String header, String msg) {
		// Kept in progressDialog so that loadNews and loadAdminNews can dismiss it when results
		// arrive.
		progressDialog = new MessageDialogBuilder(this);
		progressDialog.setTitle(header);
		progressDialog.setMessage(msg);
		progressDialog.create().show();
	}

	final ArrayList loadNews() {

		// Clears every kind of loading feedback first, whichever one fetchData showed.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressBar.setVisibility(View.GONE);
		loadingText.setVisibility(View.GONE);

		// An empty response shows a "network busy, try later" toast and leaves the list as it was.
		if ("".equals(newsJson)) {
			Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！",
					Toast.LENGTH_LONG).show();
		}

		else if ("ujy-1".equals(newsJson)) {
			Toast.makeText(getApplicationContext(), "你已被系统禁言！", Toast.LENGTH_LONG)
					.show();

			// Besides the toast saying the user has been muted, the state is stored under the
			// "jinyan" preference.
			prefs.setPreference("jinyan", "1");

		}

		// "0p": there are no messages to show
		else if ("0p".equals(newsJson)) {

			emptyView.setVisibility(View.VISIBLE);

		}

		else {

			emptyView.setVisibility(View.GONE);

			// Empties the list and attaches a fresh adapter before parsing, so the previous rows
			// disappear even if parsing fails.
			newsList.clear();
			newsAdapter = new NewsCommentAdapter(this, newsList);
			newsListView.setAdapter(newsAdapter);

			// drop the trailing comma left before the closing bracket
			newsJson = newsJson.replace(",]}", "]}");

			try {

				JSONArray array = (JSONArray) parseJson(newsJson).getJSONArray(
						"news");

				// Each item becomes one map of strings. getString throws on a missing field, which
				// ends the loop with the items parsed so far left in newsList and shows the busy
				// toast.
				for (int i = 0, length = array.length(); i < length; i++) {
					Map<String, String> param = new HashMap<String, String>();
					JSONObject object_item = array.getJSONObject(i);

					param.put(idKey, object_item.getString(idKey));
					param.put(vidKey, object_item.getString(vidKey));
					param.put(usernameKey, object_item.getString(usernameKey));
					param.put(xingbieKey, object_item.getString(xingbieKey));
					param.put(hfNeirongKey,
							object_item.getString(hfNeirongKey));
					param.put(vnameKey, object_item.getString(vnameKey));
					param.put(pNeirongKey, object_item.getString(pNeirongKey));
					Date ctime1 = null;
					Date now_time1 = null;
					SimpleDateFormat format = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					format.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); // the server's times
					// If either time fails to parse, that date stays null, formatRelativeTime
					// returns null, and the time entry holds null.
					try {
						ctime1 = format.parse(object_item.getString(timeKey));
						now_time1 = format.parse(object_item
								.getString(nowTimeKey));
						String ctimeStr = format.format(ctime1);
						String now_timeStr = format.format(now_time1);
						ctime1 = format.parse(ctimeStr);
						now_time1 = format.parse(now_timeStr);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					String timeStr = formatRelativeTime(ctime1, now_time1);
					param.put(timeKey, timeStr);
					// The server sends a relative image path, so AppConfig.BASE_URL is prefixed to
					// it.
					param.put(imgKey,
							AppConfig.BASE_URL + object_item.getString(imgKey));
					newsList.add(param);
				}

				newsAdapter = new NewsCommentAdapter(this, newsList);
				newsListView.setAdapter(newsAdapter);
				// Scrolls the outer ScrollView back to the top, then sizes the list to its full
				// height so that the outer view does all the scrolling.
				sv.smoothScrollTo(0, 0);
				adjustListViewHeight(newsListView);

			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！",
						Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！",
						Toast.LENGTH_LONG).show();
			}

		}

		return newsList;
	}
	/**
	 * Same flow as loadNews, but with no "ujy-1" check and no trailing-comma removal. It shares
	 * newsList and newsListView with loadNews, so each load replaces the other tab's rows.
	 */
	final ArrayList loadAdminNews() {

		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressBar.setVisibility(View.GONE);
		loadingText.setVisibility(View.GONE);

		if ("".equals(adminNewsJson)) {
			Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！",
					Toast.LENGTH_LONG).show();
		}

		else if ("0p".equals(adminNewsJson)) {

			emptyView.setVisibility(View.VISIBLE);

		}

		else {

			emptyView.setVisibility(View.GONE);

			newsList.clear();
			adminAdapter = new NewsWatchAdapter(this, newsList);
			newsListView.setAdapter(adminAdapter);

			try {

				JSONArray array = (JSONArray) parseJson(adminNewsJson)
						.getJSONArray("news");

				for (int i = 0, length = array.length(); i < length; i++) {
					Map<String, String> param = new HashMap<String, String>();
					JSONObject object_item = array.getJSONObject(i);

					// Announcements carry no author field, so every row gets the fixed name
					// "system administrator".
					param.put(usernameKey, "系统管理员");
					param.put(idKey, object_item.getString(idKey));
					param.put(pNeirongKey, object_item.getString(pNeirongKey));
					Date ctime1 = null;
					Date now_time1 = null;
					SimpleDateFormat format = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					format.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); // the server's times
					try {
						ctime1 = format.parse(object_item.getString(timeKey));
						now_time1 = format.parse(object_item
								.getString(nowTimeKey));
						String ctimeStr = format.format(ctime1);
						String now_timeStr = format.format(now_time1);
						ctime1 = format.parse(ctimeStr);
						now_time1 = format.parse(now_timeStr);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					String timeStr = formatRelativeTime(ctime1, now_time1);
					param.put(timeKey, timeStr);
					newsList.add(param);
				}

				adminAdapter = new NewsWatchAdapter(this, newsList);
				newsListView.setAdapter(adminAdapter);
				sv.smoothScrollTo(0, 0);
				adjustListViewHeight(newsListView);

			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！",
						Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！",
						Toast.LENGTH_LONG).show();
			}

		}

		return newsList;
	}

	
	/**
	 * Splits the gap into whole days, hours and minutes, and reports only the largest unit. For
	 * example, 12,300,000 ms gives days 0, hours 3 and minutes 25, so the result is "3小时前". A
	 * 10-day gap gives 10 / 7 = 1, so "1周前". A null date returns null, and a negative gap lands in
	 * the seconds branch.
	 */
	public String formatRelativeTime(Date startDate, Date endDate) {

		String result = null;
		if (startDate == null || endDate == null)
			return result;
		long diff = endDate.getTime() - startDate.getTime();
		long days = diff / (1000 * 60 * 60 * 24);
		long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
		long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
				* (1000 * 60 * 60))
				/ (1000 * 60);
		if (diff < 1000 * 60)
			result = (diff / (1000)) + "秒前";
		else if (diff < 1000 * 60 * 60)
			result = minutes + "分钟前";
		else if (diff < 1000 * 60 * 60 * 24)
			result = hours + "小时前";
		else if (diff < 1000 * 60 * 60 * 24 * 7)
			result = days + "天前";
		else if (diff < 1000L * 60 * 60 * 24 * 28)
			result = (diff / (1000 * 60 * 60 * 24) / 7) + "周前";
		else {

			// Gaps of 28 days or more show the absolute start time, rendered in GMT+08:00, the zone
			// it was parsed in.
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			f.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
			result = f.format(startDate);
		}
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must precede setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View menuView = inflater.inflate(R.layout.tab_main_news, null);
		setContentView(menuView);

		menuScrollView = (MenuHorizontalScrollView) findViewById(R.id.menu_layout);
		menuAdapter = new MenuAdapter(this, 1);
		menuListView = (ListView) findViewById(R.id.lv_menu);
		menuListView.setAdapter(menuAdapter);
		headerView = inflater.inflate(R.layout.app_title, null);
		menuBtn = (Button) headerView.findViewById(R.id.btn_menu);
		menuBtn.setOnClickListener(headerClickListener);
		userInfoLayout = (LinearLayout) findViewById(R.id.user_info_layout);
		userNameText = (TextView) findViewById(R.id.user_name_txt);
		userAvatar = (ImageUserUrl) findViewById(R.id.user_avatar_img);
		View marginView = new View(this);
		marginView.setBackgroundColor(Color.TRANSPARENT);
		View[] views = { marginView, headerView };
		// The side menu scrolls a transparent margin view and the header bar, and the header's
		// menu button toggles it.
		menuScrollView.setupViews(views, new MenuButtonCallback(menuBtn), menuListView);
		menuScrollView.setMenuBtn(menuBtn);

		// These are found before fetchData("rn") below, which makes them visible.
		progressBar = (ProgressBar) findViewById(R.id.pb_loadpages);
		loadingText = (TextView) findViewById(R.id.tv_loadpages);

		viewPager = (ViewPager) findViewById(R.id.pager_main);
		tabContainer = (ViewGroup) findViewById(R.id.tab_container);
		messageLayout = (RelativeLayout) findViewById(R.id.layout_message);

		userId = prefs.getPreference("userid");

		sv = (ScrollView) findViewById(R.id.scrollView1);

		emptyView = (TextView) findViewById(R.id.no_data);
		newsListView = (ListView) findViewById(R.id.newsListView);
		newsListView.setOnItemClickListener(new NewsItemClickListener(this));
		AppConfig.FLAG_K = "0";

		notificationHelper.cancelNotification(getApplicationContext());
		// The first load of the user's messages starts before initTabs builds the strip. Tab 0 is
		// also the one initTabs highlights.
		fetchData("rn");

		initTabs();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the exit prompt only when the side menu is shown and otherwise slides the
		// menu out. The event is consumed either way.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (MenuHorizontalScrollView.menuShown) {
				
				showExitDialog();
			} else {
				menuScrollView.toggleMenu();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public static JSONObject parseJson(String jsonData) throws JSONException {
		// Throws JSONException on malformed text; both loaders catch it and show the busy toast.
		return new JSONObject(jsonData);
	}


	ListView newsListView = null;
	NewsCommentAdapter newsAdapter = null;
	NewsWatchAdapter adminAdapter = null;
	NotificationHelper notificationHelper = new NotificationHelper();
	/**
	 * One list serves both tabs and both loaders; every load or tab click clears it.
	 */
	ArrayList newsList = new ArrayList();
	/**
	 * Created along with the activity, so it is tied to the thread that constructs it, and
	 * runnables posted to it run there.
	 */
	final Handler handler = new Handler();
	final Runnable loadNewsTask = new NewsRefreshRunnable(this);
	final Runnable loadAdminTask = new NewsLoadRunnable(this);

	MenuHorizontalScrollView menuScrollView = null;
	private ListView menuListView = null;
	private View headerView = null;
	private Button menuBtn = null;

	private MenuAdapter menuAdapter = null;

	private View.OnClickListener headerClickListener = new NewsMenuClickListener(

	this);

	protected void showExitDialog() {
		PromptDialogBuilder builder = new PromptDialogBuilder(this);
		builder.setTitle("友情提示");
		builder.setMessage("确定要退出吗？");
		builder.setPositiveButton("确定", new NewsExitListener(this));
		builder.setNegativeButton("取消", new NewsCancelListener2(this));
		builder.create().show();
	}

	/**
	 * Null until the first "ap" fetch; the loaders dismiss it only when it is set.
	 */
	MessageDialogBuilder progressDialog = null;

	public void refreshUserInfo() {

		// The "online" preference picks the header text: "" means a network error, "0" means user
		// setup failed, "1" prompts the user to complete their details, and any other value shows
		// the stored username (red for vip "1") and loads the avatar.
		if ("".equals(prefs.getPreference("online"))) {
			userNameText.setText("网络异常！");
		} else if ("0".equals(prefs.getPreference("online"))) {
			userNameText.setText("用户初始化失败！");
		} else if ("1".equals(prefs.getPreference("online"))) {

			userNameText.setText("完善用户信息");

		}

		else {
			if ("".equals(prefs.getPreference("username"))) {
				userNameText.setText("完善用户信息");
			} else {
				userNameText.setText(prefs.getPreference("username"));
				if (prefs.getPreference("vip").equals("1")) {
					userNameText.setTextColor(Color.RED);
				}
			}
			userAvatar.loadImage(AppConfig.BASE_URL
					+ prefs.getPreference("img"), 100, 100);
		}
		// The click listener is set on every refresh, whatever the online state.
		userInfoLayout.setOnClickListener(new NewsUserCenterClickListener(this));
	}

	ChannelCache cipher = new ChannelCache();
	DeviceIdUtil deviceIdUtil = new DeviceIdUtil();
	PreferenceHelper prefs = new PreferenceHelper();
	/**
	 * Static, so these hold the views of the activity most recently created.
	 */
	public static LinearLayout userInfoLayout = null;
	static TextView userNameText = null;
	static ImageUserUrl userAvatar = null;
	FeedbackAgent feedbackAgent = null;
	private ScrollView sv = null;

	public MenuHorizontalScrollView getMenuScrollView() {
		return menuScrollView;
	}

	String newsJson = null;
	String adminNewsJson = null;
	TextView emptyView = null;
	ListView adminListView = null;
	/**
	 * Sets the list's height to the sum of its rows plus dividers, so the list does not scroll by
	 * itself. For example, 3 rows of 80 px with a 2 px divider give 240 + 2 * 2 = 244.
	 */
	public void adjustListViewHeight(ListView listView) {

		if (listView.getAdapter() != null) {
			ListAdapter listAdapter = listView.getAdapter();
			int totalHeight = 0;
			for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
				// Each row is built fresh with no recycled view and measured with unspecified
				// constraints, which gives its natural height.
				View listItem = listAdapter.getView(i, null, listView);
				// Rows built without a parent get layout params here so that measure has some to
				// read.
				listItem.setLayoutParams(new ViewPager.LayoutParams());
				listItem.measure(0, 0);
				totalHeight += listItem.getMeasuredHeight();
			}
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = totalHeight
					+ (listView.getDividerHeight() * (listAdapter
							.getCount() - 1));
			listView.setLayoutParams(params);
		}
	}

	@Override
	protected void onResume() {

		// Runs on every return to the foreground, so the header follows the current preferences.
		refreshUserInfo();

		super.onResume();
	}

	public void delete_news(View v) {

		// Only asks for confirmation; the deletion runs from the dialog's positive listener.
		showDeleteDialog();

	}

	protected void loadAdminMessages() {
		progressBar.setVisibility(View.VISIBLE);
		loadingText.setVisibility(View.VISIBLE);

		// Shows the inline progress, then fetches announcements on a background thread that
		// receives this activity.
		XtStatusThread adminNewsThread = new XtStatusThread(this);
		adminNewsThread.start();

	}
	protected void showDeleteDialog() {
		PromptDialogBuilder builder = new PromptDialogBuilder(this);
		builder.setTitle("友情提示");
		builder.setMessage("确定要删除全部消息吗？");
		builder.setPositiveButton("确定", new NewsDeleteAllListener(this));
		builder.setNegativeButton("取消", new NewsDismissListener(this));
		builder.create().show();
	}
	@Override
	public void onPageScrollStateChanged(int arg0) {

	}
	@Override
	public void onClick(View v) {

		for (int i = 0; i < tabContainer.getChildCount(); i++) {
			TabTextView tab = (TabTextView) tabContainer.getChildAt(i);
			// Finds the clicked tab's index by identity among the strip's children.
			if (tab == v) {
				
				// Clears the shared list at once, so the other tab's rows never show while the new
				// data loads.
				newsList.clear();
				newsAdapter = new NewsCommentAdapter(this, newsList);
				newsListView.setAdapter(newsAdapter);
				if (i == 0) {
					emptyView.setVisibility(View.GONE);
					messageLayout.setVisibility(View.VISIBLE);
					fetchData("rn");
				}
				
				if (i == 1) {
					emptyView.setVisibility(View.GONE);
					messageLayout.setVisibility(View.GONE);
					loadAdminMessages();
				}
				// When the page changes, selectTab runs through onPageSelected and moves the
				// highlight.
				viewPager.setCurrentItem(i);
				break;
			}
		}
	}
}
