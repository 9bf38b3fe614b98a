/*
 * Wires the buy-goods screen's views into a BuyGoodsActivity instance with Butter Knife. The
 * constructor looks up the QR camera surface, the info text, the placeholder image and the scan
 * button in the source view, stores each in the target's fields, and sends scan-button clicks to
 * the target's onClick through a debouncing listener.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class BuyGoodsActivity_ViewBinding<T extends BuyGoodsActivity> implements Unbinder {
  protected T target;

  private View buttonView;

  public BuyGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.qrCameraView = Utils.findRequiredViewAsType(source, R.id.buy_goods_qr_camera_view, "field 'qrCameraView'", SurfaceView.class);
    target.qrCodeInfo = Utils.findRequiredViewAsType(source, R.id.buy_goods_qr_code_info, "field 'qrCodeInfo'", TextView.class);
    target.placeholderImg = Utils.findRequiredViewAsType(source, R.id.buy_goods_placeholder_img, "field 'placeholderImg'", ImageView.class);
    // One lookup serves both the field and the click binding, and its description names both, so a
    // missing view reports which bindings needed it.
    buttonView = Utils.findRequiredView(source, R.id.buy_goods_scan_qr_btn, "field 'buyGoodsBtn' and method 'onClick'");
    target.buyGoodsBtn = Utils.castView(buttonView, R.id.buy_goods_scan_qr_btn, "field 'buyGoodsBtn'", Button.class);
    buttonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
