/*
 * Shows three promo images as swipeable pages with a page indicator. onCreate builds three empty
 * pages, gives each an ImageView, and starts one GetImageTask per page. Each task downloads its
 * image off the UI thread, with retries. When it finishes, it stores the bitmap (or a bundled
 * fallback) in the shared images array and pushes it to whatever ImageViews are on its page. On
 * each swipe, SwipeImageLoader refills the next neighbour from images and empties the page left
 * behind, so images is the state that lets an emptied page be rebuilt.
 */
package com.lorridex.sharpscanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorridex.sharpscanner.utils.Utils;

import uk.co.jasonfry.android.tools.ui.PageControl;
import uk.co.jasonfry.android.tools.ui.SwipeView;

public class PromoActivity extends Activity {
	SwipeView mSwipeView;
	private Context ctx = this;
	
	/**
	 * One slot per page, indexed by page number; null until that page's task has finished, so a
	 * refill before then shows no bitmap.
	 */
	Bitmap[] images = new Bitmap[3];
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_promo);
		
		PageControl mPageControl = (PageControl)findViewById(R.id.page_control);
		mPageControl.setIndicatorSize(10);
		
		mSwipeView = (SwipeView)findViewById(R.id.swipe_view);
		// The array length fixes the page count at three, and every page index used later assumes
		// this.
		for (int i = 0; i < images.length; i++) {
	        FrameLayout v = new FrameLayout(this);

	        mSwipeView.addView(v);
	    }
		
		ImageView iv0 = new ImageView(this);
		ImageView iv1 = new ImageView(this);
		ImageView iv2 = new ImageView(this);
		
		// Tasks finish later, so the ImageViews are attached right below without bitmaps and
		// onPostExecute fills them in.
		new GetImageTask(0, iv0).execute("http://www.vendor.example/ponselapp/promo/promo01.jpg");
		new GetImageTask(1, iv1).execute("http://www.vendor.example/ponselapp/promo/promo02.jpg");
		new GetImageTask(2, iv2).execute("http://www.vendor.example/ponselapp/promo/promo03.jpg");
		
		((FrameLayout)mSwipeView.getChildContainer().getChildAt(0)).addView(iv0);
		((FrameLayout)mSwipeView.getChildContainer().getChildAt(1)).addView(iv1);
		((FrameLayout)mSwipeView.getChildContainer().getChildAt(2)).addView(iv2);
				
		SwipeImageLoader mSwipeImageLoader = new SwipeImageLoader();
		mSwipeView.setOnPageChangedListener(mSwipeImageLoader);
		mSwipeView.setPageControl(mPageControl);
	}
	
	private class SwipeImageLoader implements SwipeView.OnPageChangedListener {
	    @Override
	    public void onPageChanged(int oldPage, int newPage) {
	    	// Forward swipe: 0→1 fills page 2 from images[2] and clears nothing; 1→2 adds nothing,
	    	// since 2 is the last page, and clears page 0.
	    	if (newPage > oldPage) {
	    		if (newPage != mSwipeView.getPageCount() - 1) {
	    			ImageView iv1 = new ImageView(ctx);
		    		iv1.setImageBitmap(images[newPage+1]);
		    		((FrameLayout)mSwipeView.getChildContainer().getChildAt(newPage+1)).addView(iv1);
	    		}
	    		
	    		if (oldPage != 0) {
	    			FrameLayout v = (FrameLayout)mSwipeView.getChildContainer().getChildAt(oldPage - 1);        
	    			v.removeAllViews();
	    		}
	    	} else {
	    		// Backward swipe: 2→1 refills page 0 and clears nothing, since 2 is the last page;
	    		// 1→0 adds nothing and clears page 2.
	    		if (newPage != 0) {
	    			ImageView iv1 = new ImageView(ctx);
		    		iv1.setImageBitmap(images[newPage-1]);
		    		((FrameLayout)mSwipeView.getChildContainer().getChildAt(newPage-1)).addView(iv1);
	    		}
	    		
	    		if (oldPage != mSwipeView.getPageCount() - 1) {
	    			FrameLayout v = (FrameLayout)mSwipeView.getChildContainer().getChildAt(oldPage + 1);        
	    			v.removeAllViews();
	    		}
	    	}
	    }
	}
	
	/**
	 * Loads the image for page idx and writes the result both into images[idx] and into the
	 * ImageView it was given.
	 */
	private class GetImageTask extends AsyncTask<String, Void, Bitmap> {
		private int idx;
		private ImageView selImageView;

		public GetImageTask(int idx, ImageView v) {
			this.idx = idx;
			selImageView = v;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			int usedCount = 0;
			
			Bitmap bmp;

			// Makes at most five attempts and stops at the first non-null bitmap; if all five
			// fail, it returns null.
			do {
				bmp = Utils.drawableFromUrl(params[0]);
				
				usedCount++;
			} while (bmp == null && usedCount < 5);

			return bmp;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			
			if (result != null) {
				images[idx] = result;
				selImageView.setImageBitmap(result);
			}
			else {
				// The fallback also goes into the slot, so pages refilled by later swipes show it
				// too.
				images[idx] = BitmapFactory.decodeResource(getResources(), R.drawable.splash_2);
				selImageView.setImageResource(R.drawable.splash_2);
			}
			// A swipe may have emptied this page and refilled it from the slot before it was set
			FrameLayout page = (FrameLayout)mSwipeView.getChildContainer().getChildAt(idx);
			// Every child is an ImageView, because onCreate and the swipe listener add nothing
			// else to a page.
			for (int i = 0; i < page.getChildCount(); i++) {
				((ImageView)page.getChildAt(i)).setImageBitmap(images[idx]);
			}
		}
	}
}
