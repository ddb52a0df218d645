/*
 * Shows the viewing history list inside a horizontal slide-out menu, under a header with the
 * user's name and avatar. onCreate wires the menu scroll view, the header views and the list, then
 * loads the people table through loadHistory. onResume rebuilds the header from stored preferences
 * each time the screen comes back. Views and list data live in static fields that onCreate
 * assigns, so onCreate must run before refreshUserHeader or loadHistory. Deleting needs
 * selectedRecordId to hold a nonzero id first.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

import com.database.HistoryDbHelper;
import com.dialog.ui.PromptDialogBuilder;
import com.video.history.ui.HistoryAdapter;

public class C_zuijin_Activity extends Activity {

	/**
	 * Static, so the adapter, list data and header views can be reached without an instance of
	 * this activity; onCreate assigns the view fields.
	 */
	public static HistoryAdapter adapter = null;
	public static ArrayList historyList = new ArrayList();
	public static LinearLayout historyHeader = null;
	static TextView titleView = null;
	static ImageUserUrl avatarView = null;
	public static int pendingCount = 0;
	public static ListView historyListView = null;
	static String currentUserId = null;
	SQLiteDatabase database = null;// 本地保存数据

	MenuHorizontalScrollView menuScrollView = null; // 菜单滚动的水平视图
	private ListView listView = null; // 菜单列表
	private View footerView = null; // 水平滚动条下方菜单按钮或者其它控件
	private Button menuButton = null; // 菜单按钮
	private MenuAdapter menuAdapter = null; // 菜单适配器
	PreferenceHelper prefs = new PreferenceHelper(); // 配置文件帮助类
	NotificationHelper notificationHelper = new NotificationHelper();
	HistoryDbHelper historyDbHelper = null;

	/**
	 * 0 means no record is selected; deleteSelectedRecord refuses it and sets the field back to 0
	 * after deleting.
	 */
	int selectedRecordId = 0;// 选中的记录id

	private RelativeLayout bottomBar = null; // 下方的底部条
	private OnClickListener menuClickListener = new ZuijinMenuClickListener(this);// 菜单点击事件
	
	

	// 删除选定的记录
	final void deleteSelectedRecord() {
		if (selectedRecordId == 0) {
			Toast.makeText(this.getApplicationContext(), "操作有误#23", Toast.LENGTH_LONG).show();
		} else {
			historyDbHelper.deleteRecord(selectedRecordId);
			Toast.makeText(this.getApplicationContext(), "删除成功", 1000).show();
			// invalidateViews redraws the rows from the adapter's current data.
			historyListView.invalidateViews();
			this.selectedRecordId = 0;
		}
	}

	// 刷新用户头像
	public void refreshUserHeader() {

		// 显示用户头像
		if ("".equals(prefs.getPreference("online"))) {
			// The online preference decides the header: empty shows a network error, 0 an init
			// failure and 1 a prompt to complete the profile. Any other value counts as a full
			// profile, and only that branch loads the avatar.
			titleView.setText("网络异常！");
		} else if ("0".equals(prefs.getPreference("online"))) {
			titleView.setText("用户初始化失败！");
		} else if ("1".equals(prefs.getPreference("online"))) {
			titleView.setText("完善用户信息");
		} else {
			if ("".equals(prefs.getPreference("username"))) {// 没有用户名
				titleView.setText("完善用户信息");
			} else {
				titleView.setText(prefs.getPreference("username"));
				// The red name is applied only when vip is 1.
				if (prefs.getPreference("vip").equals("1")) {
					titleView.setTextColor(Color.RED);
				}
			}

			// BASE_URL plus the stored img path, the same form C_user_center uses.
			avatarView.loadImage(AppConfig.BASE_URL + prefs.getPreference("img"), 100, 100);
		}

		// 点击title响应事件
		historyHeader.setOnClickListener(new OpenUserCenterClickListener(this));

	}

	public static JSONObject parseJson(String paramString) throws JSONException {
		return new JSONObject(paramString);
	}

	// 加载用户历史记录
	public void loadHistory(String tableName) {

		// 清空List
		historyList.clear();
		// An adapter over the cleared list blanks the view while the rows are read.
		adapter = new HistoryAdapter(this, historyList);
		historyListView.setAdapter(adapter);

		database = historyDbHelper.getWritableDatabase();

		// Rows come newest first by descending _id. Column 0 is the row id and column 2 holds the
		// item as a JSON string.
		Cursor cursor = database.query(tableName, null, null, null, null, null, "_id DESC");

		while (cursor.moveToNext()) {
			HashMap<String, String> favList = new HashMap<String, String>();
			// If the JSON can't be parsed or lacks a key, the map is still added, either empty or
			// with only the keys read before the failure.
			try {
				String jsonData = cursor.getString(2);
				JSONObject json = parseJson(jsonData);

				favList.put("id", cursor.getString(0));// id
				favList.put("vid", json.getString("vid"));// vid
				favList.put("name", json.getString("name"));// 名称
				favList.put("imgurl", json.getString("imgurl"));// 图片地址
				favList.put("jieshao", json.getString("jieshao"));// 介绍
				favList.put("zjis", json.getString("zjis"));// 总集数
				favList.put("jisname", json.getString("jisname"));
				favList.put("bo_type", json.getString("bo_type"));
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// 添加到list
			historyList.add(favList);
		}
		cursor.close();

		// 刷新列表
		adapter = new HistoryAdapter(this, historyList);
		// A new adapter over the filled list makes the view show the loaded rows.
		historyListView.setAdapter(adapter);

	}

	@Override
	protected void onResume() {

		// 刷新用户头像
		this.refreshUserHeader();

		super.onResume();
	}

	// 获取MenuHorizontalScrollView实例
	public MenuHorizontalScrollView getMenuScrollView() {
		return menuScrollView;
	}

	// 显示退出应用对话框
	protected void showExitDialog() {
		PromptDialogBuilder dialog = new PromptDialogBuilder(this);
		dialog.setTitle("友情提示");
		dialog.setMessage("确定要退出吗？");
		dialog.setPositiveButton("确定", new ExitConfirmListener(this));
		dialog.setNegativeButton("取消", new ZuijinDismissListener(this));
		dialog.create().show();
	}

	// 显示清空对话框
	protected void showClearAllDialog() {
		PromptDialogBuilder dialog = new PromptDialogBuilder(this);
		dialog.setTitle("友情提示");
		dialog.setMessage("确定要全部清空吗？");
		dialog.setPositiveButton("确定", new ZuijinClearAllListener(this));
		dialog.setNegativeButton("取消", new ZuijinCancelDialogListener(this));
		dialog.create().show();
	}

	// 显示删除对话框
	protected void showDeleteDialog() {
		PromptDialogBuilder dialog = new PromptDialogBuilder(this);
		dialog.setTitle("友情提示");
		dialog.setMessage("确定要删除这条记录吗？");
		dialog.setPositiveButton("确定", new ZuijinClearConfirmListener(this));
		dialog.setNegativeButton("取消", new ZuijinCancelListener(this));
		dialog.create().show();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 去掉标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View main = inflater.inflate(R.layout.c_zuijin, null);
		setContentView(main);
		menuScrollView = (MenuHorizontalScrollView) findViewById(R.id.MenuHScrollView); // 获取滚动的水平视图
		menuAdapter = new MenuAdapter(this, 2);
		listView = (ListView) findViewById(R.id.listView); // 菜单列表
		listView.setAdapter(menuAdapter);

		// 设置底部的菜单按钮
		footerView = inflater.inflate(R.layout.footer, null);
		menuButton = (Button) footerView.findViewById(R.id.menu_button);
		menuButton.setOnClickListener(menuClickListener);

		// 获得元素实例
		this.historyHeader = (LinearLayout) this.findViewById(R.id.history_header);
		this.titleView = (TextView) this.findViewById(R.id.title_view);
		this.avatarView = (ImageUserUrl) this.findViewById(R.id.avatar_view);

		/**
		 * 将空白视图和底部菜单视图设置为滚动视图的子视图
		 */
		View view = new View(this);
		// A transparent blank view goes first and the footer holding the menu button second, as
		// the scroll view's children.
		view.setBackgroundColor(Color.TRANSPARENT);
		View[] children = new View[] { view, footerView };
		menuScrollView.setupViews(children, new MenuButtonCallback(menuButton), listView);

		// 设置menu滚动视图的菜单按钮
		menuScrollView.setMenuBtn(menuButton);

		// 获得底部条
		bottomBar = (RelativeLayout) this.findViewById(R.id.bottom_bar);
		bottomBar.setOnClickListener(new ZuijinClearAllClickListener(this));

		historyDbHelper = new HistoryDbHelper(this);

		// 历史记录
		historyListView = (ListView) this.findViewById(R.id.history_list);
		historyListView.setOnItemClickListener(new HistoryItemClickListener(this));
		historyListView.setOnItemLongClickListener(new HistoryItemLongClickListener(this));

		// 显示历史记录
		loadHistory("people");
	}

	// 点击返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// 监控/拦截/屏蔽返回键
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// 根据菜单状态决定提示退出或切换菜单
			if (MenuHorizontalScrollView.menuShown) {
				// With menuShown set, back asks to confirm exit; otherwise it calls toggleMenu.
				// Both paths return true, so the default back handling never runs.
				showExitDialog();
				return true;
			} else {
				menuScrollView.toggleMenu();
				return true;
			}

		}
		return super.onKeyDown(keyCode, event);
	}

}
