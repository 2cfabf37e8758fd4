/*
 * An EditText that calls a callback when the user pastes from the text context menu, before the
 * pasted text is inserted.
 */
package com.quaranex.hjw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 可监听粘贴的输入框：粘贴时先回调，再写入文字（回调里可标记随后的文字变化来自粘贴）
 */
public class PasteEditText extends EditText {
    private OnPasteCallback onPasteCallback;

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPasteCallback(OnPasteCallback onPasteCallback) {
        this.onPasteCallback = onPasteCallback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // 粘贴（含 6.0 起的“粘贴为纯文本”）
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && onPasteCallback != null) {
            // Runs before super inserts the text, so text watchers fired by the paste see whatever
            // state the callback has set.
            onPasteCallback.onPaste();
        }
        // The menu action is always passed on, so the callback cannot cancel a paste.
        return super.onTextContextMenuItem(id);
    }

    /**
     * 粘贴回调
     */
    public interface OnPasteCallback {
        void onPaste();
    }
}
