/*
 * Inflates or reuses a list_two_component row and fills all of it on every call: the model's name,
 * plus the colour and both images from config. A recycled row therefore never keeps another row's
 * state.
 */
package com.screen.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvelia.hoctiengtrung.R;
import com.screen.models.ListTwoCompModel;

import java.util.List;

/**
 * Binds each model to a list_two_component row. config holds the name's colour (hex without
 * '#'), the drawable id of the row's image and the drawable id of its arrow.
 */
public class ListTwoCompAdapter extends ArrayAdapter<ListTwoCompModel> {

	private final String[] config;

	public ListTwoCompAdapter(Context context, int textViewResourceId,
			List<ListTwoCompModel> model, String[] config, boolean isDelete) {
		super(context, textViewResourceId, model);
		this.config = config;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// parent is passed for layout parameters, with false so the row isn't attached here;
			// the ListView attaches it itself.
			view = LayoutInflater.from(getContext()).inflate(R.layout.list_two_component, parent, false);
		}

		TextView txtName = view.findViewById(R.id.lst_item_name);
		txtName.setText(getItem(position).getName());
		// config[0] comes without '#', so "000000" becomes #000000, black; a value
		// Color.parseColor can't read throws IllegalArgumentException.
		txtName.setTextColor(Color.parseColor("#" + config[0]));
		((ImageView) view.findViewById(R.id.lst_item_img)).setImageResource(Integer.parseInt(config[1]));
		((ImageView) view.findViewById(R.id.lst_item_nav)).setImageResource(Integer.parseInt(config[2]));
		return view;
	}
}
