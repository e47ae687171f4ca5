/*
 * Menu panel that routes each control of the note editor. Style buttons are matched by id through
 * the parallel ACTION_IDS and ACTION_TYPES arrays. IMAGE goes to the host listener, LINK and TABLE
 * open sub-panels, and every other type goes to RichEditorAction.command. Font family, size and
 * line height open a FontSettingFragment whose callback applies the value and updates the matching
 * label. The two palettes send colors as #RRGGBB strings. Sub-panels are added over this one by
 * showPanel and closed by popping the back stack.
 */
package com.ralsato.smartbook.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.UI.Frament.BaseFragment;
import com.ralsato.interfaces.OnActionPerformListener;
import com.ralsato.mricheditor.ActionType;
import com.ralsato.mricheditor.RichEditorAction;
import com.ralsato.smartbook.enumBean.FontSize;
import com.ralsato.smartbook.widget.ColorPaletteView;
import com.ralsato.smartbooklib.R;

/**
 * 笔记编辑的菜单面板。NoteDetailActivity 把文字面板（EditFontFragment）以本类的类名作为标签加入，
 * 切换语音输入后再按该标签找回文字面板。
 * 面板上的样式按钮、字体设置和颜色直接交给 RichEditorAction；插入图片交给宿主的 OnActionPerformListener；
 * 字体/字号/行距、链接和表格在同一容器中打开下一级面板（FontSettingFragment、EditHyperlinkFragment、
 * EditTableFragment），返回时回到本面板。
 */
public class EditorMenuFragment extends BaseFragment {
    public static final String TAG = "EditorMenuFragment";

    /**
     * Generic CSS family names, handed to fontName unchanged.
     */
    private static final String[] FONT_FAMILIES = {"sans-serif", "serif", "monospace", "cursive"};
    /** 字号、行距（px），与编辑页面的单位一致 */
    private static final String[] FONT_SIZES = {"12", "14", "16", "18", "20", "24", "28"};
    private static final String[] LINE_HEIGHTS = {"20", "24", "28", "32", "40"};

    /** 样式按钮与其操作一一对应 */
    private static final int[] ACTION_IDS = {
            R.id.iv_action_bold, R.id.iv_action_italic, R.id.iv_action_underline, R.id.iv_action_strikethrough,
            R.id.iv_action_justify_left, R.id.iv_action_justify_center, R.id.iv_action_justify_right, R.id.iv_action_justify_full,
            R.id.iv_action_subscript, R.id.iv_action_superscript, R.id.iv_action_insert_numbers, R.id.iv_action_insert_bullets,
            R.id.iv_action_indent, R.id.iv_action_outdent, R.id.iv_action_code_view, R.id.iv_action_blockquote,
            R.id.iv_action_code_block, R.id.ll_normal, R.id.ll_h1, R.id.ll_h2, R.id.ll_h3, R.id.ll_h4, R.id.ll_h5, R.id.ll_h6,
            R.id.iv_action_insert_image, R.id.iv_action_insert_link, R.id.iv_action_table, R.id.iv_action_line};
    private static final ActionType[] ACTION_TYPES = {
            ActionType.BOLD, ActionType.ITALIC, ActionType.UNDERLINE, ActionType.STRIKETHROUGH,
            ActionType.JUSTIFY_LEFT, ActionType.JUSTIFY_CENTER, ActionType.JUSTIFY_RIGHT, ActionType.JUSTIFY_FULL,
            ActionType.SUBSCRIPT, ActionType.SUPERSCRIPT, ActionType.ORDERED, ActionType.UNORDERED,
            ActionType.INDENT, ActionType.OUTDENT, ActionType.CODE_VIEW, ActionType.BLOCK_QUOTE,
            ActionType.BLOCK_CODE, ActionType.NORMAL, ActionType.H1, ActionType.H2, ActionType.H3, ActionType.H4, ActionType.H5, ActionType.H6,
            ActionType.IMAGE, ActionType.LINK, ActionType.TABLE, ActionType.LINE};

    @BindView(R.id.tv_font_size)
    TextView tvFontSize;
    @BindView(R.id.tv_font_name)
    TextView tvFontName;
    @BindView(R.id.tv_font_spacing)
    TextView tvFontSpacing;
    @BindView(R.id.cpv_font_text_color)
    ColorPaletteView cpvFontTextColor;
    @BindView(R.id.cpv_highlight_color)
    ColorPaletteView cpvHighlightColor;

    private RichEditorAction mRichEditorAction;
    private int layoutContainer;
    /**
     * Receives only IMAGE; if it is left null, image taps do nothing.
     */
    private OnActionPerformListener mActionPerformListener;

    public static EditorMenuFragment getInstance(RichEditorAction richEditorAction, int layoutContainer) {
        EditorMenuFragment fragment = new EditorMenuFragment();
        fragment.mRichEditorAction = richEditorAction;
        fragment.layoutContainer = layoutContainer;
        return fragment;
    }

    public void setActionClickListener(OnActionPerformListener listener) {
        mActionPerformListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_editor_menu;
    }

    @Override
    public void initUI(View view, Bundle bundle) {
        // Only sets the label to 16 from FontSize; nothing is sent to the editor until a size is
        // picked.
        tvFontSize.setText(String.valueOf(FontSize.FONTSIZE_NORMAL.getCode()));
        cpvFontTextColor.setOnColorChangeListener(new ColorPaletteView.OnColorChangeListener() {
            @Override
            public void onColorChange(int color) {
                // Alpha is dropped when the palette color becomes #RRGGBB.
                mRichEditorAction.foreColor(toColorText(color));
            }
        });
        cpvHighlightColor.setOnColorChangeListener(new ColorPaletteView.OnColorChangeListener() {
            @Override
            public void onColorChange(int color) {
                // Same conversion, applied through backColor.
                mRichEditorAction.backColor(toColorText(color));
            }
        });
    }

    @OnClick(R.id.tv_font_name)
    void onClickFontFamily() {
        // Each of these three opens the same list panel with its own value array.
        showFontSetting(ActionType.FAMILY, FONT_FAMILIES);
    }

    @OnClick(R.id.ll_font_size)
    void onClickFontSize() {
        showFontSetting(ActionType.SIZE, FONT_SIZES);
    }

    @OnClick(R.id.ll_line_height)
    void onClickLineHeight() {
        showFontSetting(ActionType.LINE_HEIGHT, LINE_HEIGHTS);
    }

    @OnClick({R.id.iv_action_bold, R.id.iv_action_italic, R.id.iv_action_underline, R.id.iv_action_strikethrough,
            R.id.iv_action_justify_left, R.id.iv_action_justify_center, R.id.iv_action_justify_right, R.id.iv_action_justify_full,
            R.id.iv_action_subscript, R.id.iv_action_superscript, R.id.iv_action_insert_numbers, R.id.iv_action_insert_bullets,
            R.id.iv_action_indent, R.id.iv_action_outdent, R.id.iv_action_code_view, R.id.iv_action_blockquote,
            R.id.iv_action_code_block, R.id.ll_normal, R.id.ll_h1, R.id.ll_h2, R.id.ll_h3, R.id.ll_h4, R.id.ll_h5, R.id.ll_h6,
            R.id.iv_action_insert_image, R.id.iv_action_insert_link, R.id.iv_action_table, R.id.iv_action_line})
    void onClickAction(View view) {
        // Linear lookup of the tapped id. The ids are unique, so one action runs per tap; for
        // example, ll_h2 sits at index 19 and yields ActionType.H2.
        for (int i = 0; i < ACTION_IDS.length; i++) {
            if (ACTION_IDS[i] != view.getId()) {
                continue;
            }
            switch (ACTION_TYPES[i]) {
                case IMAGE://选图、上传由宿主完成
                    if (mActionPerformListener != null) {
                        mActionPerformListener.onActionPerform(ActionType.IMAGE);
                    }
                    break;
                // The sub-panel gets the same RichEditorAction, so its insert lands in this
                // editor.
                case LINK:
                    showPanel(EditHyperlinkFragment.getInstance(mRichEditorAction));
                    break;
                case TABLE:
                    showPanel(EditTableFragment.getInstance(mRichEditorAction));
                    break;
                // LINE and every style or heading type go here as a plain command.
                default:
                    mRichEditorAction.command(ACTION_TYPES[i]);
                    break;
            }
        }
    }

    /**
     * 打开字体设置列表，选中的值设置到编辑页面并显示在菜单上
     */
    private void showFontSetting(ActionType actionType, String[] values) {
        FontSettingFragment fragment = FontSettingFragment.getInstance(actionType, values);
        fragment.setActionClickListener(new OnActionPerformListener() {
            @Override
            public void onActionPerform(ActionType actionType, Object... args) {
                // FontSettingFragment passes one String from the array given below, so the cast
                // holds.
                String value = (String) args[0];
                // This actionType is the listener parameter, which FontSettingFragment fills with
                // the type it was created with. Only FAMILY, SIZE and LINE_HEIGHT reach here, so
                // else means line height.
                if (actionType == ActionType.FAMILY) {
                    mRichEditorAction.fontName(value);
                    tvFontName.setText(value);
                } else if (actionType == ActionType.SIZE) {
                    // The string becomes a number, so "18" becomes 18.0; the label keeps the
                    // original text.
                    mRichEditorAction.fontSize(Double.parseDouble(value));
                    tvFontSize.setText(value);
                } else {
                    mRichEditorAction.lineHeight(Double.parseDouble(value));
                    tvFontSpacing.setText(value);
                }
            }
        });
        showPanel(fragment);
    }

    /**
     * 下一级面板盖在本面板的位置上，返回（popBackStack）时重新显示本面板
     */
    private void showPanel(Fragment panel) {
        // Using add rather than replace keeps this fragment and its labels alive while hidden. The
        // back stack entry lets popBackStack undo both the add and the hide. layoutContainer must
        // be the container holding this panel.
        getFragmentManager().beginTransaction().add(layoutContainer, panel).hide(this).addToBackStack(null).commit();
    }

    private static String toColorText(int color) {
        // Masks off alpha and pads to six hex digits, so 0xFF00FF00 gives "#00FF00".
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
