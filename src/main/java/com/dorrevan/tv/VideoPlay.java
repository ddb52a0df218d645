/*
 * Plays one episode of a video in a Vitamio VideoView and runs the player screen around it.
 * onCreate checks the Vitamio libraries, builds the views, reads the vid, titles and episode data
 * from the intent, restores the saved position from history, starts the buffering animation and,
 * if online, starts VideoInfoThread; loadVideoUrl then builds playUrl from boType and either
 * currentVid or playXml and hands it to the view. The episode methods step currentEpisode through
 * the "videos" array of ImageViewFromUrl.coverJson and repeat the fetch for the new vid. Back
 * saves a history record and finishes, comments go through VideoReportThread behind a progress
 * dialog, and touches go to a gesture detector.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dialog.ui.MessageDialogBuilder;
import com.database.HistoryDbHelper;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.VideoView;

import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlay extends Activity implements View.OnClickListener{
	/**
	 * submitComment shows its progress dialog, and showPublishResult reports the outcome, only
	 * while this is "0".
	 */
	String resultCode = "0";
	
	private String playUrl = "";
	/**
	 * Position read from history for currentVid in onCreate; above 0 it swaps the buffering text
	 * for the resume notice.
	 */
	long savedPosition = 0;
	/**
	 * Filled on back press just before playback stops, and saved to history as text.
	 */
	long currentPosition = 0;
	 SharedPreferences prefs = null;
	VideoView videoView = null;
	public TextView infoView ;
	TextView statusView;
	public TextView descView ;
	ImageButton playButton;
	ImageButton menuButton;
	ImageButton nextEpisodeButton;
	ImageButton shareButton;
	ImageButton fullscreenButton;
	 String videoName;
	 String currentVid;
	 RelativeLayout topBar;
	 RelativeLayout loadingLayout;
	 RelativeLayout controlLayout;
	 private GestureDetector gestureDetector = null;
	public TextView bufferText = null;
	MarqueeText titleMarquee = null;
	ImageView volumeIcon = null;
	int lastVolume = 0;
	/**
	 * Negative means not yet read; adjustBrightness reads the window brightness into it once and
	 * measures every later delta from that base, so deltas do not add up.
	 */
	float originalBrightness = -1;
	TextView timeText = null;
	ProgressBar seekProgress = null;
	ImageButton scaleButton = null;
	
	Timer progressTimer = null;
	String parentVid = null;
	boolean autoPlay = true;
	int episodeCount = 1;
	int startIndex = 1;
	private boolean controlsVisible = false;
	EditText commentInput = null;
	private Button submitButton = null;
	String publishResult = null;
	String pendingText = null;
	 ChannelCache cipher = new ChannelCache();
	 DeviceIdUtil deviceIdUtil = new DeviceIdUtil();
	 MessageDialogBuilder progressDialog = null;
    SeekBar seekBar = null;
    LinearLayout bottomBar = null;
    RelativeLayout controlBar = null;
    public boolean isFullscreen = false;
    boolean canPlay =true;
    
    private HistoryDbHelper historyStore = null;
    
  	/**
  	 * Chooses how loadVideoUrl builds playUrl: "0" from currentVid alone, "1" from playXml; any
  	 * other value leaves playUrl as it was.
  	 */
  	String boType = null;
  	/**
  	 * Episode count, first from the "zjis" extra and then from the length of "videos" whenever an
  	 * episode switch parses it.
  	 */
  	int totalEpisodes = 0;
  	int currentEpisode = 0;
  	private String episodeTitle = null;
  	private String imageUrl = null;
  	/**
  	 * Starts at 0, so the first back press is always more than 5000 ms after it and only shows the
  	 * warning.
  	 */
  	private Long lastBackPressTime = 0L;
  	
  	PreferenceHelper userHelper = new PreferenceHelper();
  	
    /**
     * The window default is negative (follow the system), which becomes 0.5 as the base; base plus
     * delta is clamped to 0.01..1. E.g. onCreate's delta 3.0 gives 0.5 + 3.0 = 3.5, clamped to
     * 1.0, full brightness.
     */
    void adjustBrightness(float delta) {
        if (originalBrightness < 0) {
            originalBrightness = getWindow().getAttributes().screenBrightness;
            if (originalBrightness <= 0.0f)
                originalBrightness = 0.50f;
            // Catches a positive reading below 0.01, since readings at or below 0 were already set
            // to 0.5.
            if (originalBrightness < 0.01f)
                originalBrightness = 0.01f;
        }
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.screenBrightness = originalBrightness + delta;
        if (attrs.screenBrightness > 1.0f) {
            attrs.screenBrightness = 1.0f;
        } else if (attrs.screenBrightness < 0.01f) {
            attrs.screenBrightness = 0.01f;
        }
        getWindow().setAttributes(attrs);
    }
    
    /**
     * Created during construction on the main thread, so runnables posted to these handlers can
     * update views.
     */
    final Handler infoHandler = new Handler();
    final Runnable infoLoadedTask = new PlayUrlRunnable(this);
    final Handler reportHandler = new Handler();
    final Runnable reportTask = new ReportResultRunnable(this);
    
    /** Receives battery state changes from onCreate until onDestroy. */
	private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

    Handler controlsHandler = new ProgressUpdateHandler(this);
    
    /**
     * Picks one of ten icons by tens on a 0..100 scale, upper bound inclusive: 35 shows roker40,
     * 10 or anything lower shows roker10, and anything above 100 leaves the icon unchanged.
     */
    void updateVolumeIcon(int current) {
		if (current <= 10) {
			volumeIcon.setBackgroundResource(R.drawable.roker10);
		} else if (current > 10 && current <= 20) {
			volumeIcon.setBackgroundResource(R.drawable.roker20);
		} else if (20 < current && current <= 30) {
			volumeIcon.setBackgroundResource(R.drawable.roker30);
		} else if (30 < current && current <= 40) {
			volumeIcon.setBackgroundResource(R.drawable.roker40);
		} else if (40 < current && current <= 50) {
			volumeIcon.setBackgroundResource(R.drawable.roker50);
		} else if (50 < current && current <= 60) {
			volumeIcon.setBackgroundResource(R.drawable.roker60);
		} else if (60 < current && current <= 70) {
			volumeIcon.setBackgroundResource(R.drawable.roker70);
		} else if (70 < current && current <= 80) {
			volumeIcon.setBackgroundResource(R.drawable.roker80);
		} else if (80 < current && current <= 90) {
			volumeIcon.setBackgroundResource(R.drawable.roker90);
		} else if (90 < current && current <= 100) {
			volumeIcon.setBackgroundResource(R.drawable.roker100);
		}
	}

    /**
     * Sends message 1 to controlsHandler after five seconds; because cancelControlsHide removes
     * any pending message 1, calling it first restarts the countdown instead of queueing a second
     * message.
     */
    final void scheduleControlsHide() {
		controlsHandler.sendEmptyMessageDelayed(1, 5000);
	}

	final void cancelControlsHide() {
		controlsHandler.removeMessages(1);
	}
	
    /**
     * Dismisses the progress dialog in every case, then maps publishResult: an empty reply gives
     * the busy toast, "ujy-1" the banned toast and stores "jinyan" = "1" through userHelper, "ok"
     * the success toast, and any other value, null included, shows nothing.
     */
    public void showPublishResult(){
		if(progressDialog!=null){
			progressDialog.dismiss();
		}
    	
    	
    	if(resultCode.equals("0")){
        	if("".equals(publishResult)){		
        		Toast.makeText(this.getApplicationContext(), "网络繁忙,请稍后再试！",Toast.LENGTH_LONG).show();		
    		}else if("ujy-1".equals(publishResult)){
    			Toast.makeText(this.getApplicationContext(), "你已被系统禁言！",Toast.LENGTH_LONG).show();	
    			userHelper.setPreference("jinyan", "1");
    		}else if("ok".equals(publishResult)){
    			Toast.makeText(this.getApplicationContext(), "发表成功",Toast.LENGTH_LONG).show();
    		}
		}
    }
    
    
    /**
     * The progress dialog appears only while resultCode is "0", but the report thread starts in
     * every case with the given text.
     */
    public void submitComment(String text){
    	if(resultCode.equals("0")){
  			showProgress("请等待","添加中...");
  		}
    	
		Thread publishThread = new VideoReportThread(this, text);
		publishThread.start(); 
				
  		
    }
    
    /**
     * Each call builds a new dialog and overwrites progressDialog, so showPublishResult dismisses
     * only the most recent one.
     */
    protected void showProgress(String title, String message) {
    	progressDialog = new MessageDialogBuilder(this);
    	progressDialog.setTitle(title);
    	progressDialog.setMessage(message);
	    progressDialog.create().show();
    }

    
    JSONObject parseJson(String str) throws JSONException{
		JSONObject json = new JSONObject(str);
		return json;
    }

    
    int[] bufferIcons = new int[] { 
            R.drawable.loading1, R.drawable.loading2, R.drawable.loading3,
            R.drawable.loading4, R.drawable.loading5 };
    int iconIndex = 0;
    
    
    FrameLayout videoContainer = null;
    ImageView coverImage = null;
    
    
    /**
     * Play info read by loadVideoUrl for type "1"; it has to be set before that call.
     */
    String playXml = null;
    
    /**
     * Hands the built playUrl to videoView at high quality, so it must run after videoView is set
     * up.
     */
    public void loadVideoUrl() {
    	
		if("0".equals(boType)){
			// Type "0" needs only currentVid, sent as the progid parameter.
			playUrl = "http://zb.v.qq.com:1863/?progid="+ currentVid+"&ostype=android&ver=2.5.6.5502&apptype=android_phone_app";
		}else if("1".equals(boType)){
			
			// Turning each closing tag into the opening tag makes element [1] the text of the
			// first such tag. A play info without one of the tags (an unknown vid, or a failed
			// request) plays nothing and says so.
			try {
				String[] fnParts = playXml.replace("</fn>", "<fn>").split("<fn>");
				String playName = fnParts[1];
				String[] fvkeyParts = playXml.replace("</fvkey>", "<fvkey>")
				.split("<fvkey>");
				String playCode = fvkeyParts[1];
				String[] uiParts = playXml.replace("</ui>", "<ui>")
				.split("<ui>");
				String[] urlParts = uiParts[1].replace("</url>", "<url>")
				.split("<url>");
				String host = urlParts[1];
				// E.g. fn "a.mp4", fvkey "K" and a first url of "H/" give "H/a.mp4?vkey=K". The
				// url is looked up only inside the first ui element.
				playUrl = host+playName+"?vkey="+playCode;
			} catch (ArrayIndexOutOfBoundsException e) {
				Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！", Toast.LENGTH_LONG).show();
				return;
			}
			
		}
		
	
		videoView.setVideoPath(playUrl);
		
		videoView.setVideoQuality(MediaPlayer.VIDEOQUALITY_HIGH); 
		
		
	}
    public void btn_ping(View view) {
    	toggleControls();
		
	}
    
    /**
     * Starts VideoInfoThread for the current vid, so callers set currentVid before calling it, as
     * the episode methods do.
     */
    public void fetchPlaylist() {
		Thread infoThread = new VideoInfoThread(this);
		infoThread.start();
    }

   
    public void setStatus(String str) {
    	statusView.setText(str);
    }

    
    /**
     * Looks up the views and attaches their listeners; onCreate calls it only after videoView is
     * found, since the completion and prepared listeners go on videoView. It also creates
     * historyStore and prefs, which onCreate and onKeyUp then use.
     */
    public void initViews() {
    	historyStore = new HistoryDbHelper(this); 
		volumeIcon = (ImageView) findViewById(R.id.bright_and_vol);
		timeText = (TextView) findViewById(R.id.top_time);
    	
    	playButton = (ImageButton) findViewById(R.id.bt_play);
    	menuButton = (ImageButton) findViewById(R.id.bt_mid);
    	nextEpisodeButton = (ImageButton) findViewById(R.id.bt_pre);
    	shareButton = (ImageButton) findViewById(R.id.bt_next);
    	
    	fullscreenButton = (ImageButton) findViewById(R.id.bt_next2);
    	scaleButton = (ImageButton) findViewById(R.id.bt_next3);
    	controlLayout = (RelativeLayout) findViewById(R.id.bottom_bg);
    	
    	controlBar = (RelativeLayout) findViewById(R.id.top_layout);
    	commentInput = (EditText) findViewById(R.id.yp_et);
    	submitButton = (Button) findViewById(R.id.sb_yp);
        infoView = (TextView)findViewById(R.id.videoinfo);  
        descView = (TextView) findViewById(R.id.videodesc);
        seekBar = (SeekBar) findViewById(R.id.progressBar1);
        bufferText = (TextView) findViewById(R.id.buffer_text);
        videoContainer = (FrameLayout) findViewById(R.id.videoSurfaceContainer);
        coverImage = (ImageView) findViewById(R.id.coverImage);
        bottomBar = (LinearLayout) findViewById(R.id.bottom_layout);
        statusView = (TextView) findViewById(R.id.videoDes);
        topBar = (RelativeLayout) findViewById(R.id.top_layout2);
         loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        titleMarquee = (MarqueeText) findViewById(R.id.video_title);
        prefs = getSharedPreferences("guangsucig", MODE_PRIVATE);
        submitButton.setOnClickListener(new PlayerCommentClickListener(this));
        playButton.setOnClickListener(new PlayPauseClickListener(this));
        menuButton.setOnClickListener(new MenuClickListener(this));
        nextEpisodeButton.setOnClickListener(new NextEpisodeClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        scaleButton.setOnClickListener(new ScaleToggleClickListener(this));
        controlLayout.setOnClickListener(new ToggleInfoClickListener(this));
        fullscreenButton.setOnClickListener(new ControlPanelToggleListener(this));
    	seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
    	videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
    	videoView.setOnPreparedListener(new PlaybackPreparedListener(this));
    	
    	 
		gestureDetector = new GestureDetector(new VideoGestureListener(this));
    }
    
    public void showBuffering(String progress) {
    	bufferText.setText("正在缓冲..." + progress);
	}

	/**
	 * Starts a new Timer that runs LoadingAnimTask at once and then every 245 ms on the timer's
	 * own thread; the LoadingAnimHandler made here is bound to the calling thread, so the task can
	 * post back to it instead of touching views from the timer thread.
	 */
	public void startProgressTimer () {
		LoadingAnimHandler progressHandler = new LoadingAnimHandler(this);
		progressTimer = new Timer();
		progressTimer.schedule(new LoadingAnimTask(this, progressHandler), 0,
		    245);
	}
	
	
	/**
	 * controlsVisible starts false, so the first call shows the bar whatever visibility the layout
	 * gave it.
	 */
	public void toggleControls(){
		if(controlsVisible){
			controlBar.setVisibility(View.GONE);
			controlsVisible = false;
		}else{
			controlBar.setVisibility(View.VISIBLE);
			controlsVisible = true;	
		}
	}

	/**
	 * currentEpisode is a zero-based index into "videos". The guard keeps it at 0 or above after
	 * the decrement. If parsing fails, the index and vid stay unchanged and the current episode
	 * plays on.
	 */
	public void playPrevEpisode(){
		
		if(currentEpisode >=1){
			try {
				JSONArray playlist2 = parseJson(ImageViewFromUrl.coverJson).getJSONArray(
				    "videos");
				// The count is refreshed from the array each time it is read.
				totalEpisodes = playlist2.length();
				JSONObject entry = playlist2.getJSONObject(currentEpisode - 1);
				episodeTitle = " "+entry.getString("tt");
				currentVid = entry.getString("vid");
				currentEpisode--;
			} catch (JSONException e) {
			    e.printStackTrace();
			    return;
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			videoView.stopPlayback();
	    	// The buffering and status text use the episode title only when there is more than one
	    	// episode.
	    	if(totalEpisodes >1){
	    		showBuffering(episodeTitle);
	    		setStatus(videoName+episodeTitle);
	    	}else{
	    		showBuffering(videoName);
	    		setStatus(videoName);
	    	}
	    	statusView.setVisibility(View.GONE);// 视屏名称不显示
	    	videoContainer.setVisibility(View.VISIBLE);	
	    	bufferText.setVisibility(View.VISIBLE);
			
	    	// The buffering animation restarts and the play info is fetched again for the new
	    	// currentVid.
	    	startProgressTimer();
			fetchPlaylist();
		}else{
			Toast.makeText(this.getApplicationContext(),"已经是第一集",Toast.LENGTH_LONG).show();
		}
			
		
    }
	
    /**
     * currentEpisode is zero-based, so the last index is totalEpisodes - 1: with 10 episodes,
     * index 8 moves to 9 and index 9 shows the last-episode toast. The guard uses the count held
     * before the refresh, so if "videos" is shorter, getJSONObject throws and nothing changes.
     */
    public void playNextEpisode(){

		if(currentEpisode < totalEpisodes-1) {
			try {
				JSONArray playlist2 = parseJson(ImageViewFromUrl.coverJson).getJSONArray(
				    "videos");
				totalEpisodes = playlist2.length();
				JSONObject entry = playlist2.getJSONObject(currentEpisode + 1);
				episodeTitle = " "+entry.getString("tt");
				currentVid = entry.getString("vid");
				currentEpisode++;
			} catch (JSONException e) {
			    e.printStackTrace();
			    return;
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			videoView.stopPlayback();
	    	if(totalEpisodes >1){
	    		showBuffering(episodeTitle);
	    		setStatus(videoName+episodeTitle);
	    	}else{
	    		showBuffering(videoName);
	    		setStatus(videoName);
	    	}
	    	statusView.setVisibility(View.GONE);// 视屏名称不显示
	    	videoContainer.setVisibility(View.VISIBLE);	
	    	bufferText.setVisibility(View.VISIBLE);
			
	    	startProgressTimer();
			fetchPlaylist();
		}else{
			Toast.makeText(this.getApplicationContext(),"已经是最后一集",Toast.LENGTH_LONG).show();
		}
	
	}
  
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the Vitamio libraries onCreate stops here, before videoView and the battery
        // receiver are set, which onDestroy checks.
        if (!LibsChecker.checkVitamioLibs(this))
			return;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 保持屏幕常亮状态
        setContentView(R.layout.playing_main);
        videoView = (VideoView) findViewById(R.id.play_window);
        Intent valueIntent = getIntent();
        initViews();
        this.statusView.setVisibility(View.GONE);// 视屏名称不显示
        
        registerReceiver(batteryReceiver, new IntentFilter(
		    Intent.ACTION_BATTERY_CHANGED));
    	
		imageUrl = valueIntent.getStringExtra("imgurl");
		videoName = valueIntent.getStringExtra("name");
		episodeTitle = valueIntent.getStringExtra("jisname");
		currentVid = valueIntent.getStringExtra("vid");
		
		// getInt gives 0 when "zjis" is absent, which sends the title display down the
		// single-episode branch.
		totalEpisodes = valueIntent.getExtras().getInt("zjis");
		parentVid = valueIntent.getStringExtra("pvid");
		
		currentEpisode = Video_detail.bo_i;// 表示第几集
		
			// 获取历史记录中的播放进度
			savedPosition = Long.parseLong(historyStore.getPosition(currentVid));
			if (totalEpisodes > 1) {
				showBuffering( episodeTitle);
				setStatus(videoName+episodeTitle);//正常现实要播放的视屏信息
			} else {
				showBuffering(videoName);
				setStatus(videoName);
			}
			// The resume notice overwrites the title just put in the buffering text.
			if(savedPosition > 0){
				showBuffering("跳到上次观看位置...");
			
			}

     	adjustBrightness(3.0f);
    	startProgressTimer(); 
    	
		
		boType = valueIntent.getStringExtra("bo_type");
		// Both types fetch play info the same way; type "0" differs only in hiding the description
		// and info views. A network state of 0 means offline, which shows a toast and fetches
		// nothing.
		if("0".equals(boType)){
			descView.setVisibility(View.GONE);
			infoView.setVisibility(View.GONE);
			if(NetworkUtil.isNetworkConnected(VideoPlay.this)==0){
				Toast.makeText(getApplicationContext(), "请连接网络后再操作！",
						2000).show();
			}else{
				fetchPlaylist();
			}		
		}else{
			
			if(NetworkUtil.isNetworkConnected(VideoPlay.this)==0){
				Toast.makeText(getApplicationContext(), "请连接网络后再操作！",
						2000).show();
			}else{
				fetchPlaylist();
			}	
		}
}
    @Override
    public void onClick(View view) {
    	
    }
    
 	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// With the "tuichutixing" preference "on", a back press more than 5000 ms after the last
		// one only warns and is consumed, and a second one within 5000 ms saves and exits.
		// Otherwise back saves and exits at once. Other keys go straight to the default handling.
		long currentTime = System.currentTimeMillis();
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(prefs.getString("tuichutixing", "") .trim().equals("on")){
				if(currentTime - lastBackPressTime > 5000) {
                	Toast.makeText(getApplicationContext(), "再按一次退出视频",
						2000).show();
					lastBackPressTime = currentTime;
					return true;
				}else{
					// The position is read before stopPlayback releases the player.
					currentPosition = videoView.getCurrentPosition();
					videoView.stopPlayback();
					// The record is a JSON object of vid, name, description, image URL, episode
					// count as a string, episode title and type, each string quoted by
					// Video_detail.quote; it is saved with the position as text and "0".
					String playparent = "{\"vid\":"+Video_detail.quote(currentVid)+",\"name\":"+Video_detail.quote(videoName)+",\"jieshao\":"
					+Video_detail.quote(descView.getText().toString())+",\"imgurl\":"
					+Video_detail.quote(imageUrl)+",\"zjis\":\""+totalEpisodes+"\",\"jisname\":"+Video_detail.quote(episodeTitle)+",\"bo_type\":" + Video_detail.quote(boType) + "}";
					historyStore.savePlayRecord(currentVid,playparent,currentPosition+"","0");
					
					finish();
					
				}
			}else{
				currentPosition = videoView.getCurrentPosition();
			     videoView.stopPlayback();
			     String playparent = "{\"vid\":"+Video_detail.quote(currentVid)+",\"name\":"+Video_detail.quote(videoName)+",\"jieshao\":"
					+Video_detail.quote(descView.getText().toString())+",\"imgurl\":"
					+Video_detail.quote(imageUrl)+",\"zjis\":\""+totalEpisodes+"\",\"jisname\":"+Video_detail.quote(episodeTitle)+",\"bo_type\":" + Video_detail.quote(boType) + "}";
			     historyStore.savePlayRecord(currentVid,playparent,currentPosition+"","0");
			     
				finish();
			}
		}
		
		return super.onKeyUp(keyCode, event);
	}
   
	@Override
	protected void onPause() {
		// The play button shows the pause image while paused, and onRestart swaps it back.
		// onRestart runs only after onStop, so a pause that ends without a stop does not resume
		// playback here.
		videoView.pause();
		playButton.setImageResource(R.drawable.pause);
		super.onPause();
	}
	
	@Override
	protected void onRestart() {
		videoView.start();
		playButton.setImageResource(R.drawable.play);
		super.onRestart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
	}

	@Override
	protected void onDestroy() {
		// Registered in onCreate only past the Vitamio check, which also sets videoView.
		if (videoView != null) {
			unregisterReceiver(batteryReceiver);
		}
		super.onDestroy();
	}
	

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		  // Touches the detector does not consume fall back to the default Activity handling.
		  boolean ret = this.gestureDetector.onTouchEvent(event);
		    if(!ret) {
		      event.getAction();
		      ret = super.onTouchEvent(event);
		    }

		    return ret;
		
	}
	
	
}
