/*
 * Builds an AlertDialog whose rows come from the subclass's getItems and sends the tapped row
 * index to onItemClick. By default that index goes to the activity with the request code kept in
 * the arguments under KEY_REQUEST_CODE.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Dialog showing a list of choices. A tapped choice goes to onItemClick; unless a subclass handles
 * it there, it is passed on to the hosting activity as a ListDialogListener, with the dialog's
 * request code.
 */
public abstract class BaseListDialog extends DialogFragment
{
	protected static final String KEY_REQUEST_CODE = "requestcode";

	public interface ListDialogListener
	{
		void onListItemClick(int requestCode, int selectedItem);
	}

	/**
	 * @return the choices, in order
	 */
	protected abstract String[] getItems();

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// getItems is read once, when the dialog is built; the index passed on is the position in
		// that array.
		return new AlertDialog.Builder(getActivity())
				.setItems(getItems(), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						onItemClick(which);
					}
				})
				.create();
	}

	protected void onItemClick(int position)
	{
		if (getActivity() instanceof ListDialogListener)
		{
			// With no arguments, or no value under that key, the request code is 0, since
			// Bundle.getInt defaults to 0.
			int requestCode = getArguments() != null ? getArguments().getInt(KEY_REQUEST_CODE) : 0;
			((ListDialogListener) getActivity()).onListItemClick(requestCode, position);
		}
	}
}
