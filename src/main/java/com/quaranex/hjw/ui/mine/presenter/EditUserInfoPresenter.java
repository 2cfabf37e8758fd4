/*
 * Presenter for the profile edit screen. Each field change (nickname, gender, region, head image)
 * is written into the given UserBean, and the whole bean is then saved through editAddress, which
 * reports success back to the view. The nickname dialog is built anew on every call, while the
 * gender and region popups are created once and kept in fields. A head image is first uploaded to
 * Alibaba Cloud OSS, and its object URL is stored in the bean before the save.
 */
package com.quaranex.hjw.ui.mine.presenter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.net.AliOssManager;
import com.quaranex.hjw.ui.mine.contract.EditUserInfoContract;
import com.quaranex.hjw.widget.dialog.AddressPickerWindow;
import com.quaranex.hjw.widget.dialog.EditNickDialog;
import com.quaranex.hjw.widget.dialog.PickerGenderWindow;

public class EditUserInfoPresenter extends EditUserInfoContract.Presenter {


    private EditNickDialog editNickDialog;
    private PickerGenderWindow pickerGenderWindow;
    AddressPickerWindow addressPickerWindow;


    /**
     * Saves the whole bean, not only the address, and every edit path in this class ends here. On
     * success the view gets the same bean back and a toast confirms the change; the loading shown
     * first is hidden when the request finishes.
     */
    @Override
    public void editAddress(UserBean bean) {
        view.showLoading(null);
        addSubscription(model.editAddress(bean), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean commonBean) {
                if (commonBean.isSucceed()) {
                    view.succeed(bean);
                    ToastUtil.showCenterSingleMsg(R.string.mine_edit_succeed);
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        }, true);
    }

    @Override
    public void editHeader(UserBean listBean) {
        // Only hands the bean to the view; no request is sent here.
        view.editHeader(listBean);
    }

    @Override
    public void editNick(UserBean bean) {
        showEditDialog(bean);
    }

    @Override
    public void pickerGender(View view, UserBean bean) {
        showPickerGenderWindow(view, bean);
    }


    @Override
    public void pickerArea(View view, UserBean bean) {
        // The window is built once, and its listener keeps the bean from the first call. Later
        // calls must pass that same bean, or the picked names land in the old bean.
        if (addressPickerWindow == null) {
            addressPickerWindow = AddressPickerWindow.getInstance(mContext);
            addressPickerWindow.setOnPickerListener(((province, city, area) -> {
                bean.setProvince(province.getName());
                bean.setCity(city.getName());
                bean.setArea(area.getName());
                editAddress(bean);
            }));
        }
        addressPickerWindow.show(view);
    }

    @Override
    public void pickAddress(View view, UserBean bean) {

    }


    private void showEditDialog(UserBean bean) {
        // A new dialog is made on each call, so the listener writes into the bean passed this time
        // and can dismiss the dialog held in the field.
        editNickDialog = new EditNickDialog(mContext);
        editNickDialog.setOnConfirmListener((nickStr) -> {
            bean.setNick(nickStr);
            editAddress(bean);
            editNickDialog.dismiss();
        });

        editNickDialog.show();
    }


    private void showPickerGenderWindow(View addressView, UserBean bean) {
        // The window is built once like the address picker, so its listener also keeps the bean
        // from the first call.
        if (pickerGenderWindow == null) {
            pickerGenderWindow = PickerGenderWindow.getInstance(mContext);
            pickerGenderWindow.setOnPickerListener((pos, gender) -> {
                // A save is sent only when the picked gender differs from the current one, and
                // TextUtils.equals treats two nulls as equal. The window is dismissed in both
                // cases.
                if (!TextUtils.equals(bean.getUserSex(), gender)) {
                    bean.setUserSex(gender);
                    editAddress(bean);
                }
                pickerGenderWindow.dismiss();
            });
        }
        // The window opens at the bottom of the window that holds the given view, with no offset.
        pickerGenderWindow.showAtLocation(addressView, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void uploadHeader(UserBean bean, String path) {
        view.showLoading(null);
        // The object key joins the path hash and the current millis. For example, hash 42 at time
        // 1000 gives "headimg/421000.jpg", and a negative hash adds a minus sign.
        String imgOssUrl = "headimg/" + path.hashCode() + System.currentTimeMillis() + ".jpg";
        AliOssManager.getInstance().uploadImg(imgOssUrl, path, new AliOssManager.ImageUploadListener() {
            @Override
            public void onSuccess(String objectKey, PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                // The bean stores the full object URL, not the key. editAddress shows loading
                // again and hides it when its own request ends.
                bean.setHeadImg(AliOssManager.getInstance().getObjectUrl(imgOssUrl));
                editAddress(bean);
            }

            @Override
            public void onFailure(String objectKey, PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                // On upload failure no save is made; loading is hidden here and a network error
                // toast is shown.
                view.hideLoading();
                ToastUtil.showCenterSingleMsg(R.string.net_error);
            }

            @Override
            public void onProgress(String objectKey, PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
            }
        });
    }


}
