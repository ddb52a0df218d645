/*
 * Lists the user's saved favourites from a local SQLite table and lets the user delete one, clear
 * all, or exit. onCreate sets up the sliding menu and title bar in the same way as
 * C_setting_Activity. It then creates the CallDatabase helper, wires the list's click and
 * long-click listeners, and loads the "people" table. loadFavorites reads every row, parses the
 * JSON held in column 2 and shows the resulting maps through a FavoritesAdapter. The adapter, the
 * row list and the ListView are kept in static fields. Single deletion uses selectedId, which
 * deleteSelected resets after use.
 */
package com.dorrevan.tv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import xmu.software.acbuwa.adapter.MenuAdapter;
import xmu.software.acbuwa.callback.MenuButtonCallback;
import xmu.software.acbuwa.ui.MenuHorizontalScrollView;

import com.database.CallDatabase;
import com.dialog.ui.PromptDialogBuilder;
import com.favorite.list.adapter.FavoritesAdapter;

/**
 * 我的收藏页面
 *
 */
public class C_shoucang_Activity extends Activity {
	/**
	 * Static, so the adapter, row list and ListView are shared by every instance and reachable
	 * without a reference to the activity.
	 */
	public static FavoritesAdapter favoritesAdapter = null;
	public static ArrayList favoriteItems = new ArrayList();

	public static LinearLayout titleBar = null;
	static TextView titleText = null;
	static ImageUserUrl avatarView = null;

	public static int itemCount;
	public static ListView favoritesList = null;
	
	static String currentSection = null;
	
	/**
	 * Set by loadFavorites from dbHelper.getWritableDatabase().
	 */
	SQLiteDatabase database = null;
	
	NotificationHelper notificationHelper = new NotificationHelper();
	
	//-----------------------------------------------------------------
	//head菜单用
	//--------------------------------------------------------------
	MenuHorizontalScrollView slidingMenu = null;
	private ListView menuList = null;					//左边列表
	private View footerViewMenu = null;     //footerView
	private Button menuButton = null;
	private MenuAdapter menuAdapter = null;

	PreferenceHelper userPrefs = new PreferenceHelper();
	
	//收藏数据库
	CallDatabase dbHelper = null;
	
	/**
	 * The _id of the favourite chosen for deletion; 0 means nothing is selected.
	 */
	int selectedId = 0;
	
	// 清空
	private RelativeLayout clearLayout = null;
	
	/**
	 * 解析json数据
	 */
	public static JSONObject parseJson(String strResult) throws JSONException {
		return new JSONObject(strResult);
	}

	final void deleteSelected()
	{
		// With no selection only a toast is shown and the database is untouched.
		if (selectedId == 0)
		{
			Toast.makeText(getApplicationContext(), "没有获得ID,单击选中", Toast.LENGTH_LONG).show();
		}else
		{
			dbHelper.deleteById(selectedId);
			Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();

			// Redraws the visible rows. The reset to 0 below makes a repeat call without a new
			// selection fall into the toast branch.
			favoritesList.invalidateViews();//无效所有的view操作处理
			selectedId = 0;
		}
	}
	
	/**
	 * 自定义单击事件
	 */
	private View.OnClickListener clickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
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
	 * 更新标题栏 用户信息
	 */
	public void updateUserInfo() 
	{
		// The "online" preference picks the title: "" gives a network error, "0" an initialisation
		// failure and "1" a prompt to complete the profile. Any other value shows the username, or
		// that prompt when it is empty, in red for VIP, and then loads the avatar.
		if ("".equals(userPrefs.getPreference("online")))
			titleText.setText("网络异常！");
		else if("0".equals(userPrefs.getPreference("online")))
			titleText.setText("用户初始化失败！");
		else if("1".equals(userPrefs.getPreference("online")))
			titleText.setText("完善用户信息");//提示用户设置自己的用户资源
		else
		{
			//用户信息
			if ("".equals(userPrefs.getPreference("username")))
				titleText.setText("完善用户信息");
			else
			{
				titleText.setText(userPrefs.getPreference("username"));
				if(userPrefs.getPreference("vip").equals("1"))
					titleText.setTextColor(Color.RED);
			}
			
			//加载用户头像
			avatarView.loadImage(AppConfig.BASE_URL + userPrefs.getPreference("img"),100,100);
		}
			 
		// Replaces any earlier listener, so calling this on every onResume does not stack
		// listeners.
		titleBar.setOnClickListener(new ShoucangUserCenterListener(this));
	}
		
	/**
	 * Rebuilds favoriteItems from every row of tableName. An unknown table makes query throw
	 * SQLiteException, which this method does not catch.
	 */
	public void loadFavorites(String tableName)//加载收藏列表
	{
		
		// Clearing first and binding an empty adapter means an empty table leaves an empty list on
		// screen.
		favoriteItems.clear();
		favoritesAdapter = new FavoritesAdapter(this, favoriteItems);
		favoritesList.setAdapter(favoritesAdapter);
		
		database = dbHelper.getWritableDatabase();

		//如果没有会自动创建数据库;
        Cursor cursor = database.query(tableName,null,null,null,null, null, "_id DESC");
        
        // Rows arrive highest _id first because of the "_id DESC" order, and each becomes one map.
        while(cursor.moveToNext())//将表中元素转化为map
        {
        	HashMap rAttr = new HashMap();
        	
        	try {
        		
				// A row whose column 2 does not parse or lacks a key is left out of the list.
				JSONObject itemObj =parseJson(cursor.getString(2));
				// "id" holds the row's _id as text, separate from the vid inside the JSON.
				rAttr.put("id", cursor.getString(0));//cursor.getString(0) : table._id
				
				rAttr.put("vid", itemObj.getString("vid"));
				rAttr.put("name", itemObj.getString("name"));
				rAttr.put("renqi", itemObj.getString("renqi"));
				rAttr.put("leixing", itemObj.getString("leixing"));
				rAttr.put("diqu", itemObj.getString("diqu"));
				rAttr.put("jieshao", itemObj.getString("jieshao"));
				rAttr.put("pingfen", itemObj.getString("pingfen"));
				rAttr.put("faxing", itemObj.getString("faxing"));
				rAttr.put("img", itemObj.getString("img"));
				rAttr.put("imgurl", itemObj.getString("imgurl"));
				
				// f_type is read like the other keys, so a row without it is also left out.
				rAttr.put("f_type", itemObj.getString("f_type"));
				
				favoriteItems.add(rAttr);
			} 
        	catch (JSONException e){e.printStackTrace();}
        	catch (Exception e) {e.printStackTrace();}
        }
        // The cursor is closed once every row has been read.
        cursor.close();
        
        // A new adapter over the filled list replaces the empty one bound at the start.
        favoritesAdapter = new FavoritesAdapter(this, favoriteItems);
		favoritesList.setAdapter(favoritesAdapter);
	}

	public MenuHorizontalScrollView getSlidingMenu()
	{
		return slidingMenu;
	}

	@SuppressLint("InflateParams") @Override
	public void onCreate(Bundle savedInstanceState) {
		super.requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题栏

		super.onCreate(savedInstanceState);
				
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.layout_common, null);
		setContentView(view);// 内容view
		
		slidingMenu = (MenuHorizontalScrollView) findViewById(R.id.slidingmenumain);

		menuAdapter = new MenuAdapter(this,5);

		menuList= (ListView) findViewById(R.id.list);
		menuList.setAdapter(menuAdapter);
		
		// 设置 footerView
		footerViewMenu = inflater.inflate(R.layout.clear_cache_layout, null);
				
		// The exit button lives in the footer, so it is looked up there rather than in the content
		// view.
		menuButton = (Button) footerViewMenu.findViewById(R.id.button_shanchu);
		menuButton.setOnClickListener(clickListener);
		
		
		titleBar = (LinearLayout) findViewById(R.id.top_layout);
		titleText = (TextView) findViewById(R.id.title);
		avatarView = (ImageUserUrl) findViewById(R.id.useravatar);
				
		// 设置 footerView
		View viewSplitBar = new View(this);
		viewSplitBar.setBackgroundColor(Color.TRANSPARENT);

		View[] children = new View[] { viewSplitBar, footerViewMenu};//有两个view
		
		slidingMenu.setupViews(children, new MenuButtonCallback(menuButton), menuList);

		slidingMenu.setMenuBtn(menuButton);
		
		//ListView
		clearLayout = (RelativeLayout) findViewById(R.id.layout_clear);
		clearLayout.setOnClickListener(new ShoucangClearAllClickListener(this));
		// dbHelper must exist before loadFavorites runs at the end of onCreate.
		dbHelper = new CallDatabase(this);
		
		// favoritesList is static and must be bound before loadFavorites sets its adapter.
		favoritesList=(ListView)findViewById(R.id.favorites);
		favoritesList.setOnItemClickListener(new ShoucangItemClickListener(this));
		favoritesList.setOnItemLongClickListener(new ShoucangItemLongClickListener(this));
		
		loadFavorites("people");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back is always consumed: with the menu shown it asks to exit, otherwise it toggles the
		// menu. Other keys keep the default handling.
		boolean ret = true;
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			if(MenuHorizontalScrollView.menuShown)
				confirmExit();
			else
				slidingMenu.toggleMenu();
		}else{
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
	}
	
	/**
	 * 浮动窗口确认清除
	 */
	protected void confirmClearAll() 
	{		
		
		// Each dialog in this class is built from a new builder, unlike the shared one in
		// C_setting_Activity.
		PromptDialogBuilder builder = new PromptDialogBuilder(this); 
		builder.setTitle("友情提示"); 
		builder.setMessage("确定要全部清空吗？"); 
		builder.setPositiveButton("确定", new ClearFavoritesListener(this));
		builder.setNegativeButton("取消", new ShoucangClearAllCancelListener(this));
		builder.create().show(); 
	}
	
	/**
	 * 浮动窗口确认清除一条纪录
	 */
	protected void confirmDeleteItem() 
	{		
		
		// Nothing is deleted in this method; what 确定 does is up to ShoucangClearListener, which
		// receives this activity.
		PromptDialogBuilder builder = new PromptDialogBuilder(this); 
		builder.setTitle("友情提示"); 
		builder.setMessage("确定要删除这条记录吗？"); 
		
		builder.setPositiveButton("确定", new ShoucangClearListener(this));
		builder.setNegativeButton("取消", new ShoucangCancelListener(this));
		builder.create().show(); 
		
	}
	
	/**
	 * 浮动窗口确认退出对话框
	 */
	protected void confirmExit() 
	{		
		// A fresh builder, so the exit prompt never carries listeners from the clear or delete
		// prompts.
		PromptDialogBuilder builder = new PromptDialogBuilder(this); 
		builder.setTitle("友情提示"); 
		builder.setMessage("确定要退出吗？"); 
		builder.setPositiveButton("确定", new ShoucangExitListener(this));
		builder.setNegativeButton("取消", new ShoucangDismissListener(this));

		builder.create().show(); 
		
	}
	
	@Override
	protected void onResume() 
	{
		// The title bar is refreshed on every return, before super.onResume.
		updateUserInfo();
		super.onResume();
	}

}
