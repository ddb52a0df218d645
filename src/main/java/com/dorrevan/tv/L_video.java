/*
 * Shows one category of videos as a horizontal strip of tabs over a ViewPager, with a ListView of
 * rows filled from JSON text. onCreate reads the category from the "l_type" intent extra and sets
 * the tab titles, the first channel URL and the JSON key names kept in the static key fields. It
 * then builds the tabs, shows a loading dialog and starts a fetch thread. loadVideoList parses the
 * text in jsonText into HashMap rows appended to items, rebinds the list, dismisses the dialog,
 * removes the footer and sets hasMore. A tab click clears the rows, maps the tab index to a
 * channel URL for the category and fetches again; the page change it causes runs highlightTab,
 * which recolors the tabs and scrolls the chosen one toward the screen center.
 */
package com.dorrevan.tv;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.common.ui.adapter.VideoListAdapter;

/**
 * 视频列表
 */
public class L_video extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Category code read from the "l_type" extra in onCreate. Every branch compares it as
     * "literal".equals(videoType), so a null or unknown value matches no branch: the tabs keep the
     * three default titles, onClick fetches nothing, and loadVideoList takes its final ten-key
     * branch. Being static, it holds one value shared by all instances, set by the latest
     * onCreate.
     */
    public static String videoType = null; // 由上一个页面传输的参数

    /**
     * Name of the JSON array that loadVideoList reads. onCreate sets it to "cover", "video" or
     * "channels" by category. Since it is static, a category that does not assign a key keeps the
     * value left by the previous L_video screen.
     */
    public static String arrayKey = "cover";//解析JSON的ARRAY名称

    /**
     * loadVideoList uses it twice per entry: as the key read from the JSON object and as the key
     * of the row map. Rows therefore carry the category's own names, e.g. "c_vid" for news and
     * "cid" for live TV.
     */
    public static String idKey = "c_cover_id";//解析JSON的ID

    /**
     * "c_title" for every category except live TV ("zhibo"), where onCreate sets "cname".
     */
    public static String titleKey = "c_title";//解析JSON的标题

    /**
     * Varies by category: "c_score", "c_tl", "c_checkup_time" for variety shows and "c_edition"
     * for sports. The live-TV branch neither sets it nor reads it.
     */
    public static String scoreKey = "c_score";

    /**
     * This key and the three below are never reassigned. Only the last branch of loadVideoList
     * reads them, the one taken by the categories whose array is "cover".
     */
    public static String totalViewKey = "c_total_view";

    public static String subtypeKey = "c_subtype";

    public static String areaKey = "c_area";

    public static String yearKey = "c_year";

    /**
     * "c_second_title" for "cover" categories and "c_ctime" for "video" categories and live TV.
     * The live-TV parse branch does not read it.
     */
    public static String secondTitleKey = "c_second_title";

    /**
     * Image key: "c_pic2_url", "c_pic", "c_mv_pic" for music or "icon" for live TV. All three
     * parse branches read it.
     */
    public static String pic2Key = "c_pic2_url";


    /**
     * Holds one page per tab title. Its page-selected callback triggers highlightTab, both after a
     * swipe and after a tab click.
     */
    private ViewPager viewPager = null;
    /**
     * Holds one TabTextView per title, added in the same loop as the pager pages, so child i and
     * page i always match. highlightTab casts its parent to HorizontalScrollView in order to
     * scroll it.
     */
    private ViewGroup tabContainer = null;
    private ViewPagerAdapter pagerAdapter = null;
    /**
     * Replaced in onCreate before initTabs runs; its length fixes both the number of tabs and the
     * number of pages. Live TV and unknown categories keep these three titles.
     */
    private String[] tabTitles = {"最热", "好评", "最新"};
    /**
     * Index of the tab last highlighted. highlightTab compares it with the new index to tell a
     * move right from a move left, then stores the new one. It starts at 0, matching the first tab
     * that initTabs draws red.
     */
    private int currentTab = 0;
    /**
     * Hidden only for live TV, which has a single channel list and no tab branch in onClick.
     */
    private HorizontalScrollView tabScrollView = null;

    ChannelCache channelCache = new ChannelCache();

    private TextView titleView = null;
    private Dialog loadingDialog = null;
    /**
     * Text that loadVideoList parses; it strips a "QZOutputJson=" prefix from this field in place.
     */
    String jsonText = null;//json数据
    int pageIndex = 0;//加载页面
    int nextPageIndex = 0;//下一页
    /**
     * One of the VideoListUrls fields, picked by category in onCreate and by tab index in onClick
     * just before fetchData.
     */
    String currentChannelId = null;
    HttpUtil videoCache = new HttpUtil();
    VideoListUrls channelIds = new VideoListUrls();// 视频列表地址

    NotificationHelper messageHelper = new NotificationHelper();
    PreferenceHelper prefsHelper = new PreferenceHelper();

    /**
     * Created while the activity object is constructed, so it is bound to the main thread's
     * Looper. The two runnables below are also built then and receive this activity.
     */
    final Handler handler = new Handler();
    final Runnable pageLoader = new VideoInitRunnable(this);
    final Runnable messageTipTask = new MessageTipRunnable(this);

    ListView listView = null;
    VideoListAdapter listAdapter = null;
    /**
     * Raw list of HashMap rows shared with each VideoListAdapter built here. loadVideoList appends
     * to it, so a later page lands after the earlier one; onClick clears it when a tab is chosen.
     */
    ArrayList items = new ArrayList();
    /**
     * After a load-more, loadVideoList selects lastPosition + 1 so that the first new row is at
     * the top. With lastPosition 19 the list shows row 20 first.
     */
    int lastPosition = 0;//listview滑动到底部的最后一位
    /**
     * The "more" footer, inflated once in onCreate. It is attached in onCreate and on each tab
     * click, and detached by loadVideoList after each load.
     */
    View footerView = null;//更多布局
    // 判断是否还有更多频道
    boolean hasMore = true;
    /**
     * When true, loadVideoList scrolls to the new rows instead of leaving the list at the top.
     * onClick sets it false because a tab change starts a new list.
     */
    boolean loadingMore = false;
    /**
     * Reset to 0 by onClick along with the row list.
     */
    int loadCount = 0;


    /**
     * 得到json对象
     *
     * @param jsonStr
     * @return
     * @throws JSONException
     */
    public static JSONObject parseJson(String jsonStr) throws JSONException {
        // Malformed text makes the JSONObject constructor throw JSONException, which loadVideoList
        // catches and reports with a toast.
        return new JSONObject(jsonStr);
    }


    /**
     * 高亮显示菜单项
     *
     * @param index 菜单项的索引号
     */
    private void highlightTab(int index) {
        //FrameLayout默认置为右下停靠，要设置居中显示的话LayoutParams的gravity属性应设置为center或center_vertical
        tabContainer.measure(tabContainer.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置tab容器组件的布局参数
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                tabContainer.getMeasuredWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The strip's parent is a HorizontalScrollView, a FrameLayout subclass, so
        // FrameLayout.LayoutParams apply. Giving the strip its own measured width and vertical
        // centering sizes it to its tabs inside the scroller.
        param.gravity = Gravity.CENTER_VERTICAL;
        tabContainer.setLayoutParams(param);

        // Both sums are built in the loop below from the tabs' measured widths: widthSum over all
        // tabs, currentTopLength over those left of index. Together they decide whether to scroll
        // and where to.
        int widthSum = 0;         //记节点总长度
        int currentTopLength = 0; // 记录当前选中的tab的左边所占的长度

        // One pass both adds up widths and recolors: the selected tab turns red and underlined,
        // and the rest turn black without the line.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TabTextView tabChild = (TabTextView) tabContainer.getChildAt(i);
            int childWidth = tabChild.getMeasuredWidth();

            if (i < index) {
                currentTopLength += childWidth;
            }
            widthSum += childWidth;
            // The last child's width is already in widthSum, but the break skips its recoloring,
            // so it keeps the look set in initTabs. Every category's title array ends in a blank "
            // " entry, so in those categories that child is a spacer.
            if (i == tabContainer.getChildCount() - 1) {
                break;
            }

            if (index != i) {
                tabChild.setTextColor(android.graphics.Color.BLACK);
                tabChild.setIsHorizontaline(false);
            } else {
                tabChild.setTextColor(android.graphics.Color.RED);
                tabChild.setIsHorizontaline(true);
            }
        }

        // The selected tab's width is used to center it: the scroll target puts the tab's middle
        // at the middle of the screen.
        int widthSelect = tabContainer.getChildAt(index).getMeasuredWidth();
        int nextWidth = 0;
        // Despite its name, nextWidth is the width of the tab just left of the selected one. It
        // stays 0 for the first tab and for the last one.
        if (index > 0 && index != tabContainer.getChildCount() - 1) {
            nextWidth = tabContainer.getChildAt(index - 1).getMeasuredWidth();
        }

        Display display = getWindowManager().getDefaultDisplay();
        int widthScreen = display.getWidth();

        // 将选中的tab滚动到屏幕中间
        int currentScrollX = currentTopLength - (widthScreen - widthSelect) / 2;
        // Moving right scrolls only once the selected tab plus its left neighbour reach past half
        // the screen. Moving left, or staying, scrolls while the width from the selected tab to
        // the end is at least half the screen. Example with 64 px tabs on a 720 px screen, going
        // from tab 4 to tab 5: currentTopLength is 320, and 64+320+64 = 448 >= 360. The target is
        // 320 - (720-64)/2 = -8, which HorizontalScrollView clamps to 0, so the strip stays at its
        // left edge.
        if (currentTab < index) {
            if (widthSelect + currentTopLength + nextWidth >= widthScreen / 2) {
                ((HorizontalScrollView) tabContainer.getParent()).smoothScrollTo(currentScrollX, 0);
            }
        } else if (widthSum - currentTopLength >= widthScreen / 2) { //左滑
            ((HorizontalScrollView) tabContainer.getParent()).smoothScrollTo(currentScrollX, 0);
        }
        // Stored last so the next call compares against this tab; clicks and swipes both reach
        // here through onPageSelected.
        currentTab = index;
    }

    /**
     * 初始化滑动放的栏目
     */
    private void initTabs() {
        ViewPager.LayoutParams pageParams = new ViewPager.LayoutParams();
        pageParams.width = ViewPager.LayoutParams.WRAP_CONTENT;
        pageParams.height = ViewPager.LayoutParams.WRAP_CONTENT;

        // 填充视图资源
        LayoutInflater inflater = getLayoutInflater();

        // Pages and tabs come from the same loop over tabTitles, so page i and tab child i always
        // refer to the same title. onClick and highlightTab depend on that shared index.
        ArrayList pages = new ArrayList();

        for (int i = 0; i < tabTitles.length; i++) {
            // 每个标签的标题
            String title = tabTitles[i];

            // 添加到viewpager中的页面
            View view = inflater.inflate(R.layout.framgment_list, null);
            // Each page is a fresh framgment_list view that shows its title. The rows are bound to
            // the listView found in onCreate, not to these pages.
            TextView viewTitle = (TextView) view.findViewById(R.id.tvTitle);
            viewTitle.setText(title);
            pages.add(view);

            // 添加到菜单项的最高部分
            TabTextView menuItem = new TabTextView(this);
            // A tab is twice as wide as its text; a title measuring 32 px gets a 64 px tab. The
            // width is measured before setTextSize(16), so it uses the paint's earlier size, not
            // the later one.
            float textWidth = menuItem.getPaint().measureText(title);
            int itemWidth = (int) textWidth;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    2 * itemWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            menuItem.setLayoutParams(params);
            menuItem.setTextSize(16);
            menuItem.setText(title);
            menuItem.setGravity(Gravity.CENTER);
            // Every tab shares this activity as its listener. onClick finds which tab was clicked
            // by comparing the clicked view with each child.
            menuItem.setOnClickListener(this);
            // Only the first tab starts red and underlined, in line with currentTab starting at 0.
            if (i == 0) {
                menuItem.setTextColor(android.graphics.Color.RED);
                menuItem.setIsHorizontaline(true);
            } else {
                menuItem.setTextColor(android.graphics.Color.BLACK);
                menuItem.setIsHorizontaline(false);
            }
            tabContainer.addView(menuItem);
        }

        // 创建viewpager的适配器
        pagerAdapter = new ViewPagerAdapter(this, pages);
        // ViewPagerAdapter receives the page views built above, in title order.
        viewPager.setAdapter(pagerAdapter);
        // Registers this activity, so onPageSelected runs highlightTab on every page change.
        viewPager.setOnPageChangeListener(this);
    }



    /**
     * 加载视频列表
     *
     */
    final ArrayList loadVideoList() {

        // Stays 0 if parsing fails before the array is read, which turns hasMore false below. If
        // an entry fails later, it already holds the full array length, so hasMore stays true.
        int jsonSize = 0;
        // The prefix is cut so the remaining text starts as a JSON object, e.g.
        // "QZOutputJson={...}" becomes "{...}". A null jsonText fails on that call and ends in the
        // generic catch with the same toast.
        try {
            // 去掉json数据中的脏字符
            jsonText = jsonText.replace("QZOutputJson=", "");

            // 获得JSONArray
            JSONArray jsonArray = parseJson(jsonText).getJSONArray(arrayKey);

            // This count also decides hasMore after the load.
            jsonSize = jsonArray.length();
            for (int i = 0; i < jsonSize; i++) {
                // Each entry becomes one row map whose keys are the current values of the static
                // key fields.
                HashMap map = new HashMap();
                // org.json getString throws JSONException when a key is absent. One entry missing
                // any key below ends the loop: the entries added before it are shown, with a toast.
                JSONObject temp = jsonArray.getJSONObject(i);
                // -- 部分添加数据分类
                if ("xinwen".equals(videoType) || "yule".equals(videoType) ||
                        "music".equals(videoType) || "caijing".equals(videoType) ||
                        "youxi".equals(videoType)) {// 解析的key不一样
                    // News, entertainment, music, finance and games use the "video" array and need
                    // five fields per entry. For these categories the score and subtitle keys
                    // point at "c_tl" and "c_ctime".
                    map.put(idKey, temp.getString(idKey));
                    map.put(titleKey, temp.getString(titleKey));
                    map.put(secondTitleKey, temp.getString(secondTitleKey));
                    map.put(scoreKey, temp.getString(scoreKey));
                    map.put(pic2Key, temp.getString(pic2Key));
                } else if ("zhibo".equals(videoType)) {//电视直播只用到了3个参数
                    // Live TV reads only id, title and icon, through "cid", "cname" and "icon".
                    map.put(idKey, temp.getString(idKey));
                    map.put(titleKey, temp.getString(titleKey));
                    map.put(pic2Key, temp.getString(pic2Key));
                } else {
                    // Film, TV series, variety, animation, sports, documentary and any other value
                    // of videoType take this branch and need all ten fields. "c_pic_url" is a
                    // literal key, not one of the static key fields.
                    map.put(idKey, temp.getString(idKey));//视频id
                    map.put(titleKey, temp.getString(titleKey));//视频title
                    map.put(scoreKey, temp.getString(scoreKey));
                    map.put(totalViewKey, temp.getString(totalViewKey));//视频播放次数
                    map.put(subtypeKey, temp.getString(subtypeKey));
                    map.put(areaKey, temp.getString(areaKey));
                    map.put(yearKey, temp.getString(yearKey));
                    map.put(secondTitleKey, temp.getString(secondTitleKey));//视频介绍title
                    map.put("c_pic_url", temp.getString("c_pic_url"));//视频图片url地址
                    map.put(pic2Key, temp.getString(pic2Key));//视频图片静态图片
                }
                // Appending rather than replacing lets a following page extend the list; only
                // onClick empties it.
                items.add(map);
            }
        } catch(JSONException e){
            // Both handlers show the same toast and keep the rows parsed so far in items; either
            // way, execution continues below.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！", Toast.LENGTH_LONG).show();
        } catch(Exception e){
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "网络繁忙,请稍后再试！", Toast.LENGTH_LONG).show();
        }


        // Reached on every outcome, so a failed or partial load also ends the loading dialog
        // and footer and shows the rows parsed so far.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // A new adapter over the same items list is set after every load, whether or not rows were
        // added.
        listAdapter = new VideoListAdapter(this, items);
        listView.setAdapter(listAdapter);

        if (loadingMore) {
            // setSelection takes a list position; the row after the old last position is the first
            // one from this page.
            listView.setSelection(lastPosition + 1);// 滚动到新数据的条目顶部
        }

        // The footer is removed after each load. onClick adds it again when a tab is clicked.
        if (listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(footerView);
        }
        // An empty or failed page ends the paging, so the end of the list asks no further pages.
        hasMore = jsonSize > 0;

        // The listener is built with this activity and set again on each load.
        listView.setOnItemClickListener(new VideoItemClickListener(this));//列表项点击
        // Called after every load, so the message tip can appear again with each page.
        showNewMessageTip();

        // Returns the field itself, which holds every row loaded since the last tab click.
        return items;
    }

    /**
     * Required by ViewPager.OnPageChangeListener; scroll progress needs no handling here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // 显示自定义的对话框
    public void showDialog(Context context, int resId) {
        // The listener is bound to this activity and attached as the dialog's key listener, so key
        // presses while the dialog is up go through it.
        BackKeyListener backKeyListener = new BackKeyListener(L_video.this);

        // Stored in loadingDialog so that loadVideoList can dismiss it after parsing.
        loadingDialog = new AlertDialog.Builder(context).create();
        loadingDialog.setOnKeyListener(backKeyListener);
        // Touches outside the dialog do not close it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        // The content view is set after show(). An AlertDialog installs its own layout when first
        // shown, and setting resId afterwards replaces that layout with the given one.
        loadingDialog.setContentView(resId);
    }


    /**
     * Runs on swipes and on the setCurrentItem call in onClick alike, so the tab strip follows the
     * pager either way.
     */
    @Override
    public void onPageSelected(int arg0) {
        // 高亮显示tab项
        highlightTab(arg0);
    }

    /**
     * Also required by the listener interface, and left empty.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }


    /**
     * 返回按钮
     *
     * @param v
     */
    public void back_click(View v) {
        // Closes this screen and returns to the previous one.
        this.finish();
    }

    /**
     * 显示加载对话框
     */
    public void showLoadingDialog() {
        // Uses the loading layout as the dialog content. onCreate and onClick call this right
        // before fetchData.
        showDialog(L_video.this, R.layout.loading);
    }

    /**
     * 开线程加载数据
     */
    protected void fetchData() {
        // Each call starts a new thread built with this activity. loadVideoList touches views and
        // shows toasts, so it has to run on the main thread rather than on this one.
        VideoDataFetchThread dataFetchThread = new VideoDataFetchThread(L_video.this);
        dataFetchThread.start();
    }

    /**
     * 用户提示
     */
    public void showNewMessageTip() {
        // AppConfig.FLAG_K holds the message count as text; "0" and the empty string mean no tip.
        if ("0".equals(AppConfig.FLAG_K) || "".equals(AppConfig.FLAG_K)) {
            return;
        }
        // With FLAG_K "3" the text reads "您有 3 条新的消息".
        messageHelper.showNotification(L_video.this, "您有 " + AppConfig.FLAG_K + " 条新的消息");
    }


    @Override
    public void onClick(View v) {
        // Finds the clicked tab by identity among the strip's children. Its index i selects both
        // the channel URL and the pager page.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TabTextView item = (TabTextView) tabContainer.getChildAt(i);
            if (item == v) {
                // A tab click always starts a fresh list: no load-more scroll, no counted loads
                // and no old rows.
                loadingMore = false;
                loadCount = 0;
                items.clear();
                listAdapter = new VideoListAdapter(L_video.this, items);
                // The empty adapter clears the screen at once. The footer is attached again
                // because loadVideoList removed it after the previous load.
                listView.setAdapter(listAdapter);
                listView.addFooterView(footerView, null, false);
                // Shown before the URL is picked and the fetch starts; loadVideoList dismisses it.
                showLoadingDialog();
                // 电影
                if ("dianying".equals(videoType)) {
                    // Indexes follow the dianying title array: 0 "最热" maps to Sort2, 1 "好评" to
                    // Sort3, 2 "最新" to Sort1 and 3 "预告" to the trailer list. From 4 on, each genre
                    // has its own Type field, and the Type numbers do not always follow the tab
                    // order (6 maps to Type3, 7 to Type2).
                    if (i == 0) {
                        currentChannelId = channelIds.urlAuto14Sort2;
                    }
                    if (i == 1) {
                        currentChannelId = channelIds.urlAuto14Sort3;
                    }
                    if (i == 2) {
                        currentChannelId = channelIds.urlAuto14Sort1;
                    }
                    if (i == 3) {
                        currentChannelId = channelIds.urlAuto14Sort1Trailer;
                    }

                    if (i == 4) {//动作
                        currentChannelId = channelIds.urlAuto14Sort3Type0;
                    }
                    if (i == 5) {
                        currentChannelId = channelIds.urlAuto14Sort3Type1;
                    }
                    if (i == 6) {
                        currentChannelId = channelIds.urlAuto14Sort3Type3;
                    }
                    if (i == 7) {
                        currentChannelId = channelIds.urlAuto14Sort3Type2;
                    }
                    if (i == 8) {
                        currentChannelId = channelIds.urlAuto14Sort3Type5;
                    }
                    if (i == 9) {
                        currentChannelId = channelIds.urlAuto14Sort3Type6;
                    }
                    if (i == 10) {
                        currentChannelId = channelIds.urlAuto14Sort3Type7;
                    }
                    if (i == 11) {
                        currentChannelId = channelIds.urlAuto14Sort3Type8;
                    }
                    if (i == 12) {
                        currentChannelId = channelIds.urlAuto14Sort3Type9;
                    }
                    if (i == 13) {
                        currentChannelId = channelIds.urlAuto14Sort3Type10;
                    }
                    if (i == 14) {
                        currentChannelId = channelIds.urlAuto14Sort3Type4;
                    }
                    if (i == 15) {
                        currentChannelId = channelIds.urlAuto14Sort3Type19;
                    }
                    if (i == 16) {
                        currentChannelId = channelIds.urlAuto14Sort3Type20;
                    }
                    if (i == 17) {
                        currentChannelId = channelIds.urlAuto14Sort3Type16;
                    }
                    if (i == 18) {
                        currentChannelId = channelIds.urlAuto14Sort3Type17;
                    }
                    if (i == 19) {
                        currentChannelId = channelIds.urlAuto14Sort3Type18;
                    }
                    if (i == 20) {
                        currentChannelId = channelIds.urlAuto14Sort3Type15;
                    }
                    if (i == 21) {
                        currentChannelId = channelIds.urlAuto14Sort3Type14;
                    }
                    if (i == 22) {
                        currentChannelId = channelIds.urlAuto14Sort3Type22;
                    }
                    if (i == 23) {
                        currentChannelId = channelIds.urlAuto14Sort3Type13;
                    }
                    if (i == 24) {
                        currentChannelId = channelIds.urlAuto14Sort3Type24;
                    }
                    if (i == 25) {
                        currentChannelId = channelIds.urlAuto14Sort3Type23;
                    }
                    if (i == 26) {
                        currentChannelId = channelIds.urlAuto14Sort3Type25;
                    }
                    // Each category branch ends with its own fetchData call, so a category with no
                    // branch here, such as live TV, fetches nothing on a click.
                    fetchData();

                    // 电视剧
                } else if ("dianshi".equals(videoType)) {
                    // The TV series indexes line up with its 25 titles in the same way. Index 24
                    // is the blank spacer and has no case, so clicking it leaves currentChannelId
                    // unchanged.
                    if (i == 0) {
                        currentChannelId = channelIds.urlAuto15Sort2;
                    }
                    if (i == 1) {
                        currentChannelId = channelIds.urlAuto15Sort3;
                    }
                    if (i == 2) {
                        currentChannelId = channelIds.urlAuto15Sort1;
                    }
                    if (i == 3) {
                        currentChannelId = channelIds.urlAuto15Sort1Trailer; // 预告片
                    }

                    if (i == 4) {
                        currentChannelId = channelIds.urlAuto15Sort3Type1;
                    }
                    if (i == 5) {
                        currentChannelId = channelIds.urlAuto15Sort3Type2;
                    }
                    if (i == 6) {
                        currentChannelId = channelIds.urlAuto15Sort3Type3;
                    }
                    if (i == 7) {
                        currentChannelId = channelIds.urlAuto15Sort3Type4;
                    }
                    if (i == 8) {
                        currentChannelId = channelIds.urlAuto15Sort3Type5;
                    }
                    if (i == 9) {
                        currentChannelId = channelIds.urlAuto15Sort3Type6;
                    }
                    if (i == 10) {
                        currentChannelId = channelIds.urlAuto15Sort3Type7;
                    }
                    if (i == 11) {
                        currentChannelId = channelIds.urlAuto15Sort3Type8;
                    }
                    if (i == 12) {
                        currentChannelId = channelIds.urlAuto15Sort3Type9;
                    }
                    if (i == 13) {
                        currentChannelId = channelIds.urlAuto15Sort3Type10;
                    }
                    if (i == 14) {
                        currentChannelId = channelIds.urlAuto15Sort3Type11;
                    }
                    if (i == 15) {
                        currentChannelId = channelIds.urlAuto15Sort3Type12;
                    }
                    if (i == 16) {
                        currentChannelId = channelIds.urlAuto15Sort3Type13;
                    }
                    if (i == 17) {
                        currentChannelId = channelIds.urlAuto15Sort3Type14;
                    }
                    if (i == 18) {
                        currentChannelId = channelIds.urlAuto15Sort3Type15;
                    }
                    if (i == 19) {
                        currentChannelId = channelIds.urlAuto15Sort3Type16;
                    }
                    if (i == 20) {
                        currentChannelId = channelIds.urlAuto15Sort3Type17;
                    }
                    if (i == 21) {
                        currentChannelId = channelIds.urlAuto15Sort3Type18Trailer; // 片花
                    }
                    if (i == 22) {
                        currentChannelId = channelIds.urlAuto15Sort3Type19;
                    }
                    if (i == 23) {
                        currentChannelId = channelIds.urlAuto15Sort3Type20;
                    }
                    fetchData();
                    // 新闻
                } else if ("xinwen".equals(videoType)) {
                    // As in the film branch, "最新" maps to Sort1 and "最热" to Sort2; here they are
                    // tabs 0 and 1, and the topic tabs follow with Type fields.
                    if (i == 0) {
                        currentChannelId = channelIds.urlAuto22Sort1;
                    }
                    if (i == 1) {
                        currentChannelId = channelIds.urlAuto22Sort2;
                    }
                    if (i == 2) {
                        currentChannelId = channelIds.urlAuto22Sort1Type1;
                    }
                    if (i == 3) {
                        currentChannelId = channelIds.urlAuto22Sort1Type2;
                    }
                    if (i == 4) {
                        currentChannelId = channelIds.urlAuto22Sort1Type3;
                    }
                    if (i == 5) {
                        currentChannelId = channelIds.urlAuto22Sort1Type4;
                    }
                    if (i == 6) {
                        currentChannelId = channelIds.urlAuto22Sort1Type5;
                    }
                    if (i == 7) {
                        currentChannelId = channelIds.urlAuto22Sort1Type7;
                    }
                    fetchData();

                    // 综艺
                } else if ("zongyi".equals(videoType)) {
                    // Variety tabs from index 2 on name regions, each with its own Type field.
                    // Index 2 uses a Trailer-named field, and index 14, the spacer, has no case.
                    if (i == 0) {
                        currentChannelId = channelIds.urlAuto17Sort1;
                    }
                    if (i == 1) {
                        currentChannelId = channelIds.urlAuto17Sort2;
                    }
                    if (i == 2) {
                        currentChannelId = channelIds.urlAuto17Sort1Type2Trailer;
                    }
                    if (i == 3) {
                        currentChannelId = channelIds.urlAuto17Sort1Type3;
                    }
                    if (i == 4) {
                        currentChannelId = channelIds.urlAuto17Sort1Type4;
                    }
                    if (i == 5) {
                        currentChannelId = channelIds.urlAuto17Sort1Type5;
                    }
                    if (i == 6) {
                        currentChannelId = channelIds.urlAuto17Sort1Type6;
                    }
                    if (i == 7) {
                        currentChannelId = channelIds.urlAuto17Sort1Type7;
                    }
                    if (i == 8) {
                        currentChannelId = channelIds.urlAuto17Sort1Type9;
                    }
                    if (i == 9) {
                        currentChannelId = channelIds.urlAuto17Sort1Type11;
                    }
                    if (i == 10) {
                        currentChannelId = channelIds.urlAuto17Sort1Type12;
                    }
                    if (i == 11) {
                        currentChannelId = channelIds.urlAuto17Sort1Type13;
                    }
                    if (i == 12) {
                        currentChannelId = channelIds.urlAuto17Sort1Type14;
                    }
                    if (i == 13) {
                        currentChannelId = channelIds.urlAuto17Sort1Type15;
                    }
                    fetchData();
                    // 动漫
                } else if ("dongman".equals(videoType)) {
                    if (i == 0) {
                        currentChannelId = channelIds.urlAuto16Sort2;
                    }
                    if (i == 1) {
                        currentChannelId = channelIds.urlAuto16Sort3;
                    }
                    if (i == 2) {
                        currentChannelId = channelIds.urlAuto16Sort1;
                    }
                    if (i == 3) {
                        currentChannelId = channelIds.urlAuto16Sort1Type12Trailer; // 预告
                    }
                    if (i == 4) {
                        currentChannelId = channelIds.urlAuto16Sort3Type0Trailer;
                    }
                    if (i == 5) {
                        currentChannelId = channelIds.urlAuto16Sort3Type1;
                    }
                    if (i == 6) {
                        currentChannelId = channelIds.urlAuto16Sort3Type2;
                    }
                    if (i == 7) {
                        currentChannelId = channelIds.urlAuto16Sort3Type3;
                    }
                    if (i == 8) {
                        currentChannelId = channelIds.urlAuto16Sort3Type4;
                    }
                    if (i == 9) {
                        currentChannelId = channelIds.urlAuto16Sort3Type5;
                    }
                    if (i == 10) {
                        currentChannelId = channelIds.urlAuto16Sort3Type6;
                    }
                    if (i == 11) {
                        currentChannelId = channelIds.urlAuto16Sort3Type7;
                    }
                    if (i == 12) {
                        currentChannelId = channelIds.urlAuto16Sort3Type8;
                    }
                    if (i == 13) {
                        currentChannelId = channelIds.urlAuto16Sort3Type10;
                    }
                    if (i == 14) {
                        currentChannelId = channelIds.urlAuto16Sort3Type11;
                    }
                    fetchData();
                    // 娱乐
                } else if ("yule".equals(videoType)) {
                    if (i == 0) {
                        currentChannelId = channelIds.urlAuto21Sort1;
                    }
                    if (i == 1) {
                        currentChannelId = channelIds.urlAuto21Sort2;
                    }
                    if (i == 2) {
                        currentChannelId = channelIds.urlAuto21Sort1Type1;
                    }
                    if (i == 3) {
                        currentChannelId = channelIds.urlAuto21Sort1Type4;
                    }
                    if (i == 4) {
                        currentChannelId = channelIds.urlAuto21Sort1Type8;
                    }
                    if (i == 5) {
                        currentChannelId = channelIds.urlAuto21Sort1Type16;
                    }
                    if (i == 6) {
                        currentChannelId = channelIds.urlAuto21Sort1Type64;
                    }
                    if (i == 7) {
                        currentChannelId = channelIds.urlAuto21Sort1Type2;
                    }
                    fetchData();
                    // 体育
                } else if ("tiyu".equals(videoType)) {
                    if (i == 0) {
                        currentChannelId = channelIds.urlAuto54Sort1;
                    }
                    if (i == 1) {
                        currentChannelId = channelIds.urlAuto54Sort2;
                    }
                    if (i == 2) {
                        currentChannelId = channelIds.urlAuto54Sort1Type1;
                    }
                    if (i == 3) {
                        currentChannelId = channelIds.urlAuto54Sort1Type2;
                    }

                    if (i == 4) {
                        currentChannelId = channelIds.urlAuto54Sort1Type3;
                    }
                    if (i == 5) {
                        currentChannelId = channelIds.urlAuto54Sort1Type4;
                    }
                    if (i == 6) {
                        currentChannelId = channelIds.urlAuto54Sort1Type5;
                    }
                    if (i == 7) {
                        currentChannelId = channelIds.urlAuto54Sort1Type6;
                    }
                    if (i == 8) {
                        currentChannelId = channelIds.urlAuto54Sort1Type7;
                    }
                    fetchData();
                    // 纪录片
                } else if ("jilu".equals(videoType)) {
                    if (i == 0) {
                        currentChannelId = channelIds.urlAuto52Sort1;
                    }
                    if (i == 1) {
                        currentChannelId = channelIds.urlAuto52Sort2;
                    }
                    if (i == 2) {
                        currentChannelId = channelIds.urlAuto52Sort1Type1;
                    }
                    if (i == 3) {
                        currentChannelId = channelIds.urlAuto52Sort1Type2;
                    }

                    if (i == 4) {
                        currentChannelId = channelIds.urlAuto52Sort1Type3;
                    }
                    if (i == 5) {
                        currentChannelId = channelIds.urlAuto52Sort1Type4;
                    }
                    if (i == 6) {
                        currentChannelId = channelIds.urlAuto52Sort1Type5;
                    }
                    if (i == 7) {
                        currentChannelId = channelIds.urlAuto52Sort1Type6;
                    }

                    if (i == 8) {
                        currentChannelId = channelIds.urlAuto52Sort1Type7;
                    }
                    if (i == 9) {
                        currentChannelId = channelIds.urlAuto52Sort1Type8;
                    }
                    if (i == 10) {
                        currentChannelId = channelIds.urlAuto52Sort1Type9;
                    }

                    if (i == 11) {
                        currentChannelId = channelIds.urlAuto52Sort1Type10;
                    }
                    fetchData();
                    // 音乐
                } else if ("music".equals(videoType)) {
                    if (i == 0) {
                        currentChannelId = channelIds.urlAuto18Sort1;
                    }
                    if (i == 1) {
                        currentChannelId = channelIds.urlAuto18Sort2;
                    }
                    if (i == 2) {
                        currentChannelId = channelIds.urlAuto18Sort1Type1;
                    }
                    if (i == 3) {
                        currentChannelId = channelIds.urlAuto18Sort1Type0;
                    }

                    if (i == 4) {
                        currentChannelId = channelIds.urlAuto18Sort1Type2;
                    }
                    if (i == 5) {
                        currentChannelId = channelIds.urlAuto18Sort1Type3;
                    }
                    if (i == 6) {
                        currentChannelId = channelIds.urlAuto18Sort1Type4;
                    }
                    if (i == 7) {
                        currentChannelId = channelIds.urlAuto18Sort1Type5;
                    }
                    fetchData();
                    // 财经
                } else if ("caijing".equals(videoType)) {
                    if (i == 0) {
                        currentChannelId = channelIds.urlAuto23Sort1;
                    }
                    if (i == 1) {
                        currentChannelId = channelIds.urlAuto23Sort2;
                    }
                    if (i == 2) {
                        currentChannelId = channelIds.urlAuto23Sort1Type1;
                    }
                    if (i == 3) {
                        currentChannelId = channelIds.urlAuto23Sort1Type2;
                    }

                    if (i == 4) {
                        currentChannelId = channelIds.urlAuto23Sort1Type3;
                    }
                    if (i == 5) {
                        currentChannelId = channelIds.urlAuto23Sort1Type4;
                    }
                    if (i == 6) {
                        currentChannelId = channelIds.urlAuto23Sort1Type5;
                    }
                    if (i == 7) {
                        currentChannelId = channelIds.urlAuto23Sort1Type9;
                    }
                    fetchData();
                    // 游戏
                } else if ("youxi".equals(videoType)) {
                    if (i == 0) {
                        currentChannelId = channelIds.urlAuto39Sort1;
                    }
                    if (i == 1) {
                        currentChannelId = channelIds.urlAuto39Sort2;
                    }
                    if (i == 2) {
                        currentChannelId = channelIds.urlAuto39Sort1Type2097152;
                    }
                    if (i == 3) {
                        currentChannelId = channelIds.urlAuto39Sort1Type32;
                    }
                    if (i == 4) {
                        currentChannelId = channelIds.urlAuto39Sort1Type262144;
                    }
                    if (i == 5) {
                        currentChannelId = channelIds.urlAuto39Sort1Type3;
                    }
                    if (i == 6) {
                        currentChannelId = channelIds.urlAuto39Sort1Type7;
                    }
                    if (i == 7) {
                        currentChannelId = channelIds.urlAuto39Sort1Type6;
                    }
                    if (i == 8) {
                        currentChannelId = channelIds.urlAuto39Sort1Type5;
                    }
                    if (i == 9) {
                        currentChannelId = channelIds.urlAuto39Sort1Type4096;
                    }
                    fetchData();

                }


                // 滑动
                viewPager.setCurrentItem(i);
                // Stops the scan once the clicked tab is found. The setCurrentItem call just
                // before moves the pager; when the page actually changes, onPageSelected
                // highlights and centers this tab.
                break;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, since Android rejects window
        // features once content has been added.
        super.onCreate(savedInstanceState);

        //隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置布局
        setContentView(R.layout.activity_l_video);

        // The views are looked up before the category branch, which writes the title and may hide
        // tabScrollView.
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabContainer = (ViewGroup) findViewById(R.id.tabContainer);
        tabScrollView = (HorizontalScrollView) findViewById(R.id.tabScrollView);
        footerView = this.getLayoutInflater().inflate(R.layout.framgment_listview_footer, null);//更多view
        listView = (ListView) findViewById(R.id.listView);
        // The footer is attached before any adapter is set, and it stays until loadVideoList
        // removes it after the first load.
        listView.addFooterView(footerView, null, false);
        // Its text is set per category below; an unknown category leaves the text the layout
        // defines.
        titleView = (TextView) findViewById(R.id.tvTitle_my);


        // 设置滚动事件监听器
        listView.setOnScrollListener(new VideoListScrollListener(this));

        //标题动态控制
        videoType = getIntent().getStringExtra("l_type");


        // 电影
        if ("dianying".equals(videoType)) {
            // Each category branch sets the same things: the title text, the tab titles ending in
            // a blank "  " spacer, the URL for tab 0, and the JSON key names that loadVideoList
            // will use.
            titleView.setText("电影");
            // 列表标题
            String[] tempArray = {"最热", "好评", "最新",
                    "预告", "动作", "冒险", "喜剧", "爱情", "战争", "恐怖", "犯罪", "悬疑", "惊悚", "武侠", "科幻", "音乐",
                    "歌舞", "动画", "奇幻", "家庭", "剧情", "伦理", "记录", "历史", "传记", "微电影", "院线", "  "};
            // 28 titles give 28 tabs and 28 pages; onClick covers indexes 0 to 26.
            tabTitles = tempArray;

            // 默认进入的url地址
            currentChannelId = channelIds.urlAuto14Sort2;

            // 解析JSON配置
            scoreKey = "c_score";
            // Film, TV series, animation, sports, documentary and variety read a "cover" array
            // with "c_cover_id" ids; among them only scoreKey differs.
            arrayKey = "cover";
            pic2Key = "c_pic2_url";
            secondTitleKey = "c_second_title";
            idKey = "c_cover_id";
            titleKey = "c_title";

        } else if ("dianshi".equals(videoType)) {
            titleView.setText("电视剧");
            // 列表标题
            String[] tempArray = {"最热", "好评", "最新",
                    "预告", "偶像", "喜剧", "爱情", "都市", "古装", "武侠", "历史", "警匪",
                    "家庭", "神话", "剧情", "悬疑", "战争", "军事","犯罪", "情景", "谍战",
                    "片花", "魔幻", "动作", "  "};
            tabTitles = tempArray;

            // 默认进入的url地址
            currentChannelId = channelIds.urlAuto15Sort2;

            // 解析JSON配置
            scoreKey = "c_score";
            arrayKey = "cover";
            pic2Key = "c_pic2_url";
            secondTitleKey = "c_second_title";
            idKey = "c_cover_id";
            titleKey = "c_title";

            // 新闻
        } else if ("xinwen".equals(videoType)) {
            titleView.setText("新闻");
            // 列表标题
            String[] tempArray = {"最新", "最热", "播报", "深评", "脱口", "社会", "法制",
                    "原创", "  "};
            tabTitles = tempArray;
            // 默认进入的url地址
            currentChannelId = channelIds.urlAuto22Sort1;

            // 解析JSON配置
            arrayKey = "video";
            // News, entertainment, music, finance and games read a "video" array with "c_vid" ids
            // and "c_ctime" subtitles.
            scoreKey = "c_tl";
            pic2Key = "c_pic";
            secondTitleKey = "c_ctime";
            idKey = "c_vid";
            titleKey = "c_title";

            // 综艺
        } else if ("zongyi".equals(videoType)) {
            titleView.setText("综艺");
            // 列表标题
            String[] tempArray = {"最新", "最热",
                    "湖南", "江苏", "东方", "浙江", "天津", "台湾", "安徽", "深圳", "北京", "湖北", "青海", "其它", "  ",/**地区**/};

            // 15 titles, with onClick covering indexes 0 to 13.
            tabTitles = tempArray;

            //默认进入的url地址
            currentChannelId = channelIds.urlAuto17Sort1;


            // 解析JSON配置
            scoreKey = "c_checkup_time";
            arrayKey = "cover";
            pic2Key = "c_pic2_url";
            secondTitleKey = "c_second_title";
            idKey = "c_cover_id";
            titleKey = "c_title";


            // 动漫
        } else if ("dongman".equals(videoType)) {
            titleView.setText("动漫");
            // 列表标题
            String[] tempArray = {"最热", "好评", "最新",
                    "预告", "热血", "搞笑", "少女", "魔幻", "推理", "竞技", "益智", "经典", "剧情", "原创", "儿童", "  "};
            tabTitles = tempArray;

            //默认进入的url地址
            currentChannelId = channelIds.urlAuto16Sort2;

            // 解析JSON配置
            scoreKey = "c_score";
            arrayKey = "cover";
            pic2Key = "c_pic2_url";
            secondTitleKey = "c_second_title";
            idKey = "c_cover_id";
            titleKey = "c_title";


            // 娱乐
        } else if ("yule".equals(videoType)) {
            titleView.setText("娱乐");
            // 列表标题
            String[] tempArray = {"最新", "最热", "播报", "影视", "音乐"
                    , "明星", "9分钟", "原创", "  "};

            tabTitles = tempArray;

            //默认进入的url地址
            currentChannelId = channelIds.urlAuto21Sort1;

            // 解析JSON配置
            arrayKey = "video";
            pic2Key = "c_pic";
            scoreKey = "c_tl";
            secondTitleKey = "c_ctime";
            idKey = "c_vid"; // vid
            titleKey = "c_title";

            // 体育
        } else if ("tiyu".equals(videoType)) {
            titleView.setText("体育");
            // 列表标题
            String[] tempArray = {"最新", "最热",
                    "NBA", "原创", "足球", "综合", "搏击", "运动", "NBA节目", "  "};

            tabTitles = tempArray;

            //默认进入的url地址(用于第一次点击)
            currentChannelId = channelIds.urlAuto54Sort1;

            // 解析JSON配置
            scoreKey = "c_edition";
            // Sports keeps the "cover" layout but ranks by "c_edition" through scoreKey.
            arrayKey = "cover";
            pic2Key = "c_pic2_url";
            secondTitleKey = "c_second_title";
            idKey = "c_cover_id";
            titleKey = "c_title";


            // 纪录片
        } else if ("jilu".equals(videoType)) {
            titleView.setText("纪录片");
            // 列表标题
            String[] tempArray = {"最新", "最热",
                    "科技", "人物", "军事", "刑侦", "探索", "自然", "社会", "历史", "文化", "地理", "  "};
            tabTitles = tempArray;

            //默认进入的url地址
            currentChannelId = channelIds.urlAuto52Sort1;

            // 解析JSON配置
            scoreKey = "c_score";
            arrayKey = "cover";
            pic2Key = "c_pic2_url";
            secondTitleKey = "c_second_title";
            idKey = "c_cover_id";
            titleKey = "c_title";


            // 音乐
        } else if ("music".equals(videoType)) {
            titleView.setText("音乐");
            // 列表标题
            String[] tempArray = {"最新", "最热",
                    "流行", "摇滚", "R&B", "电子", "爵士", "说唱", "  "};
            tabTitles = tempArray;

            //默认进入的url地址
            currentChannelId = channelIds.urlAuto18Sort1;

            // 解析JSON配置
            scoreKey = "c_tl";
            // Music shares the "video" layout, but its image key is "c_mv_pic" instead of "c_pic".
            arrayKey = "video";
            pic2Key = "c_mv_pic";
            secondTitleKey = "c_ctime";
            idKey = "c_vid";
            titleKey = "c_title";

            // 财经
        } else if ("caijing".equals(videoType)) {
            titleView.setText("财经");
            // 列表标题
            String[] tempArray = {"最新", "最热",
                    "要闻", "解读", "股票", "理财", "脱口", "原创", "  "};
            tabTitles = tempArray;

            //默认进入的url地址
            currentChannelId = channelIds.urlAuto23Sort1;

            // 解析JSON配置
            arrayKey = "video";
            scoreKey = "c_tl";
            pic2Key = "c_pic";
            secondTitleKey = "c_ctime";
            idKey = "c_vid";
            titleKey = "c_title";

            // 游戏
        } else if ("youxi".equals(videoType)) {
            titleView.setText("游戏");
            // 列表标题
            String[] tempArray = {"最新", "最热",
                    "腾讯", "网络", "qq飞车", "原创", "资讯", "电竞", "搞笑", "攻略", "  "};
            tabTitles = tempArray;

            //默认进入的url地址
            currentChannelId = channelIds.urlAuto39Sort1;

            // 解析JSON配置
            arrayKey = "video";
            scoreKey = "c_tl";
            pic2Key = "c_pic";
            secondTitleKey = "c_ctime";
            idKey = "c_vid";
            titleKey = "c_title";

            // 电视直播
        } else if ("zhibo".equals(videoType)) {
            // Live TV keeps the default three titles, hides the strip and loads one channel list;
            // scoreKey is left as it was.
            titleView.setText("电视直播");
            //标题栏隐藏
            tabScrollView.setVisibility(View.GONE);
            //url地址
            currentChannelId = channelIds.urlAuto24Basic;
            // 解析JSON配置
            arrayKey = "channels";
            // These keys feed the three-field branch of loadVideoList.
            pic2Key = "icon";
            secondTitleKey = "c_ctime";
            idKey = "cid";
            titleKey = "cname";
        }

        // 初始化页面
        initTabs();

        // First load: the dialog goes up and the fetch for the category's tab 0 URL starts;
        // loadVideoList later dismisses the dialog.
        showLoadingDialog();
        fetchData();

    }

    /**
     * 视频图标搜索
     *
     * @param view
     */
    public void sousuo(View view) {
        // Opens the search screen with an explicit class target.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), Search_activity.class);
        startActivity(intent);
        // Must follow startActivity so the bottom-in and bottom-out animations replace the default
        // transition.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

}
