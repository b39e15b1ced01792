package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

public interface ImageLoadListener {

	/**
	 * 加载完成
	 * @param imgPath
	 * @param view
	 * @param bitmap
	 * 
	 */
	void onLoadingComplete(String imgPath, View view, Bitmap bitmap);

	/**
	 * 开始加载
	 * @param imgPath
	 * @param view
	 * 
	 */
	void onLoadingStarted(String imgPath, View view);

	/**
	 * 取消加载
	 * @param imgPath
	 * @param view
	 * 
	 */
	void onLoadingCancelled(String imgPath, View view);

	/**
	 * 加载失败
	 * @param imgPath
	 * @param view
	 * @param failReason
	 * 
	 */
	void onLoadingFailed(String imgPath, View view, FailReason failReason);

}
