/*
 * Shows one video's details from its launch intent, lists its comments and lets the user play,
 * favorite or share it. Most metadata sits in static fields so the static loadVideoInfo can read
 * and fill them, using the cover JSON in ImageViewFromUrl.coverJson and the popupMenu that
 * onCreate creates. fetchComments starts a CommentPostThread and shows a progress indicator;
 * parseComments then turns responseJson into the comment list, rebuilds the adapter and stretches
 * the ListView to full height. The play paths read coverJson again to start VideoPlay on the first
 * entry, or open the episode popup for series.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrevan.tv.adapter.VideoDetailAdapter;
import com.dialog.ui.MessageDialogBuilder;
import com.database.CallDatabase;
import com.milelia.PopupListMenu;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Video_detail extends Activity implements View.OnClickListener {

	/**
	 * These metadata fields are static, so they outlive the activity, are shared by every instance
	 * and can be written by the static loadVideoInfo.
	 */
	static String videoName;
	private static String renqi;
	private static String leixing;
	private static String diqu;
	private static String jianjie;
	private static String actor;
	private static String dctor;
	private static String videoDesc;
	private static String pingfen;
	private static String faxing;
	private static String jpgimg;
	static String newimg;
	/**
	 * The play button. Static, like progressImg and bofang_xx, so code outside an instance can
	 * reach it once onCreate has assigned it.
	 */
	static Button bt_bofang=null;
	private static PopupListMenu popupMenu = null;
	/**
	 * The "ftype" extra. The value "1" together with an ep_update other than "0" makes both play
	 * paths open the episode popup.
	 */
	static String bztype=null;
	/**
	 * Starts as the "vid" extra and is replaced by the first entry's "vid" whenever a play path
	 * parses the cover JSON.
	 */
	static String vodId=null;
	/**
	 * The single character after the last '#' in vodId, derived in onCreate.
	 */
	static String bzvid=null;
	/**
	 * While this view's visibility is GONE (8), the play button only shows a loading toast.
	 */
	static ImageView progressImg=null;
	static TextView bofang_xx=null;
	/**
	 * Shown after each comment fetch unless the "jinyan" preference is "1".
	 */
	private static RelativeLayout bannedLayout=null;
	/**
	 * Set by loadVideoInfo; a null value also counts as "not 0" in the episode checks.
	 */
	private static String ep_update=null;
	/**
	 * Episode count and current index handed to VideoPlay; the play paths always reset the index
	 * to 0.
	 */
	static int jisi_all=0;
	static int bo_i=0;

	/**
	 * Keys of each comment object in the server JSON, reused as keys of the HashMap rows given to
	 * VideoDetailAdapter. psKey holds the total shown in the header.
	 */
	public static String pingKey="ping";//评论
	public static String pidKey="pid";//id
	public static String puidKey="puid";//uid
	public static String usernameKey="username";//昵称
	public static String sexKey="xingbie";//性别
	public static String contentKey="neirong";//内容
	public static String replyKey="huifu_s";//回复
	public static String timeKey="time"; //评论时间
	public static String nowTimeKey="now_time";//系统时间
	public static String imgKey="img";//用户头像
	public static String vipKey="vip";//vip
	public static String walletKey="qianbao";
	public static String walletHiddenKey="qb_yincang";
	public static String psKey="ps";

	private TextView progressContent;
	private TextView moreButton;
	private TextView tv_name,tv_renqi,tv_leixing,tv_diqu,tv_faxing;
	private ProgressBar progressBar=null;
	private TextView noCommentsText=null;
	private CallDatabase favorite=null;
	private Button shoucang=null;
	private Button fenxiang=null;
	PreferenceHelper spHelper= new PreferenceHelper();
	String pvid=null;
	String episodeTitle=null;
	private ImageViewFromUrl shubian=null;
	String responseJson=null;
	private Button tijiao=null;
	MessageDialogBuilder loadingDialog=null;
	ChannelCache cipher = new ChannelCache();
	DeviceIdUtil deviceIdUtil = new DeviceIdUtil();
	String pendingReply=null;
	/**
	 * App id passed to both WXAPIFactory.createWXAPI and registerApp in onCreate.
	 */
	String tag="YOUR_WECHAT_APP_ID";
	private IWXAPI wxApi=null;
	private ScrollView sv=null;
	ListView pinglunneirong=null; //评论内容
	int intThisPage=0;
	int shuzu_i=0;
	int shuzu_lv=0;
	VideoDetailAdapter channelAdapter=null;
	TextView tv_pinglun=null;
	EditText shuru=null;    //评论输入
	/**
	 * Raw list of HashMap rows; the same object is cleared, refilled and handed to each new
	 * VideoDetailAdapter.
	 */
	ArrayList comments = new ArrayList();
	final Handler handler = new Handler();
	final Runnable refreshRunnable = new JYRunnable(this);

	/**
	 * Throws JSONException on malformed text, so every caller wraps it in try/catch.
	 */
	public static JSONObject parseJson(String json)throws JSONException{
		return new JSONObject(json);
	}

	/** A JSON string of value, escaped; null gives "null", as plain concatenation did. */
	static String quote(Object value) {
		return JSONObject.quote(String.valueOf(value));
	}

	/**
	 * Reads the info JSON held in ImageViewFromUrl.coverJson and appends one popup item per "videos"
	 * entry, in array order. popupMenu must already exist, so this only works after onCreate.
	 * Items are only appended here, so a second call lists every entry twice. A missing key stops
	 * parsing there, and the later fields keep their old values.
	 */
	public static void loadVideoInfo() {
		try 
		{
			JSONObject jsonObject = parseJson(ImageViewFromUrl.coverJson);
			videoDesc=jsonObject.getString("desc");
			actor=jsonObject.getString("actor");
			dctor=jsonObject.getString("dctor");
			ep_update   = jsonObject.getString("ep_update");
			
			JSONArray ji = jsonObject.getJSONArray("videos");	
			int  lenJi = ji.length();
			for(int m=0;m<lenJi;m++){
				JSONObject jis = ji.getJSONObject(m);
				popupMenu.addItem(jis.getString("tt"));
			}
			
		}
		catch (JSONException e) { e.printStackTrace(); }
		catch (Exception e) {  e.printStackTrace();}
	
	}

	/**
	 * 分享
	 * @param flag
	 * @param vod
	 */
	private void wxShare(int flag, String vod) {
		// wxApi is created in onCreate, so sharing only works after it ran. An installed but
		// unsupported client gets the second toast.
		if(!wxApi.isWXAppInstalled()) Toast.makeText(this, "您还没有安装微信,暂不支持此功能!", 0).show();
		else if(wxApi.isWXAppSupportAPI()){
			WXWebpageObject webpage = new WXWebpageObject();
			 // The video name is URI-encoded so spaces and CJK characters survive in the query
			 // string.
			 webpage.webpageUrl = AppConfig.BASE_URL+"wap/index.php?a=610&vn="+Uri.encode(vod);
			WXMediaMessage msg = new WXMediaMessage(webpage);
			msg.title = "我正用光速视频观看["+vod+"]";
			msg.description ="没有快播，还是要看片。光速视频，国内首款观影收入的全方位视频搜索APP，海量视频，边看边收入；内含“我的钱包”20元即可提款到银行卡。狂热视频应有尽有！光速视频汇聚原创、电视剧、综艺、电影、动漫、音乐，轻松搜索，观影畅聊，看你所想！下载光速视频，享受真正的视觉盛宴！光速视频不包含任何广告插件，还等什么，赶紧来吧";
			Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.i108);
			msg.setThumbImage(thumb);
	
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// Current time in milliseconds serves as a per-request transaction id.
			req.transaction = String.valueOf(System.currentTimeMillis());
			req.message = msg;
			// Flag 0 sends to a single chat; any other value posts to the timeline, which is what
			// onClick uses with 1.
			req.scene = flag==0?SendMessageToWX.Req.WXSceneSession:SendMessageToWX.Req.WXSceneTimeline;
		
			wxApi.sendReq(req);
		}		  
		else{
			Toast.makeText(this, "你安装的微信版本不支持分享", 0).show();
		}
	}

	/**
	 * Runs once a fetch has filled responseJson. It closes the "adding" dialog and progress views,
	 * then branches on the reply: "" gives a busy toast, "ujy-1" records a ban, "0p" shows zero
	 * comments, and anything else is parsed as {"ping":[...]}. It returns the same comments list
	 * it fills.
	 */
	final ArrayList parseComments(){
		if(loadingDialog!=null){
			loadingDialog.dismiss();
		}
		// A stored ban hides the comment input area before the reply is even inspected.
		if(spHelper.getPreference("jinyan").equals("1")){
			bannedLayout.setVisibility(8);
		}else{ bannedLayout.setVisibility(0);
		}
	
		progressBar.setVisibility(8);
		progressContent.setVisibility(8);
		
		if("".equals(responseJson)){ Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！", 0).show(); }
		
		else if("ujy-1".equals(responseJson)){
			Toast.makeText(getApplicationContext(), "你已被系统禁言！", 0).show(); 
			bannedLayout.setVisibility(8);
			spHelper.setPreference("jinyan", "1");
		} 
		
		else if("0p".equals(responseJson)){ 
			tv_pinglun.setText("影评"+"(0)");
			noCommentsText.setVisibility(View.VISIBLE);

		}else{
		    noCommentsText.setVisibility(View.GONE);
			// Clearing and re-binding first makes the list go empty before parsing, so a failed
			// parse leaves no old rows showing.
			comments.clear();   
			channelAdapter=new VideoDetailAdapter(this, comments);
			pinglunneirong.setAdapter(channelAdapter);
			// Drops a trailing comma before the closing bracket, e.g. {"ping":[{..},]} becomes
			// {"ping":[{..}]}.
			responseJson=responseJson.replace(",]}","]}");
			pendingReply="";    
			
			try 
			{
				
				JSONArray jsonObject = parseJson(responseJson).getJSONArray("ping");
				
				int len = jsonObject.length();
				for(int i=0;i<len;i++){
					HashMap hashMap = new HashMap();
				    JSONObject ji = jsonObject.getJSONObject(i);
					hashMap.put(pidKey, ji.getString(pidKey));
					hashMap.put(puidKey, ji.getString(puidKey));
					hashMap.put(usernameKey, ji.getString(usernameKey));
					hashMap.put(sexKey, ji.getString(sexKey));
					hashMap.put(contentKey, ji.getString(contentKey));
				    hashMap.put(replyKey, ji.getString(replyKey));

					//评论时间 
					Date date1 = null;
					Date date2 = null;
					// Both server times are read as GMT+08:00, so the difference does not depend
					// on the device's time zone.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); // the server's times
					// If either parse fails, date1 and date2 both stay null and formatTimeAgo
					// stores null as the time text.
					try {
				         Date date = sdf.parse(ji.getString(timeKey));//评论时间
				         Date date_r = sdf.parse(ji.getString(nowTimeKey));//系统时间
						 String dd = sdf.format(date);
						 String dd2 = sdf.format(date_r);
						 date1 = sdf.parse(dd);
						 date2 = sdf.parse(dd2);
					 } catch (ParseException exception) { exception.printStackTrace(); }
					String pingluntime = formatTimeAgo(date1, date2);
					hashMap.put(timeKey,pingluntime);
					hashMap.put(imgKey, AppConfig.BASE_URL+ji.getString(imgKey));
					hashMap.put(vipKey, ji.getString(vipKey));
					hashMap.put(walletKey,ji.getString(walletKey));
					hashMap.put(walletHiddenKey,ji.getString(walletHiddenKey));
					
					//添加数据到ArrayList
					comments.add(hashMap);
					// Set on every row, so the header ends up with the last row's "ps" value.
					tv_pinglun.setText("影评"+"("+ji.getString(psKey)+")");
					
					// A page of 20 or more rows shows the "more" button; len is fixed, so every
					// iteration makes the same choice.
					if(len>19){
						moreButton.setVisibility(0);
						moreButton.setOnClickListener(new MoreCommentsListener(this));
					}else{
						moreButton.setVisibility(8);
					}
					
				}
				// A fresh adapter over the filled list replaces the empty one bound before
				// parsing.
				channelAdapter=new VideoDetailAdapter(this, comments);
				pinglunneirong.setAdapter(channelAdapter);
				sv.smoothScrollTo(0, 0);
				// Measured only after the adapter is set, since fixListViewHeight reads the rows
				// from it.
				fixListViewHeight(pinglunneirong);
				
				pinglunneirong.setOnItemClickListener(new DetailCommentClickListener(this));
			
			} catch (JSONException e) { e.printStackTrace(); }
			  catch (Exception e) {  e.printStackTrace(); }
			
		}
		
		return comments;
	}

	// 将评论时间格式化为相对时间
	public String formatTimeAgo(Date serverTime, Date currentTime) {
        String result = null;
        if (serverTime == null || currentTime == null) {
            result = null;
        } else {
            long time = currentTime.getTime() - serverTime.getTime();
            if (time < 60 * 1000) {
                result = time / 1000 + "秒前";
            } else if (time < 60 * 60 * 1000) {
                result = time / 1000 / 60 + "分钟前";
            } else if (time < 24 * 60 * 60 * 1000) {
                result = time / 60 / 60 / 1000 + "小时前";
            } else if (time < 7 * 24 * 60 * 60 * 1000) {
                result = time / 1000 / 60 / 60 / 24 + "天前";
            } else if (time < 4L * 7 * 24 * 60 * 60 * 1000) {
                result = time / 1000 / 60 / 60 / 24 / 7 + "周前";
            } else {
                // Printed in GMT+08:00, the zone the server times were parsed in.
                SimpleDateFormat yearfmt = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                yearfmt.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
                result = yearfmt.format(serverTime);
            }
        }
        return result;
	}

    /**
     * Sets the ListView to the full height of all its rows so the enclosing ScrollView scrolls the
     * whole list instead of the list scrolling inside it.
     */
    public void fixListViewHeight(ListView listView) {   
    	
        // 如果没有设置数据适配器，则ListView没有子项，返回。  
    	VideoDetailAdapter listAdapter = (VideoDetailAdapter) listView.getAdapter(); //从ListView取得数据Adapter  
        if (listAdapter == null) {   
            return; 
        }   
  
        int h = 0; 
        int totalHeight = 0;   
       
        // Each row is built from the adapter and measured with measure(0, 0), i.e. unspecified
        // width and height, giving its natural height.
        for (int i = 0,len=listAdapter.getCount(); i < len; i++) {  
            // listAdapter.getCount()返回数据项的数目  
            View listItem = listAdapter.getView(i, null, listView);  
            listItem.setLayoutParams(new ViewGroup.LayoutParams(  
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 计算子项View 的宽高  
            listItem.measure(0, 0);    
            
            // 统计所有子项的总高度  
            totalHeight += listItem.getMeasuredHeight();    
        }   
  
        ViewGroup.LayoutParams params = listView.getLayoutParams();  
        h = listView.getDividerHeight();  
        // Rows plus the gaps between them: 3 rows of 100 px with a 2 px divider give 300 + 2 × 2 =
        // 304.
        params.height = totalHeight + (h * (listAdapter.getCount() - 1));  
        // listView.getDividerHeight()获取子项间分隔符占用的高度  
        // params.height最后得到整个ListView完整显示需要的高度  
        listView.setLayoutParams(params);  
    }  
	
	/**
	 * Kept in loadingDialog so parseComments can dismiss it when the reply arrives.
	 */
	protected void showProgressDialog(String title, String message) {
		loadingDialog = new MessageDialogBuilder(this);
		loadingDialog.setTitle(title);
		loadingDialog.setMessage(message);
		
		loadingDialog.create().show();
	}

	/**
	 * 获取评论
	 */
	public void fetchComments(String t) {
		// "ap" shows a modal "adding" dialog, "rp" shows the inline progress views, and any other
		// value shows nothing; a thread is started in every case.
		if("ap".equals(t)) showProgressDialog("请等待", "添加中...");
		else if("rp".equals(t)) {
			progressBar.setVisibility(0);
			progressContent.setVisibility(0);
		}
		new CommentPostThread(this, t).start();
	}

	public void back_click(View view)
	{
		finish();
	}

	@Override
	public void onClick(View v) {
		
		// The same id as progressImg, which onCreate wires to this listener.
		if(v.getId() == 2131362034){

			// ep_update is null until loadVideoInfo runs, and null counts as not "0", so a
			// type-"1" video opens the popup.
			if(("1".equals(bztype)) && (!"0".equals(ep_update)) ){
				// 弹出选集菜单
				popupMenu.showAnchoredTo(v);
			} else {
				// The count is reset before parsing. A failed parse starts no player, so none
				// plays a stale vodId.
				jisi_all=0;
				bo_i=0;		
				try 
				{
					JSONObject jsonObject = parseJson(ImageViewFromUrl.coverJson);
					JSONArray ji = jsonObject.getJSONArray("videos");	
					// Total entries, sent as "zjis"; only entry 0 is read for the title and vid.
					jisi_all=ji.length();
					JSONObject jis = ji.getJSONObject(0);			
					// episodeTitle gets a leading space here and "jisname" adds another, so the title
					// arrives with two leading spaces.
					episodeTitle=" "+jis.getString("tt");			
					vodId = jis.getString("vid");
				}
				catch (JSONException e) { e.printStackTrace(); return; }
				catch (Exception e) {  e.printStackTrace(); return; }
				bo_i=0;

				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), VideoPlay.class);
				intent.putExtra("name", videoName);
				intent.putExtra("imgurl", newimg);
				intent.putExtra("zjis", jisi_all);
				intent.putExtra("jisname", " "+episodeTitle);
				intent.putExtra("vid", vodId);
				intent.putExtra("bo_type", "1");
				intent.putExtra("pvid", pvid);
				startActivity(intent);
			}
		} else if (v.getId() == 2131362041) {

			// Stays empty when the video is already saved.
			String favoriteValue = "";

			// Favorites are keyed by pvid, the cover id from the intent (vodId may hold an episode id).
			if (!favorite.isFavorite(pvid)) {
				// Each value goes through quote, so quotes or backslashes in a name cannot break
				// the stored JSON.
				favoriteValue = "{\"vid\":" + quote(pvid) + ",\"name\":" + quote(videoName) + ",\"jieshao\":" + quote(jianjie) + ",\"imgurl\":" + quote(newimg) + ",\"img\":" + quote(jpgimg) + "," +
						"\"renqi\":" + quote(renqi) + ",\"diqu\":" + quote(diqu) + ",\"leixing\":" + quote(leixing) + "," +
						"\"pingfen\":" + quote(pingfen) + ",\"faxing\":" + quote(faxing) + ",\"f_type\":" + quote(bztype) + "}";
				favorite.addFavorite(pvid, favoriteValue, jianjie, newimg);
				Toast.makeText(getApplicationContext(), "添加收藏成功", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(getApplicationContext(), "已收藏过此视频", Toast.LENGTH_LONG).show();
			}
		} else if (v.getId() == 2131362040) {
			// Flag 1 selects the timeline scene in wxShare.
			wxShare(1, videoName);
		} else if (v.getId() == 2131362039) {
			// The same branching as the progressImg click, but only once that view is no longer
			// GONE.
			if (progressImg.getVisibility() == 8) {
				Toast.makeText(getApplicationContext(), "正在加载视频信息..", 0).show();
			} else if (("1".equals(bztype)) && (!"0".equals(ep_update))) {
				// 弹出选集菜单
				popupMenu.showAnchoredTo(v);
			} else {
				jisi_all = 0;
				bo_i = 0;
				try {
					JSONObject jsonObject = parseJson(ImageViewFromUrl.coverJson);
					JSONArray ji = jsonObject.getJSONArray("videos");
					jisi_all = ji.length();
					JSONObject jis = ji.getJSONObject(0);
					episodeTitle = " " + jis.getString("tt");
					vodId = jis.getString("vid");
				} catch (JSONException e) {
					e.printStackTrace();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				bo_i = 0;

				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), VideoPlay.class);
				intent.putExtra("name", videoName);
				intent.putExtra("imgurl", newimg);
				intent.putExtra("zjis", jisi_all);
				intent.putExtra("jisname", " " + episodeTitle);
				intent.putExtra("vid", vodId);
				intent.putExtra("bo_type", "1");
				intent.putExtra("pvid", pvid);
				startActivity(intent);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView; Android rejects window features requested after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.video_detail);
		
		progressBar = (ProgressBar) findViewById(2131361807);
		progressContent = (TextView) findViewById(2131361809);
		noCommentsText = (TextView) findViewById(R.id.no_p);
		tv_name = (TextView) findViewById(2131361795);
		moreButton = (TextView) findViewById(2131362042);
		tv_renqi = (TextView) findViewById(2131362030);
		tv_leixing = (TextView) findViewById(2131362031);
		tv_diqu = (TextView) findViewById(2131362032);
		tv_faxing = (TextView) findViewById(2131362033);
		progressImg = (ImageView) findViewById(2131362034);
		bofang_xx=(TextView) findViewById(2131362035);
		bannedLayout=(RelativeLayout) findViewById(2131361971);
		// Lets the cover view start playback like the play button.
		findViewById(2131362034).setOnClickListener(this);
		
		favorite = new CallDatabase(this);
		
		sv=(ScrollView) findViewById(2131362025);
		pinglunneirong= (ListView) findViewById(2131361812);
		tv_pinglun = (TextView) findViewById(2131361974);
		shuru= (EditText) findViewById(2131361972);
		tijiao = (Button) findViewById(2131361973);

		shoucang = (Button) findViewById(2131362041);
		shoucang.setOnClickListener(this);
		fenxiang = (Button) findViewById(2131362040);
		fenxiang.setOnClickListener(this);
		bt_bofang = (Button) findViewById(2131362039);
		bt_bofang.setOnClickListener(this);
		
		Intent intent = getIntent();
		videoName = intent.getStringExtra("name");
		vodId = intent.getStringExtra("vid");
		// Keeps the cover id, because the play paths later overwrite vodId with an episode id.
		pvid=vodId;
		renqi = intent.getStringExtra("renqi");
		leixing =intent.getStringExtra("leixing");
		// Strips JSON array syntax for display, e.g. ["a","b"] becomes a,b.
		leixing= leixing.replace( "[", "" );
		leixing= leixing.replace( "]", "" );
		leixing= leixing.replace( "\"", "" );
		
		diqu = intent.getStringExtra("diqu");
		jianjie = intent.getStringExtra("jieshao");
		pingfen = intent.getStringExtra("pingfen");
		faxing = intent.getStringExtra("faxing");
		newimg = intent.getStringExtra("imgurl");
		jpgimg = intent.getStringExtra("img");
		bzvid="#"+vodId;
		// With '#' prepended, the last '#' is always found: "abc#7x" gives "7", and "12345",
		// having none, gives "1".
		bzvid=bzvid.substring(bzvid.lastIndexOf("#")+1,bzvid.lastIndexOf("#")+2);
		bztype=intent.getStringExtra("ftype");
		shubian = (ImageViewFromUrl) findViewById(2131361811);
		// Requests the poster at 153 × 215.
		shubian.loadImage(jpgimg, 153, 215);
		tv_name.setText(videoName);
		tv_renqi.setText(renqi);
		tv_leixing.setText(leixing);
		tv_diqu.setText(diqu);
		tv_faxing.setText(faxing);
		
		tijiao.setOnClickListener(new CommentSubmitListener(this));
		// Must exist before loadVideoInfo adds episode items or a play path shows it.
		popupMenu = new PopupListMenu(this);
		popupMenu.setItemClickListener(new VideoSelectListener(this));
		
		// The first load uses "rp", so progress shows inline rather than as a dialog.
		fetchComments("rp");
		
		wxApi = WXAPIFactory.createWXAPI(this, tag);
		wxApi.registerApp(tag);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Reloads comments from scratch: hides "more", empties the list and adapter, then fetches
	 * again with inline progress.
	 */
	public void shuaxin(View convertView) {
		moreButton.setVisibility(8);
		comments.clear(); //清除ListView中所有项   
		channelAdapter=new VideoDetailAdapter(this, comments);
		pinglunneirong.setAdapter(channelAdapter);
		fetchComments("rp");
	}
}
