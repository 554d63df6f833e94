/*
 * Binds a list of ConversationDto items to rows inflated from lst_conversation, showing each
 * item's id and two names. Each newly inflated row gets a ViewHolder stored in its tag, so a
 * recycled row reuses its looked-up child views instead of searching for them again.
 */
package com.evvelia.hoctiengtrung.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvelia.hoctiengtrung.R;
import com.evvelia.hoctiengtrung.common.ConversationDto;

import java.util.List;

public class ConversationAdapter extends ArrayAdapter<ConversationDto> {
	private Context mContext;

	public interface OnClickVoiceListener {
		public void OnClick(ImageView vw);
	}

	/**
	 * Caches one row's child views; it lives in the row's tag for as long as that row view is
	 * reused.
	 */
	private class ViewHolder {
		TextView txtId;
		TextView txtNameUs;
		TextView txtNameVn;
		ImageView imgVoice;
	}

	public ConversationAdapter(Context context, int textViewResourceId,
			List<ConversationDto> model, Boolean isDelete) {
		super(context, textViewResourceId, model);
		mContext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ConversationDto model = getItem(position);
		ViewHolder holder;
		LayoutInflater mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A null convertView means there is no row to recycle, so one is inflated and its holder
		// is built once.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.lst_conversation, null);
			holder = new ViewHolder();
			holder.txtId = convertView
					.findViewById(R.id.lst_item_id);
			holder.txtNameUs = convertView
					.findViewById(R.id.lst_item_name);
			holder.txtNameVn = convertView
					.findViewById(R.id.lst_item_desc);
			holder.imgVoice = convertView
					.findViewById(R.id.lst_item_voice);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries the holder set when it was inflated, so the cast
			// relies on every row coming from this adapter.
			holder = (ViewHolder) convertView.getTag();
		}
		// The id is formatted as a decimal string, so an id of 7 is shown as "7".
		holder.txtId.setText(String.format("%d", model.getId()));
		// Only the getNameUS value is trimmed of outer whitespace; the getNameVN value is shown as
		// stored.
		holder.txtNameUs.setText(model.getNameUS().trim());
		holder.txtNameVn.setText(model.getNameVN());
		return convertView;

	}

}
