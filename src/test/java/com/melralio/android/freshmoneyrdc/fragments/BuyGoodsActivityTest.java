/*
 * Drives the buy-goods screen end to end against a local backend. A QR code is painted into a fake
 * camera frame, the screen decodes it, the user picks an item and approves, and a transaction
 * record is stored. setUp must run in order: the backend starts first, then the camera permission
 * and a saved mobile number are set before the dashboard opens the screen. The shared scan helper
 * feeds both tests, and the second test checks that codes without a merchant stop before any
 * dialog, record or charge.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.click;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.dialogTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melralio.android.freshmoneyrdc.AppTestSupport;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.services.UpdateTransactionsRecordsService;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;
import com.melralio.backend.BackendServer;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyGoodsActivityTest {
    private BackendServer backend;
    private Application app;
    private BuyGoodsActivity fragment;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        // The permission is granted before the screen opens, so tapping scan leaves a camera in
        // fragment.camera for the helper to feed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AppTestSupport.saveMobileNumber();

        MainBaseActivity activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        fragment = (BuyGoodsActivity) AppTestSupport.tap(activity, R.id.dashboard_buy_goods_btn);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend(backend);
    }

    // Taps scan and shows the camera a 640x480 NV21 frame (the shadow's preview size) of text's QR code
    private Camera scan(String text) throws Exception {
        click(fragment.buyGoodsBtn);
        Camera camera = fragment.camera;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        // NV21 holds a full-size luminance plane followed by a half-size chroma plane, so the
        // buffer is 640 * 480 * 3 / 2 = 460800 bytes. Filling it with 128 leaves the chroma
        // neutral.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // Only the first 640 * 480 bytes, the luminance plane, are written. A set QR
                // module inside the 400x400 corner becomes black (0) and everything else white
                // (255), which gives the decoder a plain monochrome image.
                frame[y * 640 + x] = x < 400 && y < 400 && code.get(x, y) ? 0 : (byte) 255;
            }
        }
        // Delivering the frame through the shadow's preview callback is what makes the screen
        // decode it.
        shadowOf(camera).invokePreviewCallback(frame);
        return camera;
    }

    private JSONObject record() throws Exception {
        // The stored transactions are a JSON array string. The purchase test stores a single
        // record, so index 0 is that record.
        return new JSONArray(AppUtils.getTransactionsJson(app)).getJSONObject(0);
    }

    @Test
    public void paysTheChosenItemAndTheServiceFinalizesIt() throws Exception {
        String code = "{\"merchant\":\"0991234567\",\"items\":[{\"id\":\"i1\",\"name\":\"Bread\",\"price\":2},"
                + "{\"id\":\"i2\",\"name\":\"Milk\",\"price\":3.5}]}";
        Camera camera = scan(code);
        // A decoded code releases the camera, and its raw text is echoed into the info field.
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(code, fragment.qrCodeInfo.getText().toString());
        assertEquals(View.GONE, fragment.placeholderImg.getVisibility());

        Dialog items = ShadowDialog.getLatestDialog();
        ((RadioGroup) items.findViewById(R.id.item_list_radio_group)).getChildAt(1).performClick();
        items.findViewById(R.id.cdialog_positive_btn).performClick();
        // This positive button belongs to the confirmation dialog that the item choice opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.cdialog_positive_btn).performClick();

        // The record is written asynchronously after the charge request, so the test polls until
        // stored JSON exists.
        AppTestSupport.await(() -> AppUtils.getTransactionsJson(app) != null);
        JSONObject record = record();
        assertEquals("Submitted", record.getString("status"));
        assertEquals("out", record.getString("type"));
        assertEquals("i2", record.getString("itemId"));
        assertEquals("0991234567", record.getString("merchant"));
        assertEquals(app.getString(R.string.transaction_title), dialogTitle());

        // The service polls 15 s after it starts; the backend settles the charge as Successful
        Robolectric.buildService(UpdateTransactionsRecordsService.class).create();
        // The service is only created, not started, so the test relies on creation alone to
        // schedule its poll. Idling the main looper 15 s then lets that poll fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // The id comes from the snapshot taken before the update. record() is called again inside
        // the condition because the old snapshot never sees the new status.
        final String id = record.getString("id");
        AppTestSupport.await(() -> "Success".equals(record().getString("status")) && backend.isFinalized(id));
    }

    @Test
    public void aCodeThatIsNotAMerchantsShowsAMessage() throws Exception {
        // A plain web link is not JSON with a merchant, so it is refused with a toast and nothing
        // is stored.
        scan("https://example.org/");

        assertEquals(app.getString(R.string.buy_goods_not_merchant_code_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppUtils.getTransactionsJson(app));

        // Clearing the toasts first means the next assertion can only pass if the second scan
        // raises its own toast.
        ShadowToast.reset();
        // Valid JSON with items but an empty merchant is refused the same way: no item dialog
        // opens and the backend receives no charge.
        scan("{\"merchant\":\"\",\"items\":[{\"id\":\"i1\",\"name\":\"Bread\",\"price\":2}]}");
        assertEquals(app.getString(R.string.buy_goods_not_merchant_code_msg), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(backend.charges().isEmpty());
    }
}
