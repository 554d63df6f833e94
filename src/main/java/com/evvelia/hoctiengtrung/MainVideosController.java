/*
 * Lists every video from the local Videos table in a grid and opens the detail screen for the
 * tapped one. onCreate adds a banner when no ad click has been recorded, sets the title, attaches
 * the click listener and then fills the grid through databinding. The click handler reads the
 * tapped model from the adapter and sends its id as the "id" extra, which the detail screen uses
 * to load that row, plus a "type" extra of "0".
 */
package com.evvelia.hoctiengtrung;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.screen.dal.GribForYoutubeDb;
import com.screen.models.GribForYoutubeModel;
import com.screen.widgets.GridForYoutubeApdapter;
import com.evvelia.hoctiengtrung.infrasestructure.LinkApp;
import com.evvelia.hoctiengtrung.services.AdsService;

import java.util.List;

public class MainVideosController extends Activity {

	final String[] CONFIG_GRID = new String[] { "#95131d", String.valueOf(R.drawable.bg_video), String.valueOf(true) };
	final String[] CONFIG_DATA = new String[] { "id", "name", "image", "video_id" };

	private GridView gridview;
	private TextView txtTitle;

	private AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_videos);

		// adView stays null once an ad click has taken the user out of the app, and the lifecycle
		// methods allow for that.
		if (!LinkApp.IS_CLICK) {
			AdsService ads = new AdsService();
			String adsId = getResources().getString(R.string.admod_pub_id);
			adView = ads.show(this, R.id.ads_mod, adsId);
		}
		
		gridview = findViewById(R.id.grid_items);
		txtTitle = findViewById(R.id.txt_title);
		txtTitle.setText("Video Tiếng Trung");
		
		/**
		 * Bat su kien click vao gridview
		 */
		gridview.setOnItemClickListener(onItemClick);
		databinding();
	}

	final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
			Intent i = new Intent();
			
			GribForYoutubeModel model = (GribForYoutubeModel)gridview.getAdapter().getItem(position);
			i.setClass(getApplicationContext(), MainVideoDetailController.class);
			// The detail screen reads this extra with getLong to find the row.
			i.putExtra("id", model.getId());
			i.putExtra("type", "0");
			startActivity(i);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		}
	};

	public void databinding() {

		GribForYoutubeDb entity = new GribForYoutubeDb(this, CONFIG_DATA);
		// image comes back as an empty string, so the adapter gets no image value from the table.
		String cmd = "SELECT id, name, '' AS image, video_id FROM Videos";
		List<GribForYoutubeModel> models = entity.getAllWithCmd(cmd);
		GridForYoutubeApdapter adapter = new GridForYoutubeApdapter(this,
				models, CONFIG_GRID);
		adapter.notifyDataSetChanged();
		gridview.setAdapter(adapter);
	}
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}

		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}
}
