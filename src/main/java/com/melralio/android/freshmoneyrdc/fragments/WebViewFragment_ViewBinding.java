package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.melralio.android.freshmoneyrdc.R;

public class WebViewFragment_ViewBinding<T extends WebViewFragment> implements Unbinder {
  protected T target;

  public WebViewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = b_2.a(source, R.id.webview_title_tv, "field 'titleTv'", TextView.class);
  }
}
