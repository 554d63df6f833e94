/*
 * Builds each grid cell in code as a centred TextView; its style is applied once when the cell is
 * created, and only the text changes when the grid recycles it.
 */
package com.screen.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.screen.models.GribForYoutubeModel;

import java.util.List;

/**
 * One grid cell per video: its name in the colour config[0] on the background drawable config[1].
 */
public class GridForYoutubeApdapter extends ArrayAdapter<GribForYoutubeModel> {

	private final String[] config;

	public GridForYoutubeApdapter(Context context, List<GribForYoutubeModel> model, String[] config) {
		super(context, 0, model);
		this.config = config;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) convertView;
		if (cell == null) {
			cell = new TextView(getContext());
			cell.setGravity(Gravity.CENTER);
			// Converts 72 dp to pixels: at a density of 2.0 the minimum height is 144 px.
			cell.setMinHeight((int) (72 * getContext().getResources().getDisplayMetrics().density));
			cell.setTextColor(Color.parseColor(config[0]));
			// config[1] must be a decimal drawable resource id; otherwise Integer.parseInt throws
			// NumberFormatException.
			cell.setBackgroundResource(Integer.parseInt(config[1]));
		}
		cell.setText(getItem(position).getName());
		return cell;
	}
}
