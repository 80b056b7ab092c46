/*
 * Holds two ints with no checks, so negative or zero sizes are stored as given; setSize replaces
 * both at once.
 */
package com.dorvavo.magclonerreader.reader.utils;

/**
 * A mutable width and height pair.
 */
public class SizeCompat
{
	private int mWidth;
	private int mHeight;

	public SizeCompat(int width, int height)
	{
		setSize(width, height);
	}

	public void setSize(int width, int height)
	{
		mWidth = width;
		mHeight = height;
	}

	public int getWidth()
	{
		return mWidth;
	}

	public int getHeight()
	{
		return mHeight;
	}
}
