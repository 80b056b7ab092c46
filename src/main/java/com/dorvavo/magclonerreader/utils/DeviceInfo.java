/*
 * Answers questions about the device: SDK level checks, screen size class from resources, network
 * state, status bar height and limits derived from memory. Static checks use only Build.VERSION,
 * while instance methods use the context and ActivityManager given to the constructor. The memory
 * class is compared with LOW_RAM_THRESHOLD both to choose the asset variant and to cap concurrent
 * downloads.
 */
package com.dorvavo.magclonerreader.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.WindowManager;

import com.dorvavo.azure.R;

public class DeviceInfo {

	/**
	 * In megabytes, compared with the large memory class, so any value under 256 counts as low
	 * RAM.
	 */
	private static final int LOW_RAM_THRESHOLD = 256;
	private static final int LOW_RAM_MAX_CONCURRENT_DOWNLOADS = 2;
	private static final int DEFAULT_MAX_CONCURRENT_DOWNLOADS = 4;
	/**
	 * NONE selects the default assets, while NORMAL and HIGHRES are chosen only for large screens
	 * by getCustomBuildVersion.
	 */
	public enum CUSTOM_BUILD_VERSION {
		NONE,NORMAL,HIGHRES
	}

	@NonNull private final Context mContext;
	@NonNull private final ActivityManager mActivityManager;
	
	/**
	 * This is the static form of the same API 23 check as isMinMarshmallow, usable without an
	 * instance.
	 */
	public static boolean sIsMinMarshmallow() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	public static boolean isMinO() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
	}

	public static boolean isMinN() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	}

	public static boolean isMinLollipop() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	public static boolean isMin7_1() {
		// N_MR1 is API 25, which is Android 7.1.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
	}

	public static boolean isPreMarshmallow() {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
	}

	public boolean isMinMarshmallow() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	public int getDeviceSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public DeviceInfo(@NonNull Context context, @NonNull ActivityManager activityManager) {
		mContext = context;
		mActivityManager = activityManager;
	}
	
	public boolean isLargeScreen(){
		return mContext.getResources().getBoolean(R.bool.is_large_screen);
	}
	
	public boolean isXLargeScreen(){
		return mContext.getResources().getBoolean(R.bool.is_xlarge_screen);
	}
	
	public boolean isOnline(){
		
		// Without ACCESS_NETWORK_STATE the network cannot be queried, so the device is assumed
		// online. With it, there must be an active network that is connected.
		if(hasNetworkStatePermission()){
			ConnectivityManager connMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			return (networkInfo != null && networkInfo.isConnected());
		}
		
		//return true because we can't tell the difference
		return true;
	}
	
	public boolean isWifi(){
		if(hasNetworkStatePermission()){
			ConnectivityManager connMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			if(networkInfo != null && networkInfo.isConnected()){
				// The type name must equal "WIFI" exactly, so mobile and other connections give
				// false, as does having no connection.
				return networkInfo.getTypeName().equals("WIFI") ;
			}
		}else{
			//return true because we can't tell the difference
			return true;
		}
		return false;
	}
	
	
	private boolean hasNetworkStatePermission(){
		return (mContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED);
	}

	private int getDeviceMemory() {
		// Megabytes of the large-heap memory class, which is the only memory figure the limits
		// below use.
		return mActivityManager.getLargeMemoryClass();
	}
	
	public int getStatusBarHeight() {
		int status_bar_height = 0;
		int id = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the platform has no such dimen, and the height then stays
		// 0.
		if (id > 0) {
			status_bar_height = mContext.getResources().getDimensionPixelSize(id);
		}
		return status_bar_height;
	}

	public CUSTOM_BUILD_VERSION getCustomBuildVersion() {
		if(isLargeScreen()){
			// Based on the total available ram or if greater than a specific screen size
			if(getDeviceMemory() < LOW_RAM_THRESHOLD){
				return CUSTOM_BUILD_VERSION.NONE;
			}else{
				WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
				Display display = windowManager.getDefaultDisplay();
				Point size = new Point();
				display.getSize(size);
				// The shorter side is used so orientation does not matter. For example, 1200x1920
				// gives 1200, which is over 700, so HIGHRES; 600x1024 gives 600, so NORMAL.
				int screenSize = Math.min(size.x, size.y);
				if(screenSize > 700){
					return CUSTOM_BUILD_VERSION.HIGHRES;
				}else{
					return CUSTOM_BUILD_VERSION.NORMAL;
				}
			}
		}else{
			//use the normal assets for smaller screens
			return CUSTOM_BUILD_VERSION.NONE;
		}
	}

	public int getMaxConcurrentDownloads() {
		// For example, a memory class of 192 gives 2 downloads, while 256 is not below the
		// threshold and gives 4.
		boolean isLowRamDevice = getDeviceMemory() < LOW_RAM_THRESHOLD;
		return isLowRamDevice
			? LOW_RAM_MAX_CONCURRENT_DOWNLOADS : DEFAULT_MAX_CONCURRENT_DOWNLOADS;
	}
}
