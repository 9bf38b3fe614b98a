/*
 * Binds the web view layout's title TextView onto WebViewFragment.titleTv in the constructor; the
 * lookup throws if that view is missing or is not a TextView.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class WebViewFragment_ViewBinding<T extends WebViewFragment> implements Unbinder {
  protected T target;

  public WebViewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.webview_title_tv, "field 'titleTv'", TextView.class);
  }
}
