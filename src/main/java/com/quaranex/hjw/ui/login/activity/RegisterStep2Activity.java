/*
 * Collects real-name verification data for registration: type, name, ID number and photos of both
 * sides of the ID card. All of it lives in one VerifiedParamBean bound to the layout. Each side
 * follows the same path: takePhoto opens the OCR CameraActivity with a file under getFilesDir(),
 * onActivityResult previews the returned file and starts its upload, and the presenter reports
 * progress, the uploaded URL or a failure. Those callbacks switch to the UI thread with
 * runOnUiThread. Recognition needs a front photo and fills the name and ID number into the bean.
 */
package com.quaranex.hjw.ui.login.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.VerifiedParamBean;
import com.quaranex.hjw.databinding.LoginRegisterActiviityStep2Binding;
import com.quaranex.hjw.ui.login.contract.RegisterStep2Contract;
import com.quaranex.hjw.ui.login.model.RegisterStep2Model;
import com.quaranex.hjw.ui.login.presenter.RegisterStep2Presenter;

import java.io.File;

/**
 * 注册第二步：实名认证（姓名、证件、证件正反面照片）
 */
public class RegisterStep2Activity extends BaseActivity<RegisterStep2Model, RegisterStep2Presenter> implements RegisterStep2Contract.View {

    /**
     * The two request codes tell onActivityResult which side of the card a returned photo belongs
     * to.
     */
    private static final int REQUEST_FRONT = 101;
    private static final int REQUEST_BACK = 102;

    private LoginRegisterActiviityStep2Binding binding;
    private VerifiedParamBean verifiedParamBean;
    /**
     * The local file of the last front photo, null until one comes back. Upload, retry and
     * recognition all read it.
     */
    private String frontPath;
    private String backPath;

    @Override
    public void initDataBinding() {
        binding = DataBindingUtil.setContentView(activity, R.layout.login_register_activiity_step2);
        presenter.attachView(model, this);
        binding.setPresenter(presenter);
        binding.tbTitle.setTitle(R.string.verified_title);
        binding.tbTitle.setBack().setOnClickListener(v -> finish());
        // One bean holds the whole form; layout edits, uploads and recognition all write into it.
        verifiedParamBean = new VerifiedParamBean();
        binding.setModel(verifiedParamBean);
    }

    @Override
    public void pickType(String tag) {
        verifiedParamBean.setRenzhengType(tag);
    }

    @Override
    public void pickFront() {
        takePhoto("idcard_front.jpg", "IDCardFront", REQUEST_FRONT);
    }

    @Override
    public void pickBack() {
        takePhoto("idcard_back.jpg", "IDCardBack", REQUEST_BACK);
    }

    /**
     * 拍证件照，照片存到应用目录下的 fileName
     */
    private void takePhoto(String fileName, String contentType, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        // Each side always uses the same file name in the app's files directory. The second extra
        // gives the camera the side as its content type.
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, new File(getFilesDir(), fileName).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, contentType);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or one without data or a path, leaves the previous photo and upload
        // state as they were.
        if (resultCode != RESULT_OK || data == null) return;
        String path = data.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
        if (path == null) return;
        if (requestCode == REQUEST_FRONT) {
            frontPath = path;
            // After the preview is loaded the placeholder texts are hidden, and the new photo is
            // uploaded at once.
            ImageLoader.load(binding.ivCardPositive, new File(path));
            binding.tvAddMark1.setVisibility(View.GONE);
            binding.tvCardPositive.setVisibility(View.GONE);
            uploadFront();
        } else if (requestCode == REQUEST_BACK) {
            backPath = path;
            ImageLoader.load(binding.ivCardNegative, new File(path));
            binding.tvAddMark2.setVisibility(View.GONE);
            binding.tvCardNegative.setVisibility(View.GONE);
            uploadBack();
        }
    }

    @Override
    public void uploadFront() {
        if (frontPath == null) return;
        // The old URL is cleared first, so while the new upload runs or if it fails the bean holds
        // no URL for this side rather than the earlier photo's.
        verifiedParamBean.setRenzhengUpImg(null);
        binding.rlProcessFront.setVisibility(View.VISIBLE);
        // Progress is reset to 0% and the overlay stays visible until the upload succeeds.
        binding.tvProcessFront.setText("0%");
        presenter.uploadFront(frontPath);
    }

    @Override
    public void uploadBack() {
        if (backPath == null) return;
        verifiedParamBean.setRenzhengDownImg(null);
        binding.rlProcessBack.setVisibility(View.VISIBLE);
        binding.tvProcessBcak.setText("0%");
        presenter.uploadBack(backPath);
    }

    @Override
    public void setFrontProcess(double process) {
        // The cast truncates, so progress 42.7 shows as "42%".
        runOnUiThread(() -> binding.tvProcessFront.setText((int) process + "%"));
    }

    @Override
    public void setBackProcess(double process) {
        runOnUiThread(() -> binding.tvProcessBcak.setText((int) process + "%"));
    }

    @Override
    public void frontSucceed(String url) {
        runOnUiThread(() -> {
            verifiedParamBean.setRenzhengUpImg(url);
            // The overlay is hidden only on success; on failure it stays and shows the failure
            // text.
            binding.rlProcessFront.setVisibility(View.GONE);
        });
    }

    @Override
    public void frontFail() {
        runOnUiThread(() -> {
            binding.tvProcessFront.setText(R.string.upload_fail);
            // After a failure, tapping the overlay uploads the same frontPath again through
            // uploadFront.
            binding.rlProcessFront.setOnClickListener(v -> uploadFront());
        });
    }

    @Override
    public void backSucceed(String url) {
        runOnUiThread(() -> {
            verifiedParamBean.setRenzhengDownImg(url);
            binding.rlProcessBack.setVisibility(View.GONE);
        });
    }

    @Override
    public void backFail() {
        runOnUiThread(() -> {
            binding.tvProcessBcak.setText(R.string.upload_fail);
            // Same retry path as the front: tapping the back overlay calls uploadBack with the
            // stored backPath.
            binding.rlProcessBack.setOnClickListener(v -> uploadBack());
        });
    }

    @Override
    public void intelligentRecognition() {
        // Recognition works only from the front photo, so it is refused with a toast until one has
        // been taken.
        if (frontPath == null) {
            ToastUtil.showCenterSingleMsg(R.string.take_front_first);
            return;
        }
        presenter.recIDCard(frontPath);
    }

    @Override
    public void recIDCardResult(IDCardResult result) {
        // The name is copied only when recognition returned one; otherwise whatever is in the form
        // stays.
        if (result.getName() != null) {
            verifiedParamBean.setRenzhengName(result.getName().getWords());
        }
        verifiedParamBean.setRenzhengNo(result.getIdNumber().getWords());
    }

    @Override
    public void registerSucceed() {
        finish();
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
}
