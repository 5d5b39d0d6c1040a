/*
 * Reacts to ad events for a banner AdView: a successful load hides the placeholder view and shows
 * the ad, while a failed load records a readable reason for four known error codes. Opened, closed
 * and left-application events do nothing.
 */
package com.si.litio.weldingshades;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ToastAdListener extends AdListener{
	
	private AdView mAdView;	
	private Context mContext;	
	private String mErrorReason;
	private View mBanner;
	
	public ToastAdListener(Context context, AdView myAdView, View myBanner){
		
		mContext = context;
		mAdView = myAdView;
		mBanner = myBanner;
	}	
	@Override
	public void onAdLoaded(){
		// hide the placeholder banner (GONE) and show the loaded ad (VISIBLE)
		mBanner.setVisibility(View.GONE);
		mAdView.setVisibility(View.VISIBLE);
	}
	@Override
	public void onAdOpened(){
	
	}
	@Override
	public void onAdClosed(){
	
	}
	
	@Override
	public void onAdLeftApplication(){
		
	}
			
	@Override
	public void onAdFailedToLoad(int errorCode){		
		
		// Reset first, so a code outside the four cases leaves an empty reason instead of an
		// earlier failure's text.
		mErrorReason = "";
		switch (errorCode){
			case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			    mErrorReason = "Internal error";
			    break;
			case AdRequest.ERROR_CODE_INVALID_REQUEST:
			    mErrorReason = "Invalid request";
			    break;
			case AdRequest.ERROR_CODE_NETWORK_ERROR:
			    mErrorReason = "Network error";
			    break;
			case AdRequest.ERROR_CODE_NO_FILL:
			    mErrorReason = "No fill";
			    break;
			}
		}
	
	public String getErrorReason(){
		
		// Before any failure has been reported the field is still null, so an empty string is
		// returned.
		return mErrorReason == null ? "" : mErrorReason;
	}	
}
