/*
 * Shows a list of tag strings in a RecyclerView, inflating item_hot_tag_new2 for each row and
 * reporting taps through the click callback. setList replaces the data and triggers a full rebind.
 * onBindViewHolder then picks one of four text views per row: rows 1 and 6 get a layout chosen by
 * text length, and every other row gets the plain text view. Tapped rows are reported as one-based
 * indexes.
 */
package com.dorbetor.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class HotTagsAdapter extends RecyclerView.Adapter<HotTagsAdapter.ViewHolder> {
	private Context context;
	/**
	 * Owned by the adapter. setList copies elements into it, so later changes to the caller's list
	 * do not reach the rows.
	 */
	private List<String> dataBeansList;
	public HotTagsAdapter(Context context) {
		this.context = context;
		dataBeansList = new ArrayList<>();
	}

	@Override
	public int getItemCount() {
		return dataBeansList.size();
	}

	/**
	 * Null until setClick is called; taps are ignored while it is null.
	 */
	private click mClick;

	public void setClick(click click){
		this.mClick = click;
	}

	public interface click{
		void onItemClick(int position);
	}

	/**
	 * Clears before adding, so the call replaces rather than appends; an empty list leaves no
	 * rows.
	 */
	public void setList(List<String> dataBeans){
		dataBeansList.clear();
		dataBeansList.addAll(dataBeans);
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull HotTagsAdapter.ViewHolder holder1, int position1) {
		// The holder's layout position is used instead of position1, both for the data lookup and
		// for the index the click handler captures.
		int position = holder1.getLayoutPosition();
		// All four views are hidden first because a recycled holder keeps the visibility set by
		// the row it showed before.
		holder1.rl_type_2.setVisibility(View.GONE);
		holder1.rl_type_3.setVisibility(View.GONE);
		holder1.rl_type_4.setVisibility(View.GONE);
		holder1.textView.setVisibility(View.GONE);
		// Length is the String length of the tag. Example: at row 6 a three-character tag shows
		// rl_type_3, while a five-character tag falls back to textView.
		if(position == 1 || position == 6){
			if(dataBeansList.get(position).length() == 4){
				holder1.rl_type_4.setVisibility(View.VISIBLE);
				holder1.text_view_type4.setText(dataBeansList.get(position));
			}else if(dataBeansList.get(position).length() == 3){
				holder1.rl_type_3.setVisibility(View.VISIBLE);
				holder1.text_view_type3.setText(dataBeansList.get(position));
			}else if(dataBeansList.get(position).length() == 2){
				holder1.rl_type_2.setVisibility(View.VISIBLE);
				holder1.text_view_type2.setText(dataBeansList.get(position));
			}else{
				holder1.textView.setVisibility(View.VISIBLE);
				holder1.textView.setText(dataBeansList.get(position));
			}
		}else{
			holder1.textView.setVisibility(View.VISIBLE);
			holder1.textView.setText(dataBeansList.get(position));
		}
		holder1.itemView.setOnClickListener(new SyOnDoubleClickListener(){
			@Override
			public void sy_onNoDoubleClick(View v) {
				if(mClick!=null){
					// position is fixed when the row is bound, so a tap on row 0 reports 1 and a
					// tap on row 6 reports 7.
					mClick.onItemClick(position+1);
				}
			}
		});
	}

	@NonNull
	@Override
	public HotTagsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position1) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_hot_tag_new2,parent,false);
		ViewHolder viewHolder = new ViewHolder(itemView);
		return viewHolder;
	}

	public class ViewHolder extends RecyclerView.ViewHolder{
		RelativeLayout rl_type_4,rl_type_3,rl_type_2;
		TextView textView,text_view_type4,text_view_type3,text_view_type2;
		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			rl_type_4 = itemView.findViewById(R.id.rl_type_4);
			rl_type_3 = itemView.findViewById(R.id.rl_type_3);
			rl_type_2 = itemView.findViewById(R.id.rl_type_2);
			textView = itemView.findViewById(R.id.text_view);
			text_view_type4 = itemView.findViewById(R.id.text_view_type4);
			text_view_type3 = itemView.findViewById(R.id.text_view_type3);
			text_view_type2 = itemView.findViewById(R.id.text_view_type2);
		}
	}
}
