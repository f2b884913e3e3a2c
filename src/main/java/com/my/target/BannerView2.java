package com.my.target;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Banner view contract: CardsAdapter sizes getContentView to match the parent's width.
 */
public interface BannerView2 {
	/**
	 * 当前Banner的内容视图
	 */
	View getContentView();

	/**
	 *
	 * 设置banner的数据内容
	 *
	 * @param banner banner的数据
	 */
	void setBanner(@Nullable BannerData banner);

	/**
	 * 设置监听器
	 * @param listener listener
	 */
	public void setListener(@Nullable SoundListener listener);

	interface  SoundListener {
		public void onSoundChanged(boolean mute);
	}
}
