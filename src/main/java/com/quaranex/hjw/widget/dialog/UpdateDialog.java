/*
 * Shows a version-update prompt built from a VersionBean: the constructor inflates the layout,
 * binds views through ButterKnife and fills the title and HTML content, and clickEvent handles the
 * three tappable views. The mustUp flag drives both stages. When it is 1 the dialog is locked open
 * and cancel is relabelled as exit, and the flag also decides between dismissing and
 * App.destroyApp on cancel or close. The download itself is left to the OnConfirmListener the
 * caller sets.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.utils.PermissionUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.VersionBean;

/**
 * 版本更新提示弹框
 */

public class UpdateDialog extends Dialog {

    private Context context;
    private OnConfirmListener onConfirmListener;
    private VersionBean versionBean;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_dialog_img)
    ImageView ivHeader;

    /**
     * Layout work runs inside the constructor, so versionBean must be non-null here, and the
     * setters below can be used right after construction.
     */
    public UpdateDialog(@NonNull Context context,VersionBean versionBean) {
        super(context, R.style.dialog);
        this.context = context;
        this.versionBean=versionBean;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_common);

        // Binding must follow setContentView, because the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Width is 80% of the screen width, truncated to an int: a 1080 px screen gives 864 px,
        // while the height follows the content.
        windowParams.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);

        ivHeader.setImageResource(R.drawable.ic_update_logo);
        tvContent.setText(Html.fromHtml(versionBean.getShowTxt()));
        // Only 1 locks the dialog; any other value leaves back press and outside taps able to
        // cancel it.
        if (versionBean.getMustUp() == 1) {
            //强制更新
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            btnCancel.setText(R.string.exit_app);
            tvTitle.setText(R.string.must_update);
        } else {
            tvTitle.setText(R.string.find_new_version);
            //不强制更新
        }
    }

    public void setRightText(String text) {
        btnConfirm.setText(text);
    }


    /**
     * Writes into the layout's title view, not the window title that Dialog.setTitle would set.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setContent(CharSequence content) {
        tvContent.setText(content);
    }

    @OnClick({R.id.btn_confirm, R.id.iv_close, R.id.btn_cancel})
    public void clickEvent(View view) {
        switch (view.getId()) {
            // Cancel and close share one rule: only 0 dismisses, and any other value calls
            // App.destroyApp.
            case R.id.btn_cancel:
                /**
                 * 是否强制升级 0:否 1:是
                 */
                if (versionBean.getMustUp() == 0) {
                    dismiss();
                } else {
                    App.destroyApp();
                }
                break;
            case R.id.btn_confirm:
                // The listener runs before the button state changes and must already have been set
                // through setOnConfirmListener.
                onConfirmListener.onConfirmListener();
                if(PermissionUtil.checkIsAndroidO(getContext())){
                    btnConfirm.setText(R.string.downloading);
                    btnConfirm.setEnabled(false);
                }
                // A forced update stays open after confirming, so the user cannot leave it, and on
                // the branch above it keeps showing the disabled downloading label.
                if (versionBean.getMustUp() == 0) {
                    dismiss();
                }
                break;
            case R.id.iv_close:
                if (versionBean.getMustUp() == 0) {
                    dismiss();
                } else {
                    App.destroyApp();
                }
                break;
        }
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirmListener();
    }
}
