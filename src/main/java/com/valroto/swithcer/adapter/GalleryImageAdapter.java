/*
 * Supplies a looping gallery of images with titles: positions run up to Integer.MAX_VALUE and wrap
 * onto the URL list by modulo. A new view takes a cached bitmap, or the "background_non_load"
 * placeholder while BitmapLoadTask fetches the real one. When the task finishes, GalleryHandler
 * calls notifyDataSetChanged and recycled views show the bitmap in their tag. Each bound position
 * is reported to the activity through showPage.
 */
package com.valroto.swithcer.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrevan.tv.R;
import com.dorrevan.tv.tv_MainActivity;

import java.util.List;

public class GalleryImageAdapter extends BaseAdapter {
	
	private List imageUrls = null;
	private List titles = null;
	Context context = null;
	private int itemWidth =0;
	private int itemHeight =0;
	Handler handler = new GalleryHandler(this);

	public GalleryImageAdapter(Context context,List imageUrls,List titles) {
		this.imageUrls = imageUrls;
		this.titles = titles;
		this.context = context;
		
		DisplayMetrics dm = context.getResources().getDisplayMetrics();

         //得到宽和高  
		itemWidth = dm.widthPixels;
		// Images are half the screen width tall, so a 1080-pixel-wide screen gives 1080 by 540.
		itemHeight = itemWidth/2;
	}

	@Override
	public int getCount() {
		// The count is effectively unbounded so the gallery keeps scrolling; every index is
		// reduced modulo the list size, and an empty imageUrls makes that modulo throw
		// ArithmeticException.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// With 3 URLs, position 7 maps to index 7 % 3 = 1.
		return imageUrls.get(position % imageUrls.size());
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Bitmap bitmap;
		
		if(convertView == null){
			 convertView =  LayoutInflater.from(context).inflate(R.layout.imageinflayout, null); 
			 convertView.setLayoutParams(new Gallery.LayoutParams(
					 Gallery.LayoutParams.FILL_PARENT,
					 Gallery.LayoutParams.FILL_PARENT)); 
			 
			//check for cached bitmap 
			bitmap = (Bitmap) ((tv_MainActivity) context).bitmapCache.get(imageUrls.get(position % imageUrls.size())); 
			
			if(bitmap == null) { 
				//not cached, set to default
				bitmap = (Bitmap) ((tv_MainActivity) context).bitmapCache.get("background_non_load");

				//kick off AsyncTask to retrieve from network for this view 
				new BitmapLoadTask(this,convertView).execute(new String[]{(String)imageUrls.get(position % imageUrls.size())}); 

			} 
			// The tag holds this view's bitmap; BitmapLoadTask overwrites it when its download
			// ends.
			convertView.setTag(bitmap); 

		}else {
			// A recycled view keeps its previous tag bitmap; no cache lookup happens on this path.
			bitmap = (Bitmap)convertView.getTag(); 
		}
		TextView title=(TextView)convertView.findViewById(R.id.title); 
		 
		 if (titles==null || titles.size()==0) {//没拿到告广商品前
			 title.setText(""); 
		}else if(titles.size() <  imageUrls.size()){//服务器图片从无到有刚拿到图片时
			 // Titles are indexed modulo their own size, and a null title leaves the view's
			 // previous text in place.
			 if (titles.get(position % titles.size()) !=null) {
				 title.setText((String)titles.get(position % titles.size()) ); 
			} 
		}else{//正常
			  title.setText((String)titles.get(position % titles.size()) );
			}
		 
		 ImageView imageView =(ImageView)convertView.findViewById(R.id.src); 
		 imageView.setImageBitmap(bitmap);
		 /**
			 * 重新设置layout
			 */
		    ViewGroup.LayoutParams para;
			para = imageView.getLayoutParams();
		    para.width =itemWidth;
			para.height = itemHeight;
			imageView.setLayoutParams(para);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);           //FIT_XY表示铺满整个区域
		
			((tv_MainActivity)context).showPage(position % imageUrls.size());  
		
		return convertView;
	}

	
    
}
