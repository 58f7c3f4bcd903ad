/*
 * Carries one message between the database, the lists and DetailActivity. The Parcel constructor
 * must read the fields in exactly the order writeToParcel writes them (id, content, description,
 * favourite); a change to one side without the other mixes up the fields. CREATOR is the static
 * field Android looks up to rebuild objects and arrays from a Parcel.
 */
package com.bradanor.statusmessage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One status message: its header (content), text (description) and favourite flag ("1" or "0").
 * Parcelable, so a whole list can travel to DetailActivity in an Intent.
 */
public class ShowDataEntity implements Parcelable {

	int id;
	String content, description, favourite;

	public ShowDataEntity() {
	}

	protected ShowDataEntity(Parcel in) {
		id = in.readInt();
		content = in.readString();
		description = in.readString();
		favourite = in.readString();
	}

	public static final Creator<ShowDataEntity> CREATOR = new Creator<ShowDataEntity>() {
		@Override
		public ShowDataEntity createFromParcel(Parcel in) {
			return new ShowDataEntity(in);
		}

		@Override
		public ShowDataEntity[] newArray(int size) {
			return new ShowDataEntity[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero because no file descriptors are written into the Parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(content);
		dest.writeString(description);
		dest.writeString(favourite);
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getFavourite() {
		return favourite;
	}
	public void setFavourite(String favourite) {
		this.favourite = favourite;
	}
}
