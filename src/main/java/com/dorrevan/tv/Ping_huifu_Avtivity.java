/*
 * Shows one comment with its replies and a box to add more. onCreate fills the header from Intent
 * extras, or hides it when the news extra is "1", wires the input and submit listeners, and calls
 * requestReply("rp"), which shows a loading state and starts a ReplySubmitThread. loadReplies
 * treats the response field as a request result: it clears the waiting UI, maps known status
 * strings to toasts or flags, and otherwise parses a JSON "ping" array into HashMaps for
 * PingReplyAdapter. The static ids and user name are shared by all instances.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.dorrevan.tv.adapter.PingReplyAdapter;
import com.image.loader.ImageLoader;

/**底部评论**/
public class Ping_huifu_Avtivity extends Activity {

	/**
	 * These keys name fields both in the server's JSON reply objects and in the HashMaps given to
	 * PingReplyAdapter, so renaming one changes both sides.
	 */
	public static String PING_KEY = "ping";
	public static String ID_KEY = "id";
	public static String REPLY_UID_KEY = "hf_uid";
	public static String USERNAME_KEY = "username";
	public static String GENDER_KEY = "xingbie";
	public static String CONTENT_KEY = "neirong";
	public static String TIME_KEY = "time";
	public static String NOW_TIME_KEY = "now_time";
	public static String IMG_KEY = "img";
	public static String VIP_KEY = "vip";
	public static String WALLET_KEY = "qianbao";
	public static String WALLET_HIDDEN_KEY = "qb_yincang";
	private RelativeLayout inputLayout;
	ListView listView;
	String replyToReply = "0";
	private TextView emptyText;
	ListView replyList;
	static String userName;
	private ProgressBar progressBar;
	private TextView loadingText;
	private TextView titleText;
	private TextView nameText;
	private TextView contentText;
	private TextView timeText;
	private TextView vipText;
	private TextView walletText;
	EditText inputEdit;
	private Button submitButton;
	String content;
	String replyText;
	String response;
	Intent intent;
	static String videoId;
	String pid;
	static String postUid;
	static String replyToUid;
	static String currentUserId;
	ChannelCache cipher = new ChannelCache();
	DeviceIdUtil deviceIdUtil = new DeviceIdUtil();
	MessageDialogBuilder dialog = null;
	PreferenceHelper prefs = new PreferenceHelper();
	private LinearLayout header = null;
	private TextView countText = null;
	private ImageView avatar = null;
	public ImageLoader imageLoader;
	private ImageView genderIcon;
	/**
	 * Reused across loads: loadReplies clears it before refilling, and the same list is returned.
	 */
	ArrayList dataList = new ArrayList();
	PingReplyAdapter adapter;
	final Handler handler = new Handler();
	final Runnable refreshTask = new ReloadRunnable(this);
	Html.ImageGetter imageGetter = new HtmlImageGetter(this);
	public static JSONObject parseJson(String jsonStr) throws JSONException {
		return new JSONObject(jsonStr);
	}

	/**
	 * 处理请求返回的结果，并刷新回复列表
	 */
	final ArrayList loadReplies() {
		
		// Closes the wait dialog that requestReply opens for "ap" and "a_hf"; the field stays null
		// until the first such request.
		if (dialog != null) {
			dialog.dismiss();
		}

		inputLayout.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		loadingText.setVisibility(View.GONE);

		// The response field must already hold the server reply. The fixed strings below are
		// status codes, and only text matching none of them is parsed as JSON.
		if ("".equals(response)) {
			Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！",
					Toast.LENGTH_SHORT).show();
		} else if ("jb_-1".equals(response)) {
			Toast.makeText(getApplicationContext(), "举报失败，请重新尝试",
					Toast.LENGTH_SHORT).show();
		} else if ("jb_ok".equals(response)) {
			Toast.makeText(getApplicationContext(), "举报成功", Toast.LENGTH_SHORT)
					.show();
		} else if ("jb_u".equals(response)) {
			Toast.makeText(getApplicationContext(), "不能举报自己的影评",
					Toast.LENGTH_SHORT).show();
		} else if ("jb_11".equals(response)) {
			Toast.makeText(getApplicationContext(), "已举报过，我们会及时处理",
					Toast.LENGTH_SHORT).show();
		} else if ("ujy-1".equals(response)) {
			Toast.makeText(getApplicationContext(), "你已被系统禁言！",
					Toast.LENGTH_SHORT).show();
			// A muted user loses the input box, and the "jinyan" preference is set to "1".
			inputLayout.setVisibility(View.GONE);
			prefs.setPreference("jinyan", "1");
		} else if ("0p".equals(response)) {
			// "0p" means no replies: the count reads 0 and the empty view appears, while dataList
			// and the adapter are left as they were.
			countText.setText("0");
			emptyText.setVisibility(View.VISIBLE);
		} else {
			JSONArray jsonArray;
			emptyText.setVisibility(View.GONE);
			dataList.clear();
			// An empty adapter goes on first, so a parse failure below leaves an empty list rather
			// than the previous replies.
			adapter = new PingReplyAdapter(this, dataList);
			replyList.setAdapter(adapter);
			// The text is patched before parsing: a trailing comma before the closing bracket is
			// dropped, "#1#" becomes "&" and "<p dir='ltr'>" tags are removed, so {"ping":[{…},]}
			// becomes valid JSON.
			response = response.replace(",]}", "]}");
			response = response.replace("#1#", "&");
			response = response.replace("<p dir='ltr'>", "");
			replyText = "";
			try {
				JSONObject jsonObject = parseJson(response);
				jsonArray = jsonObject.getJSONArray("ping");
				int count = jsonArray.length();
				// A missing field makes getString throw; the catch then stops the loop and skips
				// the adapter rebuild and height update below.
				countText.setText(count + "");
				for (int i = 0; i < count; i++) {
					HashMap map = new HashMap();
					JSONObject pingObject;
					pingObject = jsonArray.getJSONObject(i);
					map.put(ID_KEY, pingObject.getString(ID_KEY));
					map.put(REPLY_UID_KEY, pingObject.getString(REPLY_UID_KEY));
					map.put(USERNAME_KEY, pingObject.getString(USERNAME_KEY));
					map.put(GENDER_KEY, pingObject.getString(GENDER_KEY));
					map.put(CONTENT_KEY, pingObject.getString(CONTENT_KEY));
					Date timeDate = null;
					Date nowDate = null;
					SimpleDateFormat formatter;
					String timeStr;
					String nowStr;
					formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					formatter.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); // the server's times
					// The parse-format-parse round trip gives the same instants. If either string
					// fails to parse, its date stays null, so formatTimeAgo returns null and null
					// is stored as the time.
					try {
						timeDate = formatter.parse(pingObject.getString(TIME_KEY));// 获取时间
						nowDate = formatter.parse(pingObject.getString(NOW_TIME_KEY));
						timeStr = formatter.format(timeDate);
						nowStr = formatter.format(nowDate);
						timeDate = formatter.parse(timeStr);
						nowDate = formatter.parse(nowStr);
					} catch (ParseException e) {
						e.printStackTrace();
					}
	
					String timeUnit = formatTimeAgo(timeDate, nowDate);
					map.put(TIME_KEY, timeUnit);
					// The image field is a path, prefixed with AppConfig.BASE_URL.
					map.put(IMG_KEY, AppConfig.BASE_URL
							+ pingObject.getString(IMG_KEY));
					map.put(VIP_KEY, pingObject.getString(VIP_KEY));
					map.put(WALLET_KEY, pingObject.getString(WALLET_KEY));
					map.put(WALLET_HIDDEN_KEY,
							pingObject.getString(WALLET_HIDDEN_KEY));
					dataList.add(map);
				}
				// The adapter is rebuilt over the filled list, then setListViewHeight sizes the
				// ListView to show every row at once.
				adapter = new PingReplyAdapter(this, dataList);
				replyList.setAdapter(adapter);
				setListViewHeight(replyList);
				replyList
						.setOnItemClickListener(new ReplyItemClickListener(this));
			} catch (JSONException e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dataList;
	}

	/**
	 * 将两个时间的差值格式化为“多久以前”的文字
	 */
	public String formatTimeAgo(Date timeDate, Date nowDate) {
		// Returns null when either date is null. Branches test the raw millisecond difference, and
		// each unit is truncated: 90,000 ms gives "1分钟前", 5,000,000 ms "1小时前", and 20 days "2周前".
		String str = null;
		if (timeDate == null || nowDate == null) {
		} else {
			long diff = nowDate.getTime() - timeDate.getTime();
			long day = diff / (24 * 60 * 60 * 1000);
			long week = diff / (24 * 60 * 60 * 1000) / 7;
			long hour = (diff / (60 * 60 * 1000));
			long min = ((diff / (60 * 1000)));
			long miao = (diff / 1000);
			// A time later than now gives a negative difference, which lands here as a negative
			// number of seconds.
			if (diff < 60000) {
				str = miao + "秒前";
			} else if (diff < 3600000) {
				str = min + "分钟前";
			} else if (diff < 86400000) {
				str = hour + "小时前";
			} else if (diff < 604800000) {
				str = day + "天前";
			} else if (diff < 2419200000L) {
				str = week + "周前";
			} else {
				SimpleDateFormat formatter = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				// From 28 days on, an absolute time is shown, formatted in GMT+08:00 as it was parsed.
				formatter.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
				str = formatter.format(timeDate);
			}
		}
		return str;
	}

	protected void showReportDialog() {
		PromptDialogBuilder builder = new PromptDialogBuilder(this);
		builder.setTitle("提示");
		builder.setMessage("确定要举报这条内容吗？" + "\n" + "注：恶意举报会被系统封禁账户");
		// Confirming passes control to ReportDialogOkListener; the message warns that malicious
		// reports can get the account banned.
		builder.setPositiveButton("确定", new ReportDialogOkListener(this));
		builder.setNegativeButton("取消", new DismissDialogListener(this));
		builder.create().show();
	}

	/**
	 * 根据全部子项的高度设置ListView的高度
	 * 
	 * @param listView
	 */
	public void setListViewHeight(ListView listView) {

		PingReplyAdapter listAdapter = (PingReplyAdapter) listView
				.getAdapter();
		if (listAdapter == null) {// 如果没有设置数据适配器
			return;
		}
		int totalHeight = 0;
		// getView is called without a recycled view, so each row is built fresh; measure(0, 0)
		// passes UNSPECIFIED specs, which gives each row its natural height.
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			View listItem = listAdapter.getView(i, null, listView);
			// 测量子视图宽高
			listItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight(); // 统计全部子项视图的高度
		}
		// 最后加上分隔线的总高度
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		int dividerHeight = listView.getDividerHeight();
		// Dividers sit only between rows: three 120-pixel rows with a 2-pixel divider give 364.
		params.height = totalHeight + dividerHeight * (listAdapter.getCount() - 1);
		listView.setLayoutParams(params);
	}

	/**
	 * 显示等待对话框
	 * 
	 * @param title
	 * @param message
	 */
	protected void showProgressDialog(String title, String message) {
		dialog = new MessageDialogBuilder(this);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.create().show();
	}

	/**
	 * 显示加载状态，并在后台线程中发起请求
	 * 
	 * @param msg
	 */
	protected void requestReply(String msg) {
		// "ap" and "a_hf" get a modal wait dialog saying a reply is being added, "rp" shows the
		// inline progress bar and text, and any other message shows nothing; the request thread
		// starts in every case.
		if ((!("ap".equals(msg)) && (!"a_hf".equals(msg)))) {
			if ("rp".equals(msg)) {
				progressBar.setVisibility(View.VISIBLE);
				loadingText.setVisibility(View.VISIBLE);
			}
		} else {
			showProgressDialog("请等待", "正在添加回复...");
		}
		new ReplySubmitThread(this, msg).start();
	}

	public void back_click(View v) {
		finish();
	}

	public void jubao(View v) {
		showReportDialog();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ping_huifu);

		progressBar = (ProgressBar) Ping_huifu_Avtivity.this
				.findViewById(R.id.progressbar);
		loadingText = (TextView) Ping_huifu_Avtivity.this
				.findViewById(R.id.loadingText);
		titleText = (TextView) Ping_huifu_Avtivity.this
				.findViewById(R.id.title_text);
		intent = getIntent();
		// These static fields are overwritten by each new instance of the activity.
		userName = intent.getStringExtra("uname");
		videoId = intent.getStringExtra("vid");
		postUid = intent.getStringExtra("puid");
		// replyToUid starts out equal to the post author's uid.
		replyToUid = postUid;
		currentUserId = prefs.getPreference("userid");
		pid = intent.getStringExtra("pid");
		content = intent.getStringExtra("ynr");

		titleText.setText("详情");
		header = (LinearLayout) Ping_huifu_Avtivity.this
				.findViewById(R.id.layout_user_header);
		avatar = (ImageView) Ping_huifu_Avtivity.this.findViewById(R.id.item_image);
		nameText = (TextView) Ping_huifu_Avtivity.this.findViewById(R.id.name_text);
		timeText = (TextView) Ping_huifu_Avtivity.this.findViewById(R.id.time_text);
		contentText = (TextView) Ping_huifu_Avtivity.this
				.findViewById(R.id.content_text);
		countText = (TextView) Ping_huifu_Avtivity.this
				.findViewById(R.id.count_text);
		genderIcon = (ImageView) Ping_huifu_Avtivity.this
				.findViewById(R.id.gender_icon);
		vipText = (TextView) Ping_huifu_Avtivity.this
				.findViewById(R.id.yqvip);
		walletText = (TextView) Ping_huifu_Avtivity.this
				.findViewById(R.id.wallet);

		// The news extra must be present; when it isn't "1", ynr, p_vip, p_qbyc and p_qb must be
		// present too, because each is dereferenced directly.
		if (!intent.getStringExtra("news").equals("1")) {
			header.setVisibility(View.VISIBLE);
			imageLoader = new ImageLoader(Ping_huifu_Avtivity.this);
			imageLoader.displayImage(intent.getStringExtra("img"), avatar);
			nameText.setText(userName);
			timeText.setText(intent.getStringExtra("p_time"));
			// This marker content is replaced by a "watching" line; the video name is HTML-escaped
			// so characters such as < or & in it aren't parsed as markup.
			if (content.equals("v1_vap_guankanjilu")) {
				String data = "我正在看<font color='#2672B2'>《"
						+ TextUtils.htmlEncode(intent.getStringExtra("vname")) + "》</font>";
				contentText.setText(Html.fromHtml(data));
			} else {
				contentText.setText(content);
			}
			countText.setText(intent.getStringExtra("hfs"));
			if ("0".equals(intent.getStringExtra("p_xb"))) {
				genderIcon.setImageResource(R.drawable.xb_n);
			} else {
				genderIcon.setImageResource(R.drawable.xb_n2);
			}
			String VipFlag = intent.getStringExtra("p_vip");
			// "1" gives a red name with the VIP badge, "hm" a red name without it, and anything
			// else a grey name.
			if (VipFlag.equals("1")) {
				nameText.setTextColor(Color.RED);
				vipText.setVisibility(View.VISIBLE);
			} else if (VipFlag.equals("hm")) {
				nameText.setTextColor(Color.RED);
				vipText.setVisibility(View.GONE);
			} else {
				nameText.setTextColor(Color.rgb(0x56, 0x56, 0x56));
				vipText.setVisibility(View.GONE);
			}
			String yc = intent.getStringExtra("p_qbyc");
			String qb = intent.getStringExtra("p_qb");
			// The wallet line appears only when the hidden flag is "0" and the amount isn't "0".
			if (yc.equals("0")) {
				if (!qb.equals("0")) {
					walletText.setVisibility(View.VISIBLE);
					walletText.setText("钱包：" + qb + "元");
				} else
					walletText.setVisibility(View.GONE);
			} else
				walletText.setVisibility(View.GONE);
		} else {
			titleText.setText("回复我");
			header.setVisibility(View.GONE);
		}

		inputLayout = (RelativeLayout) Ping_huifu_Avtivity.this
				.findViewById(R.id.input_comment_layout);
		// listView and replyList are looked up by the same id, so both refer to one ListView.
		listView = (ListView) findViewById(R.id.list_view);
		emptyText = (TextView) findViewById(R.id.list_empty_view);
		replyList = (ListView) findViewById(R.id.list_view);
		inputEdit = (EditText) findViewById(R.id.comment_input);
		inputEdit.addTextChangedListener(new ReplyTextWatcher(this));
		submitButton = (Button) findViewById(R.id.submit_button);
		submitButton.setOnClickListener(new CommentSubmitClickListener(this));
		// The first load starts as soon as the views and listeners are set up.
		requestReply("rp");
	}

}
