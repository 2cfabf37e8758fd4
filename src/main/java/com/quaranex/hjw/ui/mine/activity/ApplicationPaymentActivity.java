/*
 * Builds a payment-application form whose proof images are picked, uploaded and tracked in a
 * three-column grid. The layout is data-bound to an ApplicationPaymentParamBean and to the
 * presenter. The adapter list ends with an add tile (type 1), which opens the image picker once
 * storage and camera permissions are granted. Picked images are inserted before that tile with
 * status 1, then each is uploaded through AliOssManager; upLoadImg and its callbacks move the
 * image to status 2, 3 or -1 and refresh its cell. The presenter reaches the live image list
 * through getImageList, and loadBankView and loadMobilePayView switch the receipt fields.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zenlenix.f.frame.listener.OnPermissionListener;
import com.zenlenix.f.frame.utils.AndroidBug5497Workaround;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.LogUtil;
import com.zenlenix.f.frame.utils.StatusBarUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.ApplicationPaymentParamBean;
import com.quaranex.hjw.bean.PaymentImageBean;
import com.quaranex.hjw.bean.PaymentModelBean;
import com.quaranex.hjw.databinding.MineActivityApplicationPaymentBinding;
import com.quaranex.hjw.net.AliOssManager;
import com.quaranex.hjw.ui.mine.adapter.PaymentImgAdapter;
import com.quaranex.hjw.ui.mine.contract.ApplicationPaymentContract;
import com.quaranex.hjw.ui.mine.model.ApplicationPaymentModel;
import com.quaranex.hjw.ui.mine.presenter.ApplicationPaymentPresenter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ApplicationPaymentActivity extends BaseActivity<ApplicationPaymentModel, ApplicationPaymentPresenter> implements ApplicationPaymentContract.View {
    private MineActivityApplicationPaymentBinding binding;
    private PaymentImgAdapter paymentImgAdapter;
    /**
     * Last batch of URIs returned by the picker; it is only read inside onActivityResult.
     */
    private List<Uri> mSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDataBinding() {
        // The binding must exist before the rest of the setup, since the title bar, the recycler
        // view and the bank update in onActivityResult all go through it.
        binding = DataBindingUtil.setContentView(activity, R.layout.mine_activity_application_payment);
        AndroidBug5497Workaround.assistActivity(activity);
        StatusBarUtil.changeStatusBar(activity, true);
        binding.tbTitle.setTitle(R.string.application_payment).setTextColor(getResources().getColor(R.color.body_text4));
        binding.tbTitle.setBarBackgroundColor(R.color.white);
        binding.tbTitle.setBackRes(R.drawable.ic_black_back).setOnClickListener(v -> activity.finish());
        TextView textView = binding.tbTitle.setRightText(R.string.application_payment_history);
        textView.setTextColor(getResources().getColor(R.color.body_text1));
        textView.setOnClickListener(v -> activity.startActivity(new Intent(activity, ApplicationHistoryActivity.class)));

        presenter.attachView(model, this);
        // onActivityResult later writes the chosen bank into this same bean through
        // binding.getModel(), so the form keeps a single parameter object.
        ApplicationPaymentParamBean paramBean = new ApplicationPaymentParamBean();
        binding.setModel(paramBean);
        binding.setPresenter(presenter);

        // The seed list holds only the add tile. Type 1 marks it for the click handler, and status
        // 3 keeps it out of checkAdapterForUpload, which uploads only status-1 entries.
        List<PaymentImageBean> list = new ArrayList<>();
        PaymentImageBean paymentImageBean = new PaymentImageBean();
        paymentImageBean.setType(1);
        paymentImageBean.setStatus(3);
        list.add(paymentImageBean);

        paymentImgAdapter = new PaymentImgAdapter(list);
        // Three columns; selectImg caps the list at nine images plus the add tile.
        binding.rvContent.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvContent.setAdapter(paymentImgAdapter);

        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setHasFixedSize(true);

        // The adapter is tied to rvContent, the same view that upLoadImg passes to
        // getViewByPosition when it updates a progress label.
        paymentImgAdapter.bindToRecyclerView(binding.rvContent);
        // A tap on the add tile asks for permissions. A tap on a failed image (status -1) retries
        // its upload. A tap on any other image cancels its upload by file name and removes it from
        // the grid.
        paymentImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            PaymentImageBean data = adapter.getItem(position);
            if (data.getType() == 1) {
                requestPermissions();
            } else {
                if (data.getStatus() == -1) {
                    upLoadImg(data);
                } else {
                    // The upload is cancelled before the bean is removed; any callback that still
                    // arrives finds no index for the removed bean and skips the refresh.
                    AliOssManager.getInstance().cancel(data.getFileName());
                    adapter.getData().remove(position);
                    paymentImgAdapter.notifyDataSetChanged();
                }
            }
        });

        // A child-view click always deletes, whatever the status: it cancels the upload by file
        // name, then drops the item.
        paymentImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PaymentImageBean data = adapter.getItem(position);
            AliOssManager.getInstance().cancel(data.getFileName());
            adapter.getData().remove(position);
            paymentImgAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Starts the upload of one image under its file name, then marks it status 2 so that
     * checkAdapterForUpload, which only picks status 1, does not start it again. Each callback
     * updates the same bean object and looks it up by indexOf, because the user may have removed
     * it in the meantime.
     */
    private void upLoadImg(PaymentImageBean commentImageBean) {
        AliOssManager.getInstance().uploadImg(commentImageBean.getFileName(), commentImageBean.getPath(activity), new AliOssManager.ImageUploadListener() {
            @Override
            public void onProgress(String objectKey, PutObjectRequest request, long currentSize, long totalSize) {
                // The fraction is rounded up to four decimals and scaled to a percent; for
                // example, 512 of 2048 bytes gives 0.2500 and so 25.0.
                double curProgress = BigDecimal.valueOf(currentSize).divide(BigDecimal.valueOf(totalSize), 4, BigDecimal.ROUND_CEILING).multiply(BigDecimal.valueOf(100)).doubleValue();
                LogUtil.i("getView", "progress==" + curProgress);
                // Throttles redraws: the cell text changes only when progress moves more than 5
                // points past the stored value, or reaches 100. With 25.0 stored, 29.0 is skipped
                // and 31.0 is shown and stored.
                if (curProgress - Double.parseDouble(commentImageBean.getProgress()) > 5 || curProgress >= 100) {
                    commentImageBean.setProgress(curProgress + "");
                    int indexOf = paymentImgAdapter.getData().indexOf(commentImageBean);
                    if (indexOf > -1) {
                        // Only the progress label of the cell is rewritten, without rebinding the
                        // whole item; a null view, when the cell is not on screen, is skipped.
                        TextView textView = (TextView) paymentImgAdapter.getViewByPosition(binding.rvContent, indexOf, R.id.tv_progress_num);
                        if (textView != null) textView.setText(curProgress + "%");
                    }
                }
            }

            @Override
            public void onSuccess(String objectKey, PutObjectRequest request, PutObjectResult result) {
                // Status 3 matches the add tile's status, so checkAdapterForUpload does not upload
                // the finished image again.
                commentImageBean.setStatus(3);
                int indexOf = paymentImgAdapter.getData().indexOf(commentImageBean);
                if (indexOf > -1) {
                    paymentImgAdapter.notifyItemChanged(indexOf);
                }
                LogUtil.i("getImage", commentImageBean.getImaUrl());
            }

            @Override
            public void onFailure(String objectKey, PutObjectRequest request,
                                  ClientException clientException,
                                  ServiceException serviceException) {
                // Status -1 makes the next tap on this cell retry the upload instead of removing
                // it.
                commentImageBean.setStatus(-1);
                int indexOf = paymentImgAdapter.getData().indexOf(commentImageBean);
                if (indexOf > -1) {
                    paymentImgAdapter.notifyItemChanged(indexOf);
                }
            }
        });
        // Set after the upload call returns.
        commentImageBean.setStatus(2);
    }

    /**
     * Opens the image picker with a camera option, using the provider authority for captured
     * photos, and requests result code 1100. The count includes the add tile, so a count above 9
     * means nine images are already present. Otherwise up to 10 - count more may be chosen; for
     * example, count 4 (three images) allows 6, keeping the total at nine.
     */
    private void selectImg() {
        int count = paymentImgAdapter.getItemCount();
        if (count > 9) return;
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.quaranex.hjw.provider"))
                .maxSelectable(10 - count)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.picker_img)
                .forResult(1100);
    }

    /**
     * Asks for storage read and camera together. The picker opens only on grant; a denial shows
     * the permission manager dialog with an explanatory string, and the rationale callback does
     * nothing.
     */
    private void requestPermissions() {
        requestPermissions(new OnPermissionListener() {
            @Override
            public void permissionsGranted() {
                selectImg();
            }

            @Override
            public void permissionsDenied() {
                String message = getString(R.string.permission_camera_storage);
                showPermissionManagerDialog(message);
            }

            @Override
            public void permissionsRationale() {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two result codes, ignoring cancelled results. 1101 returns a bank name in the
        // "name" extra, which is stored on the bound parameter bean. 1100 is the picker result
        // requested by selectImg.
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK) {//银行
            binding.getModel().setBank(data.getStringExtra("name"));
        } else if (requestCode == 1100 && resultCode == Activity.RESULT_OK) {
            mSelected = Matisse.obtainResult(data);
            if (!EmptyUtil.isEmpty(mSelected)) {
                List<PaymentImageBean> list = paymentImgAdapter.getData();
                for (Uri uri : mSelected) {
                    // Each URI becomes a bean with status 1 and an object key built from the URI
                    // hash and the current time; for example, hash 42 at time 1000 gives
                    // "yry/421000.jpg".
                    PaymentImageBean commentImageBean = new PaymentImageBean(uri.toString(), 0);
                    commentImageBean.setFileName("yry/" + uri.hashCode() + System.currentTimeMillis() + ".jpg");
                    // Inserting at size - 1 places each new image just before the add tile, so
                    // that tile stays last.
                    list.add(list.size() - 1, commentImageBean);
                    commentImageBean.setStatus(1);
                }
                paymentImgAdapter.notifyDataSetChanged();
                // Refreshes the grid first, then starts uploads for the new status-1 entries.
                checkAdapterForUpload();
            }
        }
    }

    /**
     * Starts uploads for every entry still at status 1; a list of size 1 holds only the add tile,
     * so nothing is done. upLoadImg moves each started entry to status 2, so a later call only
     * picks up newly added images.
     */
    private void checkAdapterForUpload() {
        List<PaymentImageBean> list = paymentImgAdapter.getData();
        if (list.size() > 1) {
            for (PaymentImageBean commentImageBean : list) {
                if (commentImageBean.getStatus() == 1) {
                    upLoadImg(commentImageBean);
                }
            }
        }
    }

    @Override
    public void loadFailure() {
    }

    @Override
    public void loadMode(List<PaymentModelBean> list) {
    }

    /**
     * Bank payments show the account, bank and name receipt fields; loadMobilePayView keeps only
     * the name.
     */
    @Override
    public void loadBankView() {
        binding.tvReceiptAccount.setVisibility(View.VISIBLE);
        binding.tvReceiptBank.setVisibility(View.VISIBLE);
        binding.tvReceiptName.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMobilePayView() {
        binding.tvReceiptAccount.setVisibility(View.GONE);
        binding.tvReceiptBank.setVisibility(View.GONE);
        binding.tvReceiptName.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the adapter's own list, add tile included, so callers see the current statuses.
     */
    @Override
    public List<PaymentImageBean> getImageList() {
        return paymentImgAdapter.getData();
    }

    @Override
    public void applicationSucceed() {
    }

    /**
     * Ignores the message argument and shows a plain loading dialog.
     */
    @Override
    public void showLoading(@Nullable String msg) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
