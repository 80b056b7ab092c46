/*
 * Decodes the current issue's page images from files on disk into bitmaps. The issue is set once
 * through setIssue, and every lookup builds a path from it with FilePathBuilder, checks that the
 * file exists and decodes it with BinToBitmap. A missing file or an OutOfMemoryError yields null
 * rather than an exception. All three lookups are synchronized on the instance, so only one decode
 * runs at a time per GetBitmap.
 */
package com.dorvavo.magclonerreader.reader.controllers;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.reader.enums.CustomBitmapType;
import com.dorvavo.magclonerreader.reader.enums.PageBitmapType;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;

public class GetBitmap {

  private final BinToBitmap mDecode;
  private final FilePathBuilder mFilePathBuilder;
  private final OrientationUtil mOrientationUtil;
  private Issue mIssue;

  public GetBitmap(BinToBitmap decode, FilePathBuilder filePathBuilder, OrientationUtil orientationUtil) {
    mDecode = decode;
    mFilePathBuilder = filePathBuilder;
    mOrientationUtil = orientationUtil;
  }

  /**
   * Must be called before any lookup, since every path is built from this issue.
   */
  public void setIssue(Issue issue) {
    this.mIssue = issue;
  }

  public synchronized Bitmap getBitmap(PageBitmapType imageType, int pageNumber, Activity callee) {
    Bitmap bitmap = null;

    int leftPageNum;
    int rightPageNum;

    // Works out the page pair around pageNumber. In two-page landscape the number counts spreads,
    // so spread 3 maps to pages 5 and 6, and spread 0 to -1 and 0. Otherwise an even page pairs
    // with the page before it (4 gives 3 and 4), and an odd page pairs with the page after it (5
    // gives 5 and 6).
    if (mOrientationUtil.getOrientation(callee, mIssue) == OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE) {
      leftPageNum = pageNumber + (pageNumber - 1);
      rightPageNum = leftPageNum + 1;
    } else if (pageNumber % 2 == 0) {
      leftPageNum = pageNumber - 1;
      rightPageNum = pageNumber;
    } else {
      leftPageNum = pageNumber;
      rightPageNum = pageNumber + 1;
    }

    try {
      File file;
      // The type picks the side of the pair and the LOW or HIGH folder. Any other value is logged
      // and returns null straight away.
      switch (imageType) {
        case LEFT_LOW:
          file = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.LOW, leftPageNum));
          if (file.exists()) {
            bitmap = mDecode.decode(file, 1);
          } else if (leftPageNum > -1) {
          }
          break;
        case RIGHT_LOW:
          file = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.LOW, rightPageNum));
          if (file.exists()) {
            bitmap = mDecode.decode(file, 1);
          } else if (rightPageNum < mIssue.getNumberOfPages()) {
          }
          break;
        case LEFT_HIGH:
          file = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.HIGH, leftPageNum));
          if (file.exists()) {
            bitmap = mDecode.decode(file, 1);
          } else if (leftPageNum > -1) {
          }
          break;
        case RIGHT_HIGH:
          file = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.HIGH, rightPageNum));
          if (file.exists()) {
            bitmap = mDecode.decode(file, 1);
          } else if (rightPageNum < mIssue.getNumberOfPages()) {
          }
          break;
        default:
          MCLog.wtf("GetBitmap", "Asking for the wrong image!");
          return null;
      }
    } catch (OutOfMemoryError oome) {
      oome.printStackTrace();
    }

    return bitmap;
  }

  /**
   * Unlike getBitmap, pageNumber is used as given, with no pairing or orientation check.
   */
  public synchronized Bitmap getLowBitmap(int pageNumber) {
    Bitmap bitmap = null;

    try {
      File file = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.LOW, pageNumber));
      if (file.exists()) {
        bitmap = mDecode.decode(file, 1);
      }
    } catch (OutOfMemoryError oome) {
      oome.printStackTrace();
    }

    return bitmap;
  }

  public synchronized Bitmap getCustomBitmap(CustomBitmapType customBitmapType, int pageNumber) {
    Bitmap bitmap = null;

    try {
      File file;
      // HIGH reads from the CUSTOM folder and LOW from CUSTOM_LOW. Any other value returns null.
      switch (customBitmapType) {
        case HIGH:
          file = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.CUSTOM, pageNumber));
          break;
        case LOW:
          file = new File(mFilePathBuilder.getImagePath(mIssue, PathBuilderBase.FOLDER.CUSTOM_LOW, pageNumber));
          break;
        default:
          return null;
      }
      if (file.exists()) {
        bitmap = mDecode.decode(file, 1);
      }
    } catch (OutOfMemoryError oome) {
      oome.printStackTrace();
    }

    return bitmap;
  }
}
