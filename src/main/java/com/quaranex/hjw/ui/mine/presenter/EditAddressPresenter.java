/*
 * Backs the address edit screen: it validates and saves an AddressBean, fills its region from a
 * province, city and district picker, and fills several fields from a server parse of free text.
 * It also starts a camera capture for address recognition once permissions are granted.
 * pickAddress and getAddress both write into the AddressBean they receive and echo the combined
 * region to the view, and editAddress later checks that bean. The picker window and the message
 * dialog are created on first use and then reused.
 */
package com.quaranex.hjw.ui.mine.presenter;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.zenlenix.f.frame.base.AppBaseActivity;
import com.zenlenix.f.frame.bean.CommonBean;
import com.zenlenix.f.frame.listener.OnPermissionListener;
import com.zenlenix.f.frame.listener.OnResponseListener;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.FileUtils;
import com.zenlenix.f.frame.utils.ResultMsgUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.AddressBean;
import com.quaranex.hjw.bean.ParseAddressBean;
import com.quaranex.hjw.ui.mine.activity.EditAddressActivity;
import com.quaranex.hjw.ui.mine.contract.EditAddressContract;
import com.quaranex.hjw.widget.dialog.AddressPickerWindow;
import com.quaranex.hjw.widget.dialog.CommonMsgDialog;

import java.util.List;

public class EditAddressPresenter extends EditAddressContract.Presenter {
    /**
     * Created on the first pickAddress call. Its listener keeps the AddressBean from that first
     * call, so later calls with another bean still write into the first one.
     */
    AddressPickerWindow addressPickerWindow;
    /**
     * Created on the first "801" response with that response's message, so later "801" responses
     * reshow the first text.
     */
    CommonMsgDialog commonMsgDialog;

    @Override public void editAddress(AddressBean bean) {
        // Checks run in a fixed order: the three region parts together, then recipient, detail
        // address, phone. The first gap shows its hint and stops the save.
        if (EmptyUtil.isEmpty(bean.getProvince())||
                EmptyUtil.isEmpty(bean.getCity())||
                EmptyUtil.isEmpty(bean.getArea())){
            ToastUtil.showCenterSingleMsg(R.string.please_pick_in_area);
            return;
        }

        if (EmptyUtil.isEmpty(bean.getShipTo())){
            ToastUtil.showCenterSingleMsg(R.string.input_receiver);
            return;
        }

        if (EmptyUtil.isEmpty(bean.getAddr())){
            ToastUtil.showCenterSingleMsg(R.string.input_detail_address);
            return;
        }

        if (EmptyUtil.isEmpty(bean.getPhone())){
            ToastUtil.showCenterSingleMsg(R.string.input_tel);
            return;
        }
        view.showLoading(null);
        addSubscription(model.editAddress(bean), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean response) {
                if (response.isSucceed()) {
                    view.succeed();
                }else if (TextUtils.equals(response.getRecode(),"801")){
                    if (commonMsgDialog==null){
                        commonMsgDialog = new CommonMsgDialog(mContext,null,response.getRemsg(),true);
                        commonMsgDialog.getTvContent().setGravity(Gravity.CENTER_HORIZONTAL);
                        commonMsgDialog.setOnConfirmListener(()->{
                            commonMsgDialog.dismiss();
                        });
                    }
                    commonMsgDialog.show();

                }else {
                    ResultMsgUtil.showMsg(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Network-level failures show the message text directly.
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                // Loading is hidden here whatever the outcome.
                view.hideLoading();
            }
        }, false);
    }

    @Override
    public void pickAddress(View anchor, AddressBean addressBean) {
        if (addressPickerWindow == null) {
            addressPickerWindow = AddressPickerWindow.getInstance(mContext);
            addressPickerWindow.setOnPickerListener((provinceBean, cityBean, districtBean) -> {
                addressBean.setProvince(provinceBean.getName());
                addressBean.setCity(cityBean.getName());
                addressBean.setArea(districtBean.getName());
                // The region shown is plain concatenation with no separators, e.g. province "A",
                // city "B" and district "C" show as "ABC".
                view.setAddress(provinceBean.getName() + cityBean.getName() + districtBean.getName());
            });
        }
        addressPickerWindow.show(anchor);
    }

    @Override
    public void getAddress(String text, AddressBean addressBean) {
        view.showLoading(null);
        addSubscription(model.getAddress(text), new OnResponseListener() {
            @Override
            public void onResponse(CommonBean response) {
                // A failing response or an empty parse leaves the bean unchanged, and only the
                // first parsed result is used.
                if (!response.isSucceed()) {
                    return;
                }
                List<ParseAddressBean> beans = response.getListResultBean(new TypeToken<List<ParseAddressBean>>() {
                });
                if (EmptyUtil.isEmpty(beans)) {
                    return;
                }
                ParseAddressBean addressParamBean = beans.get(0);
                // Maps city_name, province_name and county_name into the region, name into
                // recipient, detail into the street address, and mobile into phone, replacing what
                // the bean held.
                addressBean.setCity(addressParamBean.getCity_name());
                addressBean.setProvince(addressParamBean.getProvince_name());
                addressBean.setArea(addressParamBean.getCounty_name());
                addressBean.setShipTo(addressParamBean.getName());
                addressBean.setAddr(addressParamBean.getDetail());
                addressBean.setPhone(addressParamBean.getMobile());
                view.setAddress(addressBean.getProvince()+addressBean.getCity()+addressBean.getArea());
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        },true);
    }

    @Override
    public void addressDiscern() {
        // The cast requires mContext to be an AppBaseActivity.
        AppBaseActivity activity = (AppBaseActivity) mContext;
        activity.requestPermissions(new OnPermissionListener() {
            @Override
            public void permissionsGranted() {
                // The captured image goes to the path from FileUtils.getSaveFile, and the result
                // returns to the activity under EditAddressActivity.REQUEST_CODE_GENERAL_BASIC.
                Intent intent = new Intent(activity, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtils.getSaveFile(activity.getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                activity.startActivityForResult(intent, EditAddressActivity.REQUEST_CODE_GENERAL_BASIC);
            }

            @Override
            public void permissionsDenied() {
                // On denial, a permission-manager dialog naming camera and storage is shown
                // instead of the camera.
                activity.showPermissionManagerDialog(activity.getString(R.string.permission_camera_storage));

            }

            @Override
            public void permissionsRationale() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA);
    }
}
