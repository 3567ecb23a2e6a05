/*
 * Composes a 1000 by 1000 white card from a BigHeadBean. The picture, or a default logo when no
 * path is set, is scaled into a 900 square; the icon resource is scaled to 250 in the lower-right
 * corner; and the tag text runs along the bottom.
 */
package com.alraro.ay.bighead.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.alraro.ay.R;
import com.alraro.ay.bighead.bean.BigHeadBean;

public class BitMapUtils {
    public static Bitmap syntheticImg(Context context, BigHeadBean bigHeadBean){
        String imgPath = bigHeadBean.getBHImgPath();
        int icon  = bigHeadBean.getBHIcon();
        String tagStr = bigHeadBean.getBHTagTxt();
        if( tagStr==null ){
            tagStr = "";
        }
        Bitmap resultBitmap;
        Canvas resultCanvas;
        Bitmap bmOverlay;
        Bitmap bmOverlay2;

        if(imgPath==null){
            bmOverlay = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_default_logo);
        }else {
            bmOverlay = BitmapFactory.decodeFile(imgPath);
        }
        bmOverlay2 = BitmapFactory.decodeResource(context.getResources(), icon);
        // Either decode returns null when the file or resource cannot be read, and then no card is
        // produced.
        if(bmOverlay==null||bmOverlay2==null){
            return null;
        }


        // create a bitmap for the result
        resultBitmap = Bitmap.createBitmap(1000,1000,Bitmap.Config.ARGB_8888);
        resultCanvas = new Canvas(resultBitmap);
        resultCanvas.drawColor(context.getResources().getColor(R.color.white));

        Bitmap scaledOverlay = getScaledBitmap(bmOverlay,900);
        // the scaled bitmap may be the source itself when it already has the target size
        if(scaledOverlay!=bmOverlay){
            bmOverlay.recycle();
        }
        // Drawn at (50, 50), the 900 square spans 50..950 on both axes, leaving a 50 pixel border.
        resultCanvas.drawBitmap(scaledOverlay, 50, 50, null);

        Bitmap scaledOverlay2 = getScaledBitmap(bmOverlay2,250);
        if(scaledOverlay2!=bmOverlay2){
            bmOverlay2.recycle();
        }
        // At (750, 750) the 250 icon reaches the edge at 1000 and overlaps the picture's
        // lower-right 200 by 200 region.
        resultCanvas.drawBitmap(scaledOverlay2,750,750,null);

        Paint textPainter = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPainter.setColor(context.getResources().getColor(R.color.black));
        textPainter.setTextSize(45);
        // The baseline sits at y 990, in the bottom strip under the picture; because it is drawn
        // last, the text lies over the icon where they meet.
        resultCanvas.drawText(tagStr,50,990,textPainter);

        resultCanvas.save();
        resultCanvas.restore();
        return resultBitmap;

    }
    /**
     * get a square bitmap scaled to the given side length
     *
     * @param scala side length in pixels
     */
    public static Bitmap getScaledBitmap(Bitmap bitmap, int scala) {
        if (bitmap.getWidth() == scala && bitmap.getHeight() == scala) {
            return bitmap;
        }
        // Width and height are both set to scala, so a non-square source is stretched rather than
        // cropped.
        return Bitmap.createScaledBitmap(bitmap, scala, scala, true);
    }
}
