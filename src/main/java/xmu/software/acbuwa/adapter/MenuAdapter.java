/*
 * Supplies the eight rows of a slide-out navigation menu and acts on taps in them. initMenu builds
 * one map per row, holding its label and two drawable IDs, and marks the row of the screen that
 * created the adapter. getView binds those maps to recycled row views and gives each row a click
 * listener. A tap marks its row as selected; openMenuItem then toggles the current screen's menu,
 * starts another screen and finishes this one, opens the separately installed wallet app, offers
 * to download it, or ends the process.
 */
package xmu.software.acbuwa.adapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dialog.ui.PromptDialogBuilder;
import com.dorrevan.tv.C_fax_Activity;
import com.dorrevan.tv.C_news_Activity;
import com.dorrevan.tv.C_setting_Activity;
import com.dorrevan.tv.C_shoucang_Activity;
import com.dorrevan.tv.C_user_center;
import com.dorrevan.tv.C_zuijin_Activity;
import com.dorrevan.tv.AppConfig;
import com.dorrevan.tv.NotificationHelper;
import com.dorrevan.tv.PreferenceHelper;
import com.dorrevan.tv.R;
import com.dorrevan.tv.tv_MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuAdapter extends BaseAdapter {
	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * One map per row with the keys menuText (String), menuIcon and newIcon (drawable IDs as
	 * Integer); getView casts to these types.
	 */
	private List menuItems;
	private int menuCount;
	/**
	 * Position of the screen that owns this adapter (0 to 7). It is used to mark the initial row
	 * and to decide whether a tap toggles the menu or switches screens.
	 */
	private int selectedIndex;
	private final int fixedCount = 8;
	/**
	 * One flag per row, with exactly one set to true by initMenu and by selectItem; getView shades
	 * the row whose flag is set.
	 */
	private boolean[] selected;
	PreferenceHelper userInfo = new PreferenceHelper();
	NotificationHelper exitHelper = new NotificationHelper();

	/**
	 * currentIndex must lie in 0..7, or initMenu throws ArrayIndexOutOfBoundsException when it
	 * marks the selected row.
	 */
	public MenuAdapter(Activity activity, int currentIndex) {
		this.activity = activity;
		this.selectedIndex = currentIndex;
		initMenu();
	}

	/**
	 * Holds the row's position, which is fixed when getView attaches the listener, so a recycled
	 * view always acts for the position it was last bound to.
	 */
	private class MenuClickListener implements View.OnClickListener {
		private final int position;

		MenuClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The selection is changed before navigation runs, so the highlight already reflects
			// the tap when the list redraws.
			selectItem(position);
			openMenuItem(position);
			// Makes the list rebuild its rows so that getView applies the new background colours.
			notifyDataSetInvalidated();
			new Handler().post(new Runnable() {

				@Override
				public void run() {
				}

			});

		}

	}

	/**
	 * Each position maps to one fixed screen. For example, with selectedIndex 2, tapping row 3
	 * starts C_fax_Activity with the slide animation and finishes the current activity. Tapping
	 * row 2 in that case only toggles the current screen's menu.
	 */
	private void openMenuItem(int position) {
		Intent intent = new Intent();
		switch (position) {
		case 0:
			intent.setClass(activity, tv_MainActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_left);
			activity.finish();
			break;
		case 1:
			// The cast only holds because selectedIndex 1 means the hosting activity is
			// C_news_Activity; a mismatched index passed to the constructor would throw
			// ClassCastException here. Rows 2, 3, 5 and 6 follow the same rule.
			if (selectedIndex == 1) {
				((C_news_Activity) activity).getMenuScrollView().toggleMenu();
			} else {
				intent.setClass(activity, C_news_Activity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
				activity.finish();
			}
			break;
		case 2:
			if (selectedIndex == 2) {
				((C_zuijin_Activity) activity).getMenuScrollView().toggleMenu();
			} else {
				intent.setClass(activity, C_zuijin_Activity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
				activity.finish();
			}
			break;

		case 3:
			if (selectedIndex == 3) {
				((C_fax_Activity) activity).getMenuScrollView().toggleMenu();
			} else {
				intent.setClass(activity, C_fax_Activity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
				activity.finish();
			}
			break;
		case 4:
			// When the wallet row is already current, a tap does nothing.
			if (selectedIndex != 4) {
				// The online preference decides the path: an empty string or "0" shows a network
				// toast; "1" opens the user center without finishing this screen; any other value,
				// including null, goes on to the wallet app.
				if ("".equals(userInfo.getPreference("online"))) {
					Toast.makeText(activity, "用户信息初始化失败，请检查网络状态",
							Toast.LENGTH_SHORT).show();
				} else if ("0".equals(userInfo.getPreference("online"))) {
					Toast.makeText(activity, "用户信息初始化失败，请检查网络状态",
							Toast.LENGTH_SHORT).show();
				} else if ("1".equals(userInfo.getPreference("online"))) {
					Toast.makeText(activity, "请先完善用户信息",
							Toast.LENGTH_SHORT).show();
					intent.setClass(activity, C_user_center.class);
					activity.startActivity(intent);
					activity.overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
				} else {
					if (isPackageInstalled("com.dorrevan.tv.qb")) {
						Intent intent2 = new Intent();
						// NEW_TASK starts the wallet activity in its own task, since it belongs to
						// another package.
						intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						ComponentName cn = new ComponentName(
								"com.dorrevan.tv.qb",
								"com.dorrevan.tv.qb.C_qianbao_Activity");
						intent2.setComponent(cn);
						intent2.setAction(Intent.ACTION_VIEW);
						activity.startActivity(intent2);
					} else {
						showFirstUseDialog();
					}
				}
			}
			break;
		case 5:
			if (selectedIndex == 5) {
				((C_shoucang_Activity) activity).getSlidingMenu().toggleMenu();
			} else {
				intent.setClass(activity, C_shoucang_Activity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
				activity.finish();
			}
			break;
		case 6:
			if (selectedIndex == 6) {
				((C_setting_Activity) activity).getSlidingMenu().toggleMenu();
			} else {
				intent.setClass(activity, C_setting_Activity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
				activity.finish();
			}

			break;
		case 7:
			// The notification is cancelled first, because System.exit ends the process at once
			// and nothing after it runs.
			exitHelper.cancelNotification(activity);
			System.exit(0);
			break;
		}
	}

	/**
	 * The position must lie in 0..menuCount-1; every other flag is cleared first, so only one row
	 * stays highlighted.
	 */
	final void selectItem(int positionToSelect) {
		for (int i = 0; i < menuCount; i++) {
			selected[i] = false;
		}
		selected[positionToSelect] = true;
	}

	protected void showFirstUseDialog() {
		PromptDialogBuilder builder = new PromptDialogBuilder(activity);
		builder.setTitle("温馨提示");
		builder.setMessage("首次使用此功能，需加载资源..");
		builder.setPositiveButton("确定", new WalletDownloadListener(this));
		builder.setNegativeButton("取消", new DismissDialogListener(this));
		builder.create().show();
	}

	/**
	 * getPackageInfo throws NameNotFoundException for an absent package; the exception is caught,
	 * leaving pi null, so the method returns false.
	 */
	public boolean isPackageInstalled(String packageName) {
		PackageInfo pi = null;
		try {
			pi = activity.getPackageManager()
					.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {

		}
		return pi != null;
	}

	public void initMenu() {
		Map map;
		// Row count is always the fixed eight, so the arrays and maps built below line up with
		// openMenuItem's cases 0 to 7.
		menuCount = fixedCount;
		menuItems = new ArrayList();
		selected = new boolean[menuCount];
		for (int i = 0; i < menuCount; i++) {
			map = new HashMap();
			if (i == 0) {
				map.put("menuText", "频道");
				map.put("menuIcon", R.drawable.ic_tab_tv);
				map.put("newIcon", R.drawable.icon_new_null);
			} else if (i == 1) {
				map.put("menuText", "通知");
				map.put("menuIcon", R.drawable.ic_tab_notice);
				// Each of the three branches here stores the same drawable, so the notice row's
				// newIcon never depends on FLAG_K.
				if ("".equals(AppConfig.FLAG_K)) {
					map.put("newIcon", R.drawable.icon_new_null);
				} else if ("0".equals(AppConfig.FLAG_K)) {
					map.put("newIcon", R.drawable.icon_new_null);
				} else {
					map.put("newIcon", R.drawable.icon_new_null);
				}
			} else if (i == 2) {
				map.put("menuText", "观看记录");
				map.put("menuIcon", R.drawable.ic_tab_job);
				map.put("newIcon", R.drawable.icon_new_null);
			} else if (i == 3) {
				map.put("menuText", "发现");
				map.put("menuIcon", R.drawable.ic_tab_hot_video);
				map.put("newIcon", R.drawable.icon_new_null);
			} else if (i == 4) {
				map.put("menuText", "我的钱包");
				map.put("menuIcon", R.drawable.ic_tab_money);
				map.put("newIcon", R.drawable.pop_menu_flag_txt_bg);
			} else if (i == 5) {
				map.put("menuText", "收藏");
				map.put("menuIcon", R.drawable.ic_tab_collection);
				map.put("newIcon", R.drawable.icon_new_null);
			} else if (i == 6) {
				map.put("menuText", "选项");
				map.put("menuIcon", R.drawable.ic_tab_setting);
				map.put("newIcon", R.drawable.icon_new_null);
			} else if (i == 7) {
				map.put("menuText", "退出");
				map.put("menuIcon", R.drawable.ic_tab_exit);
				map.put("newIcon", R.drawable.icon_new_null);
			}

			menuItems.add(map);
			selected[i] = false;
		}
		// Set after the loop clears every flag, so exactly one row starts highlighted.
		selected[selectedIndex] = true;
		inflater = LayoutInflater.from(activity);

	}

	@Override
	public int getCount() {
		return menuCount;
	}

	/**
	 * Returns the position itself, not the row's map; callers that want the data must read
	 * menuItems.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		ViewHolder holder;
		// A new row view is inflated only when there is nothing to recycle; its child views are
		// stored in a ViewHolder tag so that reused rows skip findViewById.
		if (view == null) {
			holder = new ViewHolder(this);
			view = inflater.inflate(R.layout.listview_custom_item_menu, null);
			holder.menuIcon = (ImageView) view.findViewById(R.id.img);
			holder.menuText = (TextView) view.findViewById(R.id.txt);
			holder.newIcon = (ImageView) view.findViewById(R.id.new_flag);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		holder.menuIcon.setBackgroundResource((Integer) ((Map) menuItems
				.get(position)).get("menuIcon"));
		holder.menuText.setText((String) ((Map) menuItems.get(position))
				.get("menuText"));
		holder.newIcon.setBackgroundResource((Integer) ((Map) menuItems
				.get(position)).get("newIcon"));

		// Every row is coloured here, so a recycled view that was highlighted before is reset to
		// transparent.
		if (selected[position]) {
			view.setBackgroundColor(Color.rgb(28, 28, 28));
		} else {
			view.setBackgroundColor(Color.TRANSPARENT);
		}

		// The listener is replaced on every bind, so a reused view never keeps the position of its
		// earlier row.
		view.setOnClickListener(new MenuClickListener(position));
		return view;
	}

}
