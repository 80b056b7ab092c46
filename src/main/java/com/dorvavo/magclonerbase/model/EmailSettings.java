package com.dorvavo.magclonerbase.model;

public class EmailSettings {

	private String TitleName;
	private String TitleGuid;
	private Boolean Active;

	public String getTitleName() {
		return TitleName;
	}

	public String getTitleGuid() {
		return TitleGuid;
	}

	/**
	 * A missing Active field, null after deserialization, is treated as inactive.
	 */
	public boolean getActive() {
		return Active != null ? Active : false;
	}

	public void setActive(boolean active) {
		Active = active;
	}
}
