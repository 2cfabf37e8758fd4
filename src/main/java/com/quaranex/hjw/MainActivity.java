/*
 * Screen where a button opens the OCR camera activity in "general" mode, with the photo written to
 * the path from FileUtils.getSaveFile. When the camera returns with success, that path is passed
 * to RecognizeService.recGeneralBasic. The result is parsed by QRCResultUtils into a bean whose
 * name, phone and address fill three text fields.
 */
package com.quaranex.hjw;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.FileUtils;
import com.zenlenix.f.frame.utils.LogUtil;
import com.quaranex.hjw.bean.ORCResultBean;
import com.quaranex.hjw.utils.QRCResultUtils;

public class MainActivity extends AppCompatActivity {

    /**
     * onActivityResult acts only on this code combined with RESULT_OK; other requests and
     * cancelled captures are ignored.
     */
    private static final int REQUEST_CODE_GENERAL_BASIC = 106;

    EditText editText1;

    EditText editText2;

    EditText editText3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initView runs before toORC, so the three fields are assigned before any capture can
        // start.
        initView();
        toORC();
    }

    private void toORC() {
        findViewById(R.id.tv_go_orc).setOnClickListener((View v) -> {
            Intent intent = new Intent(MainActivity.this, CameraActivity.class);
            // The camera writes to this path, and onActivityResult reads the image back from the
            // path built the same way.
            intent.putExtra("outputFilePath", FileUtils.getSaveFile(this.getApplication()).getAbsolutePath());
            intent.putExtra("contentType", "general");
            startActivityForResult(intent, REQUEST_CODE_GENERAL_BASIC);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == RESULT_OK) {
            RecognizeService.recGeneralBasic(this, FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceResultListener() {
                        @Override
                        public void onResult(GeneralResult result) {
                            ORCResultBean orcRestult = QRCResultUtils.getORCRestult(result);
                            // The raw JSON is logged before the null check. A null bean leaves the
                            // fields with whatever text they already had.
                            LogUtil.i("ORC", result.getJsonRes());
                            if (orcRestult != null) {
                                editText3.setText(EmptyUtil.checkString(orcRestult.getAddress()));
                                editText2.setText(EmptyUtil.checkString(orcRestult.getPhone()));
                                editText1.setText(EmptyUtil.checkString(orcRestult.getName()));
                            }
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
        }
    }

    private void initView() {
        editText1 = findViewById(R.id.et_orc_name);
        editText2 = findViewById(R.id.et_orc_phone);
        editText3 = findViewById(R.id.et_orc_address);
    }

}
