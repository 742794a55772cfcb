/*
 * Shows tag strings in a RecyclerView using item_hot_tag_new3, where every row puts its text in
 * text_view_type4 inside rl_type_4. setList replaces the adapter's own copy of the list and
 * triggers a full rebind. Each tap reports the row as a one-based index through the click
 * callback, if one is set.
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

public class HotTagsAdapter2 extends RecyclerView.Adapter<HotTagsAdapter2.ViewHolder> {
	private Context context;
	private List<String> dataBeansList;
	public HotTagsAdapter2(Context context) {
		this.context = context;
		dataBeansList = new ArrayList<>();
	}

	@Override
	public int getItemCount() {
		return dataBeansList.size();
	}

	private click mClick;

	public void setClick(click click){
		this.mClick = click;
	}

	public interface click{
		void onItemClick(int position);
	}

	public void setList(List<String> dataBeans){
		dataBeansList.clear();
		dataBeansList.addAll(dataBeans);
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull HotTagsAdapter2.ViewHolder holder1, int position1) {
		// The layout position, not position1, selects the tag, and it is also the value the click
		// handler captures.
		int position = holder1.getLayoutPosition();
		holder1.text_view_type4.setText(dataBeansList.get(position));
		// Only this one layout is used, so it is made visible on every bind and nothing else needs
		// hiding.
		holder1.rl_type_4.setVisibility(View.VISIBLE);
		holder1.itemView.setOnClickListener(new SyOnDoubleClickListener(){
			@Override
			public void sy_onNoDoubleClick(View v) {
				if(mClick!=null){
					// Reports the bind-time row plus one; for example, row 2 is reported as 3.
					mClick.onItemClick(position+1);
				}
			}
		});
	}

	@NonNull
	@Override
	public HotTagsAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position1) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_hot_tag_new3,parent,false);
		ViewHolder viewHolder = new ViewHolder(itemView);
		return viewHolder;
	}

	public class ViewHolder extends RecyclerView.ViewHolder{
		RelativeLayout rl_type_4;
		TextView text_view_type4;
		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			rl_type_4 = itemView.findViewById(R.id.rl_type_4);
			text_view_type4 = itemView.findViewById(R.id.text_view_type4);
		}
	}
}
