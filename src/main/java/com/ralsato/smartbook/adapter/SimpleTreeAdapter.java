/*
 * Renders each tree node of a ListView as a row with an icon, a label and a page number, on top of
 * TreeListViewAdapter, which supplies the node and position and the inherited mInflater. A
 * recycled row view carries its ViewHolder in its tag, so the child views are looked up once per
 * inflated row. The node name holds the label and the page number joined by ';', and each call
 * splits it afresh.
 */
package com.ralsato.smartbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsato.smartbook.bean.Node;
import com.ralsato.smartbooklib.R;

import java.util.List;

public class SimpleTreeAdapter<T> extends TreeListViewAdapter<T>
{

	String split = ";";
	String [] parts = new String [4];
	public SimpleTreeAdapter(ListView mTree, Context context, List<T> datas,
			int defaultExpandLevel) throws IllegalArgumentException,
			IllegalAccessException
	{
		super(mTree, context, datas, defaultExpandLevel);
	}

	@Override
	public View getConvertView(Node node, int position, View convertView, ViewGroup viewGroup)
	{
		ViewHolder viewHolder = null;
		// Only a new row is inflated and has its child views found; a recycled row reuses the
		// holder stored in its tag.
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.list_item, viewGroup, false);
			viewHolder = new ViewHolder();
			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.id_treenode_icon);
			viewHolder.label = (TextView) convertView
					.findViewById(R.id.id_treenode_label);
			viewHolder.checkbox = (CheckBox) convertView
					.findViewById(R.id.checkbox);
			viewHolder.mPageNum = (TextView) convertView.findViewById(R.id.page_num);

			convertView.setTag(viewHolder);
		} else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// An icon of -1 hides the image with INVISIBLE, which keeps its space so labels stay
		// aligned; the checkbox is set GONE in both branches.
		if (node.getIcon() == -1)
		{
			viewHolder.icon.setVisibility(View.INVISIBLE);
			viewHolder.checkbox.setVisibility(View.GONE);
		} else
		{
			viewHolder.checkbox.setVisibility(View.GONE);
			viewHolder.icon.setVisibility(View.VISIBLE);
			viewHolder.icon.setImageResource(node.getIcon());
		}
		// The four-element array is replaced on every call. A name with no ';', or an empty page
		// part such as "Intro;", leaves parts with one element, and the page number is shown empty.
		parts = node.getName().split(split);
		viewHolder.label.setText(parts[0]);
		viewHolder.mPageNum.setText(parts.length > 1 ? parts[1] : "");

		return convertView;
	}

	private final class ViewHolder
	{
		ImageView icon;
		TextView label;
		CheckBox checkbox;
		TextView mPageNum;
	}
}
