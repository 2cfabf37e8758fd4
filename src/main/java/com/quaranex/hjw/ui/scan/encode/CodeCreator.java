/*
 * Renders text as a QR code bitmap, optionally with a logo at its centre. ZXing encodes the
 * content into a bit matrix. Each cell becomes an opaque black or white pixel, except inside the
 * logo's rectangle, where the logo's own pixels are used.
 */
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
     * @param widthPix  二维码宽度
     * @param heightPix 二维码高度
     * @param logoBm    logo图片
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        // Empty or null content yields no bitmap.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        int x,y;
        // Without a logo, logoW and logoH stay 0, so the logo test below never matches and these
        // centre values have no effect.
        x=widthPix / 2;
        y = heightPix / 2;
        Bitmap scaleLogoBm = null;
        if (logoBm != null) {
            Matrix m = new Matrix();
            // Scales the logo uniformly to fit within a fifth of each side. For example, a 500x500
            // code with a 200x100 logo gives sx 0.5, sy 1.0 and scale 0.5, so the logo becomes
            // 100x50.
            float sx = (float) 1.0 * widthPix / 5 / logoBm.getWidth();
            float sy = (float) 1.0 * heightPix / 5 / logoBm.getHeight();
            float scale = Math.min(sx, sy);
            m.postScale(scale, scale); //长和宽等比缩放
            scaleLogoBm = Bitmap.createBitmap(logoBm, 0, 0, logoBm.getWidth(), logoBm.getHeight(), m, true);
        }
        int logoW = 0;
        int logoH = 0;
        if (scaleLogoBm != null) {
            logoW = scaleLogoBm.getWidth();
            logoH = scaleLogoBm.getHeight();
            // Centres the logo: in the example above, x = (500-100)/2 = 200 and y = (500-50)/2 =
            // 225.
            x = (widthPix - logoW) / 2;
            y = (heightPix - logoH) / 2;
        }
        Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // High error correction keeps the code readable with its centre covered by the logo.
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // No quiet-zone border is added around the modules.
        hst.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix matrix = new MultiFormatWriter()
                    .encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            int[] pixels = new int[widthPix * heightPix];
            for (int row = 0; row < heightPix; row++) {
                for (int col = 0; col < widthPix; col++) {
                    if (col >= x && col < x + logoW && row >= y && row < y
                            + logoH) {
                        int pixel = scaleLogoBm.getPixel(col - x, row - y); //获取logo内部的像素点
                        // Only a fully transparent zero pixel lets the module beneath show
                        // through; partly transparent logo pixels are copied as they are.
                        if (pixel == 0) { //如果该点为空，则填充下面的点
                            if (matrix.get(col, row)) {
                                pixel = 0xff000000;
                            } else {
                                pixel = 0xffffffff;
                            }
                        }
                        pixels[row * widthPix + col] = pixel;
                    } else {
                        if (matrix.get(col, row)) {
                            pixels[row * widthPix + col] = 0xff000000;
                        } else {
                            pixels[row * widthPix + col] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            // Encoding failures are printed and lead to the null return below.
            System.out.print(e);
        }
        return null;
    }
}
