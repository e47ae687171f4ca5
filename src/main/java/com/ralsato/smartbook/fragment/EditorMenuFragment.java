package com.ralsato.smartbook.fragment;

import androidx.fragment.app.Fragment;

/**
 * 笔记编辑的菜单面板。NoteDetailActivity 把文字面板（EditFontFragment）以本类的类名作为标签加入，
 * 切换语音输入后再按该标签找回文字面板。
 */
public class EditorMenuFragment extends Fragment {
}
