/*
 * Fetches a user timeline as JSON on a background thread and lists each tweet with its text,
 * screen name, date and profile picture. The path runs onCreate → searchBegin → GetJsonStringTask.
 * Its onPostExecute runs on the UI thread, parses the reply with Gson into the tweets field, and
 * sets the adapter only when there is at least one tweet. The adapter reads tweets directly, so it
 * must never be set before that field is filled. An empty reply or a JSONException shows a
 * connection-error toast instead.
 */
package com.lorridex.sharpscanner;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorridex.sharpscanner.models.TwitterTweet;
import com.lorridex.sharpscanner.utils.ImageLoader;
import com.lorridex.sharpscanner.utils.Utils;
import com.google.gson.Gson;

import java.util.Date;

import org.json.JSONException;

public class SocialTwitterActivity extends ListActivity {
	private TwitterTweet[] tweets;
	private Context ctx = this;
	
	/**
	 * Caches a row's child views in the row's tag, so recycled rows skip the findViewById lookups.
	 */
	public static class ViewHolder {
		public TextView tvText;
		public TextView tvFrom;
		public TextView tvDate;
		public ImageView image;
	}
	
	/**
	 * Kept in a field so onDestroy can cancel a fetch that is still running.
	 */
	GetJsonStringTask tweetTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_twitter);
		
		registerForContextMenu(getListView());
		
		searchBegin();
	}
	
	private void searchBegin() {
		tweetTask = new GetJsonStringTask();
		
		tweetTask.execute("https://api.twitter.com/1/statuses/user_timeline.json?screen_name=examplebrand");
	}
	
	private void initListView() {
		MySimpleAdapter adapter = new MySimpleAdapter(ctx);
        setListAdapter(adapter);
	}
	
	/**
	 * Replaces tweets wholesale; it must run before initListView, because getCount and getItem
	 * read this field.
	 */
	public void parseJsonTweet(String response) throws JSONException {
            Gson gson = new Gson();
            tweets = gson.fromJson(response, TwitterTweet[].class);
    }
	
	private class GetJsonStringTask extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			setRefreshStatus(true);
		}
		
		@Override
		protected String doInBackground(String... params) {
			return Utils.getJsonResult(params[0]);
		}
		
		@Override
		protected void onPostExecute(String result) {
			setRefreshStatus(false);
						
			try {
				// An empty reply counts as a failed connection and leaves the list without an
				// adapter.
				if(!result.equals("")){
					parseJsonTweet(result);
					
					// With zero tweets no adapter is set, so the list never calls getCount or
					// getItem on an empty array.
					if (tweets.length > 0) {					
						initListView();
					}						
				}
				else{
					Toast.makeText(SocialTwitterActivity.this, R.string.msg_error_connection, Toast.LENGTH_LONG).show();
				}
				
			} catch (JSONException e) {
				Toast.makeText(SocialTwitterActivity.this, R.string.msg_error_connection, Toast.LENGTH_LONG).show();
			}			
		}
	}
	
	@Override
    protected void onDestroy() {
    	// AsyncTask then skips onPostExecute, so a late reply cannot touch this activity after it
    	// is destroyed; passing true also interrupts the fetch thread.
    	if (tweetTask != null) tweetTask.cancel(true);
    	
    	super.onDestroy();
    }
	
	public void setRefreshStatus(boolean isRefresh) {		
	}
	
	class MySimpleAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        private Context context;
        
        ImageLoader imageLoader;
 
        public MySimpleAdapter(Context ctx) {
            context = ctx;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            
            imageLoader = new ImageLoader(ctx, false);
        }
 
        /**
         * Reuses convertView when given one; otherwise it inflates a row and stores a new holder
         * as its tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            ViewHolder holder;
            
            TwitterTweet item = (TwitterTweet)getItem(position);
 
            if (convertView == null) {
                vi = inflater.inflate(R.layout.row_tweet, null);
 
                holder = new ViewHolder();
                holder.tvText = (TextView) vi.findViewById(R.id.tweet_text);
                holder.tvFrom = (TextView) vi.findViewById(R.id.tweet_from);
                holder.tvDate = (TextView) vi.findViewById(R.id.tweet_date);
                holder.image = (ImageView) vi.findViewById(R.id.tweet_image);
 
                vi.setTag(holder);
            } else {
                holder = (ViewHolder) vi.getTag();
            }
            
            holder.tvText.setText(item.getText());
            holder.tvFrom.setText(item.getUser().getScreen_name());
            
            // The empty-string prefix turns the formatted CharSequence into a String. For example,
            // the pattern gives text like "Tue 05 March 3:07 PM".
            String df = ""+DateFormat.format("EE dd MMMM h:mm a" , new Date(item.getCreated_at()));
            holder.tvDate.setText(df);
            
            String urlImage = item.getUser().getProfile_image_url();
            
            // One ImageLoader per adapter is shared by all rows; the row's ImageView is passed on
            // each call because recycled rows change which tweet they show.
            imageLoader.DisplayImage(urlImage, (Activity)ctx, holder.image);
 
            return vi;
        }

		@Override
		public int getCount() {
			// tweets is known to be non-null and non-empty here, because the adapter is set only
			// after a parse that produced at least one tweet.
			return tweets.length;
		}

		@Override
		public Object getItem(int position) {
			return tweets[position];
		}

		@Override
		public long getItemId(int position) {
			// The position is the id, since tweets has no other stable key here.
			return position;
		}
    }
}
