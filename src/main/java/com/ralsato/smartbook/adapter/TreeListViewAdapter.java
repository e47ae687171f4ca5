/*
 * Turns any list of data objects into a tree and gives a ListView the part of that tree that is
 * currently visible. The constructor reads id, pid and name from each item by reflection. It links
 * each node under the node whose id equals its pid, lays the tree out in preorder in mAllNodes,
 * and filters the visible nodes into mNodes. The item listener it installs opens or closes a
 * tapped branch and filters again. getCount, getItem and getView all index mNodes, and subclasses
 * draw each row in getConvertView.
 */
package com.ralsato.smartbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ralsato.smartbook.bean.Node;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 目录树列表适配器：用反射从数据项的 id、pid、name 字段建出节点树，
 * 展示展开的节点，点击有子节点的项时展开/收起，叶子交给 OnTreeNodeClickListener
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    /**
     * Kept for subclasses, which build row views in getConvertView.
     */
    protected Context mContext;
    protected LayoutInflater mInflater;
    /** 所有节点（先序） */
    protected List<Node> mAllNodes = new ArrayList<>();
    /** 当前显示的节点 */
    protected List<Node> mNodes = new ArrayList<>();
    /**
     * Optional; when null, taps still open or close branches but nothing else is told.
     */
    private OnTreeNodeClickListener mOnTreeNodeClickListener;

    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position, List<Node> visibleNodes);
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
        this.mOnTreeNodeClickListener = listener;
    }

    /**
     * The ListView is used only to install the item click listener, because the constructor never
     * calls setAdapter on it.
     */
    public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        Map<String, Node> byId = new HashMap<>();
        List<Node> nodes = new ArrayList<>();
        for (T t : datas) {
            // Non-null field values become text through String.valueOf, so numeric ids work; a
            // null field gives a null id, pid or name.
            Node node = new Node(readField(t, "id"), readField(t, "pid"), readField(t, "name"));
            nodes.add(node);
            // If two items share an id, the later one replaces the earlier one here, so every
            // child with that pid attaches to the later one.
            byId.put(node.getId(), node);
        }
        List<Node> roots = new ArrayList<>();
        for (Node node : nodes) {
            // A pid that matches no id, such as a top-level "0" when no item has id "0", makes the
            // node a root, and a node that names itself as parent is also a root.
            Node parent = byId.get(node.getpId());
            if (parent != null && parent != node) {
                node.setParent(parent);
                parent.getChildren().add(node);
            } else {
                roots.add(node);
            }
        }
        // Roots are visited in data order and each subtree depth-first, so mAllNodes holds the
        // preorder that sets the row order.
        for (Node root : roots) {
            addNode(root, defaultExpandLevel);
        }
        filterVisible();
        mTree.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes mNodes as it was before this tap; toggling changes only rows below
            // the tapped one, so the same position still names the same node when it is passed on.
            Node node = mNodes.get(position);
            if (!node.isLeaf()) {
                // Collapsing clears expand on the whole subtree, which lets filterVisible check
                // only each node's direct parent.
                node.setExpand(!node.isExpand());
                filterVisible();
                notifyDataSetChanged();
            }
            if (mOnTreeNodeClickListener != null) {
                mOnTreeNodeClickListener.onClick(node, position, mNodes);
            }
        });
    }

    private static String readField(Object o, String name) throws IllegalAccessException {
        try {
            // getDeclaredField searches only the item's own class, so a field inherited from a
            // superclass counts as missing.
            Field field = o.getClass().getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(o);
            return value == null ? null : String.valueOf(value);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(o.getClass().getName() + " has no field " + name);
        }
    }

    private void addNode(Node node, int defaultExpandLevel) {
        mAllNodes.add(node);
        // With defaultExpandLevel 1 only roots (level 0) open, which shows levels 0 and 1; with 0
        // nothing opens and only roots show.
        if (defaultExpandLevel > node.getLevel()) {
            node.setExpand(true);
        }
        if (node.isLeaf()) {
            node.setIcon(-1);
        }
        for (Node child : node.getChildren()) {
            addNode(child, defaultExpandLevel);
        }
    }

    private void filterVisible() {
        mNodes.clear();
        for (Node node : mAllNodes) {
            if (node.isRoot() || node.isParentExpand()) {
                mNodes.add(node);
            }
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they shift whenever a branch opens or closes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        // Indents 30 pixels per level, so a level-2 node gets left padding 60; this replaces any
        // padding that getConvertView set.
        convertView.setPadding(node.getLevel() * 30, 3, 3, 3);
        return convertView;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
