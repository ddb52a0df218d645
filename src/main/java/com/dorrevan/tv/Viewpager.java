/*
 * Shows a five-page introduction. Five layouts are inflated and paired by index with
 * circled-numeral titles in ViewPagerAdapter2, and a PageChangeListener built with this activity
 * gets the page changes.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class Viewpager extends Activity {

	/** Called when the activity is first created. */
	// 定义ViewPager对象
	private ViewPager viewPager;
	/**
	 * Starts on points_01 before any page change is seen.
	 */
	ImageView indicatorImage=null  ;

	
	int currentPage=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.viewpager);
		// 实例化ViewPager
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		// Registered before the adapter is set, so it is in place when the first page appears.
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		
		indicatorImage = (ImageView) findViewById(R.id.iv);
        indicatorImage.setImageDrawable(getResources().getDrawable( R.drawable.points_01  ));
        LayoutInflater inflater = LayoutInflater.from(this);
        // 要分页显示的View对象
        View view01 = inflater.inflate(R.layout.generalize_01, null);
        View view02 = inflater.inflate(R.layout.generalize_02, null);
        View view03 = inflater.inflate(R.layout.generalize_03, null);
        View view04 = inflater.inflate(R.layout.generalize_04, null);
        View view05 = inflater.inflate(R.layout.generalize_05, null);
        // 将分页View加入List中
        ArrayList<View> list = new ArrayList<View>();
        list.add(view01);
        list.add(view02);
        list.add(view03);
        list.add(view04);
        list.add(view05);
        // 每个分页的辅助标题
        ArrayList<String> titles = new ArrayList<String>();
        titles.add("①");
        titles.add("②");
        titles.add("③");
        titles.add("④");
        titles.add("⑤");
        ViewPagerAdapter2 adapter2 = new ViewPagerAdapter2(this, list, titles);
        // 设置到ViewPager对象中
        viewPager.setAdapter(adapter2);
	}

}
