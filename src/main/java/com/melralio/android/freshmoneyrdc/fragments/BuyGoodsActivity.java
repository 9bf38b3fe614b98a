/*
 * Pays a merchant for one item read from a QR code. A tap opens the camera and decodes each
 * preview frame until one holds a QR code; the camera then stops and codeRead parses the text.
 * codeRead checks the merchant's number and each item's price, then lists the items. Picking one
 * leads to confirmPurchase, which asks for approval, sends the charge and stores a Submitted
 * record if a transaction id comes back. The camera field is the only shared state: onClick opens
 * it, and stopCamera releases it both after a successful read and on detach.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.b.f;
import com.google.a.g;
import com.google.a.l;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.models.Item;
import com.melralio.android.freshmoneyrdc.models.TransactionItem;
import com.melralio.android.freshmoneyrdc.network.ApiRequests;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buy goods: the camera reads a merchant's QR code, {"merchant": phone, "items": [{"id", "name",
 * "price"}]}. The chosen item is paid through the charges API and recorded as a Submitted
 * transaction, which UpdateTransactionsRecordsService follows up and finalizes.
 */
public class BuyGoodsActivity extends ValidatedFragment {

    /** Prices in a merchant's code are in this currency. */
    private static final String CURRENCY = "USD";

    @BindView
    SurfaceView qrCameraView;
    @BindView
    TextView qrCodeInfo;
    @BindView
    ImageView placeholderImg;
    @BindView
    Button buyGoodsBtn;

    /** Open while scanning, null otherwise. */
    Camera camera;

    /**
     * The fragment is built through ValidatedFragment's factory together with this screen's
     * layout.
     */
    public static ValidatedFragment newInstance() {
        return newInstance(R.layout.fragment_buy_goods, new BuyGoodsActivity());
    }

    @Override
    public final void refreshScreen() {
        // Nothing to load: the screen fills in from a scan.
    }

    /**
     * Releasing the camera here keeps it from staying open and delivering frames after the
     * fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        stopCamera();
        super.onDetach();
    }

    @OnClick
    public void onClick(View view) {
        // The permission check runs on every tap. Scanning starts only when no camera is open and
        // the permission is already granted, so a tap during a scan does not open a second camera.
        AppUtils.checkCameraPermission(getActivity());
        // Without the permission its request is on screen, and a later tap scans.
        if (camera != null || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The preview goes to the surface view's holder. If setting the display fails, the error
        // is only logged and the preview still starts.
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(qrCameraView.getHolder());
        } catch (IOException e) {
            Log.e("BUY_GOODS_TAG", "no preview display", e);
        }
        // The preview size is read once, before any frame arrives. Every frame is decoded as a
        // frame of that width and height.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                // An NV21 frame starts with its width * height luminance bytes, all the decoder reads.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width,
                        size.height, 0, 0, size.width, size.height, false);
                String text;
                try {
                    // A frame without a readable code throws ReaderException. That frame is
                    // dropped and the next one is tried.
                    text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
                } catch (ReaderException e) {
                    return; // no code in this frame
                }
                // The camera stops before the text is handled, so later frames cannot decode the
                // same code again and start a second item dialog.
                stopCamera();
                codeRead(text);
            }
        });
        camera.startPreview();
    }

    /**
     * The callback is removed before the preview stops and the camera is released, so no frame
     * reaches a released camera. Setting camera to null lets a later tap scan again and makes
     * repeated calls do nothing.
     */
    private void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void codeRead(String text) {
        // The raw text is shown, and the placeholder hidden, before parsing, so even a rejected
        // code stays visible.
        qrCodeInfo.setText(text);
        placeholderImg.setVisibility(View.GONE);

        final String merchant;
        final List<Item> items = new ArrayList<>();
        try {
            JSONObject code = new JSONObject(text);
            merchant = code.getString("merchant");
            // For example, "0991234567" (10 digits) passes, while "+243991234567" fails on the
            // plus sign and on its length. The thrown JSONException leads to the same toast as
            // malformed JSON.
            if (!merchant.matches("\\d{8,10}")) { // a merchant is paid by phone, as validatePhone checks
                throw new JSONException("not a merchant's phone: " + merchant);
            }
            JSONArray codeItems = code.getJSONArray("items");
            for (int i = 0; i < codeItems.length(); i++) {
                JSONObject item = codeItems.getJSONObject(i);
                // The price is kept as the original string for display and for the record; this
                // call only rejects items whose price cannot be read as a number.
                item.getDouble("price"); // throws unless the price is a number
                items.add(new Item(item.getString("id"), item.getString("name"), item.getString("price")));
            }
        } catch (JSONException e) {
            // Any failure (bad JSON, a missing field, a wrong merchant number or a bad price)
            // discards the whole code, and no item dialog appears.
            Toast.makeText(getActivity(), R.string.buy_goods_not_merchant_code_msg, Toast.LENGTH_SHORT).show();
            return;
        }

        AppUtils.showItemListDialog(getActivity(), items, getString(R.string.buy_goods_select_item_title), CURRENCY,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog has written the chosen index into cradio_select_item_to_buy.
                        TextView chosen = (TextView) v.getRootView().findViewById(R.id.cradio_select_item_to_buy);
                        // The index is read back from the dialog's view tree and used to pick from
                        // items. items and merchant are final so this listener can use them after
                        // codeRead returns.
                        confirmPurchase(merchant, items.get(Integer.parseInt(chosen.getText().toString())));
                    }
                }, getString(R.string.confirmation_popup_confirm));
    }

    private void confirmPurchase(final String merchant, final Item item) {
        // The currency is joined to the price with no space: a price of "12.5" shows as USD12.5,
        // and the record stores the same string.
        final String message = getResources().getString(R.string.buy_goods_confirmation_msg, item.itemName,
                CURRENCY + item.itemPrice, merchant);
        final ProgressDialog progressDialog = AppUtils.createProgressDialog(getContext(), R.string.buy_goods_progress_msg);

        AppUtils.showOptionsDialog(getActivity(), false, getString(R.string.confirmation_tile), message,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The source number and network come from the stored user. The merchant's
                        // network is derived from its number the same way registration derives the
                        // user's. The amount is sent as a number parsed from the price string.
                        l params = new l();
                        params.a("source_phone", AppUtils.getMobileNumber(getContext()));
                        params.a("source_channel", AppUtils.getNetworkName(getContext()));
                        params.a("destination_phone", merchant);
                        params.a("destination_channel", AppUtils.extractPrefix(merchant));
                        params.a("amount", Double.parseDouble(item.itemPrice));
                        params.a("currency", CURRENCY);

                        // The progress dialog opens only after approval; every answer path below
                        // dismisses it.
                        progressDialog.show();
                        ApiRequests.sendJsonRequest(getContext(), "https://api.example/v3/charges/", params, new f<g>() {
                            @Override
                            public void a(Exception error, g response) {
                                Log.e("BUY_GOODS_TAG", "result is ~> " + response);
                                String transactionId = null;
                                if (error == null && response != null) {
                                    try {
                                        // A RuntimeException while taking transaction_id out of
                                        // the response leaves transactionId null, which leads to
                                        // the failure dialog just like a transport error.
                                        transactionId = response.a.get(0).g().a.get("transaction_id").b();
                                    } catch (RuntimeException e) {
                                        e.printStackTrace();
                                    }
                                } else if (error != null) {
                                    error.printStackTrace();
                                }

                                // A null transactionId covers every failure case: an error, an
                                // empty response or an unreadable id.
                                if (transactionId == null) {
                                    AppUtils.showOptionsDialog(getContext(), false,
                                            BuyGoodsActivity.this.getString(R.string.transaction_failed_title),
                                            BuyGoodsActivity.this.getString(R.string.transaction_failed_msg),
                                            null, BuyGoodsActivity.this.getString(R.string.cancel_btn_txt));
                                } else {
                                    // The service polls Submitted records and finalizes the
                                    // purchase with the merchant once the charge succeeds.
                                    AppUtils.addTransaction(getContext(), new TransactionItem(transactionId,
                                            AppUtils.currentDateTime(), item.itemName, CURRENCY + item.itemPrice,
                                            "Submitted", "out", item.itemId, merchant, System.currentTimeMillis()));
                                    AppUtils.showTransactionNotice(getActivity());
                                }
                                // This runs after either branch, so the progress dialog closes
                                // whether the charge succeeded or not.
                                progressDialog.dismiss();
                            }
                        });
                    }
                }, getString(R.string.confirmation_popup_approve), getString(R.string.confirmation_popup_cancel));
    }
}
