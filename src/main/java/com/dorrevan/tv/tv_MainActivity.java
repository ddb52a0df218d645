/*
 * Home screen that sets up the slide-out menu, twelve category tiles and the user header in
 * onCreate. Tapping a tile opens L_video with an l_type extra naming that category. loadAds turns
 * jsonData into the ad gallery and a row of indicator dots, and showPage moves the selected dot. A
 * single-thread scheduler runs PositionPollerRunnable between onStart and onStop, and onDestroy
 * recycles every cached bitmap. A hand hint image animates on a timer until the shou preference
 * becomes "1".
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dialog.ui.PromptDialogBuilder;
import com.valroto.swithcer.adapter.GalleryImageAdapter;
import com.valroto.swithcer.view.AdImageGallery;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xmu.software.acbuwa.adapter.MenuAdapter;
import xmu.software.acbuwa.ui.MenuHorizontalScrollView;

public class tv_MainActivity extends Activity implements View.OnClickListener{
	
	/**
	 * These static view references stay null until onCreate assigns them, and refreshUser
	 * dereferences them, so it must not run earlier.
	 */
	public static LinearLayout userLayout = null;
	static SharedPreferences prefs = null;
	static TextView userNameView = null;
	static int messageCount = 0;
	
	static ImageUserUrl avatarView = null;
	
	private RelativeLayout newsLayout;
	private RelativeLayout movieLayout;
	private RelativeLayout tvLayout;
	private RelativeLayout liveLayout;
	private RelativeLayout varietyLayout;
	private RelativeLayout animeLayout;
	private RelativeLayout entertainmentLayout;
	private RelativeLayout sportsLayout;
	private RelativeLayout recordLayout;
	private RelativeLayout musicLayout;
	private RelativeLayout financeLayout;
	private RelativeLayout gameLayout;
	
	/**
	 * Bitmaps keyed by name; loadAds adds the placeholder background, and onDestroy recycles and
	 * removes every entry.
	 */
	public HashMap bitmapCache = new HashMap();
	
	/**
	 * Filled by loadAds in step: index i of imageUrls and index i of videoUrls come from the same
	 * JSON entry, so the two lists share length and order.
	 */
	public List imageUrls = null;
	public List videoUrls = null;
	
	ChannelCache cipher = new ChannelCache();
	
	public AdImageGallery adGallery = null;
	
	/**
	 * Index of the indicator dot currently drawn as selected. It starts at 0, matching the first
	 * dot loadAds marks, and only showPage changes it.
	 */
	private int currentIndex = 0;

	ImageView adImageView = null;
	
	FeedbackAgent feedbackAgent = null;
	
	public PositionPollerRunnable autoPlayTask = null;
	/**
	 * Created in onStart and shut down in onStop. A shut-down executor cannot be restarted, so
	 * each start builds a new one.
	 */
	private ScheduledExecutorService scheduler = null;
	
	MenuHorizontalScrollView menuScrollView = null;
	private ListView menuList = null;
	
	/**
	 * Raw reply text parsed by loadAds; it must be set before loadAds runs.
	 */
	String jsonData = null;
	
	JSONObject parseJson(String string) throws JSONException {
		return new JSONObject(string);
	}
	
	int pageIndex = 0;
	
	ImageView shouImage = null;
	int[] indicatorDrawables = {R.drawable.touch_anim_1, R.drawable.touch_anim_2};
	 
	private View menuView = null;
	
	Timer hintTimer = null;
	private Button menuButton = null;
	private MenuAdapter menuAdapter = null;
	private View[] pages = null;
	private LayoutInflater inflater = null;
    
    PreferenceHelper userPrefs = new PreferenceHelper();
    
    String wxAppId = "YOUR_WECHAT_APP_ID";
    
    NotificationHelper notificationHelper = new NotificationHelper();
    
    /**
     * Created on the thread that constructs the activity, so runnables posted to it from worker
     * threads run on that thread.
     */
    final Handler mainHandler = new Handler();
    final Runnable loadAdsTask = new MainActivityRunnable(this);
    final Runnable refreshRunnable = new RefreshRunnable(this);
	
	public void loadAds() {

		adGallery = (AdImageGallery) findViewById(R.id.gallery);
		adGallery.setImageActivity(this);
		
		Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.background_non_load);
		bitmapCache.put("background_non_load", backgroundBitmap);
		
	    imageUrls = new ArrayList();
	    videoUrls = new ArrayList();
	    // Passed to the gallery adapter empty; no captions are added.
	    ArrayList<String> imgtext = new ArrayList<String>();
		try {
			// Removes the QZOutputJson= prefix so the rest parses as an object. For example,
			// QZOutputJson={"list":[...]} becomes {"list":[...]}.
			jsonData = jsonData.replace("QZOutputJson=", "");
			JSONObject json = parseJson(jsonData);
			JSONArray resultArray = json.getJSONArray("list");
			int filmCount = resultArray.length();

			// 前两项不放入轮播图
			for(int i=0;i<filmCount;i++) {
				// With 5 list entries, entries 2, 3 and 4 become gallery items 0, 1 and 2. With 2
				// or fewer entries the gallery is empty and no dots are added.
				if(i>1){
				JSONObject filmJson = resultArray.getJSONObject(i);
				
				imageUrls.add(filmJson.getString("c_img"));
				videoUrls.add(filmJson.getString("video"));
			}
			}
			
			GalleryImageAdapter galleryImageAdapter = new GalleryImageAdapter(this, imageUrls, imgtext);
			adGallery.setAdapter(galleryImageAdapter);
			adGallery.setSpacing(10);
			
			// The click listener is attached only after a successful parse. Any exception above
			// skips it along with the dots.
			adGallery.setOnItemClickListener( new GalleryItemClickListener(this));
			
			LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
			// Adds one dot per gallery image, in the same order, so showPage can address a dot by
			// gallery index.
			for (int i = 0; i < imageUrls.size(); i++) {
				ImageView img = new ImageView(this);
				if (i == 0) {
					img.setBackgroundResource(R.drawable.selected_flag);
				} else {
					img.setBackgroundResource(R.drawable.deselected_flag);
				}
				layout.addView(img);
			}
		} catch(JSONException ex) {
			ex.printStackTrace();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Moves the selected mark from the dot at currentIndex to the dot at index. If either child is
	 * missing, for example an index past the last dot or no dots yet, nothing changes and
	 * currentIndex keeps its value.
	 */
	public void showPage(int index) {
		LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
		View oldView = layout.getChildAt(currentIndex);
		View newView = layout.getChildAt(index);
		if (oldView != null && newView != null) {
			ImageView oldImg = (ImageView) oldView;
			ImageView newImg = (ImageView) newView;
			oldImg.setBackgroundResource(R.drawable.deselected_flag);
			newImg.setBackgroundResource(R.drawable.selected_flag);
			currentIndex = index;
		}
	}

	
	/**
	 * Chooses the header text from the online preference. Empty shows a network error, "0" an init
	 * failure, and "1" a prompt to complete the profile. Any other value shows the username, or
	 * the same prompt if it is empty, and only this last case loads the avatar.
	 */
	public void refreshUser() {
		String online = userPrefs.getPreference("online");		
		String username = userPrefs.getPreference("username");
		
		if ("".equals(online)) {
			userNameView.setText("网络异常！");
		} else if ("0".equals(online)) {
			userNameView.setText("用户初始化失败！");
		} else if ("1".equals(online)) {
			userNameView.setText("完善用户信息");
		} else {
			if ("".equals(username)) {
				userNameView.setText("完善用户信息");
			} else {
				userNameView.setText(username);
				String vip = userPrefs.getPreference("vip");
				// Red marks a user whose vip preference is "1". Nothing resets the colour here, so
				// it stays red on later calls.
				if (vip.equals("1")) {
					userNameView.setTextColor(Color.RED);
				}
			}
			
			// The avatar URL is BASE_URL followed by the stored img path, loaded at 100 by 100.
			String imgRoot = String.valueOf(AppConfig.BASE_URL);
			avatarView.loadImage(imgRoot + userPrefs.getPreference("img"),
					100, 100);
		}
		
		// A new listener replaces the old one on each call.
		userLayout.setOnClickListener(new MainUserCenterClickListener(this));
	}

	public void showNewMessageTip() {
		// Notifies only when FLAG_K is neither "0" nor empty, and puts its text into the message
		// as the count.
		if (!"0".equals(AppConfig.FLAG_K) && !"".equals(AppConfig.FLAG_K)) {
			notificationHelper.showNotification(this, "您有 " + AppConfig.FLAG_K + " 条新的消息");
		}
	}

	protected void showExitDialog() {
		PromptDialogBuilder builder = new PromptDialogBuilder(this);
		builder.setTitle("友情提示");
		builder.setMessage("确定要退出吗？");
		builder.setPositiveButton("确定", new ExitConfirmListener2(this));
		builder.setNegativeButton("取消", new DismissDialogListener2(this));
		builder.create().show();
	}

	protected void startSyncThread() {		
		// Each call starts a new thread.
		FetchVideoListThread syncData = new FetchVideoListThread(this);
		syncData.start();
	}
	
	protected void startUserSync() {
		NewPostThread newPostThread = new NewPostThread(this);
		newPostThread.start();
	}

	/**
	 * Runs CycleTimerTask at once, then every 400 ms until hintTimer is cancelled.
	 */
	public void startHintAnimation() {
		MainMessageHandler handler = new MainMessageHandler(this);
		// A call replaces hintTimer; a timer started earlier keeps running unless it was cancelled
		// first.
		hintTimer = new Timer();
		hintTimer.schedule(new CycleTimerTask(this, handler),
				0, 400);
	}

	// 点击分类时跳转到对应的视频列表
	public void onClick(View v) {

		// Only the category tiles are RelativeLayouts wired to this listener. An id not matched
		// below still starts L_video, just without l_type.
		if (v instanceof RelativeLayout) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), L_video.class);
			switch (v.getId()) {
			case R.id.xinwen:
				intent.putExtra("l_type", "xinwen");
				break;
			case R.id.dianying:
				intent.putExtra("l_type", "dianying");
				break;
			case R.id.dianshi:
				intent.putExtra("l_type", "dianshi");
				break;
			case R.id.zhibo:
				intent.putExtra("l_type", "zhibo");
				break;
			case R.id.zongyi:
				intent.putExtra("l_type", "zongyi");
				break;
			case R.id.dongman:
				intent.putExtra("l_type", "dongman");
				break;
			case R.id.yule:
				intent.putExtra("l_type", "yule");
				break;
			case R.id.tiyu:
				intent.putExtra("l_type", "tiyu");
				break;
			case R.id.jilu:
				intent.putExtra("l_type", "jilu");
				break;
			case R.id.music:
				intent.putExtra("l_type", "music");
				break;
			case R.id.caijing:
				intent.putExtra("l_type", "caijing");
				break;
			case R.id.youxi:
				intent.putExtra("l_type", "youxi");
				break;
			default:
				break;
			}
			startActivity(intent);

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before any content view is set, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(this);
		setContentView(inflater.inflate(R.layout.tv_main, null));

		menuScrollView = (MenuHorizontalScrollView) findViewById(R.id.menu_scroll_view);
		menuAdapter = new MenuAdapter(this, 0);

		menuList = (ListView) findViewById(R.id.menu_list);
		menuList.setAdapter(menuAdapter);

		menuView = inflater.inflate(R.layout.menu_frame, null);

		menuButton = (Button) menuView.findViewById(R.id.menu_frame_menu_button);
		menuButton.setOnClickListener(menuClickListener);
		
		userLayout = (LinearLayout) findViewById(R.id.user);
		userNameView = (TextView) findViewById(R.id.username);
		avatarView = (ImageUserUrl) findViewById(R.id.avatar);

		View view = new View(this);
		view.setBackgroundColor(Color.TRANSPARENT);
		// Page 0 is a transparent blank view and page 1 is the inflated menu frame.
		pages = new View[] { view, menuView };

		menuScrollView.setupViews(pages,
				new xmu.software.acbuwa.callback.MenuButtonCallback(menuButton),
				menuList);
		menuScrollView.setMenuBtn(menuButton);

		Intent mIntent = new Intent(this, DS.class);
		startService(mIntent);

		prefs = getSharedPreferences("guangsucig",
				Context.MODE_PRIVATE);

		newsLayout = (RelativeLayout) findViewById(R.id.xinwen);
		movieLayout = (RelativeLayout) findViewById(R.id.dianying);
		tvLayout = (RelativeLayout) findViewById(R.id.dianshi);
		liveLayout = (RelativeLayout) findViewById(R.id.zhibo);
		varietyLayout = (RelativeLayout) findViewById(R.id.zongyi);
		animeLayout = (RelativeLayout) findViewById(R.id.dongman);
		entertainmentLayout = (RelativeLayout) findViewById(R.id.yule);
		sportsLayout = (RelativeLayout) findViewById(R.id.tiyu);
		recordLayout = (RelativeLayout) findViewById(R.id.jilu);
		musicLayout = (RelativeLayout) findViewById(R.id.music);
		financeLayout = (RelativeLayout) findViewById(R.id.caijing);
		gameLayout = (RelativeLayout) findViewById(R.id.youxi);
		
		shouImage = (ImageView) findViewById(R.id.shou);
		adImageView = (ImageView) findViewById(R.id.ad_image);
		
		newsLayout.setOnClickListener(this);
		movieLayout.setOnClickListener(this);
		tvLayout.setOnClickListener(this);
		liveLayout.setOnClickListener(this);
		varietyLayout.setOnClickListener(this);
		animeLayout.setOnClickListener(this);
		entertainmentLayout.setOnClickListener(this);
		sportsLayout.setOnClickListener(this);
		recordLayout.setOnClickListener(this);
		musicLayout.setOnClickListener(this);
		financeLayout.setOnClickListener(this);
		gameLayout.setOnClickListener(this);

		// The list is fetched at start only when the trimmed stored value is exactly "off". A
		// missing key reads as "" and skips the fetch.
		String dataSaver = prefs.getString("_2g3gjiesheng", "").trim();
				
		if (dataSaver.equals("off")) {
			startSyncThread();
		}
		
		UmengUpdateAgent.setUpdateCheckConfig(false);
		UmengUpdateAgent.setUpdateOnlyWifi(false); // 目前我们默认在Wi-Fi接入情况下才进行自动提醒。如需要在其他网络环境下进行更新自动提醒，则请添加该行代码

		UmengUpdateAgent.update(this);
		
		feedbackAgent = new FeedbackAgent(this);
		feedbackAgent.sync();
		
		// Needs the static user views found above, which is why it runs after they are assigned.
		refreshUser();
		
		// The hint stays until shou is "1"; both the back key with the menu hidden and shou() set
		// it.
		if (!userPrefs.getPreference("shou").equals("1")) {
			shouImage.setVisibility(View.VISIBLE);
			startHintAnimation();
		} else {
			shouImage.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		Set<String> keys = bitmapCache.keySet();
		Bitmap bitmap = null;
		for (String key : keys) {
			bitmap = (Bitmap) bitmapCache.get(key);
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		
		// Removing through the key-set iterator also removes the map entry, so the following
		// remove finds nothing left. clear() then covers any remaining entries.
		Iterator<String> iterator = keys.iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			iterator.remove();
			bitmapCache.remove(key);
		}
		
		bitmapCache.clear();
		// onStop has normally shut the executor down already; the isShutdown check skips a second
		// shutdown.
		if (!scheduler.isShutdown()) {
			scheduler.shutdown();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean out = true;
		// Back with menuShown false marks the hint as seen, hides it and toggles the menu. Back
		// with menuShown true asks before exiting. Both paths return true, consuming the key so
		// the activity is not finished directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!MenuHorizontalScrollView.menuShown) {
				userPrefs.setPreference("shou", "1");
				shouImage.setVisibility(View.GONE);
				menuScrollView.toggleMenu();
			} else {
				showExitDialog();
			}
		} else {
			out = super.onKeyDown(keyCode, event);
		}

		return out;
	}

	protected void onResume() {
		// User sync starts only once a userid is stored; an empty value skips it.
		if (!"".equals(userPrefs.getPreference("userid"))) {
			startUserSync();
		}
		super.onResume();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		autoPlayTask = new PositionPollerRunnable(this);
		scheduler = Executors.newSingleThreadScheduledExecutor();
		// First run 10 seconds after start, then every 5 seconds: 10 s, 15 s, 20 s. Runs never
		// overlap on the single thread; a slow run delays the next one.
		scheduler.scheduleAtFixedRate(autoPlayTask, 10, 5,
				TimeUnit.SECONDS);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Stops further runs while the activity is not visible.
		scheduler.shutdown();
	}

	/**
	 * Same effect as pressing back while the menu is hidden.
	 */
	public void shou(View v) {
		userPrefs.setPreference("shou", "1");
		shouImage.setVisibility(View.GONE);
		menuScrollView.toggleMenu();
	}
	
	/**
	 * Field initializers run during construction, before onCreate, so this listener already exists
	 * when onCreate attaches it to menuButton.
	 */
	private View.OnClickListener menuClickListener = new NewsClickListener(this);
	
	/**
	 * Opens the search screen. overridePendingTransition must come right after startActivity to
	 * apply to that transition.
	 */
	public void sousuo(View v){
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), Search_activity.class);
		startActivity(intent);
		//动画效果
		overridePendingTransition(R.anim.list_fragment_switcher_in, R.anim.list_fragment_switcher_out);
	}
	
	final Handler tipsHandler = new TipsHandler(this);
}
