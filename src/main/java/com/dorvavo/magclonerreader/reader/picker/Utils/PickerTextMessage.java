/*
 * Builds ACTION_SENDTO intents that open an SMS composer addressed to the picker's number with its
 * text prefilled, and can attach a bitmap. The image variant writes the bitmap to a cache file and
 * exposes it through a FileProvider content URI. It also grants the receiving app read access to
 * that URI. Both builders throw IllegalArgumentException for pickers whose type is not a text
 * message.
 */
package com.dorvavo.magclonerreader.reader.picker.Utils;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.dorvavo.magclonerreader.datamodel.Picker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PickerTextMessage {

	public static Intent getTextMessageIntent (Picker picker) throws IllegalArgumentException {
		if (!picker.getType().isTextMessage()) {
			throw new IllegalArgumentException("Not a text message element");
		}
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setType("text/plain");
		intent.setData(Uri.parse("smsto:" + picker.getTextMessageNumber()));
		intent.putExtra("sms_body", picker.getTextMessageText());
		intent.putExtra("exit_on_sent", true);
		return intent;
	}

	/**
	 * The attachment always goes to the same cache file name, so each call replaces the image
	 * written by the one before it.
	 */
	public static Intent getImageMessageIntent (Context context, Picker picker, Bitmap bitmap) throws IllegalArgumentException {

		if (!picker.getType().isTextMessage()) {
			throw new IllegalArgumentException("Not a text message element");
		}

		File image = saveTemporaryFile(context, bitmap);

		Intent msg = new Intent(Intent.ACTION_SENDTO);
		// Unlike getTextMessageIntent, no MIME type is set here, so the smsto: data URI alone
		// selects the receiving app.
		msg.setData(Uri.parse("smsto:" + picker.getTextMessageNumber()));

		//set the text
		msg.putExtra("sms_body", picker.getTextMessageText());
		//add the attachment, readable by the messaging app through the clip's grant
		Uri imageUri = FileProvider.getUriForFile(context, "com.dorvavo.azure.provider", image);
		// FileProvider.getUriForFile requires this authority to match a provider declared by the
		// app, and the file must lie in a path that provider exposes.
		msg.putExtra(Intent.EXTRA_STREAM, imageUri);
		msg.setClipData(ClipData.newRawUri(null, imageUri));
		msg.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		msg.putExtra("exit_on_sent", true);

		return msg;
	}

	/**
	 * Write failures are only printed. The file is returned anyway and may then be empty, partial
	 * or absent.
	 */
	private static File saveTemporaryFile (Context context, Bitmap bitmap) {

		File file = new File(context.getCacheDir(), "temp.jpg");

		FileOutputStream fileOutputStream = null;

		try {
			fileOutputStream = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 80 /*ignored for PNG*/, fileOutputStream);
			fileOutputStream.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fileOutputStream != null) fileOutputStream.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}

		}

		// setReadable(true, false) drops the owner-only restriction, so any app may read the file
		// by path as well as through the granted URI.
		file.setReadable(true, false);

		return file;
	}

}
