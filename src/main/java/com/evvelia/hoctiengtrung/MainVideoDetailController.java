/*
 * Plays one video from the local Videos table in an embedded YouTube player, with a grid of every
 * video below it; tapping a grid item swaps the title and cues that video instead. onCreate reads
 * the "id" extra, loads that row through getVideoById into videoId, and then starts player
 * initialization, whose success callback cues videoId. The player field stays null until that
 * callback, so the click handler always updates videoId and the title but cues only once a player
 * exists. A banner is added unless LinkApp.IS_CLICK is set, and it follows the activity's resume,
 * pause and destroy.
 */
package com.evvelia.hoctiengtrung;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.screen.dal.GribForYoutubeDb;
import com.screen.models.GribForYoutubeModel;
import com.screen.widgets.GridForYoutubeApdapter;
import com.evvelia.hoctiengtrung.infrasestructure.LinkApp;
import com.evvelia.hoctiengtrung.services.AdsService;
import com.evvelia.hoctiengtrung.youtube.DeveloperKey;
import com.evvelia.hoctiengtrung.youtube.YouTubeFailureRecoveryActivity;

import java.util.List;

@SuppressLint("NewApi")
public class MainVideoDetailController extends YouTubeFailureRecoveryActivity {

	/**
	 * Handed to the grid adapter as three strings: a colour, a drawable resource id and a boolean,
	 * the last two converted with String.valueOf.
	 */
	final String[] CONFIG_GRID = new String[] { "#95131d",
			String.valueOf(R.drawable.bg_video), String.valueOf(true) };
	/**
	 * Column names for GribForYoutubeDb, in the same order the queries below select them.
	 */
	final String[] CONFIG_DATA = new String[] { "id", "name", "image",
			"video_id" };

	private GridView gridview;
	private YouTubePlayerFragment youTubeView;
	private YouTubePlayer player;
	/**
	 * Whichever of initialization or a grid click comes last decides which video gets cued.
	 */
	private String videoId;
	private String type;
	private TextView titlePlay, txtTitle;
	private GribForYoutubeDb entity;

	
	private AdView adView;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_videos_detail);
		
		// AdsService sets IS_CLICK once an ad takes the user out of the app; from then on no
		// banner is built and adView stays null, which the lifecycle methods check.
		if (!LinkApp.IS_CLICK) {
			AdsService ads = new AdsService();
			String adsId = getResources().getString(R.string.admod_pub_id);
			adView = ads.show(this, R.id.ads_mod, adsId);
		}


		youTubeView = (YouTubePlayerFragment) getFragmentManager()
				.findFragmentById(R.id.youtube_fragment);
		titlePlay = findViewById(R.id.txt_title);
		gridview = findViewById(R.id.grid_items);
		txtTitle = findViewById(R.id.txt_title1);

		// The launching intent must carry extras; the list screen puts the row id under "id".
		long id = getIntent().getExtras().getLong("id");
		txtTitle.setText("Video Tiếng Trung");
		// Must be assigned before getVideoById runs, because that method reads this field.
		entity = new GribForYoutubeDb(this, CONFIG_DATA);
		GribForYoutubeModel model = getVideoById(id);
		this.videoId = model.getVideoId();
		this.titlePlay.setText(model.getName());

		/**
		 * Bat su kien click vao gridview
		 */
		gridview.setOnItemClickListener(onItemClick);
		// Initialization is asynchronous; success arrives in onInitializationSuccess, failure goes
		// to the base class.
		youTubeView.initialize(DeveloperKey.DEVELOPER_KEY, this);

		databinding();
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
			boolean wasRestored) {
		this.player = player;

		// A restored player already holds its earlier state, so the video is cued only on a fresh
		// start.
		if (!wasRestored) {
			player.cueVideo(videoId);
		}
	}

	@Override
	@SuppressLint("NewApi")
	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		return (YouTubePlayerFragment) getFragmentManager().findFragmentById(
				R.id.youtube_fragment);
	}

	@SuppressLint("NewApi")
	final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
		@SuppressLint("NewApi")
		@Override
		public void onItemClick(AdapterView<?> parent, final View view,
				int position, long id) {
			GribForYoutubeModel model = (GribForYoutubeModel) gridview
					.getAdapter().getItem(position);
			videoId = model.getVideoId();
			titlePlay.setText(model.getName());
			// The player is only set once initialization has succeeded
			if (player != null) {
				player.cueVideo(videoId);
			}
		}
	};

	public void databinding() {
		// Lists every row of Videos, with image selected as an empty string, and binds them
		// through a new adapter; this local entity is separate from the field used by
		// getVideoById.
		GribForYoutubeDb entity = new GribForYoutubeDb(this, CONFIG_DATA);
		String cmd = "SELECT id, name, '' AS image, video_id FROM Videos";
		List<GribForYoutubeModel> models = entity.getAllWithCmd(cmd);
		GridForYoutubeApdapter adapter = new GridForYoutubeApdapter(this,
				models, CONFIG_GRID);
		adapter.notifyDataSetChanged();
		gridview.setAdapter(adapter);
	}

	private GribForYoutubeModel getVideoById(long id) {
		// The id is a long, so the appended text is digits only: id 5 gives "... WHERE id=5".
		String cmd = "SELECT id,name,'' AS image, video_id FROM Videos WHERE id="
				+ String.valueOf(id);
		return entity.getWithCmd(cmd);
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
		// The banner is paused before super.onPause here and destroyed before super.onDestroy
		// below.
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
