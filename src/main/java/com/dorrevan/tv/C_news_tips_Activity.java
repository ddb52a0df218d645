/*
 * Shows the replies that other users left on this user's comments, and lets the user clear them
 * all. onCreate binds the views, removes the notification and calls startLoad("rn"). That shows
 * the inline progress bar and starts a TipsPostThread for this activity. loadNews reads the
 * responseText field, which must hold the server reply before it is called. It hides the loading
 * indicators and then either reports one of the short status codes or parses the JSON into HashMap
 * rows. A NewsCommentAdapter shows those rows in a list that is stretched to full height inside
 * the ScrollView. Clearing all messages goes through a confirmation dialog whose positive button
 * is a NewsClearAllListener.
 */
package com.dorrevan.tv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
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
import com.news.adapter.NewsCommentAdapter;

/**
 * 消息提醒页面
 * Description: 列出收到的评论回复
 */
public class C_news_tips_Activity extends Activity{

	static String categoryName = null;
	static String sortOrder = null;
	static String userId = null;//用户ID

	static TextView statusText = null;
	
 	//返回的json数据
	public static String newsKey = "news";
	/**
	 * Each key is both the JSON field read from an entry of the "news" array and the key under
	 * which loadNews stores that value in the row map, so renaming one renames both.
	 */
	public static String idKey = "id";
	public static String vidKey = "vid";
	public static String usernameKey = "username";
	public static String sexKey = "xingbie";
	public static String replyKey = "hf_neirong";
	public static String vnameKey = "vname";
	public static String contentKey = "p_neirong";
	public static String timeKey = "time";
	public static String nowTimeKey = "now_time";
	public static String imgKey = "img";
	
	//---------------------------------------------------
	//标题栏
	public static LinearLayout titleBar = null;
	/**
	 * titleBar, titleText and avatarView are static, so every instance shares them and the views
	 * found by the latest onCreate win.
	 */
	static TextView titleText = null;
	static ImageUserUrl avatarView = null;
	
	//进度条
	private ProgressBar progressBar = null;
	//loading文字
	private TextView loadingText = null;
	//无数据时显示文字
	private TextView emptyHint = null;
	
	//回复列表
	ListView replyList = null;
	
	String responseText = null;
	
	MessageDialogBuilder progressDialog = null;
	
	//删除按钮
	private Button deleteButton = null;
	
	ChannelCache cipher = new ChannelCache();
	DeviceIdUtil deviceIdUtil = new DeviceIdUtil();
	
	//用于读写"userid"等设置
	PreferenceHelper userPrefs = new PreferenceHelper();
	
	//---------------------------------------------------------
	//新闻评论列表视图
	ListView newsList = null;
	NewsCommentAdapter newsAdapter = null;
	NotificationHelper notificationHelper = new NotificationHelper();
	/**
	 * One HashMap per reply, filled by loadNews. The same list object is kept across loads and is
	 * cleared only when a data response arrives, so the status-code branches leave earlier rows in
	 * place.
	 */
	@SuppressWarnings("rawtypes")
	ArrayList newsItems = new ArrayList();
	
	/**
	 * Created while the activity is constructed on the main thread, so it is bound to the main
	 * looper and anything posted to it runs there.
	 */
	final Handler handler = new Handler();
	
	final Runnable updateTask = new TipsRefreshRunnable(this);
	
	//scrollview
	private ScrollView scrollView = null;
	
	/**
	 * Turns responseText into the visible state and returns newsItems. The empty string shows a
	 * busy toast, "ujy-1" shows a banned toast and stores "jinyan" as "1", and "0p" shows the
	 * empty hint. Anything else is parsed as an object holding a "news" array. A JSONException or
	 * other exception stops at the failing row, shows the busy toast and skips the final rebind,
	 * scroll and height fit.
	 */
	@SuppressWarnings("rawtypes")
	final ArrayList loadNews(){
		
		// progressDialog is set only by showDialog (the "ap" load). Dismissing it here closes that
		// wait dialog whatever the outcome.
		if (progressDialog != null) progressDialog.dismiss();
		progressBar.setVisibility(View.GONE);
		loadingText.setVisibility(View.GONE);//隐藏loading文字
		
		if ("".equals(responseText))
			Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！", Toast.LENGTH_LONG).show();	
		else if ("ujy-1".equals(responseText))
		{
			Toast.makeText(getApplicationContext(), "你已被系统禁言！", Toast.LENGTH_LONG).show();			
			userPrefs.setPreference("jinyan","1");
		}	
		else if ("0p".equals(responseText))
			emptyHint.setVisibility(View.VISIBLE);
		else
			//返回有数据
		{
			emptyHint.setVisibility(View.GONE);
			
			// Clearing before binding an adapter over the now-empty list means rows from the
			// previous load do not survive a data response.
			newsItems.clear();//先将数组清零
			newsAdapter = new NewsCommentAdapter(C_news_tips_Activity.this, newsItems);
			newsList.setAdapter(newsAdapter);
			
			// Drops a trailing comma before the closing bracket, so a reply ending in "},]}"
			// becomes "}]}" before JSONObject parses it.
			responseText=responseText.replace(",]}", "]}");
			//开始解析JSON数据
			try {
		        //进行读取和填充
				JSONObject obj = parseJson(responseText);//将responseText转化为jsonobject
				JSONArray news = obj.getJSONArray("news");
				int numOfCommentsAll = news.length();
				
				for (int i = 0; i < numOfCommentsAll; i++){
					HashMap item = new HashMap();
					JSONObject news0 = news.getJSONObject(i);
					// getString throws JSONException when a key is missing, and that ends the
					// whole loop rather than skipping just this row.
					item.put(idKey, news0.getString(idKey));
					item.put(vidKey, news0.getString(vidKey));
					item.put(usernameKey, news0.getString(usernameKey));
					item.put(sexKey, news0.getString(sexKey));
					item.put(replyKey, news0.getString(replyKey));
					item.put(vnameKey, news0.getString(vnameKey));
					item.put(contentKey, news0.getString(contentKey));
					
					//注意下，format的格式
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); // the server's times
					Date LocaDate= null ;
					Date PhoneDate =null;
					// Both times come from the same reply and are parsed in the same zone,
					// so the age does not depend on the phone's clock. If either parse fails, one
					// of the pair stays null and the row's time becomes null.
					try {
						LocaDate= sdf.parse(news0.getString(timeKey));//将时间转换成date
						PhoneDate= sdf.parse(news0.getString(nowTimeKey));
						String a=sdf.format(LocaDate);//再将LocaDate转换格式
						String b=sdf.format(PhoneDate);
						LocaDate=sdf.parse(a);//再赋值
						PhoneDate=sdf.parse(b);
						} catch (ParseException e) {
						e.printStackTrace();
					}
					
					// Example: time 12:00:00 and now_time 12:05:30 differ by 330000 ms, which is
					// below one hour, so 330000 / 1000 / 60 = 5 and the row shows 5分钟前.
					String LocalTimeCha = formatRelativeTime(LocaDate,PhoneDate);
					item.put(timeKey, LocalTimeCha);

					// The row stores AppConfig.BASE_URL with the img value appended.
					item.put(imgKey, AppConfig.BASE_URL + news0.getString(imgKey));
					
					newsItems.add(item);
				}
				
				// A fresh adapter over the filled list replaces the empty one bound before
				// parsing.
				newsAdapter = new NewsCommentAdapter(C_news_tips_Activity.this, newsItems);
				newsList.setAdapter(newsAdapter);
				
		    	//同时页面回到顶部
		        scrollView.smoothScrollTo(0, 0);
		        
		        //listView自适应
		        fitListHeight(newsList);
				   
			}
			catch (JSONException e) {e.printStackTrace(); Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！", Toast.LENGTH_LONG).show();}
			catch (Exception e) {e.printStackTrace(); Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！", Toast.LENGTH_LONG).show();}
		}
		// Every branch returns the same newsItems instance, whether or not it was refilled.
		return newsItems;
	}
	
	/**
	 * Throws JSONException when the text is not a JSON object; callers catch it.
	 */
	public static JSONObject parseJson(String strResult) throws JSONException {
		return new JSONObject(strResult);
	}

	/*	
	 * 根据两个时间的时间差显示相对时间
	 * eg:30秒前、5分钟前、10小时前 以及时间差不小于4周就直接显示格式化时间
	 * 如果传入参数为空将直接返回空
	 */
	@SuppressLint("SimpleDateFormat")
	public String formatRelativeTime(Date targetTime,Date nowTime)
	{
		String LocalTime=null;
		if ((targetTime == null) || (nowTime == null))
            return null;

        long cl2 = nowTime.getTime();
        long cl3 = targetTime.getTime();

        // diff is nowTime minus targetTime in milliseconds. A target later than now gives a
        // negative diff, which takes the first branch and prints a negative number of seconds.
        long diff = cl2 - cl3;

        // 小于1分钟 XX秒前
        if (diff < 60 * 1000) {
            // Integer division truncates: 59999 ms prints as 59秒前.
            return (diff / 1000) + "秒前";
        }
        // 小于一小时 XX分钟前
        if (diff < 60 * 1000 * 60) {
            return (diff / 1000 / 60) + "分钟前";
        }

        // 小于一天 XX小时前
        if (diff < 60 * 1000 * 60 * 24) {
            // Example: 5 h 59 min is 21540000 ms, and 21540000 / 3600000 truncates to 5, giving
            // 5小时前.
            return (diff / 60 / 60 / 1000) + "小时前";
        }
        // 小于7天 XX天前
        if (diff < 60 * 1000 * 60 * 24 * 7) {
            return (diff / 1000 / 60 / 60 / 24) + "天前";
        }

        // 小于4周 XX周前
        if (diff < 60L * 1000 * 60 * 24 * 7 * 4) {
            // Four weeks is 2419200000 ms, above Integer.MAX_VALUE, so the L above makes that
            // bound a long; the one-week bound of 604800000 still fits in int. Example: 10 days is
            // 864000000 ms, and 864000000 / 604800000 = 1, giving 1周前.
            return (diff / 1000 / 60 / 60 / 24 / 7) + "周前";
        }

        SimpleDateFormat dateFormat;
        // 其余情况 XXXX-XX-XX 12:23:45
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Older times print in GMT+08:00, the zone the server's times were parsed in.
        TimeZone curTimeZone = TimeZone.getTimeZone("GMT+08:00");
        dateFormat.setTimeZone(curTimeZone);
        // At or past four weeks the absolute time of targetTime is printed instead of an age.
        LocalTime=dateFormat.format(targetTime);
        
		return LocalTime;
	}
	
	@Override
	protected void onResume() {
		
		// Only forwards to Activity; nothing is reloaded when the screen returns, so the list
		// keeps the last load.
		super.onResume();
	}
	
	/**
	 * 自定义点击监听器
	 */
	private View.OnClickListener clickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Only the delete button's id is handled; clicks from any other view do nothing.
			switch(v.getId())
			{
			//清空所有消息
			case R.id.button_shanchu:
				confirmDeleteAll();
				break;
			}
		}
	};
	
	/**
	 * 根据所有子项的高度重新设置listview的高度，使其完整显示
	 */
	public void fitListHeight(ListView listTemp)
	{
		// Needed because a ListView inside a ScrollView does not size itself to its rows. With no
		// adapter the height is left unchanged.
		ListAdapter adapterTemp = listTemp.getAdapter();
		if (adapterTemp != null)
		{
			int totalHeight = 0;
		    // Each row is built fresh with getView(i, null, list) and measured with measure(0, 0),
		    // that is with unspecified width and height, so its natural height is summed.
		    for (int i = 0, len = adapterTemp.getCount(); i < len; i++) 
		    {
		        View listItem = adapterTemp.getView(i, null,listTemp);
		        listItem.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		        listItem.measure(0, 0);  
		        totalHeight += listItem.getMeasuredHeight();  
		    }
		    ViewGroup.LayoutParams params = listTemp.getLayoutParams();
		    // Example: three rows of 120 px with a 2 px divider give 360 + 2 * 2 = 364 px.
		    int dividerHeightSum = ((listTemp.getDividerHeight()) * (adapterTemp.getCount() - 1));
		    params.height = totalHeight + dividerHeightSum;
		    listTemp.setLayoutParams(params); 
		}
	}
	
	/**
	 * 浮动窗口确认删除所有消息
	 */
	protected void confirmDeleteAll() 
	{		
		// Nothing is cleared in this method; what 确定 does is up to NewsClearAllListener, which
		// receives this activity.
		PromptDialogBuilder builder = new PromptDialogBuilder(C_news_tips_Activity.this); 
		builder.setTitle("友情提示"); 
		builder.setMessage("确定要删除全部消息吗？"); 
		builder.setPositiveButton("确定", new NewsClearAllListener(this));
		builder.setNegativeButton("取消", new NewsCancelListener(this));
				
		builder.create().show(); 
	}
	
	/**
	 * 开启一个线程 进行加载
	 */
	protected void startLoad(String urlParams)
	{		
		// "ap" opens a modal wait dialog, "rn" and "de_suoyou" show the inline progress bar and
		// text, and any other value shows no indicator. In every case a TipsPostThread is started
		// with the same value.
		if ("ap".equals(urlParams))
			showDialog("请等待", "回复中...");//ap  回复
		else if ("rn".equals(urlParams) || "de_suoyou".equals(urlParams))
		{
			progressBar.setVisibility(View.VISIBLE);//直接将进度条显示出来
			loadingText.setVisibility(View.VISIBLE);
		}
		
		new TipsPostThread(this, urlParams).start();
	}
	
	/**
	 * 显示提示浮动窗口
	 */
	protected void showDialog(String title, String info) 
	{
		// Each call replaces progressDialog with a new builder, and only the latest one can be
		// dismissed by loadNews.
		progressDialog = new MessageDialogBuilder(C_news_tips_Activity.this);
		progressDialog.setTitle(title);
		progressDialog.setMessage(info);
		progressDialog.create().show();
	}
	
	//删除按钮事件,删除所有
	public void delete_news(View view) 
	{
		// Shows the same confirmation as the delete button's listener; the View parameter lets it
		// serve as a click handler.
		confirmDeleteAll();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, or Android throws; here it also
		// precedes super.onCreate.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_tips_listview);
		
		//标题栏
		titleBar = (LinearLayout) findViewById(R.id.top_layout);
		titleText = (TextView) findViewById(R.id.title);
		avatarView = (ImageUserUrl) findViewById(R.id.useravatar);
		
		//删除按钮
		deleteButton = (Button) findViewById(R.id.button_shanchu);
		deleteButton.setOnClickListener(clickListener);
		
		//进度条
		progressBar = (ProgressBar)findViewById(R.id.progressbar_bofang);
		//进度条下的文字
		loadingText = (TextView)findViewById(R.id.text_progressbar);
		
		// userId is static and is read from the stored "userid" preference on each onCreate.
		userId = userPrefs.getPreference("userid");
		
		//scrollview
		scrollView = (ScrollView)findViewById(R.id.scrollview_comment);
		
		emptyHint = (TextView) findViewById(R.id.empty_hint);
		
		//新闻评论列表视图
		newsList = (ListView)findViewById(R.id.listview_tips);
		newsList.setOnItemClickListener(new TipsItemClickListener(this));
		
		AppConfig.FLAG_K="0";
		// Removes the notification through NotificationHelper. The startLoad("rn") that follows
		// comes last, after every view that startLoad and loadNews touch has been bound.
		notificationHelper.cancelNotification(getApplicationContext());
		
		//获取json服务器数据
		startLoad("rn");
	}
	
}
