/*
 * Sends a bitmap to the system print service through the support PrintHelper, scaled to fit the
 * page. The job name is built from the issue's title name, issue name and print mode.
 */
package com.dorvavo.magclonerreader.reader.controllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.print.PrintHelper;

import com.dorvavo.magclonerreader.datamodel.Issue;

public class PrintController {
  private Issue mIssue;

  public PrintController(Context context, Issue issue) {
    mIssue = issue;
  }

  /**
   * The mode is not consulted. Availability rests only on whether the system supports printing.
   */
  public boolean isPrintingAvailable(int printMode) {
    if (PrintHelper.systemSupportsPrint()) {
      return true;
    }
    return false;
  }

  /**
   * Any exception while starting the print job is caught and dropped, so a failure is not reported
   * to the caller.
   */
  public void print(Context context, Bitmap bitmap, int printMode) {
    try {
      bitmap = addPlaceHolder(bitmap);
      PrintHelper printHelper = new PrintHelper(context);
      printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
      printHelper.printBitmap(mIssue.getTitleName() + " | " + mIssue.getName() + " - " + printMode, bitmap);
    } catch(Exception e) {

    }
  }

  private Bitmap addPlaceHolder(Bitmap bitmap) {

    return bitmap;
  }
}
