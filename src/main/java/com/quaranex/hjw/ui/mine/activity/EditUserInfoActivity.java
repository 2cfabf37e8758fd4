/*
 * Shows the current user's profile, taken from App.getUserBean, through data binding and lets the
 * user change the avatar. A presenter callback to editHeader asks for storage and camera
 * permissions. When they are granted, the Matisse picker opens under request 1100. The picked
 * image is passed to ImageUtil.crop with headCachePath as its output. A request-32 result then
 * uploads the file through presenter.uploadHeader. succeed rebinds the returned UserBean and
 * reloads the avatar.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.listener.OnPermissionListener;
import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ImageUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.databinding.MineEditUserInfoBinding;
import com.quaranex.hjw.ui.mine.contract.EditUserInfoContract;
import com.quaranex.hjw.ui.mine.model.EditUserModel;
import com.quaranex.hjw.ui.mine.presenter.EditUserInfoPresenter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class EditUserInfoActivity extends BaseActivity<EditUserModel, EditUserInfoPresenter> implements EditUserInfoContract.View {

    private MineEditUserInfoBinding binding;
    private List<Uri> mSelected;
    /**
     * Uri returned by ImageUtil.crop. It is kept in a field because it is read on a later
     * onActivityResult call, the request-32 branch.
     */
    private Uri uri;
    /**
     * Fixed crop output path, so each new crop writes to the same file.
     */
    private String headCachePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDataBinding() {
        binding = DataBindingUtil.setContentView(activity, R.layout.mine_edit_user_info);
        binding.tbTitle.setBack().setOnClickListener(v -> finish());
        binding.setModel(App.getUserBean());
        headCachePath = ImageUtil.getCachePath(activity) + "/yry_headimagecrop.png";
        presenter.attachView(model, this);
        binding.setPresenter(presenter);
        loadHeader();
    }

    @Override
    public void loadFailure() {

    }

    @Override
    public void setAddress(String address) {

    }

    @Override
    public void succeed(UserBean newBean) {
        binding.setModel(newBean);
        loadHeader();
    }

    private void loadHeader() {
        // Loads the avatar of whichever bean is bound, so after succeed the new bean's image is
        // shown, in circle style.
        ImageLoader.load(binding.ivHeader, EmptyUtil.checkString(binding.getModel().getHeadImg()), ImageLoader.circleConfig);
    }

    @Override
    public void editHeader(UserBean newBean) {
        // The passed bean is not used; this only starts the permission and picker flow.
        requestPermissions();
    }

    private void selectImg() {
        // Opens a picker limited to one image, with camera capture enabled under the app's
        // provider authority; the result returns under request code 1100.
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.quaranex.hjw.provider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine()).theme(R.style.picker_img).forResult(1100);
    }

    private void requestPermissions() {
        // Both storage read and camera permission must be granted before the picker opens. A
        // denial shows the permission-manager dialog, and the rationale callback does nothing.
        requestPermissions(new OnPermissionListener() {

            @Override
            public void permissionsGranted() {
                selectImg();
            }

            @Override
            public void permissionsDenied() {
                showPermissionManagerDialog(getString(R.string.permission_camera_storage));
            }

            @Override
            public void permissionsRationale() {

            }

        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1100 && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainResult(data);
            if (!EmptyUtil.isEmpty(mSelected)) {
                // Only the first selection is used, which matches maxSelectable(1); an empty
                // result skips cropping.
                uri = ImageUtil.crop(this, ImageUtil.parsePicturePath(activity, mSelected.get(0)), headCachePath);
            }
        } else if (requestCode == 32 && resultCode == RESULT_OK) {
            // Request 32 is treated as the crop result, read from the uri stored when cropping
            // started.
            String path = ImageUtil.parsePicturePath(activity, uri);
            if (path == null) {
                // If no path can be parsed from the uri, the code falls back to the crop output
                // file, built the same way as headCachePath.
                path = ImageUtil.getCachePath(this) + "/yry_headimagecrop.png";
            }
            // Uploads with the currently bound bean, which the presenter receives together with
            // the image path.
            presenter.uploadHeader(binding.getModel(), path);
        }
    }

    @Override
    public void showLoading(@Nullable String msg) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
