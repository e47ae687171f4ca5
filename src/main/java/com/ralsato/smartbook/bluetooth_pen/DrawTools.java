package com.ralsato.smartbook.bluetooth_pen;

/**
 * 把笔点画到笔迹层上：一笔由落笔点（类型 0）开始，经移动点（1）到抬笔点（2）结束，
 * 相邻两点之间连线。坐标先乘以缩放再加上偏移。
 */
public class DrawTools {

    /** 上一个点的位置；落笔前没有上一个点 */
    private float mLastX;
    private float mLastY;
    private boolean mHasLast = false;

    /** 离线笔迹重画时的上一个点 */
    private float mOfflineLastX;
    private float mOfflineLastY;
    private boolean mOfflineHasLast = false;

    /**
     * 画一个实时笔点
     *
     * @param view      笔迹层
     * @param pIndex    点在本笔中的序号，0 为落笔点
     * @param scale     缩放
     * @param offsetX   x 偏移
     * @param offsetY   y 偏移
     * @param penWidth  笔的粗细
     * @param x         x 坐标（view 像素）
     * @param y         y 坐标（view 像素）
     * @param force     压力
     * @param ntype     0 落笔，1 移动，2 抬笔
     * @param color     颜色，-1 用笔迹层当前的颜色
     * @param lineWidth 笔点自带的粗细，大于 0 时代替 penWidth
     */
    public void penDraw(NoteDrawView view, int pIndex, float scale, float offsetX, float offsetY, float penWidth,
                        float x, float y, int force, int ntype, int color, float lineWidth) {
        float px = x * scale + offsetX;
        float py = y * scale + offsetY;
        float width = (lineWidth > 0 ? lineWidth : penWidth) * scale;

        int oldColor = view.getPenColor();
        float oldSize = view.getPenSize();
        if (color != -1) {
            view.setPenColor(color);
        }
        view.setPenSize(width);

        if (ntype == 0 || pIndex == 0 || !mHasLast) {
            view.drawCircle(px, py, width / 2);
        } else {
            view.drawLine(mLastX, mLastY, px, py);
        }

        view.setPenColor(oldColor);
        view.setPenSize(oldSize);

        mLastX = px;
        mLastY = py;
        mHasLast = ntype != 2;
    }

    /**
     * 重画一个缓存的离线笔点，用笔迹层当前的颜色与粗细
     */
    public void drawOfflineDot(NoteDrawView view, float scale, float offsetX, float offsetY,
                               float x, float y, int force, int ntype) {
        float px = x * scale + offsetX;
        float py = y * scale + offsetY;
        if (ntype == 0 || !mOfflineHasLast) {
            view.drawCircle(px, py, view.getPenSize() * scale / 2);
        } else {
            view.drawLine(mOfflineLastX, mOfflineLastY, px, py);
        }
        mOfflineLastX = px;
        mOfflineLastY = py;
        mOfflineHasLast = ntype != 2;
    }
}
