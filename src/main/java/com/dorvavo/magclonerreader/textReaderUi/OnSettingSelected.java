/*
 * Lets ReaderSettingsDialog report to its host without knowing the host's class; the host applies
 * each change itself.
 */
package com.dorvavo.magclonerreader.textReaderUi;

/**
 * Host of ReaderSettingsDialog: told of each setting tapped (by the view id) and, on cancel, of
 * the theme and text size to go back to.
 */
public interface OnSettingSelected {

	void onSettingSelected(int settingsID);

	void onAllSettingsChange(int theme, String size);
}
