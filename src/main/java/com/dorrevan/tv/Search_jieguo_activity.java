/*
 * Shows search results for the keyword passed in the "ci" extra, in two lists filled one after the
 * other. onCreate shows a loading dialog and starts SearchThread; parseItems turns the "list"
 * array of the shared jsonText into rows for resultList, dismisses the dialog and starts
 * VideoSearchThread through fetchFiltered. parseFilteredItems reads a "list" array again, taking
 * author and BE from the "AL" and "BN" fields, keeps only rows whose AL is not "0", and fills
 * filteredList. Because both parsers read jsonText, it must hold the reply meant for the parser
 * about to run.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.g.search.adapter.ResultListAdapter;
import com.g.search.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Search_jieguo_activity extends Activity {
	 /**
	  * Map keys for a row: ID, TI and TF match the JSON field they hold, while KEY_AUTHOR holds
	  * "AQ" in parseItems but "AL" in parseFilteredItems.
	  */
	 public static String KEY_LIST = "list"; // 父节点
 	public static String KEY_ID="ID"; 
	    public static String KEY_TITLE = "TI";
	    public static String KEY_AUTHOR = "AQ";
	    public static String KEY_TYPE = "TF";
    ArrayList items = new ArrayList();
    /**
     * Like items, only ever appended to, so each parseFilteredItems call adds its rows to those
     * already there.
     */
    ArrayList filteredItems = new ArrayList();
    ResultListAdapter filteredAdapter;
    ListView resultList;
    ListView filteredList;
    String jsonText;
    String keyword;
    SearchResultAdapter adapter;
    private Dialog loadingDialog;
    final Handler handler = new Handler();
    final Runnable loadTask = new SearchUpdateRunnable(this);
    final Runnable filterTask = new SearchRefreshRunnable(this);
    
    
    /**
     * Appends to items without clearing it, so a second call repeats rows. A missing field ends the
     * parse; the rows read before it are still shown.
     */
    final  ArrayList parseItems(){
		try{
			// Strips the "QZOutputJson=" prefix so the reply parses as a JSON object.
			jsonText = jsonText.replace("QZOutputJson=", "");
			JSONObject data = parseJson(jsonText);
			JSONArray words = data.getJSONArray("list");
	        int count = words.length();
	        for(int i = 0; i < count; i++) {
	        	HashMap map = new HashMap();
	        	JSONObject item = words.getJSONObject(i);
	        	map.put(KEY_ID, item.getString("ID"));
	        	map.put(KEY_TITLE, item.getString("TI"));
	        	map.put(KEY_AUTHOR, item.getString("AQ"));
	        	map.put("VA", item.getString("VA"));
	        	map.put("BE", item.getString("BE"));
	        	map.put("AC", item.getString("AC"));
	        	map.put("AY", item.getString("AY"));
	        	map.put(KEY_TYPE, item.getString("TF"));
	        	map.put("BM", item.getString("BM"));
	        	map.put("AU", item.getString("AU"));
	        	items.add(map);
	        }
		}catch(JSONException e){
			e.printStackTrace();   
        } catch(Exception e) {
        	e.printStackTrace();
        } finally {
	        // Also after a reply that fails to parse: the dialog goes and the rows read so far show.
	        if(loadingDialog!=null){
	        	loadingDialog.dismiss();
	        }
	        adapter = new SearchResultAdapter(this, items);
	        resultList.setAdapter(adapter);
	        resultList.setOnItemClickListener(new VideoDetailItemClickListener(this));
	        // The second request starts only once the first list is on screen.
	        fetchFiltered();
        }
		return items;
	}
    final  ArrayList parseFilteredItems(){
		try{
			jsonText = jsonText.replace("QZOutputJson=", "");
			JSONObject data = parseJson(jsonText);
			JSONArray words = data.getJSONArray("list");
	        int count = words.length();
	        for(int i = 0; i < count; i++) {
	        	HashMap map = new HashMap();
	        	JSONObject item = words.getJSONObject(i);
	        	map.put(KEY_ID, item.getString("ID"));
	        	map.put(KEY_TITLE, item.getString("TI"));
	        	map.put(KEY_AUTHOR, item.getString("AL"));
	        	map.put("VA", item.getString("VA"));
	        	map.put("BE", item.getString("BN"));
	        	map.put("AC", item.getString("AC"));
	        	map.put("AY", item.getString("AY"));
	        	map.put(KEY_TYPE, item.getString("TF"));
	        	map.put("BM", item.getString("BM"));
	        	map.put("AU", item.getString("AU"));
	        	// put returns the value it replaces, here the same "AL" string stored a few lines
	        	// up, so the test keeps a row only when AL is not "0": AL "0" drops it, AL "12"
	        	// keeps it.
	        	if(!"0".equals(map.put(KEY_AUTHOR, item.getString("AL")))){
	        		filteredItems.add(map);	
	        	}
	        	
	        	
	        }
	        
	        // Unlike parseItems, the adapter is set only when the whole reply parses; on an error
	        // filteredList keeps whatever adapter it had.
	        this.filteredAdapter = new  ResultListAdapter(this, filteredItems);
	        filteredList.setAdapter(filteredAdapter);
	        filteredList.setOnItemClickListener(new VideoPlayItemClickListener(this));
		}catch(JSONException e){
			e.printStackTrace();   
        } catch(Exception e) {
        	e.printStackTrace();
        }
		
		return filteredItems;
	}
    public static JSONObject parseJson(String str) throws JSONException{
		JSONObject json = new JSONObject(str);
		return json;
	}
    
   

     
     protected void fetchResults() {
		Thread searchThread = new SearchThread(this);
		searchThread.start();
     }
     
    
     
     
     /**
      * Touches outside do not close the dialog. setContentView comes after show because
      * AlertDialog builds its own content when first shown, which would replace a layout set
      * earlier. The dialog is kept in loadingDialog so parseItems can dismiss it.
      */
     public void showLoadingDialog(Context context, int layoutId) {  
	         loadingDialog = new AlertDialog.Builder(context).create();
	         loadingDialog.setOnKeyListener(new SearchKeyListener(this));
	         loadingDialog.setCanceledOnTouchOutside(false);
	         loadingDialog.show();
	         loadingDialog.setContentView(layoutId);
    }  

  

   
    protected void fetchFiltered() {
		Thread searchThread = new VideoSearchThread(this);
		searchThread.start();
    }

    public void back_click(View view) {
    	finish();
    }
    public void startLoading(){
    	showLoadingDialog(this, R.layout.loading_diolog);
  			
  	
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.search_result_main);
        resultList = (ListView)findViewById(R.id.lv_guide); 
        filteredList = (ListView)findViewById(R.id.lv_filtered);
        Intent valueIntent = getIntent();
        // keyword holds the "ci" extra set by Search_activity.openResults.
        keyword = valueIntent.getStringExtra("ci");
       
        // The dialog goes up first, so it is showing before the search thread can reply.
        startLoading();
        fetchResults();// 加载搜索结果
		
	}
}
