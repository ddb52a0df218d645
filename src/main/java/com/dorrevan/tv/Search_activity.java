/*
 * Runs the search screen, where a text box drives a list that shows either hot words or
 * suggestions, and picking one opens the results screen. onCreate wires the views and listeners,
 * then starts a background thread for hot words; fetchSuggest starts another one for suggestions.
 * showWordList and showItemList both parse the shared jsonText field, so it must hold the matching
 * reply before either runs, and each replaces the adapter on the single resultList. openResults
 * passes the chosen keyword to Search_jieguo_activity as the "ci" extra.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Search_activity extends Activity{
	AutoCompleteTextView searchInput;	//文本输入框 
	ListView resultList;
	CharSequence keyword = "";
	private ImageButton searchButton;
	String jsonText;
	ImageView clearView; 
	/**
	 * Built while the activity is constructed on the main thread, so runnables posted through it
	 * run on that thread and may touch the list.
	 */
	final Handler handler = new Handler();
    final Runnable wordsTask = new SearchStartRunnable(this);
   
    final Runnable itemsTask = new SearchResetRunnable(this);
    
    public static JSONObject parseJson(String str) throws JSONException{
		JSONObject json = new JSONObject(str);
		return json;
	}
    
    /**
     * Strips the "QZOutputJson=" prefix so the rest parses as a JSON object, then turns each
     * "c_title" of the "words" array into a row. E.g. QZOutputJson={"words":[{"c_title":"a"}]}
     * gives one row "a". On any parse error the rows read so far, possibly none, still replace the
     * list.
     */
    final  void showWordList() {
		final ArrayList items = new ArrayList();
		try{
			jsonText = jsonText.replace("QZOutputJson=", "");
			JSONObject data = parseJson(jsonText);
			JSONArray words = data.getJSONArray("words");
	        int count = words.length();
	        for(int i = 0; i < count; i++) {
	        	HashMap map = new HashMap();
	        	JSONObject item = words.getJSONObject(i);
	        	String ci = item.getString("c_title");
	        	map.put("ci", ci);
	        	items.add(map);
	        }
		}catch(JSONException e){
			e.printStackTrace();   
        } catch(Exception e) {
        	e.printStackTrace();
        }
		
        SimpleAdapter adapter = new SimpleAdapter(this, items, R.layout.search_word_cell,  
            	new String[]{"ci"}, new int[]{R.id.tv_ci});
        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(new SuggestionItemClickListener(this));
	}
    
    /**
     * Same flow as showWordList, but rows come from the "w" field of the "item" array, and clicks
     * go to RelatedItemClickListener.
     */
    final  void showItemList() {
		final ArrayList items = new ArrayList();
		try{
			jsonText = jsonText.replace("QZOutputJson=", "");
			JSONObject data = parseJson(jsonText);
			JSONArray words = data.getJSONArray("item");
	        int count = words.length();
	        String keywords[] = new String[count];
	        for(int i = 0; i < count; i++) {
	        	HashMap map = new HashMap();
	        	JSONObject item = words.getJSONObject(i);
	        	String ci = item.getString("w");
	        	map.put("ci", ci);
	        	items.add(map);
	        }
		}catch(JSONException e){
			e.printStackTrace();   
        } catch(Exception e) {
        	e.printStackTrace();
        }
		
        SimpleAdapter adapter = new SimpleAdapter(this, items, R.layout.search_word_cell,  
            	new String[]{"ci"}, new int[]{R.id.tv_ci});
        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(new RelatedItemClickListener(this));
	}
 
    
    protected void fetchHotWords() {
		Thread searchThread = new HotSearchLoadThread(this);
		searchThread.start();
    }
    
 
    protected void fetchSuggest() {
		Thread searchThread = new SuggestionLoadThread(this);
		searchThread.start();
    }
    
    
    /**
     * Starts the results screen with key as the "ci" extra, which Search_jieguo_activity reads in
     * its onCreate.
     */
    public void openResults(String key) {
    	Intent intent = new Intent();		 
    	intent.setClass(this.getApplicationContext(),Search_jieguo_activity.class);
    	intent.putExtra("ci", key);
		startActivity(intent);
		 
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.search_main); 
        resultList = (ListView)findViewById(R.id.lv_guide); 
        clearView = (ImageView)findViewById(R.id.clear_text);
        searchInput = (AutoCompleteTextView)findViewById(R.id.et_search);//绑定组件  
        searchInput.addTextChangedListener(new SearchTextWatcher(this));//输入框字符监听  
        searchButton = (ImageButton)findViewById(R.id.search_button);
        searchButton.setOnClickListener(new SearchClickListener(this));
        clearView.setOnClickListener(new ClearSearchClickListener(this));
        // Hot words load as soon as the screen opens, before any typing.
        fetchHotWords();
	}
}
