/*
 * Shows the privacy policy or terms of use page in a WebView. newInstance turns a PolicyType
 * constant into a URL and an English title and stores both, with the layout id, in the argument
 * bundle. refreshScreen later reads that bundle, swaps the English title for a localized string
 * resource and loads the URL into a WebView found through the host activity.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;

public class WebViewFragment extends ValidatedFragment {
	
	public final static class PolicyType {
		
		public final static int PRIVACY_POLICY = 1;
		public final static int TERMS_OF_USE = 2;
		
		private final static int[] allTypes = new int[] { PRIVACY_POLICY, TERMS_OF_USE };
		
		public static int[] values () {
			// Returns a copy so a caller cannot change the shared allTypes array.
			return allTypes.clone();
		}
		
		protected PolicyType () {}
	}
	
	@BindView(R.id.webview_title_tv)
	TextView titleTv;
	
	//
	// Keys
	//
	private static String urlParamKey = "URL_PARAM_KEY";
	private static String titleParamKey = "TITLE_PARAM_KEY";
	
	// ---------------------------------------------------------------------------------------------
	// Class level methods
	// ---------------------------------------------------------------------------------------------
	public static ValidatedFragment newInstance (int type) {
		//
		// Define params
		//
		String url = "http://google.com";
		String title = "Privacy Policy";
		
		// A type other than the two constants keeps the initial URL and the privacy policy title.
		switch(type) {
			case PolicyType.PRIVACY_POLICY: {
				url = "http://portal.example/privacy.html";
				title = "Privacy Policy";
				break;
			}
			case PolicyType.TERMS_OF_USE: {
				url = "http://portal.example/conditions.html";
				title = "Terms of Use";
				break;
			}
		}
		
		//
		// Create instance and load params
		//
		WebViewFragment fragment = new WebViewFragment();
		Bundle params = new Bundle();
		
		params.putString(urlParamKey, url);
		params.putString(titleParamKey, title);
		params.putInt("FragmentLayoutParam", R.layout.fragment_webview);
		fragment.setArguments(params);
		
		return fragment;
	}
	
	// ---------------------------------------------------------------------------------------------
	// Public methods
	// ---------------------------------------------------------------------------------------------
	@Override
	public final void refreshScreen() {
		//
		// Determine if we are displaying Privacy Policy or Terms of Use
		//
		String url = "http://www.google.com";
		// These defaults apply only when the fragment has no arguments bundle.
		String title = getActivity().getString(R.string.privacy_policy_lbl);

		if (getArguments() != null) {
			url = getArguments().getString(urlParamKey);
			// The stored title is only compared, ignoring case, against the English text: the
			// terms of use title set by newInstance picks terms_of_use_lbl, and anything else,
			// including a missing title, picks privacy_policy_lbl.
			title = "Terms of Use".equalsIgnoreCase(getArguments().getString(titleParamKey)) ?
					getActivity().getString(R.string.terms_of_use_lbl) : getActivity().getString(R.string.privacy_policy_lbl);
		}

		//
		// Set values appropriately
		//
		titleTv.setText(title);
		// The WebView is looked up in the activity instead of being bound like titleTv, so the
		// fragment's layout must already be attached there when this runs.
		final WebView webview = (WebView) getActivity().findViewById(R.id.webview_display_wv);

		webview.getSettings().setJavaScriptEnabled(true);
		webview.loadUrl(url);
	}
}
