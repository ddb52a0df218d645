/*
 * Downloads one image off the main thread and stores it in the hosting tv_MainActivity's
 * bitmapCache under its URL. It then signals the gallery adapter's handler so the gallery rebinds.
 * Back on the main thread, the result becomes the target view's tag, where GalleryImageAdapter
 * reads it for recycled views.
 */
package com.valroto.swithcer.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Message;
import android.view.View;

import com.dorrevan.tv.tv_MainActivity;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

class BitmapLoadTask
  extends AsyncTask
{

	final GalleryImageAdapter adapter;
	private View target; 
	
	BitmapLoadTask(GalleryImageAdapter adapter,View target)
	  {
		  this.adapter = adapter;
		 
		    this.target = target;
	  }


	//decode on a bg thread 
	protected Bitmap loadBitmap(String... urls) 
	{ 
		Bitmap retVal = null; 
		try { 
			URL imageUrl = new URL(urls[0]); 
			URLConnection ucon = imageUrl.openConnection(); 
			ucon.connect(); 
			InputStream is = ucon.getInputStream(); 
			retVal = BitmapFactory.decodeStream(is); //decode image to bitmap
			is.close();
			((tv_MainActivity) adapter.context).bitmapCache.put(urls[0], retVal); 
			Message msg = new Message(); 
			msg.what = 0; 
			// Code 0 is the one GalleryHandler turns into notifyDataSetChanged.
			adapter.handler.sendMessage(msg);
			
		} 
		catch (Exception e) 
		{ 
			e.printStackTrace();
		} 

		return retVal; 
	} 

	//apply changes on main thread
	protected void applyBitmap(Bitmap retVal) 
	{ 
		//set tag with bitmap 
		target.setTag(retVal);
	} 

	@Override
	protected Object doInBackground(Object... urls)
	{ 
		// execute receives a String[] as its varargs array, so the runtime array really is a
		// String[] and this cast succeeds.
		return loadBitmap((String[])urls); 
	} 

	@Override
	protected void onPostExecute(Object retVal)
	{
		// If an exception struck before decoding finished, retVal is null and the tag becomes
		// null.
		applyBitmap((Bitmap)retVal); 
	} 
}
