/*
 * Scans goods codes with the camera, or takes them typed in, looks up each new code and submits
 * the collected codes with a receiver account. Creating the preview surface opens the camera once
 * permission is held, and each arming of the one-shot preview callback sends one frame to a
 * background decode thread. The decoded text comes back on the UI thread to onCode, which drops
 * empty and repeated codes and asks the presenter for the goods. loadGoodsList records the code
 * and adds the goods to the scanned window, whose sum is shown at the bottom.
 */
package com.quaranex.hjw.ui.scan.android;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zenlenix.f.frame.listener.OnPermissionListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.ScanGoodsBean;
import com.quaranex.hjw.ui.scan.bean.ZxingConfig;
import com.quaranex.hjw.ui.scan.contract.ScanGoodsContract;
import com.quaranex.hjw.ui.scan.model.ScanGoodsModel;
import com.quaranex.hjw.ui.scan.presenter.ScanGoodsPresenter;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.ScanGoodsWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码发货：相机扫商品码（或手动输入），查到的商品加入已扫列表，填收货人账号后发货
 */
public class CaptureActivity extends BaseActivity<ScanGoodsModel, ScanGoodsPresenter>
        implements ScanGoodsContract.View, SurfaceHolder.Callback, Camera.PreviewCallback {
    @BindView(R.id.ll_bottom)
    LinearLayoutCompat bottomLayout;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.et_scan)
    EditText editText;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.tv_read_scan_order_history)
    TextView tvReadScanOrderHistory;
    @BindView(R.id.tv_read_scan_order_history1)
    TextView tvReadScanOrderHistory1;

    private EditText etAccount;
    private ScanGoodsWindow scanGoodsWindow;
    private ZxingConfig config;
    /**
     * 已扫描的码，正在查询的码
     */
    private final List<String> codes = new ArrayList<>();
    /**
     * The code being looked up; loadGoodsList passes it to EmptyUtil.checkString with the returned
     * serial number to pick the code it records.
     */
    private String pendingCode;

    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Used only on the decode thread, for one frame at a time, and reset after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_activity_capture);
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) config = new ZxingConfig();
        titleBar.setBack().setOnClickListener(v -> finish());
        etAccount = findViewById(R.id.et_account);
        scanGoodsWindow = ScanGoodsWindow.getInstance(activity);
        // Clearing the scanned window also forgets the codes, so they can be scanned again.
        scanGoodsWindow.setOnDeleteAllListener(() -> {
            codes.clear();
            updateSum();
        });
        updateSum();
        // Frames are rotated and decoded on this looper thread, off the UI thread.
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        ((SurfaceView) findViewById(R.id.sv_preview)).getHolder().addCallback(this);
    }

    @OnClick({R.id.ll_bottom, R.id.tv_now_buy, R.id.tv_read_scan_order_history, R.id.tv_read_scan_order_history1, R.id.btn_confirm, R.id.btn_scan})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom:
                //已扫描商品
                if (scanGoodsWindow.isShowing()) scanGoodsWindow.dismiss();
                else scanGoodsWindow.showAtLocation(bottomLayout, Gravity.BOTTOM, 0, bottomLayout.getHeight());
                break;
            case R.id.tv_now_buy:
                String account = etAccount.getText().toString().trim();
                // Checks run in order, no scanned codes and then a blank account; only then is a
                // copy of codes submitted, so later changes to codes do not touch the submitted
                // list.
                if (codes.isEmpty()) ToastUtil.showCenterSingleMsg(R.string.scan_empty_tips);
                else if (account.isEmpty()) ToastUtil.showCenterSingleMsg(R.string.scan_account_hint);
                else presenter.submitData(new ArrayList<>(codes), account);
                break;
            case R.id.tv_read_scan_order_history:
            case R.id.tv_read_scan_order_history1:
                startActivity(new Intent(activity, ScanOrderListActivity.class));
                break;
            case R.id.btn_confirm:
                // Typed codes pass isScan false, so they never re-arm camera decoding.
                onCode(editText.getText().toString().trim(), false);
                editText.setText("");
                break;
            case R.id.btn_scan:
                //手动输入 / 扫码
                llInput.setVisibility(llInput.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * 扫到或输入了一个码
     */
    private void onCode(String code, boolean isScan) {
        // An empty result, such as a frame with no readable code, only re-arms decoding for camera
        // input.
        if (EmptyUtil.isEmpty(code)) {
            if (isScan) reStartDecode();
            return;
        }
        // A repeated code toasts and waits 2000 ms before decoding the next frame, so a code left
        // in view does not toast on every frame.
        if (codes.contains(code)) {
            ToastUtil.showCenterSingleMsg(R.string.scan_repeat);
            if (isScan) tvSum.postDelayed(this::reStartDecode, 2000);
            return;
        }
        // For a new code decoding is not re-armed here; it stays paused until reStartDecode is
        // called.
        pendingCode = code;
        presenter.getScanGoods(code, isScan);
    }

    private void updateSum() {
        tvSum.setText(getString(R.string.scan_sum, scanGoodsWindow.getSum()));
    }

    @Override
    public void loadGoodsList(ScanGoodsBean goods) {
        codes.add(EmptyUtil.checkString(goods.getSerialnumber(), pendingCode));
        // A stored count of zero or below is shown as 1.
        if (goods.getStoragecount() <= 0) goods.setStoragecount(1);
        scanGoodsWindow.setData(goods);
        updateSum();
    }

    /**
     * 解码下一帧
     */
    @Override
    public void reStartDecode() {
        // One-shot, so only the next preview frame reaches onPreviewFrame and at most one frame is
        // decoded per arming; with no open camera this does nothing.
        if (camera != null) camera.setOneShotPreviewCallback(this);
    }

    @Override
    public void succeed() {
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder is kept because openCamera needs it and may run later, when the permission is
        // granted.
        surfaceHolder = holder;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
            return;
        }
        requestPermissions(new OnPermissionListener() {
            @Override
            public void permissionsGranted() {
                openCamera();
            }

            @Override
            public void permissionsRationale() {
                // Without camera access the manual input row is shown so codes can still be typed.
                llInput.setVisibility(View.VISIBLE);
            }

            @Override
            public void permissionsDenied() {
                llInput.setVisibility(View.VISIBLE);
                showPermissionManagerDialog(getString(R.string.permission_camera_storage));
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        // Releasing here lets the next surfaceCreated open the camera again.
        releaseCamera();
    }

    private void openCamera() {
        // Returns while a camera is already open or before the surface exists, so a second call
        // changes nothing.
        if (camera != null || surfaceHolder == null) return;
        try {
            // Camera.open() returns null on a device with no back-facing camera; that case is
            // turned into an exception to reach the manual-input fallback.
            camera = Camera.open();
            if (camera == null) throw new RuntimeException("no back camera");
            // Portrait display; onPreviewFrame rotates the frame data by the same 90 degrees
            // before decoding.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is set only where the camera lists it; otherwise the default
            // parameters stay.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            reStartDecode();
        } catch (Exception e) {
            //没有相机：只能手动输入
            releaseCamera();
            llInput.setVisibility(View.VISIBLE);
        }
    }

    private void releaseCamera() {
        if (camera == null) return;
        camera.setOneShotPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Frames arriving after the camera is released are dropped.
        if (data == null || camera == null) return;
        // The size is read here, so the posted job uses only the captured width, height and data
        // and never touches the Camera.
        Camera.Size size = cam.getParameters().getPreviewSize();
        int width = size.width, height = size.height;
        decodeHandler.post(() -> {
            //预览帧是横的，转成竖屏方向
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++)
                for (int x = 0; x < width; x++) rotated[x * height + height - y - 1] = data[x + y * width];
            //非全屏扫描时只解码中间的方框
            int side = config.isFullScreenScan() ? 0 : Math.min(width, height) * 3 / 4;
            PlanarYUVLuminanceSource source = side == 0
                    ? new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false)
                    : new PlanarYUVLuminanceSource(rotated, height, width, (height - side) / 2, (width - side) / 2, side, side, false);
            Result result = null;
            // A frame with no code makes decode throw, and result stays null.
            try {
                result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (Exception ignored) {
            } finally {
                // Reset after every attempt so nothing from this frame carries into the next.
                reader.reset();
            }
            String text = result == null ? null : result.getText();
            runOnUiThread(() -> {
                // A decode that finishes after the activity starts finishing is ignored.
                if (!isFinishing()) onCode(text, true);
            });
        });
    }

    @Override
    public void showLoading(@Nullable String msg) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void loadFailure() {
    }

    @Override
    public void showRefresh() {
    }

    @Override
    public void dismissRefresh() {
    }

    @Override
    public void noData(boolean isRefresh) {
    }

    @Override
    public void loadMoreComplete() {
    }

    @Override
    public void loadMoreFail() {
    }

    @Override
    public void loadMoreEnd() {
    }

    @Override
    protected void onDestroy() {
        // The camera is released first, then the decode thread's looper stops, then the window
        // closes.
        releaseCamera();
        decodeThread.quit();
        if (scanGoodsWindow.isShowing()) scanGoodsWindow.dismiss();
        super.onDestroy();
    }
}
