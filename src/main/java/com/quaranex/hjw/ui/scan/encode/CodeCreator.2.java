package com.quaranex.hjw.ui.scan.encode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * <b>功能描述：</b>生成二维码工具类
 * <p>
 * （生成带logo 的二维码）<br>
 */
public class CodeCreator {
    /**
     * 生成二维码
     *
     * @param content   需要生成的内容
     * @param WIDTH     二维码宽度
     * @param HEIGHT    二维码高度
     * @param logoImage logo图片
     */
    public static Bitmap createQRCode(String content, int WIDTH, int HEIGHT, Bitmap logoImage) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 将logo图片按martix设置的信息缩放
        Bitmap fineLogoImage = null;
        int x = WIDTH / 2, y = HEIGHT / 2;
        if (logoImage != null) {
            Matrix m = new Matrix();
            float sx = (float) WIDTH * 1.0f / 5 / logoImage.getWidth();
            float sy = (float) HEIGHT * 1.0f / 5 / logoImage.getHeight();
            float scale = Math.min(sx, sy);
            m.postScale(scale, scale);//设置缩放信息
            //将logo图片按martix设置的信息缩放
            fineLogoImage = Bitmap.createBitmap(logoImage, 0, 0, logoImage.getWidth(), logoImage.getHeight(), m, true);
        }
        int halfW = 0;
        int halfH = 0;
        if (fineLogoImage != null) {
            halfW = fineLogoImage.getWidth();
            halfH = fineLogoImage.getHeight();
            x = (WIDTH - halfW) / 2;
            y = (HEIGHT - halfH) / 2;
        }

        Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置字符编码
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);// 设置二维码错误级别
        hst.put(EncodeHintType.MARGIN, 0);// 设置二维码边距

        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, WIDTH, HEIGHT, hst);

            int[] pixels = new int[WIDTH * HEIGHT];
            for (int h = 0; h < HEIGHT; h++) {
                for (int w = 0; w < WIDTH; w++) {
                    //logo 区域
                    if (w >= x && w < x + halfW && h >= y && h < y + halfH) {
                        int clr = fineLogoImage.getPixel(w - x, h - y);
                        if (clr == 0) {
                            if (matrix.get(w, h)) {
                                pixels[h * WIDTH + w] = 0xff000000;
                            } else {
                                pixels[h * WIDTH + w] = 0xffffffff;
                            }
                        } else {
                            pixels[h * WIDTH + w] = clr;
                        }
                    } else {//二维码区域
                        if (matrix.get(w, h)) {
                            pixels[h * WIDTH + w] = 0xff000000;
                        } else {
                            pixels[h * WIDTH + w] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bm = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            bm.setPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
            return bm;
        } catch (WriterException e) {
            System.out.print(e);
            return null;
        }
    }
}
