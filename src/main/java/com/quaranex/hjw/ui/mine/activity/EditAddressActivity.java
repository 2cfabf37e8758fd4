/*
 * Creates a new address or edits an existing one. The mode depends on whether the screen was
 * started with an index (new) or an AddressBean parcel (edit). initDataBinding inflates the layout
 * through data binding, picks the mode, binds the AddressBean as the model and wires the confirm
 * button, back handling, the type radio group and a recognition text field. Text pasted or
 * recognized from an image into that field goes to presenter.getAddress together with the bound
 * model. Confirm calls presenter.editAddress; succeed posts NewAddressEvent, shows a toast and
 * finishes.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.baidu.ocr.sdk.model.GeneralResult;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.FileUtils;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.RecognizeService;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.AddressBean;
import com.quaranex.hjw.databinding.MineActivityEditAddressBinding;
import com.quaranex.hjw.event.NewAddressEvent;
import com.quaranex.hjw.ui.mine.contract.EditAddressContract;
import com.quaranex.hjw.ui.mine.model.EditAddressModel;
import com.quaranex.hjw.ui.mine.presenter.EditAddressPresenter;
import com.quaranex.hjw.utils.QRCResultUtils;
import com.quaranex.hjw.widget.dialog.CommonMsgDialog;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends BaseActivity<EditAddressModel, EditAddressPresenter> implements EditAddressContract.View, RadioGroup.OnCheckedChangeListener {

    /**
     * Request code that onActivityResult matches before running general text recognition on the
     * saved image file.
     */
    public static final int REQUEST_CODE_GENERAL_BASIC = 106;

    MineActivityEditAddressBinding mineActivityEditAddressBinding;

    //编辑 -1 ，新增本人地址 0 、新增客户地址 1
    private int index;
    /**
     * 新增地址或者编辑地址实体。
     */
    private AddressBean addressBean;
    /**
     * Set by the paste callback or by an OCR result, and consumed by the next onTextChanged. Only
     * that one change triggers address parsing; ordinary typing does not.
     */
    private boolean isClickPaste;
    private CommonMsgDialog commonMsgDialog;


    /**
     * New-address mode. In initDataBinding, index 0 becomes addrType 1 and index 1 becomes
     * addrType 2.
     */
    public static void startIntent(Context context, int index) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * Edit mode. No index is put in the intent, so initDataBinding reads the default -1.
     */
    public static void startIntent(Context context, AddressBean addressBean) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("addressBean", addressBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDataBinding() {
        // The presenter is attached before the binding receives it and before any listener can
        // call it.
        presenter.attachView(model, this);
        mineActivityEditAddressBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_edit_address);
        mineActivityEditAddressBinding.tbTitle.setBack().setOnClickListener(v -> {
            showExitDialog();
        });
        mineActivityEditAddressBinding.setPrsenter(presenter);
        mineActivityEditAddressBinding.rgType.setOnCheckedChangeListener(this);
        index = getIntent().getIntExtra("index", -1);
        if (index == -1) {
            addressBean = getIntent().getParcelableExtra("addressBean");
            mineActivityEditAddressBinding.llType.setVisibility(View.GONE);
            mineActivityEditAddressBinding.tbTitle.setTitle(R.string.edit_address_title);
        } else {
            addressBean = new AddressBean();
            // Worked mapping: index 0 gives addrType 1, which onCheckedChanged ties to rb_mine,
            // and index 1 gives addrType 2, which it ties to rb_client.
            addressBean.setAddrType(index + 1);
            mineActivityEditAddressBinding.tbTitle.setTitle(R.string.new_address_title);
        }
        mineActivityEditAddressBinding.setModel(addressBean);
        mineActivityEditAddressBinding.tbTitle.setRightText(R.string.confirm)
                .setOnClickListener(v -> {
                    // Saves the same bean instance that is bound to the layout as the model.
                    presenter.editAddress(addressBean);
                });
        // The radio listener was attached before these lines, so setChecked also fires
        // onCheckedChanged. That call writes the type back: 1 stays 1, and any other value is set
        // to 2 through rb_client.
        if (addressBean.getAddrType() == 1) {
            mineActivityEditAddressBinding.rbMine.setChecked(true);
        } else {
            mineActivityEditAddressBinding.rbClient.setChecked(true);
        }
        //判断是否进行智能识别
        mineActivityEditAddressBinding.etAddressDiscern.setOnPasteCallback(() -> {
            isClickPaste = true;
        });
        mineActivityEditAddressBinding.etAddressDiscern.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field text, not only the changed characters.
                String content = mineActivityEditAddressBinding.etAddressDiscern.getEditableText().toString();
                if (isClickPaste) {
                    isClickPaste = false;
                    presenter.getAddress(content, mineActivityEditAddressBinding.getModel());
                }
                // INVISIBLE rather than GONE keeps tvEnter's space in the layout when the field is
                // empty.
                if (!EmptyUtil.isEmpty(content)) {
                    mineActivityEditAddressBinding.tvEnter.setVisibility(View.VISIBLE);
                } else {
                    mineActivityEditAddressBinding.tvEnter.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showExitDialog() {
        // The dialog is created once and reused on every later back press. Only its confirm action
        // finishes the screen.
        if (commonMsgDialog == null) {
            commonMsgDialog = new CommonMsgDialog(activity,
                    getString(R.string.tips),
                    getString(R.string.edit_address_exit_tips),
                    false);
            commonMsgDialog.setOnConfirmListener(() -> finish());
        }
        commonMsgDialog.show();
    }

    @Override
    public void succeed() {
        // The event is posted before finish so subscribers can refresh their address data.
        EventBus.getDefault().post(new NewAddressEvent());
        // An index of -1 means edit mode, so the edit toast is shown; otherwise the new-address
        // toast is shown.
        if (index == -1) {
            ToastUtil.showCenterSingleMsg(R.string.edit_succeed);
        } else {
            ToastUtil.showCenterSingleMsg(R.string.new_succeed);
        }
        finish();
    }

    @Override
    public void setAddress(String address) {
        mineActivityEditAddressBinding.tvAddress.setText(address);
    }

    @Override
    public void setAddress(AddressBean addressBean) {

    }

    @Override
    public void loadFailure() {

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
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_client maps to type 2 and rb_mine to type 1, matching the index mapping in
        // initDataBinding. Other ids leave the type unchanged.
        switch (checkedId) {
            case R.id.rb_client:
                addressBean.setAddrType(2);
                break;
            case R.id.rb_mine:
                addressBean.setAddrType(1);
                break;
            default:
                break;
        }
    }

    /**
     * super is not called, so back goes only through the exit dialog.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {
            RecognizeService.recGeneralBasic(EditAddressActivity.this,
                    FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceResultListener() {

                        @Override
                        public void onResult(GeneralResult result) {
                            // An empty recognition result is ignored and the field keeps its text.
                            String content = QRCResultUtils.getORCRestultString(result);
                            if (!EmptyUtil.isEmpty(content)) {
                                // The flag is set before setText so the resulting onTextChanged
                                // sends the recognized text to presenter.getAddress, the same path
                                // a paste takes.
                                isClickPaste = true;
                                mineActivityEditAddressBinding.etAddressDiscern.setText(content);
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });

        }
    }
}
