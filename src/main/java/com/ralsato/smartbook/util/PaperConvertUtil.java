/*
 * Maps integer scene codes to paper sizes in millimetres and fits a rectangle with the paper's
 * proportions into the screen. getSceneType turns codes 11/12 (A4), 21/22 (B5) and 31/32 (A5) into
 * portrait or landscape SceneType values; every other code becomes NOTHING. The height and width
 * getters swap the portrait figures for landscape and fall back to A4 portrait. Both getViewRect
 * overloads find the largest origin-anchored rectangle with a given height-to-width ratio that
 * fits the screen size from ScreenUtils. The size fields are public static and not final, so
 * assigning one changes every later result.
 */
package com.ralsato.smartbook.util;

import android.content.Context;
import android.graphics.Rect;

import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.smartbook.bean.SceneType;

public class PaperConvertUtil {
    //纸张的尺寸
    // A4 210x297mm   A4横版 297x210
    // A5 148x216mm   A5横版 216x148
    // B5 176x250mm   B5横版 250x176
    public static float A4_WIDTH = 210;
    public static float A4_HEIGHT = 297;
    public static float A5_WIDTH = 148;
    public static float A5_HEIGHT = 216;
    public static float B5_WIDTH = 176;
    public static float B5_HEIGHT = 250;

    /**
     * 场景对应纸张的高度（mm）
     * @param scene
     * @return
     */
    public static float getPaperHeight(int scene) {
        // NOTHING, and any code getSceneType does not know, reaches default and returns 297, the
        // A4 portrait height.
        SceneType type = getSceneType(scene);
        switch (type) {
            case A4:
                return A4_HEIGHT;
            case A4_horizontal:
                return A4_WIDTH;
            case A5:
                return A5_HEIGHT;
            case A5_horizontal:
                return A5_WIDTH;
            case B5:
                return B5_HEIGHT;
            case B5_horizontal:
                return B5_WIDTH;
            default:
                return A4_HEIGHT;
        }
    }

    public static float getPaperWidth(int scene) {
        SceneType type = getSceneType(scene);
        switch (type) {
            case A4:
                return A4_WIDTH;
            case A4_horizontal:
                return A4_HEIGHT;
            case A5:
                return A5_WIDTH;
            case A5_horizontal:
                return A5_HEIGHT;
            case B5:
                return B5_WIDTH;
            case B5_horizontal:
                return B5_HEIGHT;
            default:
                return A4_WIDTH;
        }
    }

    /**
     * 计算容器高和宽
     * 按场景纸张的高宽比例，计算能放进屏幕的最大容器
     * @param scene
     * @return
     */
    public static Rect getViewRect(Context context, int scene) {
        Rect rect = new Rect();

        //根据比例计算高度
        int screenHeight = ScreenUtils.getScreenHeight(context); //用实际的分辨率
        int screenWidth = ScreenUtils.getScreenWidth(context);
        SceneType type = getSceneType(scene);
        // whProportion is paper height over width. No case matches NOTHING, so it stays 0, and the
        // rect becomes full screen width by zero height.
        double whProportion = 0;
        switch (type) {
            case A4: {
                whProportion = A4_HEIGHT / A4_WIDTH;
                break;
            }
            case A4_horizontal: {
                whProportion = A4_WIDTH / A4_HEIGHT;
                break;
            }
            case A5: {
                whProportion = A5_HEIGHT / A5_WIDTH;
                break;
            }
            case A5_horizontal: {
                whProportion = A5_WIDTH / A5_HEIGHT;
                break;
            }
            case B5: {
                whProportion = B5_HEIGHT / B5_WIDTH;
                break;
            }
            case B5_horizontal: {
                whProportion = B5_WIDTH / B5_HEIGHT;
                break;
            }
        }
        double hw = screenHeight;
        double ww = screenWidth;

        // If the paper is relatively taller than the screen, height is the binding side. Example:
        // A4 (297/210 ≈ 1.414) on a 1080x1920 screen (ratio ≈ 1.778) is width-bound and gives 1080
        // x 1527. A4_horizontal (≈ 0.707) on a 1920x1080 screen (0.5625) is height-bound and gives
        // 1527 x 1080.
        if (whProportion >= 1 * hw / ww) {
            //宽>高,用高
            int with_ = (int) (hw / whProportion);
            rect.set(0, 0, with_, (int) hw);
        } else {
            //宽<高,用宽
            int height_ = (int) (ww * whProportion);
            rect.set(0, 0, (int) ww, height_);
        }

        return rect;
    }

    /**
     * 计算容器高和宽
     * 按给定的宽高比例，计算能放进屏幕的最大容器
     * @param
     * @return
     */
    public static Rect getViewRect(Context context,  String w,String h) {
        Rect rect = new Rect();

        //根据比例计算高度
        int screenHeight = ScreenUtils.getScreenHeight(context);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // The ratio is h over w parsed as doubles, so non-numeric strings throw
        // NumberFormatException. A w of "0" makes the ratio Infinity, which takes the height
        // branch and gives width 0.
        double whProportion =  (Double.parseDouble(h)/Double.parseDouble(w));
        double hw = screenHeight;
        double ww = screenWidth;

        if (whProportion >= 1 * hw / ww) {
            //宽>高,用高
            int width_ = (int) (hw / whProportion);
            rect.set(0, 0,width_ ,(int) hw);
        } else {
            //宽<高,用宽
            int height_ = (int) (ww * whProportion);
            rect.set(0, 0, (int) ww,  height_);
        }

        return rect;
    }



    /**
     * Codes other than the six listed, including NOTHING-style values such as 0, all map to
     * SceneType.NOTHING.
     */
    public static SceneType getSceneType(int scene) {
        switch (scene) {
            case 11://A4
                return SceneType.A4;
            case 12://A4横版
                return SceneType.A4_horizontal;
            case 21://B5
                return SceneType.B5;
            case 22://B5横版
                return SceneType.B5_horizontal;
            case 31://A5
                return SceneType.A5;
            case 32://A5横版
                return SceneType.A5_horizontal;
        }
        return SceneType.NOTHING;
    }

    /**
     * Unknown codes keep the initial "A4" label, while getSceneType maps them to NOTHING.
     */
    public static String getSceneTypeDesc(int scene){
        String s = "A4";
        switch (scene) {
            case 11://A4
                s="A4";
                break;
            case 12://A4横版
                s="A4 横版";
                break;
            case 21://B5
                s="B5";
                break;
            case 22://B5横版
                s="B5 横版";
                break;
            case 31://A5
                s="A5";
                break;
            case 32://A5横版
                s="A5 横版";
                break;
        }
        return s;
    }
}
