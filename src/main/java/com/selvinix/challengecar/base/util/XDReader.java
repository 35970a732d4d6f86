/*
 * Base for readers of asset data files: a subclass gets its context through setmContext, opens
 * files with getXdFile and implements init to load its data.
 */
package com.selvinix.challengecar.base.util;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * 读取assets中的xd数据文件
 */
public abstract class XDReader {
	protected String TAG = getClass().getSimpleName();

	private Context mContext;

	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * setmContext must be called first. Returns null when the asset can't be opened, and the
	 * caller owns the returned stream and must close it.
	 */
	public DataInputStream getXdFile(String fileName) {
		try {
			return new DataInputStream(mContext.getAssets().open(fileName));
		} catch (IOException e) {
			LogUtil.e(TAG, "打开文件:" + fileName + "失败.");
			return null;
		}
	}

	public abstract void init();
}
