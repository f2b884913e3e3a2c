/*
 * Feeds a RecyclerView from a list of BannerItem2, one card per item, with a single view type.
 * Each holder wraps a BannerView2 built by the factory. Binding hands the item and its position to
 * the holder. Both a normal recycle and a failed recycle call dispose on the holder before the
 * default handling runs.
 */
package com.my.target;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardsAdapter extends RecyclerView.Adapter {

	@NonNull
	private final List<BannerItem2> items;
	@NonNull
	private final ViewHolderFactory viewFactory;

	public CardsAdapter(@NonNull List<BannerItem2> items, @NonNull ViewHolderFactory viewFactory) {
		this.items = items;
		this.viewFactory = viewFactory;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return createHolder(parent,viewType);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The casts hold because every holder comes from onCreateViewHolder, which returns the
		// BannerViewHolder made by createHolder.
		bindHolder((BannerViewHolder) holder, position);

	}

	@Override
	public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
		return recycleFailed((BannerViewHolder) holder);
	}

	@Override
	public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
		recycleHolder((BannerViewHolder) holder);
	}

	@NonNull
	public BannerViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
		BannerView2 view = viewFactory.createBannerView();

		// Each card spans the list's width and takes the height its content needs.
		view.getContentView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		return new BannerViewHolder(view);
	}

	public void bindHolder(@NonNull BannerViewHolder holder, int position) {


		BannerItem2 data = items.get(position);
		holder.bind(data, position);
	}

	public boolean recycleFailed(@NonNull BannerViewHolder holder) {
		holder.dispose();
		return super.onFailedToRecycleView(holder);
	}

	public void recycleHolder(@NonNull BannerViewHolder holder) {
		holder.dispose();
		super.onViewRecycled(holder);
	}

}
