/*
 * Shows a centered message dialog with a title, content and confirm/cancel buttons; it has no
 * header image or close icon. It uses the R.style.dialog theme and is 80% of the screen width. The
 * content passed to the constructor is parsed as HTML, while setContent sets it as given. An empty
 * title or content hides its view, and isSingle hides cancel and its divider. Confirm calls
 * OnConfirmListener without closing the dialog.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;

public class CommonMsgDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.v_line)
    View vLine;
    private Context context;
    private String title;
    CharSequence charSequence;
    private boolean isSingle;
    private OnConfirmListener onConfirmListener;

    public CommonMsgDialog(@NonNull Context context, String title, CharSequence charSequence, boolean isSingle) {
        super(context, R.style.dialog);
        this.context = context;
        this.title = title;
        this.charSequence = charSequence;
        this.isSingle = isSingle;
        initView();
    }

    /**
     * Gives callers the bound content view, for example to change its text settings.
     */
    public TextView getTvContent(){
        return tvContent;
    }

    private void initView() {
        setContentView(R.layout.dialog_common_msg);
        // Binding must run after setContentView and before any bound field is used.
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();//获取Window对象
        WindowManager.LayoutParams params = dialogWindow.getAttributes();//获取窗口属性
        // For example, a 720px-wide screen gives a 576px dialog.
        params.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);//窗口宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;//窗口高度
        dialogWindow.setAttributes(params);//将属性设置给窗口
        if (EmptyUtil.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        if (EmptyUtil.isEmpty(charSequence)) {
            tvContent.setVisibility(View.GONE);
        } else {
            // toString drops any spans on the given text before Html.fromHtml parses it.
            tvContent.setText(Html.fromHtml(charSequence.toString()));
        }
        if (isSingle) {
            btnCancel.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
    }

    /**
     * Both button setters take string resource ids, not text.
     */
    public void setLeftText(@StringRes int textRes) {
        btnCancel.setText(textRes);
    }

    public void setRightText(@StringRes int textRes) {
        btnConfirm.setText(textRes);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(EmptyUtil.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets the text as given, without HTML parsing, and shows or hides the view by emptiness.
     */
    public void setContent(CharSequence content) {
        tvContent.setText(content);
        tvContent.setVisibility(EmptyUtil.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // Needs a listener set first; the dialog stays open, so the listener must dismiss
                // it if needed.
                onConfirmListener.onConfirmListener();
                break;
            default:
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
