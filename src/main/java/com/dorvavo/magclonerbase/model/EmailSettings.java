package com.dorvavo.magclonerbase.model;

public class EmailSettings {

	private String TitleName;
	private String TitleGuid;
	private Boolean Active;
	private Boolean OptIn;
	private Boolean PartnerOptIn;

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

	/**
	 * Email from the title's publisher; missing counts as not opted in, like Active.
	 */
	public boolean getOptIn() {
		return OptIn != null ? OptIn : false;
	}

	/**
	 * Email from the publisher's partners; missing counts as not opted in.
	 */
	public boolean getPartnerOptIn() {
		return PartnerOptIn != null ? PartnerOptIn : false;
	}

	public void setActive(boolean active) {
		Active = active;
	}
}
