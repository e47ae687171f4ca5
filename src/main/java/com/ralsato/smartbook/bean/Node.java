/*
 * Tree node for the outline list. It holds its text fields, a parent link and a mutable child list
 * that TreeListViewAdapter fills, plus expand, checked and icon flags. Level, root, leaf and
 * parent-expanded state are worked out from the links on each call.
 */
package com.ralsato.smartbook.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录树的节点：name 为 "标题;页码"，icon 为 -1 时是可跳页的叶子
 */
public class Node {

    private String id;
    private String pId;
    private String name;
    private boolean expand;
    private int icon = -1;
    private boolean checked;
    private Node parent;
    private List<Node> children = new ArrayList<>();

    public Node(String id, String pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    /**
     * Walks up the parents on each call: a root is 0, its child 1, its grandchild 2.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Collapsing cascades to every descendant, but expanding sets only this node, so reopened
     * children show collapsed.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (!expand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    /**
     * Returns the live list, so adding to it changes the tree; TreeListViewAdapter links children
     * this way.
     */
    public List<Node> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    /**
     * Checks only the direct parent; deeper ancestors are covered by the collapse cascade in
     * setExpand.
     */
    public boolean isParentExpand() {
        return parent == null || parent.isExpand();
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }
}
