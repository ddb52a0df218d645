/*
 * Shows the comment list for one video, whose name, id and title arrive as intent extras, and
 * turns each server reply into rows for a PingMoreAdapter. onCreate wires the views and listeners,
 * then calls loadData, which sets loadMode and page and starts a PingRequestThread for this
 * activity. loadComments reads the reply held in response and handles four cases: an empty string,
 * a mute notice, an end-of-list marker, or JSON whose "ping" array becomes one HashMap per comment
 * in items. shuaxin resets the paging state and the list and runs the same load again.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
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
import com.dorrevan.tv.adapter.PingMoreAdapter;

public class Ping_more_Acyivity extends Activity {
    
    String response;
    //返回标识
    String videoName;//视频名称
    String pvid;//视频id
    /**
     * Each of the keys below is used both as the JSON field read from a comment and as the key of
     * that value in its row map; listKey and nowTimeKey are only read, never stored.
     */
    public static String listKey = "ping";
    //键0
    public static String pidKey = "pid";
    //键1
    public static String puidKey = "puid";
    //键2
    public static String usernameKey = "username";
    //键3
    public static  String sexKey = "xingbie";
    //键4
    public static String contentKey = "neirong";
    //键5
    public static String replyKey = "huifu_s";
    //键6
    public static String timeKey = "time";
    public static String nowTimeKey = "now_time";
    //键7
    public static String imgKey = "img";
    public static String vipKey = "vip";
    public static String walletKey = "qianbao";
    public static String walletHiddenKey = "qb_yincang";
    private TextView loadingText;
    private TextView summaryText;
    private TextView titleText;
    private  Button sendButton;
    private RelativeLayout mutedLayout;
    private ProgressBar loadingBar;
     EditText commentInput;
    
    PingMoreAdapter adapter;
    PreferenceHelper prefs = new PreferenceHelper();
    View footerView;
    String cachedText;
    /**
     * Created by showProgress and dismissed at the start of loadComments, so a dialog opened by
     * loadData("ap") stays up until the reply is handled.
     */
    MessageDialogBuilder progressDialog = null;
    ChannelCache cipher = new ChannelCache();
    
    //获取数据模式(0表示清空列表后重新加载)
    int loadMode;
    DeviceIdUtil deviceIdUtil = new DeviceIdUtil();
    
    int loadedCount = 0;
    int pendingCount = 0;
    int page;
    
    private boolean loading = false;
    boolean hasLoaded;
    boolean keepScroll;

    
   
    
    ListView listView;
    int lastPosition;
    
    ArrayList items = new ArrayList();
    /**
     * Built while the activity is constructed, so it posts to the main thread's looper;
     * refreshTask is given this activity.
     */
    final Handler handler = new Handler();
    final Runnable refreshTask = new PingMoreRefreshRunnable(this);
    
    public static JSONObject parseJson(String jsonStr) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonStr);
        return jsonObject;
    }
    
  
    /**
     * Returns the same list object as items, after any rows were added; the cast creates no copy.
     */
    final ArrayList loadComments() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        } 
        // The mute panel is hidden when the stored "jinyan" preference is "1", which the mute
        // branch below writes, so the hidden state outlasts this screen.
        if(prefs.getPreference("jinyan").equals("1")) {
            mutedLayout.setVisibility(View.GONE);
            
        }else {
            mutedLayout.setVisibility(View.VISIBLE);
        }
        loadingBar.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
        ArrayList channelList = (ArrayList) items;

       
        // Branch order matters: the two literal markers are checked before the reply is treated as
        // JSON, since neither would parse.
        if ("".equals(this.response)) {
                Toast.makeText(this.getApplicationContext(), "网络繁忙,请稍后再试！", Toast.LENGTH_SHORT).show();
        }else if ("ujy-1".equals(this.response)) {
            Toast.makeText(this.getApplicationContext(), "你已被系统禁言！", Toast.LENGTH_SHORT).show();
            mutedLayout.setVisibility(View.GONE);
            this.prefs.setPreference("jinyan", "1");
        }
       
        else if ("0p".equals(this.response)) {
                Toast.makeText(this.getApplicationContext(), "已全部加载完毕", Toast.LENGTH_SHORT).show();
                footerView.setVisibility(View.GONE);

        }
        else {
                // loadMode 0 comes from loadData("ap"): the old rows are dropped before the new
                // ones are added; in mode 1 the rows are appended.
                if (this.loadMode == 0) {
                        items.clear();
                        adapter = new PingMoreAdapter(Ping_more_Acyivity.this,items);
                        listView.setAdapter(adapter);
                }
               
                //处理服务器端返回的JSON字符串(去掉不完整的信息)
                this.response = this.response.replace(",]}", "]}");
                
                this.cachedText = "";
                try {
                        JSONArray channelJsonArray = parseJson(this.response).getJSONArray("ping");
                        int count = channelJsonArray.length();
                    
                        
                        // A missing key in any entry throws JSONException and ends the loop; maps
                        // added before it stay in items but the adapter is not rebuilt.
                        for (int i = 0; i < count; i++) {
                                //获取每条评论的相关属性
                                HashMap map = new HashMap();
                                JSONObject channelJsonObj = channelJsonArray.getJSONObject(i);
                                map.put(pidKey, channelJsonObj.getString(pidKey));
                                map.put(puidKey, channelJsonObj.getString(puidKey));
                                map.put(usernameKey, channelJsonObj.getString(usernameKey));
                                map.put(sexKey, channelJsonObj.getString(sexKey));
                                map.put(contentKey, channelJsonObj.getString(contentKey));
                                map.put(replyKey, channelJsonObj.getString(replyKey));
                                // 将字符串形式的时间转化为Date型
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
                                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); // the server's times
                                java.util.Date date = null;
                                java.util.Date date2 = null;
                                // If either parse fails, that Date stays null, formatRelativeTime
                                // returns null, and null is stored under timeKey for this row.
                                try {
                                    date = sdf.parse(channelJsonObj.getString(timeKey));
                                    date2 = sdf.parse(channelJsonObj.getString(nowTimeKey));
                                    String dataStr = sdf.format(date);
                                    String dataStr2 = sdf.format(date2);
                                    date = sdf.parse(dataStr);
                                    date2 = sdf.parse(dataStr2);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                } 
                                String date3 = formatRelativeTime(date, date2);
                                map.put(timeKey, date3);
                                // The image value is stored as a full address by prefixing
                                // AppConfig.BASE_URL to the path the server sends.
                                map.put(imgKey,AppConfig.BASE_URL+channelJsonObj.getString(imgKey));
                                map.put(vipKey,channelJsonObj.getString(vipKey));
                                map.put(walletKey,channelJsonObj.getString(walletKey));
                                map.put(walletHiddenKey,channelJsonObj.getString(walletHiddenKey));
                                items.add(map);
                        }
                        // A new adapter is set over the whole of items, which resets the scroll
                        // position; keepScroll then jumps back to lastPosition + 1.
                        adapter = new PingMoreAdapter(this,items);
                        listView.setAdapter(adapter);
                        if (this.keepScroll) {
                                this.listView.setSelection(this.lastPosition + 1);
                        }
                        // The footer is removed only after a reply parses without error; the "0p"
                        // branch only hides it.
                        if (listView.getFooterViewsCount() > 0) {
                            listView.removeFooterView(footerView); 
                        }
                        hasLoaded = true;
                        listView.setOnItemClickListener(new PingItemClickListener(this));
                } catch (JSONException e) {
                        e.printStackTrace();
                }catch (Exception e) {
                        e.printStackTrace();
                }
                
        }
        return channelList;
    }


    
    /**
     * 格式化时间
     * 
     * 调用本函数时，date1和date2共有五种情况:
     * 1.多少秒前(一分钟内)
     * 2.多少分钟前(一小时内)
     * 3.多少小时前(一天内)
     * 4.多少天前(一个星期内)
     * 5.多少个周前(一个月内)
     * 以上都不是的话，返回yyyy-MM-dd HH:mm:ss格式的时间
     * 
     * @param date1
     *            需要格式化的时间，为空(null)时返回null
     * @param date2
     *            当前时间，为空(null)时返回null
     * @return 时间差距 （类似微信发朋友提示时间）
     */
    public String formatRelativeTime(Date date1, Date date2) {
      // Picks the first bucket the gap fits. For example, 90,000 ms is not under 60,000 but is
      // under 3,600,000, so 90000 / 1000 / 60 = 1 gives "1分钟前". A gap of 3 days 5 hours is under
      // 604,800,000 ms and gives "3天前". A date1 later than date2 gives a negative gap, which falls
      // into the seconds bucket, e.g. "-5秒前".
      if (date1 != null && date2 != null) {
        long delta = date2.getTime() - date1.getTime();
        if (delta < 60 * 1000l) {
          long seconds = (delta / 1000);
          return seconds +"秒前";
        } else if (delta < 60 * 60 * 1000l) {
          long minutes = (delta / 1000 / 60);
          return minutes + "分钟前";
        } else if (delta < 24 * 60 * 60 * 1000l) {
          long hours = ((delta / 60 /60 / 1000));
          return hours + "小时前";
        } else if (delta < 24 * 60 * 60 * 1000 * 7l) {
          long days = ((delta / 1000 / 60 / 60 / 24));
          return days + "天前";
        } else if (delta < 24 * 60 * 60 * 1000 * 7 * 4l) {
          long weeks = ((delta / 1000 / 60 / 60 / 24 / 7));
          return weeks + "周前";
        } else {
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          // Beyond 28 days, the absolute time is printed in GMT+08:00, the zone it was parsed in.
          TimeZone timeZoneBeijing = TimeZone.getTimeZone("GMT+08:00");

          sdf.setTimeZone(timeZoneBeijing);
          String dateStr = sdf.format(date1);
          return dateStr;
        }
      }
      return null;
    }
    
    /**
     * Keeps the dialog in progressDialog so that loadComments can dismiss it.
     */
    protected void showProgress(String title, String message) {
        this.progressDialog = new MessageDialogBuilder(this);
        this.progressDialog.setTitle(title);
        this.progressDialog.setMessage(message);
        this.progressDialog.create().show();
}
    /**
     * "ap" starts a fresh load from page 1 that clears the list and shows a wait dialog; any other
     * value, such as "rp", sets append mode without touching page. The string is also handed to
     * the request thread.
     */
    public void loadData(String url) {
        if ("ap".equals(url)) {
                page = 1;
                loadMode = 0;
                showProgress("请等待", "添加中...");
        } else {
                loadMode = 1;
        }
        // The request runs off the main thread; loadComments is not called here.
        new PingRequestThread(this,url).start();
}
    //点击标题栏返回按钮
    public void back_click(View view) {
        finish();
   }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.fragment_ping_more);
        // The footer is inflated again below, and only that second view is added to the list and
        // hidden by loadComments and shuaxin.
        footerView = getLayoutInflater().inflate(R.layout.load_more_footer,null);
        summaryText = (TextView)findViewById(R.id.textViewaa);
        loadingBar = (ProgressBar)this.findViewById(R.id.home_bottom_progress_bar);
        loadingText = (TextView)this.findViewById(R.id.home_bottom_loading_text);
        mutedLayout = (RelativeLayout)this.findViewById(R.id.sysMuteds_Layout);
        footerView = getLayoutInflater().inflate(R.layout.load_more_footer,null);
        listView = (ListView)findViewById(R.id.ping_more_list);
        // Added as a non-selectable footer before any adapter is set, so it appears under the
        // rows.
        listView.addFooterView(footerView, null, false);
        titleText = (TextView)findViewById(R.id.textViewpt);
        commentInput = (EditText)this.findViewById(R.id.video_ping_more_input);
        sendButton = (Button)this.findViewById(R.id.Button03);
        // "vn" holds the video name, "pvid" the video id, and "p_s" the text shown in the title
        // bar.
        Intent intent = getIntent();
        videoName = intent.getStringExtra("vn");//视频名称
        pvid = intent.getStringExtra("pvid");//视频id
        titleText.setText(intent.getStringExtra("p_s"));
        summaryText.setText(videoName+" 影评");
        
        //绑定加载更多事件
        listView.setOnScrollListener(new PingMoreScrollListener(this));
        //发表评论
        sendButton.setOnClickListener(new PingMoreCommentClickListener(this));

         
        // Starts in append mode on page 1 with the bottom progress views showing; loadComments
        // hides those views when the reply is handled.
        this.loadMode = 1;
        this.page = 1;
        this.hasLoaded = true;
        this.keepScroll = false;
        loadingBar.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
        loadData("rp");
}
    /**
     * Clears items and sets an empty adapter here, because the load it starts runs in append mode
     * (loadMode 1) and would otherwise keep the old rows.
     */
    public void shuaxin(View view) {
        this.loadMode = 1;
        this.page = 1;
        this.hasLoaded = true;
        this.keepScroll = false;
        footerView.setVisibility(View.GONE);
        items.clear();
        adapter = new PingMoreAdapter(this,items);
        listView.setAdapter(adapter);
        loadingBar.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
        loadData("rp");
   }
}
