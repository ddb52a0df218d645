/*
 * Settings screen placed inside a sliding menu, whose footer button and the Back key both lead to
 * an exit confirmation. onCreate builds the menu and reads six switch values from the private
 * "guangsucig" SharedPreferences. It shows each value as an on or off image, keeps it in a
 * matching String field and gives each switch its own toggle listener. Cache clearing goes from a
 * confirmation dialog to clearCacheInBackground, which shows a wait dialog and starts a
 * CacheClearThread with an editor for that file. onResume refreshes the title bar from
 * PreferenceHelper.
 */
package com.dorrevan.tv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.TextView;
import android.widget.Toast;

import com.dialog.ui.MessageDialogBuilder;
import com.dialog.ui.PromptDialogBuilder;
import com.umeng.fb.FeedbackAgent;

import xmu.software.acbuwa.adapter.MenuAdapter;
import xmu.software.acbuwa.callback.MenuButtonCallback;
import xmu.software.acbuwa.ui.MenuHorizontalScrollView;

public class C_setting_Activity extends Activity {
	/**
	 * Static, so all instances share these title bar views and the latest onCreate's views win.
	 */
	public static LinearLayout titleBar = null;
	static TextView titleText = null;
	static ImageUserUrl avatarView = null;
	
	private  ListView list = null;					//左边列表
	private View footerViewMenu = null;     //footerView
	private Button button = null;
	
	MenuHorizontalScrollView slidingMenu = null;
	private MenuAdapter menuAdapter = null;
	
	/**
	 * Set only by showDialog, so it stays null until showDialog has run at least once.
	 */
	MessageDialogBuilder progressDialog = null;//通用进度条
	/**
	 * One builder shared by the cache and exit prompts; each use resets the title, message and
	 * both buttons before showing it.
	 */
	PromptDialogBuilder confirmDialog = null;
	
	SharedPreferences prefs = null;
	PreferenceHelper userPrefs = new PreferenceHelper();
	
	FeedbackAgent agent = null;
	
	NotificationHelper notificationHelper = new NotificationHelper();
	
	ImageView switchPlay = null;
	ImageView switchPopup = null;
	ImageView switchExit = null;
	ImageView switchZoom = null;
	ImageView switchData = null;
	ImageView switchProtect = null;
	
	/**
	 * Each holds "on" or "off" as read in onCreate. It stays null when the stored value is
	 * neither, including when the key is missing.
	 */
	String playState = null;
	String popupState = null;
	String exitState = null;
	String zoomState = null;
	String dataState = null;
	String protectState = null;
	
	/**
	 * Created while the activity is constructed on the main thread, so runnables posted to it run
	 * on the main looper.
	 */
	final Handler handler = new Handler();
	final Runnable updateTask = new SettingRefreshRunnable(this);
	
	/**
	 * 缓存清除完成后关闭对话框并提示
	 */
	final void clearCache()
	{
		// progressDialog is null until showDialog has run, so this can only follow
		// clearCacheInBackground, which opens the wait dialog.
		progressDialog.dismiss();
		Toast.makeText(getApplicationContext(), "清除完毕",Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 更新标题栏用户基本信息
	 */
	public void updateUserInfo() 
	{
		// The "online" preference picks the title: "" gives a network error, "0" an initialisation
		// failure and "1" a prompt to complete the profile. Any other value shows the username, or
		// the same prompt when it is empty, and then loads the avatar.
		if ("".equals(userPrefs.getPreference("online")))
			titleText.setText("网络异常！");
		else if("0".equals(userPrefs.getPreference("online")))
			titleText.setText("用户初始化失败！");
		else if("1".equals(userPrefs.getPreference("online")))
			titleText.setText("完善用户信息");//提示用户设置自己的用户资源
		else
		{
			if ("".equals(userPrefs.getPreference("username")))
				titleText.setText("完善用户信息");
			else
			{
				//设置用户姓名显示位置
				titleText.setText(userPrefs.getPreference("username"));
				// A "vip" value of "1" turns the name text red.
				if(userPrefs.getPreference("vip").equals("1"))//如果是vip，设置字体颜色为红色
					titleText.setTextColor(Color.RED);
			}
			
			//加载用户头像
			avatarView.loadImage(AppConfig.BASE_URL + userPrefs.getPreference("img"),100,100);
		}
			
		// setOnClickListener replaces the previous listener, so repeated onResume calls do not
		// stack listeners.
		titleBar.setOnClickListener(new SettingUserCenterListener(this));
	}
	
	/**
	 * 显示提示浮动窗口
	 */
	protected void showDialog(String title, String info) 
	{
		// Each call builds a new dialog and overwrites progressDialog, so clearCache dismisses
		// only the most recent one.
		progressDialog = new MessageDialogBuilder(C_setting_Activity.this);
		progressDialog.setTitle(title);
		progressDialog.setMessage(info);
		progressDialog.create().show();
	}
	
	/**
	 * 关于
	 */
	public void about_click(View view) 
	{
		// Opens about_Activity with an explicit intent built on the application context.
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(),about_Activity.class);
		startActivity(intent);		
	}
	
	/**
	 * 将滑动菜单公开
	 * @return 滑动菜单
	 */
	public MenuHorizontalScrollView getSlidingMenu()
	{
		// Returns null until onCreate has run.
		return slidingMenu;
	}

	@SuppressLint("InflateParams") @Override
	public void onCreate(Bundle savedInstanceState) {
		//无标题
		super.requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题栏

		//当Activity第一次被创建的时候会调用onCreate方法，并且传递一个参数Bundle。

		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.layout_common, null);
		setContentView(view);// 内容view
		
		slidingMenu = (MenuHorizontalScrollView) findViewById(R.id.slidingmenumain);

		menuAdapter = new MenuAdapter(this, 6);
	
		list= (ListView) findViewById(R.id.list);
		list.setAdapter(menuAdapter);
		
		// 设置 footerView
		footerViewMenu = inflater.inflate(R.layout.textview_bottom, null);
				
		// The button comes from the footer, so it must be found before setupViews and setMenuBtn
		// receive it.
		button = (Button) footerViewMenu.findViewById(R.id.button_shanchu);
		button.setOnClickListener(clickListener);
		
		//标题栏
		titleBar = (LinearLayout) findViewById(R.id.top_layout);
		titleText = (TextView) findViewById(R.id.title);
		avatarView = (ImageUserUrl) findViewById(R.id.useravatar);
				
		// 设置 footerView
		View viewSplitBar = new View(this);//透明的占位view
		viewSplitBar.setBackgroundColor(Color.TRANSPARENT);

		// The menu gets two child views: a transparent placeholder first, then the footer that
		// holds the exit button.
		View[] children = new View[] { viewSplitBar, footerViewMenu};//显示两个
		
		// The footer button is used twice: wrapped in the MenuButtonCallback here, then registered
		// with setMenuBtn right after setupViews.
		slidingMenu.setupViews(children, new MenuButtonCallback(button), list);
		
		slidingMenu.setMenuBtn(button);

		confirmDialog = new PromptDialogBuilder(C_setting_Activity.this);
		
		// MODE_PRIVATE keeps this preferences file to this app. The cache-clearing thread later
		// edits the same file.
		prefs = this.getSharedPreferences("guangsucig", Context.MODE_PRIVATE);

		switchPlay = (ImageView)findViewById(R.id.image_continuousplay);
		switchPopup = (ImageView)findViewById(R.id.image_popup);
		switchExit = (ImageView)findViewById(R.id.image_exit);
		switchZoom = (ImageView)findViewById(R.id.image_zoom);
		switchData = (ImageView)findViewById(R.id.image_datasaver);
		switchProtect = (ImageView)findViewById(R.id.image_chachelimit);
		
		//读取各开关的状态
		String strPlay = prefs.getString("lianxubofang", "").trim();
		// Each read falls back to "" when the key is absent and is trimmed, so a stored "on "
		// still matches "on".
		String strPopup = prefs.getString("xianshitanping", "").trim();
		String strExit = prefs.getString("tuichutixing", "").trim();
		String strZoom = prefs.getString("suofang", "").trim();
		String strData = prefs.getString("liuliangbaohu", "").trim();
		String strProtect = prefs.getString("_2g3gjiesheng", "").trim();
		
		prefs.getString("shengji", "").trim();
		
		switchPlay.setOnClickListener(new ContinuousPlayToggleListener(this));
		switchPopup.setOnClickListener(new PopupToggleListener(this));
		switchExit.setOnClickListener(new ExitReminderToggleListener(this));
		switchZoom.setOnClickListener(new ZoomToggleListener(this));
		switchData.setOnClickListener(new DataSaverToggleListener(this));
		switchProtect.setOnClickListener(new ImageLoadToggleListener(this));
		
		// The same pattern repeats for every switch. "on" and "off" each set an image and the
		// state field; any other value leaves the layout's image and a null state.
		if (strPlay.equals("on"))
		{
			switchPlay.setBackgroundResource(R.drawable.switchon1);		
			playState="on";
		}
		else if (strPlay.equals("off"))
		{	switchPlay.setBackgroundResource(R.drawable.switchoff1);
			playState="off";
		}
		
		if (strPopup.equals("on"))
		{
			switchPopup.setBackgroundResource(R.drawable.switchon1);		
			popupState="on";
		}
		else if (strPopup.equals("off"))
		{	switchPopup.setBackgroundResource(R.drawable.switchoff1);
			popupState="off";
		}
		
		if (strExit.equals("on"))
		{
			switchExit.setBackgroundResource(R.drawable.switch1_off);		
			exitState="on";
		}
		else if (strExit.equals("off"))
		{	
			switchExit.setBackgroundResource(R.drawable.switch1_on);
			exitState="off";
		}
		
		if (strZoom.equals("on"))
		{
			switchZoom.setBackgroundResource(R.drawable.switch1_off);		
			zoomState="on";
		}
		else if (strZoom.equals("off"))
		{	
			switchZoom.setBackgroundResource(R.drawable.switch1_on);
			zoomState="off";
		}
		
		if (strData.equals("on"))
		{
			switchData.setBackgroundResource(R.drawable.switchon1);		
			dataState="on";
		}
		else if (strData.equals("off"))
		{	switchData.setBackgroundResource(R.drawable.switchoff1);
			dataState="off";
		}
		
		if (strProtect.equals("on"))
		{
			switchProtect.setBackgroundResource(R.drawable.switchon1);		
			protectState="on";
		}
		else if (strProtect.equals("off"))
		{	switchProtect.setBackgroundResource(R.drawable.switchoff1);
			protectState="off";
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// true marks the key as handled; only non-Back keys reach the default handling.
		boolean ret = true;
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// Back is always consumed: with the menu out it asks to exit, otherwise it toggles the
			// menu. menuShown is static, so the state is shared across instances.
			if(MenuHorizontalScrollView.menuShown){
				confirmExit();
			}else{
				slidingMenu.toggleMenu();//打开
			}
		}else{
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
	}
	
	/**
	 * 自定义点击监听器
	 */
	private View.OnClickListener clickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Only the footer exit button's id is handled.
			switch(v.getId())
			{
			//退出
			case R.id.button_shanchu:
				confirmExit();
				break;
			}
		}
	};
	
	/**
	 * 询问是否清除缓存
	 */
	public void qingchu_click(View view) 
	{
		// Reuses the shared confirmDialog and replaces both buttons, so listeners from an earlier
		// exit prompt do not carry over.
		confirmDialog.setTitle("友情提示");
		confirmDialog.setMessage("确定要清除缓存吗？");
		confirmDialog.setPositiveButton("确定", new SettingRefreshListener(this));
		confirmDialog.setNegativeButton("取消", new SettingDismissListener(this));
		confirmDialog.create().show();
	}
	
	/**
	 * 意见反馈
	 */
	public void fankui_click(View view) 
	{
		// A new FeedbackAgent is made on every click and kept in agent.
		agent = new FeedbackAgent(this);
		agent.startFeedbackActivity();
	}
	
	/**
	 * 浮动窗口确认退出
	 */
	protected void confirmExit() 
	{		
		// Same shared builder as the cache prompt, now set up with the exit listeners.
		confirmDialog.setTitle("友情提示");
		confirmDialog.setMessage("确定要退出吗？");
		confirmDialog.setPositiveButton("确定", new SettingExitListener(this));
		confirmDialog.setNegativeButton("取消", new SettingCancelListener(this));
		
		confirmDialog.create().show(); 
		
	}
	
	/**
	 * 后台清除缓存
	 */
	protected void clearCacheInBackground()
	{
		// The wait dialog is shown before the thread starts, so progressDialog is already set
		// while the thread runs.
		showDialog("提示", "正在清除缓存，请稍等...");
		
		SharedPreferences.Editor editor = prefs.edit();
		new CacheClearThread(this, editor).start();
    }

	@Override
	protected void onResume() 
	{
		// The title bar is refreshed on every return, so changes to the stored preferences show up
		// when the screen comes back.
		updateUserInfo();
		super.onResume();
	}
}
