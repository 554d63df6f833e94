/*
 * Plain holder that GribForYoutubeDb.parseObject fills from one row and the grid adapter reads,
 * showing only the name; every field stays null until it is set.
 */
package com.screen.models;

import com.framework.common.AbstractObjectModel;

/**
 * A video of the grid: its id, name, image and YouTube video id.
 */
public class GribForYoutubeModel extends AbstractObjectModel {

	private String Name;

	private String Image;

	private String VideoId;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getImage() {
		return Image;
	}

	public void setImage(String image) {
		Image = image;
	}

	public String getVideoId() {
		return VideoId;
	}

	public void setVideoId(String videoId) {
		VideoId = videoId;
	}
}
