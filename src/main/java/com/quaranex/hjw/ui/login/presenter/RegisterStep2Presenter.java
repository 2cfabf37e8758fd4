/*
 * Handles the identity-verification step of registration: picking and uploading the front and back
 * ID images, reading the front image with Baidu OCR, choosing the ID type, and submitting the
 * data. Image uploads go to Alibaba Cloud OSS through AliOssManager. Progress, success with the
 * object's URL, and failure are each reported to the view separately for the front and the back.
 * The pick methods only hand control to the view, which later passes image paths back into
 * uploadFront, uploadBack or recIDCard. verifiedSubmit ends the same way as registration: it
 * stores the returned user and routes by its renzheng state.
 */
package com.quaranex.hjw.ui.login.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.VerifiedParamBean;
import com.quaranex.hjw.net.AliOssManager;
import com.quaranex.hjw.ui.login.contract.RegisterStep2Contract;
import com.quaranex.hjw.utils.LoginUtil;
import com.quaranex.hjw.widget.dialog.IDTypeDialog;

import java.io.File;
import java.math.BigDecimal;

public class RegisterStep2Presenter extends RegisterStep2Contract.Presenter {

    @Override
    public void verifiedSubmit(VerifiedParamBean bean) {
        view.showLoading(null);
        addSubscription(model.verifiedSubmit(bean), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean d) {
                if (d.isSucceed()) {
                    // Same success path as registerSubmit in RegisterStep1Presenter: the user is
                    // stored via LoginUtil, the next page is chosen from its renzheng state, and
                    // then the view is notified.
                    UserBean loginBean = d.getResultBean(UserBean.class);
                    LoginUtil.registerSucceed(loginBean);
                    LoginUtil.loginSucceedToPager(mContext, loginBean.getRenzhengState());

                    view.registerSucceed();
                }
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
            }
        }, true);
    }

    @Override
    public void intelligentRecognition() {
        view.intelligentRecognition();
    }

    @Override
    public void pickFront() {
        view.pickFront();
    }

    @Override
    public void uploadFront(String imagePath) {
        // The key puts the presenter's hashCode and the current time in milliseconds under
        // "idcard/". Two uploads from this presenter get different keys as long as they start in
        // different milliseconds.
        String objKey = "idcard/" + hashCode() + System.currentTimeMillis() + ".jpg";

        AliOssManager.getInstance().uploadImg(objKey, imagePath, new AliOssManager.ImageUploadListener() {
            @Override
            public void onProgress(String objectKey, PutObjectRequest request,
                                   long currentSize, long totalSize) {
                // The ratio is rounded up to four decimal places before it is scaled to a
                // percentage. For 1 of 3 bytes, 0.33333… becomes 0.3334 and then 33.34. A
                // totalSize of zero makes divide throw ArithmeticException.
                double percent = BigDecimal.valueOf(currentSize)
                        .divide(BigDecimal.valueOf(totalSize), 4, BigDecimal.ROUND_CEILING)
                        .multiply(BigDecimal.valueOf(100)).doubleValue();
                view.setFrontProcess(percent);
            }

            @Override
            public void onSuccess(String objectKey, PutObjectRequest request, PutObjectResult result) {
                // The URL is built from objKey captured above, the same key that was passed to
                // uploadImg.
                String imgUrl = AliOssManager.getInstance().getObjectUrl(objKey);
                view.frontSucceed(imgUrl);
            }

            @Override
            public void onFailure(String objectKey, PutObjectRequest request,
                                  ClientException exception, ServiceException serviceException) {
                view.frontFail();
            }
        });
    }

    @Override
    public void uploadBack(String imagePath) {
        // Same key scheme as uploadFront; front and back differ only in which view callbacks they
        // report to.
        String objKey = "idcard/" + hashCode() + System.currentTimeMillis() + ".jpg";

        AliOssManager.getInstance().uploadImg(objKey, imagePath, new AliOssManager.ImageUploadListener() {
            @Override
            public void onProgress(String objectKey, PutObjectRequest request, long currentSize, long totalSize) {
                double percent = BigDecimal.valueOf(currentSize)
                        .divide(BigDecimal.valueOf(totalSize), 4, BigDecimal.ROUND_CEILING)
                        .multiply(BigDecimal.valueOf(100)).doubleValue();
                view.setBackProcess(percent);
            }

            @Override
            public void onSuccess(String objectKey, PutObjectRequest request, PutObjectResult result) {
                String imgUrl = AliOssManager.getInstance().getObjectUrl(objKey);
                view.backSucceed(imgUrl);
            }

            @Override
            public void onFailure(String objectKey, PutObjectRequest request,
                                  ClientException exception, ServiceException serviceException) {
                view.backFail();
            }
        });
    }

    @Override
    public void recIDCard(String imagePath) {
        view.showLoading(null);
        // recIDCard always asks for the front side, with direction detection on and the quality
        // setting at 20.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(imagePath));
        // 设置身份证正反面
        param.setIdCardSide(IDCardParams.ID_CARD_SIDE_FRONT);
        // 方向检测
        param.setDetectDirection(true);
        // 设置身份证质量控制
        param.setImageQuality(20);

        OCR.getInstance(mContext).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Loading is hidden first in both onResult and onError, so every outcome closes
                // the indicator.
                view.hideLoading();
                if (result == null) {
                    ToastUtil.showCenterSingleMsg(R.string.intelligent_recognition_fail);
                    return;
                }

                // A result counts as usable only if it has a non-empty ID number. No other field
                // is checked, so a partial read that includes the number is still passed to the
                // view.
                if (result.getIdNumber() == null || EmptyUtil.isEmpty(result.getIdNumber().getWords())) {
                    ToastUtil.showCenterSingleMsg(R.string.intelligent_recognition_fail);
                } else {
                    view.recIDCardResult(result);
                }
            }

            @Override
            public void onError(OCRError error) {
                view.hideLoading();
                ToastUtil.showCenterSingleMsg(R.string.intelligent_recognition_fail);
            }
        });
    }

    @Override
    public void pickBack() {
        view.pickBack();
    }

    /**
     * 身份证类型选择
     */
    private IDTypeDialog idTypeDialog;
    @Override
    public void pickType() {
        // The dialog is built once and reused; later calls only show it again, keeping the
        // listener set here.
        if (idTypeDialog == null) {
            idTypeDialog = new IDTypeDialog(mContext);
            // The chosen type reaches the view before the dialog is dismissed.
            idTypeDialog.setOnTypeListener((type) -> {
                view.pickType(type);
                idTypeDialog.dismiss();
            });
        }
        idTypeDialog.show();
    }

}
