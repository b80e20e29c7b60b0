/*
 * Shows class members as selectable rows with avatar, name, relationship and a check mark, keeping
 * the selection in each ClazzMem's ischecked flag. Tapping a row toggles that flag through
 * Child_CheckBox_Click, which tells the delegate to show or remove the member's image for the
 * current type and then redraws the list. getSelectUsers collects the checked members, setUser
 * clears one by pId, and setAllSearch replaces the contents. setDelegate has to be called before
 * any row is tapped, because the click handler uses mDelegate directly.
 */
package com.tencent.qcloud.chat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.tencent.qcloud.chat.delegate.SelectGagMemsDelegate;
import com.tencent.qcloud.model.ClazzMem;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择禁言学生、老师适配器
 */
public class SelectGagMemsAdapter extends RecyclerView.Adapter<SelectGagMemsAdapter.SelectGagMemsViewHolder> {

	/**
	 * Click action tied to the adapter position captured at bind time; it resets the delegate's
	 * deletePending flag and menu alpha before toggling.
	 */
	public class Child_CheckBox_Click {
		private int position;

		Child_CheckBox_Click(int position) {
			this.position = position;
		}

		public void onClick() {
			mDelegate.deletePending = false;
			mDelegate.setMenuLinerLayoutAlpha();
			ClazzMem t = list.get(position);
			t.ischecked = !t.ischecked;
			if (t.ischecked) {
				mDelegate.showCheckImage(t, type);
			} else {
				mDelegate.deleteImage(t, type);
			}
			// A full refresh redraws the check icon from the new flag.
			notifyDataSetChanged();
		}
	}

	private List<ClazzMem> list;
	/**
	 * Passed to the delegate on each toggle; only setAllSearch changes it.
	 */
	private int type = 0;

	public SelectGagMemsAdapter(List<ClazzMem> list) {
		this.list = list;
	}

	@Override
	public SelectGagMemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new SelectGagMemsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_selectgag_mems_item, parent, false));

	}

	@Override
	public void onBindViewHolder(SelectGagMemsViewHolder holder, int position) {
		showFriendItem(holder, position);
	}

	private void showFriendItem(SelectGagMemsViewHolder holder, final int position) {
		ClazzMem clazzMem = list.get(position);
		holder.username.setText(clazzMem.username);
        holder.type.setText(clazzMem.relationship);

		// An empty or missing picture clears the image view and shows the default head, so a
		// recycled row does not keep another member's avatar.
		if (StringUtils.isEmpty(clazzMem.pic)) {
			LoadingImgUtil.clearView(holder.header);
			holder.header.setImageResource(R.mipmap.common_default_head);
		} else {
			LoadingImgUtil.loadimg(clazzMem.pic, holder.header, true);
		}


		if (clazzMem.ischecked) {
			holder.iv_select.setImageResource(R.mipmap.list_sele);
		} else {
			holder.iv_select.setImageResource(R.mipmap.list_nor);
		}

		// Each bind replaces the row click, so the handler always uses this bind's position.
		RxUtils.click(holder.itemView, o ->
				new Child_CheckBox_Click(position).onClick()
		);
	}

	public List<ClazzMem> getSelectUsers() {
		List<ClazzMem> users = new ArrayList<>();
		// Returns a new list in adapter order holding the same member objects.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).ischecked) {
				users.add(list.get(i));
			}
		}
		return users;
	}

	public void setUser(ClazzMem clazzMem) {
		for (int i = 0; i < list.size(); i++) {
			ClazzMem u = list.get(i);
			// A null entry ends the scan, so members after it are not checked.
			if (u == null) {
				break;
			}
			// Every entry with a matching pId is unchecked, with one refresh per match; entries
			// reached here need a non-null pId.
			if (u.pId.equals(clazzMem.pId)) {
				u.ischecked = false;
				list.get(i).ischecked = false;
				notifyDataSetChanged();
			}
		}
	}

	public void setAllSearch(List<ClazzMem> listO, int typeS) {
		type = typeS;
		// The list is cleared and refilled in place, so the list given to the constructor changes
		// as well.
		if (list != null) {
			list.clear();
			list.addAll(listO);
		}
		notifyDataSetChanged();
	}

	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}


	/**
	 * Holds the row's avatar, name, relationship text and check icon, looked up once per inflated
	 * row.
	 */
	static class SelectGagMemsViewHolder extends RecyclerView.ViewHolder {

		RectImageView header;
		TextView username;
		TextView type;
		ImageView iv_select;


		public SelectGagMemsViewHolder(View itemView) {
			super(itemView);
			header = (RectImageView) itemView.findViewById(R.id.icon);
			username = (TextView) itemView.findViewById(R.id.name);
			type = (TextView) itemView.findViewById(R.id.type);
			iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
		}
	}

	/**
	 * Receives selection changes; set through setDelegate.
	 */
	private SelectGagMemsDelegate mDelegate;

	public void setDelegate(SelectGagMemsDelegate delegate) {
		mDelegate = delegate;
	}
}
