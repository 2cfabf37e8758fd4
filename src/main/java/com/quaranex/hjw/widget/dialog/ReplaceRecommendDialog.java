/*
 * Collects a text entry in a dialog sized to 80% of the screen width and passes the raw EditText
 * content to OnConfirmListener when confirm is tapped, while the close icon dismisses it.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;

public class ReplaceRecommendDialog extends Dialog {

    @BindView(R.id.et_recommend_number)
    EditText editText;
    private Context context;
    private OnConfirmListener onConfirmListener;

    public ReplaceRecommendDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.login_dialog_replace_recommend);
        // Must follow setContentView, because the binding looks the views up under the window's
        // decor view and fails if they are not there yet.
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80% of ScreenUtil.getScreenWidth, truncated by the int cast; for example, 1080
        // gives 864.
        lp.width = (int)(ScreenUtil.getScreenWidth(context)*0.8); //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.btn_confirm, R.id.iv_close})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The text is passed untrimmed and may be empty. Confirming does not dismiss, so
                // the listener must close the dialog if needed, and it must be set before the tap.
                onConfirmListener.onConfirmListener(editText.getText().toString());
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirmListener(String content);
    }
}
